/*
 * Drives the event-address flow across three screens: the report form starts the map screen, the
 * map screen starts the search screen, and each result intent is handed back by hand through
 * receiveResult. The SDK's network calls fail, so the test calls the map's location listener, the
 * search's tip callback and the map's POI callback directly. It also sets the map's address field
 * before the POI callback, because the first list row is built from it. A second test checks that
 * granting the permissions and then cycling pause/resume starts location, which shows up as its
 * failure toast.
 */
package com.norvevio.governance.ui.activity;

import static android.os.Looper.getMainLooper;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.PoiAddressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Pick the place of an event on the map, with the real AMap jars. AMap's servers can't be
 * reached here: the location, reverse-geocoding, POI and input-tip requests fail, and the screens
 * take their own paths for that. Where a place is to be picked, the test gives the screens the
 * answers the SDK would hand them (the fix, the address, the POIs, the tips).
 */
@RunWith(RobolectricTestRunner.class)
public class MapLocationActivityTest {

    /**
     * Reads the text of a view inside a list row; it casts, so the id must name a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void placePickedOnTheMapComesBackToTheReportForm() throws Exception {
        AppTestSupport.login("13800000001");
        EventReportActivity report = Robolectric.buildActivity(EventReportActivity.class).setup().get();
        report.findViewById(R.id.txt_event_address).performClick();
        // The click on the address field starts the map screen; the intent is kept so the map's
        // result can later be delivered against it.
        Intent mapIntent = shadowOf(report).getNextStartedActivity();
        // Both location permissions are granted before the map screen is built, so this test does
        // not meet the permission request that the second test asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class, mapIntent).setup().get();
        RecyclerView places = map.findViewById(R.id.id_search_list);

        // a failed fix is no place
        ShadowToast.reset();
        // A fix carrying a connection error code only brings the toast; locationListener is a
        // field the test reaches directly.
        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
        map.locationListener.onLocationChanged(failed);
        assertEquals("定位失败，请打开位置权限", ShadowToast.getTextOfLatestToast());

        // the device's fix; AMap can't turn it into an address here, so there is nothing to pick yet
        AMapLocation fix = new AMapLocation("");
        // The fix's city goes on into the search intent as the "city" extra, as asserted below.
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setCity("北京市");
        fix.setCityCode("010");
        map.locationListener.onLocationChanged(fix);
        // Idles the main looper so work posted by the listener has run before the list is read.
        shadowOf(getMainLooper()).idle();
        // Counts the rows of the wrapped inner adapter rather than the LRecyclerViewAdapter around
        // it; zero means no place was built from the fix.
        assertEquals(0, ((LRecyclerViewAdapter) places.getAdapter()).getInnerAdapter().getItemCount());
        // With no place selected, the confirm button leaves the map screen open.
        map.findViewById(R.id.btn_right_text).performClick();
        assertFalse(map.isFinishing());

        // search: the input tips fail ("暂无数据"); the tips AMap would give, then a tap
        map.findViewById(R.id.ll_search).performClick();
        Intent searchIntent = shadowOf(map).getNextStartedActivity();
        assertEquals("北京市", searchIntent.getStringExtra("city"));
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("幸福");
        // Typing fires an input-tip request that fails; waiting for its "暂无数据" toast lets that
        // failure land before the tips are fed in next.
        waitUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        Tip tip = new Tip();
        tip.setName("幸福小区");
        tip.setDistrict("北京市东城区");
        tip.setAddress("幸福路12号");
        tip.setAdcode("110101");
        tip.setPostion(new LatLonPoint(39.912, 116.402));
        // 1000 is AMap's success code; the tip is handed over in a one-element ArrayList.
        search.onGetInputtips(new ArrayList<>(Collections.singletonList(tip)), 1000);
        RecyclerView tips = search.findViewById(R.id.id_search_list);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, tips.getVisibility());
        // Tapping the tip's rl_name area picks it, and the search screen finishes with result code
        // 1002, which is then passed to the map screen by hand.
        tips.getChildAt(0).findViewById(R.id.rl_name).performClick();
        assertTrue(search.isFinishing());
        assertEquals(1002, shadowOf(search).getResultCode());
        shadowOf(map).receiveResult(searchIntent, 1002, shadowOf(search).getResultIntent());

        // the address and the POIs around the picked point, as AMap would answer them
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince("北京市");
        address.setCity("北京市");
        address.setCityCode("010");
        address.setFormatAddress("北京市东城区幸福路12号");
        map.address = address;
        PoiItem school = new PoiItem("1", new LatLonPoint(39.913, 116.403), "幸福小学", "幸福路20号");
        school.setProvinceName("北京市");
        school.setCityName("北京市");
        school.setAdName("东城区");
        // One POI with success code 1000 gives two rows: the address row first, then the school.
        map.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("", "", "010"), null, null, null, 10, 1,
                new ArrayList<>(Collections.singletonList(school))), 1000);
        shadowOf(getMainLooper()).idle();
        assertEquals("东城区幸福路12号", text(places.getChildAt(0), R.id.txt_name));
        assertEquals("幸福小学", text(places.getChildAt(1), R.id.txt_name));
        // Picking the school row and confirming finishes the map screen with result code 1002.
        places.getChildAt(1).findViewById(R.id.rl_name).performClick();
        map.findViewById(R.id.btn_right_text).performClick();
        assertTrue(map.isFinishing());
        assertEquals(1002, shadowOf(map).getResultCode());

        // The report field joins province, city, district and the POI's street address: 北京市 + 北京市
        // + 东城区 + 幸福路20号 gives 北京市北京市东城区幸福路20号.
        shadowOf(report).receiveResult(mapIntent, 1002, shadowOf(map).getResultIntent());
        assertEquals("北京市北京市东城区幸福路20号", ((TextView) report.findViewById(R.id.txt_event_address)).getText().toString());
        // The picked place also travels as a serializable PoiAddressInfo under "mSelectAddress",
        // with its coordinates as strings.
        PoiAddressInfo place = (PoiAddressInfo) shadowOf(map).getResultIntent().getSerializableExtra("mSelectAddress");
        assertEquals("幸福小学", place.getName());
        assertEquals("39.913", place.getLatitude());
        assertEquals("116.403", place.getLongitude());
    }

    @Test
    public void locationStartsWhenThePromptGrantsIt() throws Exception {
        AppTestSupport.login("13800000001");
        // Built without granted permissions, so setup asks for them, seen as a started-for-result
        // intent with ACTION_REQUEST_PERMISSIONS.
        ActivityController<MapLocationActivity> controller = Robolectric.buildActivity(MapLocationActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        Intent ask = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // Cleared so the wait below can only match a toast raised after the grant.
        ShadowToast.reset();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The pause/resume cycle reproduces coming back from the prompt; the location then started
        // fails, and its failure toast shows that it started.
        controller.pause().resume();
        // AMap's location service can't be reached here, so the started location reports its failure
        waitUntil(() -> "定位失败，请打开位置权限".equals(ShadowToast.getTextOfLatestToast()));
    }
}
