/*
 * Drives the event report form under Robolectric, starting from the list screen's add button, then
 * filling the form, choosing a place and photos, and saving. setUp logs in, empties the shared
 * photo selection AlbumConstant.tempSelectBitmap, builds the list activity, clicks its right
 * button and builds EventReportActivity from the intent that click started, so each test gets a
 * fresh form opened the way the app opens it. The helpers type, text and save work on the form's
 * views. chooseAddress answers for the map screen, and album drives the album screen. The report,
 * album and gallery screens all read and change tempSelectBitmap, and typeTreeLoaded reads the
 * form's private eventType list so tests can wait for the type tree to arrive.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.pick;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.AlbumConstant;
import com.norvevio.governance.model.entity.PoiAddressInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Report an event (checks, type tree, date, photos, report) and photos from the album. */
@RunWith(RobolectricTestRunner.class)
public class EventReportActivityTest {

    /**
     * Kept so the report screen's result can be fed back to this same list instance and its
     * refreshed rows read.
     */
    private MyEventListActivity mList;
    /**
     * Reused both as the request intent for receiveResult on the list and to rebuild a second,
     * only-created form in the type tree test.
     */
    private Intent mReportIntent;
    private EventReportActivity mActivity;
    /**
     * Photo grid of the form; its last adapter item is the add tile, one more than the photos
     * chosen.
     */
    private RecyclerView mPhotos;

    @Before
    public void setUp() throws Exception {
        // Login comes first because the form pre-fills the contact name and phone from the
        // logged-in account, which the first test asserts.
        AppTestSupport.login("13800000001");
        // The selection is static and outlives a test, so without this, photos ticked in an
        // earlier test would raise the counts asserted here.
        AlbumConstant.tempSelectBitmap.clear();
        mList = Robolectric.buildActivity(MyEventListActivity.class).setup().get();
        // The form is opened through the list rather than directly, so the list is the activity
        // that later gets the report's result.
        mList.findViewById(R.id.right_rl).performClick();
        mReportIntent = shadowOf(mList).getNextStartedActivity();
        // setup() runs the whole lifecycle, so the type tree request has been sent by the time a
        // test starts.
        mActivity = Robolectric.buildActivity(EventReportActivity.class, mReportIntent).setup().get();
        mPhotos = mActivity.findViewById(R.id.im_recycler);
    }

