/*
 * Shows one place, passed in through the launching Intent, as a labelled marker on a 2D map, and
 * offers navigation to it. setUpMap reads the "latLng" and "address" extras, adds the marker and
 * records the point in mPoisList. Once the map finishes loading, onMapLoaded fits the camera to
 * that list. Tapping the guide icon opens MapSelectDialog with the address and the point's
 * coordinates, and tapping the marker reveals the guide panel. Each activity lifecycle callback is
 * forwarded to the MapView.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.StatusBarUtil;
import com.norvevio.governance.view.dialog.MapSelectDialog;

import java.util.ArrayList;

public class MapDetailActivity extends BaseActivity implements View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener {


    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.im_guide)
    ImageView im_guide;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.rl_guide)
    RelativeLayout rl_guide;
    @BindView(R.id.txt_name)
    TextView txt_name;


    /**
     * Created once from the MapView in initView. The null check there keeps a repeated initView
     * from adding a second marker.
     */
    private AMap aMap;
    private Polyline polyline;
    /**
     * Points the camera is fitted to. Only the intent's point is ever added, so the bounds shrink
     * to that single point.
     */
    private ArrayList<LatLng> mPoisList = new ArrayList<>();
    private LatLng latLng;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this, true);
        StatusBarUtil.StatusBarLightMode(this);
        setContentView(R.layout.activity_line_map_detail);
        ButterKnife.bind(this);
        // The MapView gets its onCreate, with the saved state, before initView asks it for the
        // map.
        mapView.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        mBack.setOnClickListener(this);
        im_guide.setOnClickListener(this);
    }

    private void setUpMap() {
        // Both values come from the launching Intent. onClick later reads the point's longitude
        // and latitude, so callers supply "latLng".
        latLng= (LatLng)getIntent().getParcelableExtra("latLng");
        address=getIntent().getStringExtra("address");
        txt_address.setText(address);
        mPoisList.add(latLng);
        // The non-null object tag, here an empty string, is what onMarkerClick tests before
        // revealing the guide panel.
        aMap.addMarker(createMarker(latLng,address)).setObject("");
        // The camera is fitted later, in onMapLoaded, after the map has finished loading, not
        // here.
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setScaleControlsEnabled(true);//设置比例尺是否显示
        mUiSettings.setZoomControlsEnabled(false);//设置缩放按钮是否显示

    }


    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == im_guide) {
            // The dialog's click callback does nothing. The dialog is driven only by the setters
            // below.
            MapSelectDialog mapSelectDialog = new MapSelectDialog(this, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... obj) {

                }
            });
            mapSelectDialog.setName("",address);
            // The argument order is longitude first, then latitude.
            mapSelectDialog.setEndLongAndLat(latLng.longitude, latLng.latitude);
            mapSelectDialog.showDialog();

        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {

    }

    @Override
    public void onFail(int type, Object errorMsg) {

    }

    @Override
    public void onMapLoaded() {
        zoomToSpan();  //根据点的经纬度调节到合适地图可视区域
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Returns without moving when there are no points or no map. Otherwise it moves the camera at
     * once, without animation, to the bounds of every point with a padding of 50.
     */
    public void zoomToSpan() {
        if (mPoisList != null && mPoisList.size() > 0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds();
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }
    }

    private LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < mPoisList.size(); i++) {
            b.include(mPoisList.get(i));
        }
        return b.build();
    }

    /**
     * Inflates layout_marker, sets its title to info and draws that view into a bitmap used as the
     * icon at latLng. The view is never attached to the screen.
     */
    private MarkerOptions createMarker(LatLng latLng, String info) {
        View location = getLayoutInflater().inflate(R.layout.layout_marker, null);
        TextView titleTv = (TextView) location.findViewById(R.id.titleTv);
        titleTv.setText(info);

        BitmapDescriptor markIcon = BitmapDescriptorFactory.fromView(location);

        final MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(markIcon);

        return markerOptions;
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() != null) {
            rl_guide.setVisibility(View.VISIBLE);

        }
        return true;
    }
}
