/*
 * Checks the detail screen of a user's own report, with the events built straight through the
 * app's http classes against the test server instead of the form. call runs one request with a
 * callback that records its success answer and turns a failure into an AssertionError, then waits
 * for the answer. upload sends a three-byte image and returns its stored file name. reportOwn and
 * finishedEventWithPhotos build on these to make a reported event, or one fed back and then closed
 * by a second account. The tests open EventReportDetailActivity with the returned id and follow
 * its links to the gallery, the process history, the big map and the navigation chooser.
 */
package com.norvevio.governance.ui.activity;

import static android.os.Looper.getMainLooper;
import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.http.HttpRequestFile;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.Attaches;
import com.norvevio.governance.model.entity.EventCloseInfo;
import com.norvevio.governance.model.entity.EventResultInfo;
import com.norvevio.governance.model.entity.EventSubmitEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** My event's detail, its processing history, the big map and the navigation choice. */
@RunWith(RobolectricTestRunner.class)
public class EventReportDetailActivityTest {

    /** Runs one request of the app's http classes and answers what its callback got. */
    private static Object call(Consumer<HttpResultCallBack> request) throws Exception {
        // A one-element array lets the anonymous callback store a value the waiting lambda can
        // read; null there means no answer yet.
        final Object[] done = new Object[1];
        request.accept(new HttpResultCallBack() {
            @Override
            public void onSuccess(int ret, Object object) {
                // A success with a null object is stored as an empty string so the wait below
                // still ends.
                done[0] = object == null ? "" : object;
            }

            @Override
            public void onFail(int ret, Object object) {
                // A failure answer becomes an AssertionError whose message is the object's string
                // form.
                throw new AssertionError(String.valueOf(object));
            }
        });
        waitUntil(() -> done[0] != null);
        return done[0];
    }

