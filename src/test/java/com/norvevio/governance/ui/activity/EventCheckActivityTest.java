/*
 * Exercises the on-site check screen that a grid worker reaches from the event detail. open()
 * takes an event through report, accept and assign, clicks the detail's check button and builds
 * EventCheckActivity from the intent it started. It keeps the detail, the intent and the check
 * screen in fields that save(), text() and both tests share. The valid-check test fills the
 * required fields one by one, reading each refusal toast, then hands result 1003 back to the
 * detail by hand. The invalid-check test shows that answering "no" hides those fields and leaves
 * the event unclosed.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.EventSteps.WORKER;
import static com.norvevio.governance.EventSteps.buttons;
import static com.norvevio.governance.AppTestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvevio.governance.EventSteps;
import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.EventMangeListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** The grid worker checks an event assigned to them on site. */
@RunWith(RobolectricTestRunner.class)
public class EventCheckActivityTest {

    /**
     * Kept so the check screen's result can be delivered back to the detail screen that launched
     * it.
     */
    private EventManageDetailActivity mDetail;
    /**
     * Used twice: to build the check screen, and as the request intent when the result is handed
     * back to the detail.
     */
    private Intent mCheckIntent;
    private EventCheckActivity mActivity;
    private String mId;

    /**
     * Asserts both the target class and the "eventId" extra, so a wrong route or a missing id
     * fails here rather than inside a later step.
     */
    private void open(String title) throws Exception {
        mId = EventSteps.report(title);
        EventSteps.accept(mId);
        EventSteps.assignToWorker(mId);
        mDetail = EventSteps.openDetail(WORKER, mId);
        mDetail.findViewById(R.id.txt_check).performClick();
        mCheckIntent = nextStarted();
        assertEquals(EventCheckActivity.class.getName(), mCheckIntent.getComponent().getClassName());
        assertEquals(mId, mCheckIntent.getStringExtra("eventId"));
        mActivity = Robolectric.buildActivity(EventCheckActivity.class, mCheckIntent).setup().get();
    }

    /**
     * Reads the toast right after the click with no waiting, so it only suits validation messages
     * that appear before any request is sent.
     */
    private void save(String toast) {
        mActivity.findViewById(R.id.txt_save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    @Test
    public void aValidCheckSetsWayTypeAndDateAndStartsProcessing() throws Exception {
        open("J25 电梯困人");
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.ll_check_invalid).getVisibility());
        // With nothing filled in, the handling way is the first field reported, which fixes the
        // validation order as way, type, date.
        save("处理方式不能为空");
        mActivity.findViewById(R.id.txt_event_way).performClick();
        pick(0);
        assertEquals("自行处理", text(R.id.txt_event_way));
        save("事件类型不能为空");
        EventSteps.settle();
        mActivity.findViewById(R.id.txt_event_type).performClick();
        // Two indexes pick a nested entry, and the field then shows the parent and child names
        // joined by a slash.
        pick(2, 1);
        assertEquals("治安隐患/可疑人员", text(R.id.txt_event_type));
        save("发生日期不能为空");
        mActivity.findViewById(R.id.txt_date).performClick();
        pick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The check uses startsWith because the field may hold more than the yyyy-MM-dd date the
        // picker defaults to.
        assertTrue(text(R.id.txt_date).startsWith(today));
        ((EditText) mActivity.findViewById(R.id.ed_check)).setText("现场属实");

        mActivity.findViewById(R.id.txt_save).performClick();
        // Saving a complete form is asynchronous, so the success toast and result code are only
        // read once the screen is finishing.
        waitUntil(mActivity::isFinishing);
        assertEquals("核查成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1003, shadowOf(mActivity).getResultCode());
        // Robolectric does not pass results between activities, so 1003 is delivered to the detail
        // by hand to make it reload.
        shadowOf(mDetail).receiveResult(mCheckIntent, 1003, null);
        waitUntil(() -> "处理中".equals(((TextView) mDetail.findViewById(R.id.txt_event_status)).getText().toString()));
        // After a valid check, the worker's only action left is feedback.
        assertEquals(Arrays.asList("feedback"), buttons(mDetail));
        EventMangeListEntity event = EventSteps.detail(WORKER, mId);
        assertEquals("治安隐患/可疑人员", event.getTypeFullNames());
        // The stored happen date must match the displayed text exactly, not just its date part.
        assertEquals(text(R.id.txt_date), event.getHappenDate());
        assertEquals("现场属实", event.getCheckCondition());
    }

    @Test
    public void anInvalidEventNeedsNoFieldsAndWaitsForClosing() throws Exception {
        open("J25 虚假报警");
        ShadowDialog.reset();
        // Answering "no" hides the way, type and date fields, so a remark alone is enough to save.
        mActivity.findViewById(R.id.rb_valid_no).performClick();
        assertEquals(View.GONE, mActivity.findViewById(R.id.ll_check_invalid).getVisibility());
        ((EditText) mActivity.findViewById(R.id.ed_check)).setText("现场无此情况");
        mActivity.findViewById(R.id.txt_save).performClick();
        waitUntil(mActivity::isFinishing);
        EventMangeListEntity event = EventSteps.detail(WORKER, mId);
        // An invalid check skips processing and goes straight to waiting for closing, with the
        // remark stored after a fixed "核查无效，" prefix.
        assertEquals("unclosed", event.getEventStatus().getCode());
        assertEquals("核查无效，现场无此情况", event.getProcessResult());
    }
}
