/*
 * Reads the current screen width in pixels from the resources' display metrics, so the value
 * follows the current orientation.
 */
package com.norvevio.commonlib.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具类
 */
public class DisplayUtil {

    /**
     * 获取屏幕宽度，单位px
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
