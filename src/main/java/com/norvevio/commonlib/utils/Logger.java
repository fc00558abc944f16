/*
 * Offers static logging at five levels under the fixed tag BLK. Each call is skipped unless the
 * mutable isDebug flag, which starts true, is set.
 */
package com.norvevio.commonlib.utils;

import android.util.Log;

public class Logger {
    private Logger() {
        // Throwing here blocks even reflective construction, so the class stays static-only.
        throw new UnsupportedOperationException("Logger is not allowed to be instantiated");
    }

    public static final String TAG       = "BLK";
    public static       boolean isDebug  = true;//true,测试录；false,上线版本

    public static void v(String msg) {
        if (isDebug) {
            Log.v(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (isDebug) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

}
