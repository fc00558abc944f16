/*
 * Tests the event detail screen across the life of an event, opened for the manager or the worker
 * through EventSteps.openDetail, with buttons() listing the actions shown. The first test maps
 * each role and status to its buttons and also checks the image gallery and process links. The
 * other tests cover accepting after a confirm dialog, refusing with a required reason, and closing
 * with a required opinion. They also cover both ways of not closing: reassigning, or sending the
 * event back to processing. unclosed() takes a new event up to feedback, opens the close dialog
 * and records the id in mId for later lookups.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.EventSteps.MANAGER;
import static com.norvevio.governance.EventSteps.WORKER;
import static com.norvevio.governance.EventSteps.buttons;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvevio.governance.EventSteps;
import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.AssignEventEntity;
import com.norvevio.governance.model.entity.EventReportDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Examine an event to handle, accept or refuse it, close it. */
@RunWith(RobolectricTestRunner.class)
public class EventManageDetailActivityTest {

    /**
     * Reads the status text shown on the screen, which the tests compare with the status code
     * stored on the server.
     */
    private static String status(EventManageDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_event_status)).getText().toString();
    }

    @Test
    public void onlyTheButtonsOfTheRoleAndStatusShow() throws Exception {
        // The two image names are passed as one comma-separated string.
        String id = EventSteps.report("J21 消防栓漏水", "j21a.png,j21b.png");
        EventManageDetailActivity activity = EventSteps.openDetail(WORKER, id);
        // On a freshly reported event the worker has no actions.
        assertEquals(Collections.emptyList(), buttons(activity));
        RecyclerView images = activity.findViewById(R.id.img_before_recycler);
        waitUntil(() -> images.findViewHolderForAdapterPosition(1) != null);
        // Tapping the second image opens the gallery at index 1 with the full list of URLs, so the
        // viewer starts on the tapped image.
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_item_iv).performClick();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("ID", -1));
        assertTrue(((List<String>) gallery.getSerializableExtra("urls")).get(1).endsWith("files/j21b.png"));
        assertEquals("J21 消防栓漏水", ((TextView) activity.findViewById(R.id.txt_event_title)).getText().toString());
        assertEquals("事件上报", ((TextView) activity.findViewById(R.id.txt_process_name)).getText().toString());
        // The after-handling section stays hidden until a result has been fed back.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_after_handle).getVisibility());
        activity.findViewById(R.id.rl_event_process).performClick();
        Intent process = nextStarted();
        assertEquals(EventProcessActivity.class.getName(), process.getComponent().getClassName());
        // The process screen is told it was opened from the manage side through the "manage" type
        // extra.
        assertEquals("manage", process.getStringExtra("type"));
        assertEquals(id, process.getStringExtra("eventId"));

        EventSteps.accept(id);
        EventSteps.assignToWorker(id);
        // Once the event is assigned to a worker, the manager has nothing to do and the worker's
        // only action is check.
        assertEquals(Collections.emptyList(), buttons(EventSteps.openDetail(MANAGER, id)));
        assertEquals(Arrays.asList("check"), buttons(EventSteps.openDetail(WORKER, id)));
        EventSteps.checkValid(id);
        assertEquals(Arrays.asList("feedback"), buttons(EventSteps.openDetail(WORKER, id)));
        EventSteps.feedBack(id);
        activity = EventSteps.openDetail(MANAGER, id);
        assertEquals(Arrays.asList("close"), buttons(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_after_handle).getVisibility());
        assertEquals("已处理", ((TextView) activity.findViewById(R.id.txt_handle_result)).getText().toString());
        // After feedback the worker has nothing left to do; only the manager can close.
        assertEquals(Collections.emptyList(), buttons(EventSteps.openDetail(WORKER, id)));

        // handed to a department: the office itself feeds back, the grid worker has nothing to do
        String other = EventSteps.report("J21 下水道堵塞");
        EventSteps.accept(other);
        AssignEventEntity a = new AssignEventEntity();
        a.setEventId(other);
        a.setAssignWay("process");
        a.setUrgencyLevel("1");
        a.setTypeFullIds("1-11");
        a.setGridId("g1");
        a.setDeptName("水务公司");
        // A direct assignment in "process" mode to a department makes the manager's own detail
        // offer feedback.
        EventSteps.call(MANAGER, r -> r.eventAssign(a));
        assertEquals(Arrays.asList("feedback"), buttons(EventSteps.openDetail(MANAGER, other)));
        assertEquals(Collections.emptyList(), buttons(EventSteps.openDetail(WORKER, other)));
    }

    @Test
    public void acceptingAfterConfirmingMakesTheEventWaitForAssignment() throws Exception {
        String id = EventSteps.report("J22 路面塌陷");
        EventManageDetailActivity activity = EventSteps.openDetail(MANAGER, id);
        assertEquals("待受理", status(activity));

        // Accepting first asks for confirmation, and nothing is sent until confirm is clicked.
        activity.findViewById(R.id.txt_accept).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认受理?", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();

        waitUntil(() -> "待分派".equals(status(activity)));
        assertEquals(Arrays.asList("assign"), buttons(activity));
        // The displayed "待分派" matches the stored status code "unassigned".
        assertEquals("unassigned", EventSteps.status(MANAGER, id));
    }

    @Test
    public void refusingNeedsAReasonAndClosesTheScreen() throws Exception {
        String id = EventSteps.report("J22 邻里纠纷");
        EventManageDetailActivity activity = EventSteps.openDetail(MANAGER, id);

        activity.findViewById(R.id.txt_reject).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting without a reason only shows a toast, and the stored status stays
        // "unaccepted".
        dialog.findViewById(R.id.txt_operate).performClick();
        assertEquals("请填写不受理原因", ShadowToast.getTextOfLatestToast());
        assertEquals("unaccepted", EventSteps.status(MANAGER, id));

        ((EditText) dialog.findViewById(R.id.ed_content)).setText("不属于本社区");
        dialog.findViewById(R.id.txt_operate).performClick();
        // With a reason given, the request succeeds and the screen closes itself.
        waitUntil(activity::isFinishing);
        assertEquals("rejected", EventSteps.status(MANAGER, id));
        assertEquals("不属于本社区", EventSteps.detail(MANAGER, id).getReason());
        // A rejected event offers no further actions.
        assertEquals(Collections.emptyList(), buttons(EventSteps.openDetail(MANAGER, id)));
    }

    /**
     * Set by unclosed() so that a test can look the same event up again under another role.
     */
    private String mId;

    private EventManageDetailActivity unclosed(String title) throws Exception {
        String id = EventSteps.report(title);
        mId = id;
        EventSteps.accept(id);
        EventSteps.assignToWorker(id);
        EventSteps.checkValid(id);
        EventSteps.feedBack(id);
        EventManageDetailActivity activity = EventSteps.openDetail(MANAGER, id);
        // Opens the close dialog, which the tests then reach with ShadowDialog.getLatestDialog().
        activity.findViewById(R.id.txt_close_case).performClick();
        return activity;
    }

    @Test
    public void closingArchivesTheEventForTheReporterToo() throws Exception {
        EventManageDetailActivity activity = unclosed("J27 广告牌破损");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_operate).performClick();
        assertEquals("请输入结案意见", ShadowToast.getTextOfLatestToast());
        // A missing opinion leaves the dialog open so it can be filled in and submitted again.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.ed_suggest)).setText("处理到位");
        dialog.findViewById(R.id.txt_operate).performClick();
        waitUntil(() -> "已办结".equals(status(activity)));
        assertEquals("结案归档成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), buttons(activity));

        // The worker's own-report view of the event is also finished, not only the manager's view.
        EventReportDetailEntity mine = (EventReportDetailEntity) EventSteps.call(WORKER, r -> r.getMyEventDetail(mId));
        assertEquals("finished", mine.getOwnStatus().getCode());
    }

    @Test
    public void notClosingReassignsOrSendsBackToProcessing() throws Exception {
        EventManageDetailActivity activity = unclosed("J27 楼顶漏雨");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing not to close reveals the reassign choice. Left at its default, submitting
        // returns the event to waiting for assignment.
        dialog.findViewById(R.id.rb_close_no).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_assign).getVisibility());
        ((EditText) dialog.findViewById(R.id.ed_suggest)).setText("需重新分派");
        dialog.findViewById(R.id.txt_operate).performClick();
        waitUntil(() -> "待分派".equals(status(activity)));
        assertEquals(Arrays.asList("assign"), buttons(activity));

        EventManageDetailActivity again = unclosed("J27 窨井异味");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rb_close_no).performClick();
        // Answering no to reassigning sends the event back to processing, where the manager has no
        // buttons.
        dialog.findViewById(R.id.rb_assign_no).performClick();
        ((EditText) dialog.findViewById(R.id.ed_suggest)).setText("继续处理");
        dialog.findViewById(R.id.txt_operate).performClick();
        waitUntil(() -> "处理中".equals(status(again)));
        assertEquals(Collections.emptyList(), buttons(again));
    }
}