    /**
     * Sets the text straight on the view, with no key events, which is all the save checks read.
     */
    private void type(int id, String text) {
        ((TextView) mActivity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    /**
     * ShadowToast keeps only the latest toast, so each call checks the message left by this click
     * of the save button.
     */
    private void save(String toast) {
        mActivity.findViewById(R.id.txt_save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The place that MapLocationActivity hands back (result 1002, extra mSelectAddress). */
    private void chooseAddress() {
        // Tapping the place field must start MapLocationActivity; its intent is reused below as
        // the request that the result answers.
        mActivity.findViewById(R.id.txt_event_address).performClick();
        Intent map = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
        PoiAddressInfo place = new PoiAddressInfo();
        place.setName("幸福小区");
        place.setAddress("示例市和平街道幸福小区");
        place.setLatitude("39.9087");
        place.setLongitude("116.3975");
        // receiveResult delivers result code 1002 with the PoiAddressInfo under mSelectAddress to
        // the form's onActivityResult, as the map screen would; the form then shows the place's
        // address.
        shadowOf(mActivity).receiveResult(map, 1002, new Intent().putExtra("mSelectAddress", place));
    }

    /** Opens the album from the add tile and ticks the first count photos, then 完成. */
    private MyAlbumActivity album(int count) {
        // The add tile is at itemCount - 1; with no photos yet that is position 0. The photo
        // button in the dialog it opens leads to the album.
        mPhotos.findViewHolderForAdapterPosition(mPhotos.getAdapter().getItemCount() - 1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MyAlbumActivity.class.getName(), intent.getComponent().getClassName());
        // The album is built from the form's own intent so it shares the same selection list.
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, intent).setup().get();
        GridView grid = album.findViewById(R.id.myGrid);
        // Ticks the toggle of the first count laid-out grid cells; OK is left unpressed so callers
        // can check the limit and the button label first.
        for (int i = 0; i < count; i++) {
            grid.getChildAt(i).findViewById(R.id.toggle_button).performClick();
        }
        return album;
    }

    @Test
    public void reportWithAPhotoUploadsItThenReportsAndTheListShowsTheEvent() throws Exception {
        // Two album images exist but only one is ticked, so the count asserted later comes from
        // the selection, not from the album size.
        AppTestSupport.addAlbumImages(2);
        // The type picker needs the tree loaded, so the test waits for it and for the test server
        // before touching the form.
        waitUntil(() -> !mActivity.isFinishing() && AppTestSupport.server() != null && typeTreeLoaded());
        // The nanoTime suffix makes the title unique, so the list row can be matched to this
        // report among events left by other tests.
        String title = "单元门禁损坏" + System.nanoTime();
        type(R.id.ed_event_title, title);
        type(R.id.ed_event_des, "2单元门禁无法关闭");
        mActivity.findViewById(R.id.txt_event_type).performClick();
        // Picks the first group and its second child; the field shows them as group/child.
        pick(0, 1);
        assertEquals("市容环境/违章搭建", text(R.id.txt_event_type));
        chooseAddress();
        assertEquals("示例市和平街道幸福小区", text(R.id.txt_event_address));
        mActivity.findViewById(R.id.txt_date).performClick();
        // The date picker is accepted unchanged; the later save succeeds, so that date passes the
        // not-in-future check.
        pick();
        mActivity.findViewById(R.id.txt_event_source).performClick();
        pick(0);
        mActivity.findViewById(R.id.txt_event_way).performClick();
        pick(1);
        assertEquals("上报社区", text(R.id.txt_event_way));
        // Pre-filled from the login made in setUp, not typed by the test.
        assertEquals("张网格", text(R.id.ed_report_name));
        assertEquals("13800000001", text(R.id.ed_report_phone));
        album(1).findViewById(R.id.ok_button).performClick();
        // One ticked photo plus the add tile gives 2 items.
        assertEquals(2, mPhotos.getAdapter().getItemCount());

        mActivity.findViewById(R.id.txt_save).performClick();
        waitUntil(() -> mActivity.isFinishing());
        // The form finishes with result code 1002 only after the upload and report calls have both
        // answered.
        assertEquals(1002, shadowOf(mActivity).getResultCode());

        // Handing 1002 back to the list is what makes it reload; the wait below expects the new
        // event as the first row.
        shadowOf(mList).receiveResult(mReportIntent, 1002, null);
        RecyclerView rows = mList.findViewById(R.id.list_recycler);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null && title.equals(((TextView)
                rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_event_title)).getText().toString()));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待受理", ((TextView) row.findViewById(R.id.txt_event_status)).getText().toString());
        assertEquals("示例市和平街道幸福小区", ((TextView) row.findViewById(R.id.txt_event_address)).getText().toString());

        row.performClick();
        // Tapping the row starts the detail screen, built here from the intent that click queued.
        EventReportDetailActivity detail = Robolectric.buildActivity(EventReportDetailActivity.class, nextStarted()).setup().get();
        RecyclerView photos = detail.findViewById(R.id.img_before_recycler);
        waitUntil(() -> photos.getAdapter() != null);
        // The single photo chosen on the form shows up in the detail's before-handling grid.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void eachEmptyFieldStopsTheReportInTheFormsOrderAndTheDateMayNotBeInTheFuture() throws Exception {
        waitUntil(this::typeTreeLoaded);
        // The pre-filled contact fields are emptied so the last two checks in the order can be
        // reached.
        type(R.id.ed_report_name, "");
        type(R.id.ed_report_phone, "");
        // Each save reports only the first empty field, so the toasts follow the form's order:
        // title, description, type, place, date, source, way, contact, phone.
        save("事件标题不能为空");
        type(R.id.ed_event_title, "标题");
        save("事件描述不能为空");
        type(R.id.ed_event_des, "描述");
        save("事件类型不能为空");
        mActivity.findViewById(R.id.txt_event_type).performClick();
        pick(3, 0);
        // This pick gives a label with no slash, unlike the group/child label in the first test.
        assertEquals("其他", text(R.id.txt_event_type));
        save("发生位置不能为空");
        chooseAddress();
        save("发生日期不能为空");

        mActivity.findViewById(R.id.txt_date).performClick();
        // Picking next year is refused at once with a toast, and the date field stays empty.
        pick(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertEquals("发生日期不能大于当前日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.txt_date));
        mActivity.findViewById(R.id.txt_date).performClick();
        pick(Calendar.getInstance().get(Calendar.YEAR) - 1);
        // A past year is accepted; the field's text starts with that year.
        assertTrue(text(R.id.txt_date).startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1)));

        save("事件来源不能为空");
        mActivity.findViewById(R.id.txt_event_source).performClick();
        pick(1);
        save("处理方式不能为空");
        mActivity.findViewById(R.id.txt_event_way).performClick();
        pick(0);
        save("联系人不能为空");
        type(R.id.ed_report_name, "张网格");
        save("联系电话不能为空");
        // With the phone still empty, no save may close the form.
        assertTrue(!mActivity.isFinishing());
    }

    @Test
    public void aTypeFieldTappedBeforeTheTypeTreeCameOffersTheTypesOnceItHasCome() throws Exception {
        // only created, so its type tree request has not been answered yet
        mActivity = Robolectric.buildActivity(EventReportActivity.class, mReportIntent).create().get();
        assertFalse(typeTreeLoaded());
        mActivity.findViewById(R.id.txt_event_type).performClick();
        // The dialog from the early tap is closed; the test only needs that tap to leave the later
        // one working.
        ShadowDialog.getLatestDialog().dismiss();
        waitUntil(this::typeTreeLoaded);
        mActivity.findViewById(R.id.txt_event_type).performClick();
        // After the tree arrives, a new tap lists it; the second group's second child is picked.
        pick(1, 1);
        assertEquals("公共设施/井盖缺失", text(R.id.txt_event_type));
    }

    @Test
    public void albumAllowsFivePhotosThatShowInTheGridCanBeRemovedAndViewed() throws Exception {
        // Six images and six ticks, one more than the limit.
        AppTestSupport.addAlbumImages(6);
        MyAlbumActivity album = album(6);
        // The sixth tick is refused with only_choose_num and the button reads 5/5.
        assertEquals(album.getString(R.string.only_choose_num), ShadowToast.getTextOfLatestToast());
        assertEquals("完成(5/5)", ((TextView) album.findViewById(R.id.ok_button)).getText().toString());
        album.findViewById(R.id.ok_button).performClick();
        assertTrue(album.isFinishing());
        // With five photos the grid holds 5 items, not 6, so the add tile is gone at the limit.
        waitUntil(() -> mPhotos.getAdapter().getItemCount() == 5 && mPhotos.getChildCount() == 5);
        assertEquals(View.VISIBLE, mPhotos.getChildAt(4).findViewById(R.id.repair_item_delete).getVisibility());

        // Deleting the first photo leaves 4 selected; idling the main looper lets the grid rebind,
        // so position 4 is the add tile again, whose delete icon is hidden.
        mPhotos.getChildAt(0).findViewById(R.id.repair_item_delete).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(4, AlbumConstant.tempSelectBitmap.size());
        assertEquals(View.GONE, mPhotos.getChildAt(4).findViewById(R.id.repair_item_delete).getVisibility());

        // Tapping the photo at position 1 opens the gallery with ID 1, which becomes the pager's
        // current page among the 4 photos left.
        mPhotos.getChildAt(1).performClick();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, gallery.getIntExtra("ID", -1));
        GalleryActivity screen = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.gallery01);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void deletingAPhotoInThePreviewDropsItFromTheSelection() throws Exception {
        AppTestSupport.addAlbumImages(3);
        album(3).findViewById(R.id.ok_button).performClick();
        // Three photos plus the add tile give 4 child views.
        waitUntil(() -> mPhotos.getChildCount() == 4);
        mPhotos.getChildAt(0).performClick();
        GalleryActivity screen = Robolectric.buildActivity(GalleryActivity.class, nextStarted()).setup().get();
        // Deleting in the preview removes the photo from the shared selection, 3 to 2, and from
        // the pager, which shows the same list.
        screen.findViewById(R.id.gallery_del).performClick();
        assertEquals(2, AlbumConstant.tempSelectBitmap.size());
        assertEquals(2, ((android.support.v4.view.ViewPager) screen.findViewById(R.id.gallery01)).getAdapter().getCount());
    }

    /**
     * Reads the form's private eventType field by reflection; it throws NoSuchFieldException if
     * the field is missing and needs the field to hold a List.
     */
    private boolean typeTreeLoaded() throws Exception {
        java.lang.reflect.Field field = EventReportActivity.class.getDeclaredField("eventType");
        field.setAccessible(true);
        return !((List<?>) field.get(mActivity)).isEmpty();
    }
}
