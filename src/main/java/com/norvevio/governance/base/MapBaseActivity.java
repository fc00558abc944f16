/*
 * Shows one labelled marker on an AMap 2D map and opens MapDetailActivity when the map or the
 * marker is tapped. Subclasses assign latLng and address, which onMapLoaded reads to place the
 * marker and centre the camera at zoom 15. Each lifecycle callback is forwarded to the MapView,
 * which the map SDK needs in order to manage its rendering state.
 */
package com.norvevio.governance.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.norvevio.governance.R;
import com.norvevio.governance.ui.activity.MapDetailActivity;

public class MapBaseActivity extends BaseActivity implements AMap.OnMapClickListener, AMap
        .OnMapLoadedListener, AMap.OnMarkerClickListener {
    @BindView(R.id.map)
    MapView mapView;
    private AMap aMap;
    /**
     * Default position (0, 0) and label are used until a subclass assigns real values before the
     * map loads.
     */
    protected LatLng latLng = new LatLng(0, 0);
    protected String address = "位置";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is a @BindView field and is dereferenced here, so it must already be bound when
        // this line runs, after super.onCreate.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    @Override
    public void initView() {
        super.initView();
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.getUiSettings().setScaleControlsEnabled(true);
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

    @Override
    public void onMapClick(LatLng latLng) {
        startMap();
    }

    @Override
    public void onMapLoaded() {
        aMap.addMarker(createMarker(latLng, address));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    private MarkerOptions createMarker(LatLng latLng, String address) {
        // Inflates the marker layout with the address as its title, then renders that view to a
        // bitmap used as the marker icon.
        View view = getLayoutInflater().inflate(R.layout.layout_marker, null);
        TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
        titleTv.setText(address);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

        MarkerOptions markerOption = new MarkerOptions().position(latLng).icon(bitmap);
        return markerOption;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        startMap();
        // Returning true consumes the click, so the SDK's default marker handling does not also
        // run.
        return true;
    }

    private void startMap() {
        // Passes the current position and label on to the detail screen.
        Intent intent = new Intent(mContext, MapDetailActivity.class);
        intent.putExtra("latLng", latLng);
        intent.putExtra("address", address);
        startActivity(intent);
    }
}