    private static String upload() throws Exception {
        // Three bytes stand in for the image content; the list of names has the same single entry.
        List<InputStream> file = Collections.singletonList(new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // HttpRequestFile takes an Activity, so a plain one is set up just for the request.
        Object attaches = call(cb -> new HttpRequestFile(Robolectric.setupActivity(android.app.Activity.class), cb)
                .uploadImage(file, Collections.singletonList("a.jpg"), "event_report_img"));
        // The success object is a list of Attaches; the first one's file name is the value the
        // report and the result take as their images.
        return ((List<Attaches>) attaches).get(0).getFileName();
    }

    /** The grid worker reports an event with a photo, to handle himself. */
    private static String reportOwn(String title) throws Exception {
        // The event is reported as the first account, the one the detail screen is later opened
        // as.
        AppTestSupport.login("13800000001");
        EventSubmitEntity event = new EventSubmitEntity();
        event.setEventTitle(title);
        event.setEventDesc("路边护栏倒伏");
        event.setTypeFullIds("2-21");
        event.setTerminalType("APP_ANDROID");
        event.setAddress("示例市和平街道幸福路8号");
        event.setLatitude("39.9101");
        event.setLongitude("116.4012");
        event.setLocation("幸福路口东侧");
        event.setHappenDate("2024-05-06 08:00:00");
        event.setEventSource("patrol");
        // Process way "own" keeps the event with the reporter, so the same account can feed back
        // the result below.
        event.setProcessWay("own");
        event.setContactName("张网格");
        event.setContactPhone("13800000001");
        event.setRemark("");
        event.setReportImages(upload());
        // The success object's string form is taken as the new event's id.
        return call(cb -> new HttpRequestEvent(RuntimeEnvironment.getApplication(), cb).eventReport(event)).toString();
    }

    /** ... then feeds back a result with a photo, and the community closes the case. */
    private static String finishedEventWithPhotos(String title) throws Exception {
        String id = reportOwn(title);
        EventResultInfo result = new EventResultInfo();
        result.setEventId(id);
        result.setProcessResult("护栏已扶正加固");
        result.setResultImages(upload());
        // The result, with its own uploaded photo, is sent by the reporting account before the
        // switch.
        call(cb -> new HttpRequestEvent(RuntimeEnvironment.getApplication(), cb).eventResult(result));
        // Closing needs the second account; the flag Y with an opinion closes the case.
        AppTestSupport.login("13800000002");
        EventCloseInfo close = new EventCloseInfo();
        close.setEventId(id);
        close.setIsCloseFlag("Y");
        close.setOpinion("同意结案");
        call(cb -> new HttpRequestEvent(RuntimeEnvironment.getApplication(), cb).eventClose(close));
        // Logging back in as the reporter makes the detail screen show the event as the reporter's
        // own.
        AppTestSupport.login("13800000001");
        return id;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void finishedEventShowsItsFieldsImagesResultAndHistory() throws Exception {
        String id = finishedEventWithPhotos("护栏倒伏" + System.nanoTime());
        EventReportDetailActivity detail = Robolectric.buildActivity(EventReportDetailActivity.class,
                new Intent().putExtra("eventId", id)).setup().get();
        // The status text changes only after the detail has loaded, so the other fields are read
        // after this wait.
        waitUntil(() -> text(detail, R.id.txt_event_status).equals("已办结"));
        assertEquals("路边护栏倒伏", text(detail, R.id.txt_event_des));
        assertEquals("公共设施/路灯损坏", text(detail, R.id.txt_event_type));
        assertEquals("位置描述：幸福路口东侧", text(detail, R.id.txt_location));
        // The contact name and phone are shown joined by a space.
        assertEquals("张网格 13800000001", text(detail, R.id.txt_report_person));
        assertEquals("结案归档", text(detail, R.id.txt_process_name));
        List<Marker> markers = ((MapView) detail.findViewById(R.id.map)).getMap().getMapScreenMarkers();
        // The event's marker is taken as the last one on the map, at the coordinates sent in
        // reportOwn.
        assertEquals(new LatLng(39.9101, 116.4012), markers.get(markers.size() - 1).getPosition());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_after_handle).getVisibility());
        assertEquals("护栏已扶正加固", text(detail, R.id.txt_handle_result));
        RecyclerView before = detail.findViewById(R.id.img_before_recycler);
        RecyclerView after = detail.findViewById(R.id.img_after_recycler);
        // Idling the main looper lets both image grids bind before their counts are read.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, before.getAdapter().getItemCount());
        assertEquals(1, after.getAdapter().getItemCount());

        before.getChildAt(0).findViewById(R.id.image_item_iv).performClick();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        List<String> urls = (List<String>) gallery.getSerializableExtra("urls");
        // The gallery gets the photo urls as a serializable list; they point at the local test
        // server.
        assertTrue(urls.get(0).startsWith("http://127.0.0.1:"));
        GalleryActivity pages = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals("1/1", text(pages, R.id.txt_count));

        // Clears the queue of started activities so the next read gets the history intent, not the
        // gallery one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.rl_event_process).performClick();
        Intent history = nextStarted();
        // The history screen is told it is showing a report through the type extra.
        assertEquals("report", history.getStringExtra("type"));
        EventProcessActivity process = Robolectric.buildActivity(EventProcessActivity.class, history).setup().get();
        RecyclerView rows = process.findViewById(R.id.recycler);
        // Report, feedback and close give three rows, newest first: the close at the top, the
        // report at the bottom.
        waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 3);
        assertEquals("结案归档", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_process_title)).getText().toString());
        assertEquals("事件上报", ((TextView) rows.getChildAt(2).findViewById(R.id.txt_process_title)).getText().toString());
    }

    @Test
    public void tapOnTheMapOpensTheBigMapWhoseGuideOffersTheNavigationApps() throws Exception {
        // Only reported, so the status waited for is the in-progress one, not the closed one.
        String id = reportOwn("护栏松动" + System.nanoTime());
        EventReportDetailActivity detail = Robolectric.buildActivity(EventReportDetailActivity.class,
                new Intent().putExtra("eventId", id)).setup().get();
        waitUntil(() -> text(detail, R.id.txt_event_status).equals("处理中"));
        View mapView = detail.findViewById(R.id.map);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap on the map view, which is how
        // the big map is opened.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        waitUntil(() -> nextStarted() != null);
        Intent intent = nextStarted();
        // The big map gets the event's coordinates in the latLng extra and shows the address sent
        // in reportOwn.
        assertEquals(new LatLng(39.9101, 116.4012), intent.getParcelableExtra("latLng"));
        MapDetailActivity map = Robolectric.buildActivity(MapDetailActivity.class, intent).setup().get();
        assertEquals("示例市和平街道幸福路8号", text(map, R.id.txt_address));

        map.findViewById(R.id.im_guide).performClick();
        // With the navigation app's package not installed, its button in the chooser only shows a
        // toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gaode).performClick();
        assertEquals("未安装该地图应用", ShadowToast.getTextOfLatestToast());

        // Registering the package name with the shadow package manager makes the app see it
        // installed, so the same button then starts an intent whose uri carries the event's
        // coordinates as dlat and dlon.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        map.findViewById(R.id.im_guide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gaode).performClick();
        Uri nav = nextStarted().getData();
        assertEquals("39.9101", nav.getQueryParameter("dlat"));
        assertEquals("116.4012", nav.getQueryParameter("dlon"));
    }
}
