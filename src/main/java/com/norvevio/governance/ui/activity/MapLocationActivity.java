/*
 * Lets the user pick a place near their position. It locates the device once, then after each
 * camera move reverse-geocodes the map centre and lists nearby points of interest in a pageable
 * list, with the centre's own address as the first, preselected row. Locating starts when the map
 * calls activate; without the location permission it requests it, and onResume starts locating
 * once the permission is held. The map's marker, info-window, click and camera listeners are
 * registered only after a successful location. Tapping a row moves the map without a new search.
 * The right-hand button returns the selected row.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.norvevio.commonlib.utils.Logger;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.AddressPoiAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.PoiAddressInfo;
import com.norvevio.governance.utils.PermissionUtil;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.norvevio.governance.view.dialog.MapSelectDialog;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.hjq.permissions.Permission;

import java.util.ArrayList;
import java.util.List;

public class MapLocationActivity extends BaseActivity implements View.OnClickListener,
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener,
        AMap.OnMapClickListener,
        PoiSearch.OnPoiSearchListener,
        LocationSource,
        RecyclerViewItemClickListener, OnLoadMoreListener {
    @BindView(R.id.left_rl)
    RelativeLayout left_rl;

    @BindView(R.id.id_progressbar)
    ProgressBar id_progressbar;

    @BindView(R.id.btn_right_text)
    TextView btn_right_text;
    @BindView(R.id.my_location)
    ImageView my_location;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.id_search_list)
    LRecyclerView id_search_list;


    private AMap aMap;
    private MapView mapView;
    /**
     * Stays null until initLocation finds the permission. onResume treats null as "locating not
     * yet started".
     */
    private AMapLocationClient locationClient = null;
    private MarkerOptions markerOption;
    private Marker mMarker;
    /**
     * Given by the map in activate. A location result is passed to it so the map draws its
     * location layer.
     */
    private OnLocationChangedListener mListener;

    /**
     * 1-based page of the POI search. It is reset to 1 after each camera move, raised by
     * onLoadMore up to 6, and stepped back when a later page fails.
     */
    private int currentPage = 1;
    private List<PoiAddressInfo> mList;
    private AddressPoiAdapter mAdapter;
    /**
     * The row the right-hand button returns. It is set to the first row of each first page and to
     * any tapped row.
     */
    private PoiAddressInfo mSelectAddress;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    /**
     * Latest reverse-geocode result. It is written on the worker thread and read on the UI thread
     * by addDataToList to build the centre row.
     */
    RegeocodeAddress address;
    /**
     * Starting values until a location result replaces them. locationLatlng is the target of
     * my_location and of the info-window dialog. centerLatlng is the centre of the POI search
     * circle.
     */
    private LatLng locationLatlng = new LatLng(22.276692, 113.583357);
    private LatLng centerLatlng = new LatLng(22.276692, 113.583357);

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation loc) {
            // Error code 0 means success. A null or failed result only shows the toast, and the
            // map listeners stay unregistered, so no camera-driven search ever runs.
            if (loc != null && loc.getErrorCode() == 0) {
                mListener.onLocationChanged(loc);// 显示系统小蓝点
                // The client is already set to locate once. Stopping it here also ends it after
                // the first good result.
                locationClient.stopLocation();
                String city = loc.getCity();
                // Kept for the city passed to the search screen and the city code used by
                // load-more.
                mLoc = loc;
                locationLatlng = new LatLng(loc.getLatitude(), loc.getLongitude());
                centerLatlng = locationLatlng;
                Logger.e("经度" + loc.getLongitude() + "维度：" + loc.getLatitude() + " 城市：" + city);
                Logger.e("定位详细信息：" + loc.toString());

                // Registering these only now means camera moves before the first location, such as
                // the initial zoom in setUpMap, start no search.
                aMap.setOnMarkerClickListener(MapLocationActivity.this);// 设置点击marker事件监听器
                aMap.setOnInfoWindowClickListener(MapLocationActivity.this);// 设置点击infoWindow事件监听器
                aMap.setOnMapClickListener(MapLocationActivity.this);// 设置点击地图事件
                aMap.setOnCameraChangeListener(cameraChangeListener); //设置地图更新监听事件

            } else {
                Toast.makeText(MapLocationActivity.this, "定位失败，请打开位置权限", Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Zoom level for every camera move this screen makes.
     */
    private float zoom = 18.0f;
    /**
     * When false, the next finished camera move skips the search and sets this back to true. Row
     * taps clear it so moving to a row keeps the current list.
     */
    private boolean isQuery = true;

    AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition position) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition position) {
            // Reverse geocoding is a blocking network call, so it runs on a new thread. Locking on
            // the activity makes overlapping camera moves geocode one at a time and read and reset
            // isQuery in order.
            final LatLng mLatLng = position.target;
            new Thread(new Runnable() {
                public void run() {
                    synchronized (MapLocationActivity.this) {
                        if (isQuery) {
                            GeocodeSearch geocodeSearch = new GeocodeSearch(MapLocationActivity.this);
                            LatLonPoint point = new LatLonPoint(mLatLng.latitude, mLatLng.longitude);
                            Logger.e("onCameraChangeFinish latitude:" + mLatLng.latitude + "  longitude:" + mLatLng.longitude);
                            // Looks up the address within a 1000 metre radius of the new centre,
                            // in AMap's coordinate system.
                            RegeocodeQuery query = new RegeocodeQuery(point, 1000, GeocodeSearch.AMAP);
                            try {
                                address = geocodeSearch.getFromLocation(query);
                                if (address != null) {
                                    Logger.e("onCameraChangeFinish:" + address.getFormatAddress());
                                    // Back on the UI thread, a new camera position starts over.
                                    // The page returns to 1, load-more is re-enabled, the search
                                    // centre moves to the target, and a POI search runs in the
                                    // geocoded city.
                                    MapLocationActivity.this.runOnUiThread(new Runnable() { // UI线程

                                        @Override
                                        public void run() {
                                            currentPage = 1;
                                            id_search_list.setNoMore(false);
                                            centerLatlng = new LatLng(mLatLng.latitude, mLatLng.longitude);
                                            doSearchQuery(address.getCityCode());
                                        }
                                    });
                                }
                            } catch (AMapException e) {
                                // A failed geocode leaves the list as it was.
                                e.printStackTrace();
                            }
                        } else {
                            isQuery = true;
                        }
                    }
                }
            }).start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_location_activity);
        ButterKnife.bind(this);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须调用
        aMap = mapView.getMap();
        init();
        setUpMap();

    }

    private void init() {

        id_search_list.setLayoutManager(new LinearLayoutManager(this));

        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(id_search_list);
        mList = new ArrayList<PoiAddressInfo>();
        mAdapter = new AddressPoiAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);

        id_search_list.setAdapter(mLRecyclerViewAdapter);
        // Pull-to-refresh is off. Only load-more at the bottom adds pages, through onLoadMore.
        id_search_list.setPullRefreshEnabled(false);
        id_search_list.setLoadMoreEnabled(true);
        id_search_list.setOnLoadMoreListener(this);


        left_rl.setOnClickListener(this);
        btn_right_text.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        my_location.setOnClickListener(this);

    }

    private void setUpMap() {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);//设置比例尺是否显示
        uiSettings.setZoomControlsEnabled(false);//设置缩放按钮是否显示
        // Style of the location layer: the gps_point icon with a translucent accuracy circle and a
        // 1-wide outline.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(getResources().getColor(R.color.main_color_transparent_three));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.main_color_transparent_three));
        myLocationStyle.strokeWidth(1);
        aMap.setMyLocationStyle(myLocationStyle);
        // Making this activity the location source and enabling the layer leads the map to call
        // activate, which starts locating.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Starts at zoom 18, before any camera listener exists.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));


    }

    /**
     * 定位
     */
    private void initLocation() {
        // Without the permission it only requests it; the client is then created from onResume
        // once the permission is held.
        if (PermissionUtil.isHasPermission(MapLocationActivity.this, Permission.Group.LOCATION)) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(getDefaultOption());
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();

        } else {
            PermissionUtil.requestPermissions(MapLocationActivity.this, Permission.Group.LOCATION);
        }
    }

    /**
     * 定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);// 可选，设置是否gps优先，只在高精度模式下有效。
        // 默认关闭
        mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间。默认为30秒。
        // 在仅设备模式下无效
        mOption.setInterval(2000);// 可选，设置定位间隔。默认为5秒

        mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息。默认返回地址信息
        // Single-shot locating: one result is delivered, and the listener also stops the client on
        // that result.
        mOption.setOnceLocation(true);// 可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);

        // This setter is called on the class, not on mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); // 可选
        // ， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);// 可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); // 可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(false); // 可选，设置是否使用缓存定位，默认为true


        return mOption;

    }


    /**
     * Searches with an empty keyword and type in the given city, 10 results per page, for
     * currentPage, inside a 1000 metre circle around centerLatlng. The spinner shown here is
     * hidden in onPoiSearched, where the results arrive.
     */
    protected void doSearchQuery(String str) {
        id_progressbar.setVisibility(View.VISIBLE);
        query = new PoiSearch.Query("", "", str);// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示城市
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);
        Logger.e("currentPage:" + currentPage + "centerLatlng.latitude:" + centerLatlng.latitude + "centerLatlng.longitude:" + centerLatlng.longitude);

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(centerLatlng.latitude, centerLatlng.longitude), 1000, true));//以当前中心点为圆心，搜索半径为1000米
        poiSearch.searchPOIAsyn();// 异步搜索
    }


    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning false leaves the map's default marker behaviour in place.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Offers navigation to the device location, not to the tapped marker's position.
        MapSelectDialog mapSelectDialog = new MapSelectDialog(this);
        mapSelectDialog.setEndLongAndLat(locationLatlng.longitude, locationLatlng.latitude);
        mapSelectDialog.showDialog();

    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (mMarker != null) {
            mMarker.hideInfoWindow();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == left_rl) {
            finish();
        } else if (v == btn_right_text) {
            // Does nothing until a row is selected. Otherwise it returns the row under
            // "mSelectAddress" with result code 1002.
            if (mSelectAddress != null) {
                Intent intent = new Intent();
                intent.putExtra("mSelectAddress", mSelectAddress);
                setResult(1002, intent);
                finish();
            }

        } else if (v == ll_search) {
            // Opens the search screen with the located city, when known. The search bar stays
            // hidden until onResume shows it again.
            Intent intent = new Intent(this, MapSearchActivity.class);
            if (mLoc != null) {
                intent.putExtra("city", mLoc.getCity());
            }
            startActivityForResult(intent, 1001);
            ll_search.setVisibility(View.GONE);
        } else if (v == my_location) {
            if (locationLatlng != null) {
                // Recentres on the last device location at the standard zoom. Before any location
                // result this is the starting point.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatlng,zoom));//移动地图
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Brings back the search bar that was hidden when MapSearchActivity opened.
        ll_search.setVisibility(View.VISIBLE);
        // A location permission granted while paused (the prompt or the settings page) starts the
        // location that activate() could not.
        if (mListener != null && locationClient == null && PermissionUtil.isHasPermission(this, Permission.Group.LOCATION)) {
            initLocation();
        }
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
        // The location client exists only if permission was held when locating started, hence the
        // check.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
        mapView = null;
        aMap = null;
        markerOption = null;
        mMarker = null;
        mListener = null;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row's coordinates are stored as strings and parsed back to doubles. Clearing isQuery
        // makes the camera move to this row skip the search, so the list and the selection
        // survive.
        PoiAddressInfo poiBean = mAdapter.get(position);
        mSelectAddress = poiBean;
        LatLng latLng = new LatLng(Double.parseDouble(poiBean.getLatitude()), Double.parseDouble(poiBean.getLongitude()));
        isQuery = false;
        MoveMap(latLng);
        // Afterwards exactly one row, the tapped one, is marked selected.
        for (int i = 0; i < mAdapter.mList.size(); i++) {
            mAdapter.get(i).setIsSelect(false);
        }
        poiBean.setIsSelect(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * POI搜索返回结果
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // The spinner and the load-more footer are finished for every outcome, before the result
        // code is checked.
        id_progressbar.setVisibility(View.GONE);
        id_search_list.refreshComplete(0);
        // On an error code or a null result the list stays unchanged; a failed later page steps
        // currentPage back so the next load-more asks for it again.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                List<PoiItem> poiItems = result.getPois();
                List<PoiAddressInfo> tem = new ArrayList();
                List<PoiAddressInfo> poiAddressInfoList = new ArrayList();
                if (poiItems != null && poiItems.size() > 0) {
                    for (int i = 0; i < poiItems.size(); i++) {
                        PoiItem poiItem = poiItems.get(i);
                        PoiAddressInfo bean = new PoiAddressInfo();
                        bean.setName(poiItem.getTitle());
                        // Province, city, district and snippet are joined with no separator.
                        bean.setAddress(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                        bean.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                        bean.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                        Logger.e(poiItem.getTitle() + "," + poiItem.getProvinceName() + "," + poiItem.getCityName() + "," + poiItem.getAdName() + ","
                                + poiItem.getSnippet() + "," + poiItem.getLatLonPoint() + "\n");
                        tem.add(bean);
                    }
                    poiAddressInfoList.addAll(tem);
                }

                // Even an empty page reaches addDataToList, so a first page still gets the centre
                // row and an empty later page ends load-more.
                addDataToList(poiAddressInfoList);
            }
        } else if (currentPage > 1) {
            currentPage--;
        }
    }

    private void addDataToList(List<PoiAddressInfo> poiAddressInfoList) {
        // Page 1 replaces the whole list, with the centre address first and preselected. The
        // province prefix and then the city prefix are stripped from its name. For example, a
        // formatted address made of province, city and street gets just the street as its name,
        // while the full text stays as its address.
        if (currentPage == 1) {
            PoiAddressInfo current = new PoiAddressInfo();

            String name = address.getFormatAddress();
            if (name.startsWith(address.getProvince())) {
                name = name.substring(address.getProvince().length());
            }
            if (name.startsWith(address.getCity())) {
                name = name.substring(address.getCity().length());
            }
            current.setName(name);
            current.setAddress(address.getFormatAddress());
            current.setLatitude(String.valueOf(centerLatlng.latitude));
            current.setLongitude(String.valueOf(centerLatlng.longitude));
            current.setIsSelect(true);
            // The centre row uses centerLatlng, which the geocode callback set to the camera
            // target, and sits before all POIs.
            poiAddressInfoList.add(0, current);

            id_search_list.scrollToPosition(0);

            mAdapter.clear();
            mAdapter.add(poiAddressInfoList);
            if(mAdapter.mList.size()>0){
                // The centre row is at index 0, so each first page makes the centre the selection.
                mSelectAddress = mAdapter.get(0);
            }

        } else {
            // An empty later page turns off further loading; a non-empty one is appended.
            if (poiAddressInfoList.size() == 0) {
                id_search_list.setNoMore(true);
            }
            mAdapter.add(poiAddressInfoList);

        }

    }

    @Override
    public void onSuccess(int type, Object jsonObject) {

    }

    @Override
    public void onFail(int type, Object errorMsg) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onLoadMore() {
        // Pages 2 to 6 are fetched with the located city's code. For example, from page 5 the next
        // call fetches page 6, and the call after that only shows no-more.
        if (currentPage < 6) {
            currentPage++;
            doSearchQuery(mLoc.getCityCode());
        } else {
            id_search_list.setNoMore(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1001 request answered with 1002 carries a place, with its coordinates as strings.
        // Setting isQuery makes the move to it search around it even if a row tap had cleared the
        // flag.
        if (requestCode == 1001 && resultCode == 1002) {
            ll_search.setVisibility(View.VISIBLE);
            PoiAddressInfo mPoiAddressInfo = (PoiAddressInfo) data.getSerializableExtra("mPoiAddressInfo");
            Logger.e("onActivityResult:" + mPoiAddressInfo.getName());
            LatLng latLng = new LatLng(Double.parseDouble(mPoiAddressInfo.getLatitude()), Double.parseDouble(mPoiAddressInfo.getLongitude()));
            isQuery = true;
            MoveMap(latLng);
        }
    }

    private void MoveMap(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,zoom));//移动地图

    }

    /**
     * Last successful location. It stays null until one arrives.
     */
    private AMapLocation mLoc;


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        initLocation();

    }

    @Override
    public void deactivate() {

    }
}
