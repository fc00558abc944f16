/*
 * Reports two separate location checks: whether the device has a location provider switched on,
 * and whether this app holds the fine-location permission. Both only read state and log the
 * outcome through Logger; neither requests anything, and REQUEST_CODE is left for callers that do.
 */
package com.norvevio.governance.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Process;
import android.support.v4.content.PermissionChecker;

/**
 * 定位权限
 */

public class LocationPermissionUtil {

    public static int REQUEST_CODE = 100;//定位权限请求码

    /**
     * 检查手机系统是否开启了定位相关权限
     */
    public static boolean isOPenLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = false;
        //获取GPS设备的状态，返回true表示已开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough: a device with GPS off but network location on still returns
        // true.
        if (gps || network) {
            ok = true;
            Logger.e("系统有定位权限");
        } else {
            Logger.e("系统无定位权限");
        }

        return ok;
    }

    /**
     * 检查app端是否开启了定位相关权限
     */
    public static boolean isOPenAppLocation(Activity context) {
        //该方法需要android.permission.ACCESS_FINE_LOCATION权限
        int permission = PermissionChecker.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid(), context.getPackageName());
        boolean ok = false;
        // Any result other than PERMISSION_GRANTED counts as no permission, including the app-op
        // denial result PermissionChecker can return.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            Logger.e("APP有定位权限");
            ok = true;
        } else {
            Logger.e("APP无定位权限");
            ok = false;
        }
        return ok;
    }

}
