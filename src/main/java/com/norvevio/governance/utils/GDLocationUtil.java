/*
 * Gets a single AMap location fix and hands it to a callback. InitLocation replaces any existing
 * client, configures the new one with getDefaultOption (high accuracy, with address, one fix, no
 * cache, HTTP) and starts it. locationListener receives the result: on success it stops the client
 * and passes the AMapLocation to mLocationCallBack, and on failure it shows a toast.
 * setLocationCallBack should be called before InitLocation, because the listener uses the callback
 * directly on success.
 */
package com.norvevio.governance.utils;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GDLocationUtil {

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    private Context mContext;
    private LocationCallBack mLocationCallBack;


    public GDLocationUtil(Context context) {
        mContext = context;
    }

    public void InitLocation() {
        //初始化连接
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // The client holds the application context rather than the caller's context.
        locationClient = new AMapLocationClient(mContext.getApplicationContext());
        //设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        //开始定位
        locationClient.startLocation();
    }

    //定义AMapLocationListener定位监听器类。
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation loc) {
            // An error code of 0 means success. A null result or any non-zero code shows the same
            // permission toast.
            if (loc != null && loc.getErrorCode() == 0) {
                // The client is stopped after the first good fix, which matches the one-fix
                // option.
                locationClient.stopLocation();
                String city = loc.getCity();  //获取当前城市
                Logger.e("经度" + loc.getLongitude() + "维度：" + loc.getLatitude() + " 城市：" + city);
                Logger.e("定位详细信息：" + loc.toString());

                if (loc != null) {
                    mLocationCallBack.onLocationCallBack(loc);
                }

            } else {
                Toast.makeText(mContext, "定位失败，请打开位置权限", Toast.LENGTH_LONG).show();
            }
        }
    };

    //设置定位参数
    private AMapLocationClientOption getDefaultOption() {
        // A new option object is built on every call to InitLocation.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息（默认返回地址信息)
        mOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        mOption.setOnceLocation(true);
        // 设置是否强制刷新WIFI，默认为true，强制刷新
        mOption.setWifiScan(true);
        // 设置定位间隔(毫秒)
        mOption.setInterval(2000);
        // 不优先使用GPS定位
        mOption.setGpsFirst(false);
        //设置是否开启定位缓存，默认开启
        mOption.setLocationCacheEnable(false);
        // 设置连接超时时间
        mOption.setHttpTimeOut(30000);
        // 设置是否开启传感器，默认关闭
        mOption.setSensorEnable(false);
        // 不启用OnceLocationLatest模式
        mOption.setOnceLocationLatest(false);
        // 定位请求使用HTTP协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return mOption;
    }



    /**
     * Stores the callback that receives each successful fix.
     */
    public void setLocationCallBack(LocationCallBack locationCallBack){
        mLocationCallBack = locationCallBack;
    }


    public interface LocationCallBack {
        void onLocationCallBack(AMapLocation mLocation);
    }

}
