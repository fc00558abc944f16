/*
 * Covers the worker's feedback screen end to end in one test. The event is first taken through
 * report, accept, assign and a valid check, because the detail only offers feedback after that
 * stage. The test then opens feedback from the worker's detail and shows that an empty result is
 * refused. It attaches one photo through the photo list, the picker dialog and MyAlbumActivity,
 * saves, and delivers result 1004 back to the detail. It ends by checking the displayed status,
 * the stored event from the manager's side, and the manager's remaining button.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.EventSteps.MANAGER;
import static com.norvevio.governance.EventSteps.WORKER;
import static com.norvevio.governance.EventSteps.buttons;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.EventSteps;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.AlbumConstant;
import com.norvevio.governance.model.entity.EventMangeListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The grid worker feeds back how the event was handled, with a photo. */
@RunWith(RobolectricTestRunner.class)
public class EventFeedbackActivityTest {

    @Test
    public void aResultIsRequiredAndLeavesTheEventForClosing() throws Exception {
        String id = EventSteps.report("J26 垃圾桶满溢");
        EventSteps.accept(id);
        EventSteps.assignToWorker(id);
        EventSteps.checkValid(id);
        EventManageDetailActivity detail = EventSteps.openDetail(WORKER, id);
        detail.findViewById(R.id.txt_feedback).performClick();
        Intent intent = nextStarted();
        assertEquals(EventFeedbackActivity.class.getName(), intent.getComponent().getClassName());
        // The event id must travel in the "eventId" extra.
        assertEquals(id, intent.getStringExtra("eventId"));
        EventFeedbackActivity activity = Robolectric.buildActivity(EventFeedbackActivity.class, intent).setup().get();

        activity.findViewById(R.id.txt_save).performClick();
        // The text result is validated before the photos are looked at; no photo is attached yet
        // at this point.
        assertEquals("反馈结果不能为空", ShadowToast.getTextOfLatestToast());
        // one photo from the album goes up with the result
        AlbumConstant.tempSelectBitmap.clear();
        AppTestSupport.addAlbumImages(1);
        RecyclerView photos = activity.findViewById(R.id.im_recycler);
        // The first photo tile only exists once the list has laid out, so the test waits for it
        // before clicking it to open the picker dialog.
        waitUntil(() -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        Intent albumIntent = nextStarted();
        assertEquals(MyAlbumActivity.class.getName(), albumIntent.getComponent().getClassName());
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, albumIntent).setup().get();
        ((GridView) album.findViewById(R.id.myGrid)).getChildAt(0).findViewById(R.id.toggle_button).performClick();
        album.findViewById(R.id.ok_button).performClick();
        // One pick gives two items: the chosen image and the tile at position 0 that opens the
        // picker.
        assertEquals(2, photos.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.ed_result)).setText("已清运");
        activity.findViewById(R.id.txt_save).performClick();
        // Saving uploads the photo and result asynchronously, so the toast and result code are
        // read only after the screen finishes.
        waitUntil(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1004, shadowOf(activity).getResultCode());

        // Delivered by hand, because Robolectric does not route activity results, so that the
        // detail reloads.
        shadowOf(detail).receiveResult(intent, 1004, null);
        waitUntil(() -> "待结案".equals(((TextView) detail.findViewById(R.id.txt_event_status)).getText().toString()));
        assertEquals("已清运", ((TextView) detail.findViewById(R.id.txt_handle_result)).getText().toString());
        EventMangeListEntity event = EventSteps.detail(MANAGER, id);
        assertEquals("unclosed", event.getEventStatus().getCode());
        // Exactly one result image is stored, matching the single photo picked.
        assertEquals(1, event.getResultImagesPath().size());
        // Once feedback is given, the only action left for the manager is closing.
        assertEquals(Arrays.asList("close"), buttons(EventSteps.openDetail(MANAGER, id)));
    }
}
