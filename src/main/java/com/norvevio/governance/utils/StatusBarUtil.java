/*
 * Adjusts an activity's window so content draws behind a transparent status bar, and optionally
 * behind the navigation bar. It also switches the status bar icons to dark and reads the status
 * bar height in pixels. Each method checks the API level it needs and returns without any change
 * on older systems. setTransparent and StatusBarLightMode OR their flags into the decor view's
 * current system UI visibility, so they can be called in either order without clearing each other.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 类描述：状态栏工具类（透明状态栏、深色字体、状态栏高度）
 */
public class StatusBarUtil {

    private StatusBarUtil() {
        throw new UnsupportedOperationException(
                "StatusBarUtil is not allowed to be instantiated");
    }

    /**
     * 设置透明状态栏，页面内容延伸到状态栏下方
     *
     * @param activity              当前页面
     * @param translucentNavigation 导航栏是否也透明（内容延伸到导航栏下方）
     */
    public static void setTransparent(Activity activity, boolean translucentNavigation) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag must be cleared for setStatusBarColor to take effect.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set so the window paints the bar colour
        // itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, while LAYOUT_STABLE keeps
        // the reported insets fixed as the bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (translucentNavigation) {
            option |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        View decorView = window.getDecorView();
        // The flags are OR-ed in rather than replaced, which keeps any light-status-bar bit that
        // is already set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏字体和图标设置为深色（Android 6.0及以上）
     *
     * @param activity 当前页面
     */
    public static void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // This only adds the flag; nothing in this class clears it.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 获取状态栏高度
     *
     * @param activity 当前页面
     * @return 状态栏高度（px），取不到时为0
     */
    public static int getStatusBarHeight(Activity activity) {
        // Looks up the framework's dimension by name. An id of 0 means it was not found, and the
        // method then returns a height of 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
