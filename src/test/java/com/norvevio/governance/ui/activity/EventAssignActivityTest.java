/*
 * Drives the community manager's assign form for an event that each test reports itself. open()
 * reports the event and accepts it through EventSteps, opens the manager's detail, taps assign,
 * and builds EventAssignActivity from the intent the detail asked to start. The helpers click,
 * text, save and pickGrid then act on that form. The first test fills the fields in the order the
 * form checks them, goes through the helper picker, and follows the result back to the detail. The
 * second test switches the handling way to a department.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.EventSteps.MANAGER;
import static com.norvevio.governance.AppTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvevio.governance.EventSteps;
import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.GridDictionaryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Assign an event at community level (EventAssignActivity, AssignPersonActivity). */
@RunWith(RobolectricTestRunner.class)
public class EventAssignActivityTest {

    /**
     * Set by open(): the detail screen, the intent it used to start the form (which is also used
     * to hand the form's result back), and the form itself.
     */
    private EventManageDetailActivity mDetail;
    private Intent mAssignIntent;
    private EventAssignActivity mActivity;

    /** An accepted event of its own; the manager's detail opens the assign form. */
    private void open(String title) throws Exception {
        // Each test uses its own title, so each gets a fresh event of its own.
        String id = EventSteps.report(title);
        EventSteps.accept(id);
        mDetail = EventSteps.openDetail(MANAGER, id);
        mDetail.findViewById(R.id.txt_assign).performClick();
        mAssignIntent = nextStarted();
        assertEquals(EventAssignActivity.class.getName(), mAssignIntent.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(EventAssignActivity.class, mAssignIntent).setup().get();
        // the grid list (asked after the type tree) has come when the grid picker opens
        waitUntil(() -> {
            // Clicks again on every turn, and the first dialog that appears ends the wait.
            click(R.id.txt_grid);
            return ShadowDialog.getLatestDialog() != null;
        });
        // The probe dialog is closed, and settle lets the other answers from opening land before
        // the test acts.
        ShadowDialog.getLatestDialog().dismiss();
        EventSteps.settle();
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    /**
     * Taps save and checks the latest toast, which names the field the form rejected.
     */
    private void save(String toast) {
        click(R.id.txt_save);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void pickGrid() throws Exception {
        click(R.id.txt_grid);
        // Index 0 on the grid wheel is 幸福社区第一网格.
        pick(0);
        assertEquals("幸福社区第一网格", text(R.id.txt_grid));
    }

    @Test
    public void assigningToAWorkerWithAHelperMakesTheEventWaitForTheCheck() throws Exception {
        open("J23 楼道灯坏");
        click(R.id.txt_assign_person);
        // With no grid chosen yet, both person fields answer with a toast instead of opening.
        assertEquals("暂无分派人员可选", ShadowToast.getTextOfLatestToast());
        click(R.id.txt_help_person);
        assertEquals("暂无协助人员可选", ShadowToast.getTextOfLatestToast());
        // Each save below names the next required field in turn: level, type, grid, then assignee.
        save("优先等级不能为空");
        click(R.id.txt_level);
        // Index 1 of the level wheel reads 紧急, and the event is later saved with urgency code "2".
        pick(1);
        assertEquals("紧急", text(R.id.txt_level));
        save("事件类型不能为空");
        click(R.id.txt_type);
        // Two wheels: first-level type 1 with its child 0 gives 公共设施/路灯损坏.
        pick(1, 0);
        assertEquals("公共设施/路灯损坏", text(R.id.txt_type));
        save("所属网格不能为空");
        pickGrid();
        save("分派人员不能为空");

        // the staff of the chosen grid: the assignee first, then the helpers among the others
        ShadowDialog.reset();
        waitUntil(() -> {
            // Tapped until the helper field's toast becomes 请选择分派人员, asking for an assignee first
            // instead of reporting that there are none.
            click(R.id.txt_help_person);
            return "请选择分派人员".equals(ShadowToast.getTextOfLatestToast());
        });
        waitUntil(() -> {
            click(R.id.txt_assign_person);
            return ShadowDialog.getLatestDialog() != null;
        });
        // Index 0 of the staff wheel is 张网格, whose account 13800000001 is later found as
        // assignUserId.
        pick(0);
        assertEquals("张网格", text(R.id.txt_assign_person));
        click(R.id.txt_help_person);
        Intent helpIntent = nextStarted();
        // Helper candidates arrive as the serializable personList extra, and the grid's other 2
        // staff are in it.
        List<GridDictionaryEntity> others = (List<GridDictionaryEntity>) helpIntent.getSerializableExtra("personList");
        assertEquals(2, others.size());
        AssignPersonActivity persons = Robolectric.buildActivity(AssignPersonActivity.class, helpIntent).setup().get();
        persons.findViewById(R.id.txt_assign).performClick();
        // Confirming with no box ticked is refused with the same toast.
        assertEquals("请选择分派人员", ShadowToast.getTextOfLatestToast());
        ViewGroup boxes = persons.findViewById(R.id.ll_contain);
        CheckBox first = boxes.getChildAt(0).findViewById(R.id.ck_person);
        assertEquals("刘网格", first.getText().toString());
        first.performClick();
        persons.findViewById(R.id.txt_assign).performClick();
        assertTrue(persons.isFinishing());
        // The two activities were built separately, so the helper screen's result code and intent
        // are handed to the form by hand.
        shadowOf(mActivity).receiveResult(helpIntent, shadowOf(persons).getResultCode(), shadowOf(persons).getResultIntent());
        assertEquals("刘网格", text(R.id.txt_help_person));

        ((EditText) mActivity.findViewById(R.id.ed_remark)).setText("尽快处理");
        click(R.id.txt_save);
        // The save request answers asynchronously, so the test waits for the form to finish, and
        // 1001 is the result code it returns.
        waitUntil(mActivity::isFinishing);
        assertEquals("分派成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1001, shadowOf(mActivity).getResultCode());

        // back on the detail: reloaded in its new status
        shadowOf(mDetail).receiveResult(mAssignIntent, 1001, null);
        waitUntil(() -> "待核查".equals(((TextView) mDetail.findViewById(R.id.txt_event_status)).getText().toString()));
        EventMangeListEntity event = EventSteps.detail(MANAGER,
                ((EventMangeListEntity) mAssignIntent.getSerializableExtra("eventMangeListEntity")).getId());
        assertEquals("13800000001", event.getAssignUserId());
        // The helper 刘网格 is stored by the id w102, while the assignee is stored by phone number.
        assertEquals("w102", event.getHelpUserId());
        assertEquals("2", event.getUrgencyLevel().getCode());
        assertEquals("公共设施/路灯损坏", event.getTypeFullNames());
    }

    @Test
    public void handingToADepartmentNeedsItsNameAndLeavesTheOfficeProcessing() throws Exception {
        open("J23 水管爆裂");
        // The handling way starts on 分派人员, with the person section shown.
        assertEquals("分派人员", text(R.id.txt_handle_way));
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.ll_assign).getVisibility());
        click(R.id.txt_handle_way);
        // Wheel index 2 is 交办处理, which hides the person section and shows the department field.
        pick(2);
        assertEquals("交办处理", text(R.id.txt_handle_way));
        assertEquals(View.GONE, mActivity.findViewById(R.id.ll_assign).getVisibility());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.ll_depart).getVisibility());
        click(R.id.txt_level);
        pick(0);
        click(R.id.txt_type);
        // Level 0 and type 0/0 are enough here; the department is the only field left for the
        // check.
        pick(0, 0);
        pickGrid();
        save("交办部门不能为空");

        ((EditText) mActivity.findViewById(R.id.ed_depart)).setText("水务公司");
        click(R.id.txt_save);
        waitUntil(mActivity::isFinishing);
        String id = ((EventMangeListEntity) mAssignIntent.getSerializableExtra("eventMangeListEntity")).getId();
        EventMangeListEntity event = EventSteps.detail(MANAGER, id);
        // After handing to a department the event stays processing, with the assign way process.
        assertEquals("processing", event.getEventStatus().getCode());
        assertEquals("process", event.getAssignWay().getCode());
    }
}
