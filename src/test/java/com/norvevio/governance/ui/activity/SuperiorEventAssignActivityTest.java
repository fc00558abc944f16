/*
 * Drives SuperiorEventAssignActivity through the event workflow helpers in EventSteps.
 * streetDetail reports an event, accepts and escalates it, and has the street accept it. It then
 * opens the street's detail screen, taps assign and builds the assign screen from the started
 * intent, storing the screen and the event id in fields. The tests check escalation to the city,
 * hand-off to a department, which requires a department name, and that once the city holds the
 * event only hand-off is offered.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.EventSteps.CITY;
import static com.norvevio.governance.EventSteps.STREET;
import static com.norvevio.governance.EventSteps.buttons;
import static com.norvevio.governance.AppTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.EventSteps;
import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.AssignEventEntity;
import com.norvevio.governance.model.entity.EventMangeListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Escalate an event or hand it to a department above community level. */
@RunWith(RobolectricTestRunner.class)
public class SuperiorEventAssignActivityTest {

    private SuperiorEventAssignActivity mActivity;
    /**
     * Set by streetDetail; the tests reuse it for the later status and detail checks.
     */
    private String mId;

    /** An event of its own, escalated by the community and accepted by the street office. */
    private EventManageDetailActivity streetDetail(String title) throws Exception {
        mId = EventSteps.report(title);
        EventSteps.accept(mId);
        EventSteps.escalate(mId);
        EventSteps.call(STREET, r -> r.eventAccept(mId, "Y", ""));
        EventManageDetailActivity detail = EventSteps.openDetail(STREET, mId);
        // After the street accepts, assign is the only action on its detail screen.
        assertEquals(Arrays.asList("assign"), buttons(detail));
        detail.findViewById(R.id.txt_assign).performClick();
        Intent intent = nextStarted();
        assertEquals(SuperiorEventAssignActivity.class.getName(), intent.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(SuperiorEventAssignActivity.class, intent).setup().get();
        return detail;
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    @Test
    public void theStreetEscalatesToTheCity() throws Exception {
        streetDetail("J24 桥梁裂缝");
        assertEquals("非常紧急", text(R.id.txt_level));
        assertEquals("市容环境/违章搭建", text(R.id.txt_type));
        assertEquals("幸福社区第一网格", text(R.id.txt_grid));
        // For the street, the handling way defaults to escalation, and the department row is
        // hidden.
        assertEquals("继续上报", text(R.id.txt_handle_way));
        assertEquals(View.GONE, mActivity.findViewById(R.id.ll_depart).getVisibility());

        ((EditText) mActivity.findViewById(R.id.ed_remark)).setText("需市级协调");
        mActivity.findViewById(R.id.txt_save).performClick();
        // Saving calls the server, so the test waits for the screen to finish before reading the
        // toast and result code 1001.
        waitUntil(mActivity::isFinishing);
        assertEquals("分派成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1001, shadowOf(mActivity).getResultCode());
        // Once the event moves up, the street has no actions left and the city gets accept.
        assertEquals(Collections.emptyList(), buttons(EventSteps.openDetail(STREET, mId)));
        assertEquals(Arrays.asList("accept"), buttons(EventSteps.openDetail(CITY, mId)));
    }

    @Test
    public void handingToADepartmentNeedsItsName() throws Exception {
        streetDetail("J24 河堤渗水");
        mActivity.findViewById(R.id.txt_handle_way).performClick();
        // Picks the second handling way, hand-off, which must show the department row.
        pick(1);
        assertEquals("交办处理", text(R.id.txt_handle_way));
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.ll_depart).getVisibility());
        mActivity.findViewById(R.id.txt_save).performClick();
        // Saving with an empty department is refused with a toast.
        assertEquals("交办部门不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) mActivity.findViewById(R.id.ed_depart)).setText("水利站");
        mActivity.findViewById(R.id.txt_save).performClick();
        waitUntil(mActivity::isFinishing);
        EventMangeListEntity event = EventSteps.detail(STREET, mId);
        // A hand-off leaves the event processing at the street, where the only action becomes
        // feedback.
        assertEquals("processing", event.getEventStatus().getCode());
        assertEquals(Arrays.asList("feedback"), buttons(EventSteps.openDetail(STREET, mId)));
    }

    @Test
    public void theCityCanOnlyHandToADepartment() throws Exception {
        String id = EventSteps.report("J24 地铁口积水");
        EventSteps.accept(id);
        EventSteps.escalate(id);
        EventSteps.call(STREET, r -> r.eventAccept(id, "Y", ""));
        // Escalates through the API with assignWay report and then has the city accept, so the
        // city holds an accepted event without going through the UI.
        AssignEventEntity up = new AssignEventEntity();
        up.setEventId(id);
        up.setAssignWay("report");
        EventSteps.call(STREET, r -> r.eventAssign(up));
        EventSteps.call(CITY, r -> r.eventAccept(id, "Y", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperiorEventAssignActivity.class);
        // The assign screen reads the event from the eventMangeListEntity extra, fetched here as
        // the city sees it.
        intent.putExtra("eventMangeListEntity", EventSteps.detail(CITY, id));
        mActivity = Robolectric.buildActivity(SuperiorEventAssignActivity.class, intent).setup().get();

        assertEquals("交办处理", text(R.id.txt_handle_way));
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.ll_depart).getVisibility());
        mActivity.findViewById(R.id.txt_handle_way).performClick();
        NumberPicker ways = AppTestSupport.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).get(0);
        // A max value of 0 means the picker offers a single way, hand-off.
        assertEquals(0, ways.getMaxValue());
        mActivity.findViewById(R.id.txt_save).performClick();
        assertEquals("交办部门不能为空", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the event unassigned at the city.
        assertEquals("unassigned", EventSteps.status(CITY, id));
    }
}
