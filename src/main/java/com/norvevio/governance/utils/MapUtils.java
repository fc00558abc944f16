/*
 * Starts driving navigation in one of three installed third-party map apps by building that app's
 * deep-link URI from a destination latitude, longitude and name. The three guide methods differ
 * only in the URI format and the target package, and all of them hand off to startMap. startMap
 * checks installation through isPackageInstalled and shows a toast and stops when the app is
 * absent. Otherwise it fires an ACTION_VIEW intent pinned to that package. The one-argument
 * isPackageInstalled uses the application context, so it can be called without an activity.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.norvevio.governance.base.AppApplication;

/**
 * 类描述：调用第三方地图应用导航的工具类
 */
public class MapUtils {

    /**
     * Each package name is used twice: for the install check and for Intent.setPackage.
     */
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    private MapUtils() {
        throw new UnsupportedOperationException(
                "MapUtils is not allowed to be instantiated");
    }

    /**
     * 判断应用是否已安装
     *
     * @param packageName 包名
     */
    public static boolean isPackageInstalled(String packageName) {
        // Returns false while the application context is not yet available, through the null check
        // in the overload.
        return isPackageInstalled(AppApplication.getContext(), packageName);
    }

    /**
     * 判断应用是否已安装
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            // Flags 0 asks only for basic package info. Success alone proves the package is
            // installed; the returned info is not used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车导航（BD-09坐标）
     *
     * @param activity 当前页面
     * @param appName  调用方标识
     * @param lat      终点纬度
     * @param lon      终点经度
     * @param dName    终点名称
     */
    public static void baiduGuide(Activity activity, String appName, String lat, String lon, String dName) {
        // The coordinates go in as given, while the destination name is percent-encoded because it
        // may contain the | and & characters that this URI uses as separators.
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lon + "|name:" + Uri.encode(dName)
                + "&coord_type=bd09ll&mode=driving&src=" + appName;
        startMap(activity, PN_BAIDU_MAP, uri);
    }

    /**
     * 高德地图驾车导航（GCJ-02坐标）
     */
    public static void gaodeGuide(Activity activity, String appName, String lat, String lon, String dName) {
        // dev and t are fixed at 0. The name is the only parameter that is encoded here.
        String uri = "amapuri://route/plan/?sourceApplication=" + appName + "&dlat=" + lat + "&dlon=" + lon
                + "&dname=" + Uri.encode(dName) + "&dev=0&t=0";
        startMap(activity, PN_GAODE_MAP, uri);
    }

    /**
     * 腾讯地图驾车导航（GCJ-02坐标）
     */
    public static void tencentGuide(Activity activity, String appName, String lat, String lon, String dName) {
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(dName) + "&tocoord=" + lat + "," + lon
                + "&referer=" + appName;
        startMap(activity, PN_TENCENT_MAP, uri);
    }

    private static void startMap(Activity activity, String packageName, String uri) {
        // Checking first matters because setPackage limits resolution to that one app, so
        // startActivity would throw ActivityNotFoundException if the package were absent.
        if (!isPackageInstalled(activity, packageName)) {
            Toaster.showShort(activity, "未安装该地图应用");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package stops a chooser from appearing and keeps other apps that handle the
        // same scheme from receiving the URI.
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
