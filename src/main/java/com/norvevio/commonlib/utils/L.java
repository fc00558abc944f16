/*
 * Gates android.util.Log error output behind the static deBug flag, which starts false, so nothing
 * is logged until a caller sets it.
 */
package com.norvevio.commonlib.utils;

import android.util.Log;

/**
 * 日志工具
 */

public class L {

    public static boolean deBug = false;

    public static String TAG = "Edwin";

    public static void e(String text) {
        if (deBug) {
            Log.e(TAG, text);
        }
    }

    /**
     * This TAG parameter shadows the static field for that call only.
     */
    public static void e(String TAG, String text) {
        if (deBug) {
            Log.e(TAG, text);
        }
    }

    public static void e(String TAG, Throwable tr) {
        if (deBug) {
            Log.e(TAG, "Error——", tr);
        }
    }

    public static void e(String TAG, String msg, Throwable tr) {
        if (deBug) {
            Log.e(TAG, msg, tr);
        }
    }

}
