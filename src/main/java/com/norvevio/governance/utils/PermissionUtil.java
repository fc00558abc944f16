/*
 * Checks and requests permissions. The floating-window path checks overlay permission, through an
 * app-op read by reflection below M or Settings.canDrawOverlays from M. When that permission is
 * missing, it shows a confirm dialog that leads to the system settings page. The remaining methods
 * wrap XXPermissions: isHasPermission reports and logs, while requestPermissions asks for single
 * or grouped permissions. On a permanent denial, requestPermissions sends the user to the app's
 * permission settings. Request outcomes are only logged and are never returned to the caller.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.view.dialog.MyConfirmDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 授权请求工具类
 */
public class PermissionUtil {


    public static void requestAlertWindowPermission(final Activity activity) {
        // Below M the reflective app-op check is used; from M the public Settings API decides.
        // Either way the dialog appears only when permission is missing, and nothing here waits
        // for the user's choice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!PermissionUtil.isFloatWindowOpAllowed(activity)) {
                PermissionUtil.startDialog(activity);
            }
        } else {
            if (!Settings.canDrawOverlays(activity)) {
                PermissionUtil.startDialog(activity);
            }
        }
    }

    private static void startDialog(final Activity activity) {
        MyConfirmDialog myConfirmDialog = new MyConfirmDialog(activity, new DialogOnClickListener() {
            @Override
            public void onDialogClick(View v, Object... params) {
                if (v.getId() == R.id.confirm) {
                    // Only the confirm button acts. It opens this app's overlay permission page (the
                    // details settings page below M), and request code 1000 comes back to the
                    // activity's onActivityResult.
                    Intent intent = new Intent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 1000);
                }
            }
        });
        myConfirmDialog.showDialog();
        myConfirmDialog.changeStatus("使用APP开门需要悬浮框,请手动开启悬浮框权限", "设置", "取消");
    }

    public static boolean isFloatWindowOpAllowed(Context context) {
        // Below API 19 the answer is always true, since checkPermission cannot query app-ops
        // there.
        if (Build.VERSION.SDK_INT >= 19) {
            return checkPermission(context, 24);
        } else {
            return true;
        }
    }

    public static boolean checkPermission(Context context, int op) {
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                // checkOp is looked up by reflection with an (int, int, String) signature and
                // called for this app's package. A result of 0 counts as allowed, and any
                // reflection failure falls through to false. Outside an incoming binder call,
                // Binder.getCallingUid returns this process's own uid.
                Class localClass = Class.forName(manager.getClass().getName());
                Method method = localClass.getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
                Log.e("checkOp", " property: " + property);
                return property == 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("checkOp", "Below API 19 cannot invoke!");
        }
        return false;
    }

    /*                       以下是 XXPermissions 的功能                                        */
    /**
     * 判断有无权限
     *
     */
    public static boolean isHasPermission(Activity activity, String... grantedPermissions) {
        boolean ok;
        // Delegates to XXPermissions and logs which way the answer went; nothing is requested
        // here.
        ok = XXPermissions.isHasPermission(activity, grantedPermissions);
        if (ok) {
            Logger.e("已经获取到权限，不需要再次申请了");
        } else {
            Logger.e("还没有获取到权限或者部分权限未授予");
        }
        return ok;
    }


    /**
     * 判断有无权限（多组权限）
     *
     * @param activity
     * @param groupedPermissions 组合权限
     * @return
     */
    public static boolean isHasPermission(Activity activity, String[]... groupedPermissions) {
        boolean ok;
        // Same check as the String overload above, but each array is one permission group.
        ok = XXPermissions.isHasPermission(activity, groupedPermissions);
        if (ok) {
            Logger.e("已经获取到权限，不需要再次申请了");
        } else {
            Logger.e("还没有获取到权限或者部分权限未授予");
        }
        return ok;
    }


    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, String... permissions) {
        // The outcome arrives later in the callbacks below, which only log it. A caller that needs
        // the result must check again with isHasPermission.
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // isAll is false when only some of the requested permissions were granted;
                        // granted lists those that were.
                        if (isAll) {
                            Logger.e("获取权限成功");
                        } else {
                            Logger.e("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick marks a permanent denial, and only then is the user sent to the
                        // settings page; an ordinary denial is just logged.
                        if (quick) {
                            Logger.e("被永久拒绝授权，请手动授予权限");
                            //跳转应用权限设置界面
                            XXPermissions.gotoPermissionSettings(activity);
                        } else {
                            Logger.e("获取权限失败");
                        }
                    }
                });
    }

    /***
     * 请求权限 （申请多组权限）
     * @param activity
     * @param groupedPermissions      组合权限 例子：{{Manifest.permission.RECORD_AUDIO},{Manifest.permission.GET_ACCOUNTS}}
     */
    public static void requestPermissions(Activity activity, String[]... groupedPermissions) {
        // Grouped form of the request above, with identical callback handling.
        XXPermissions.with(activity)
                .permission(groupedPermissions)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            Logger.e("获取权限成功");
                        } else {
                            Logger.e("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Logger.e("被永久拒绝授权，请手动授予权限");
                            //跳转应用权限设置界面
                            XXPermissions.gotoPermissionSettings(activity);
                        } else {
                            Logger.e("获取权限失败");
                        }
                    }
                });
    }

}
