/*
 * Wraps android.util.Log so every message goes out under the single tag BLK, and only while the
 * static isDebug flag is true. The class cannot be instantiated, and all five methods share that
 * one flag.
 */
package com.norvevio.governance.utils;

import android.util.Log;

public class Logger
{

    public static final String TAG = "BLK";

    /**
     * This flag is mutable at run time; setting it false silences every level at once.
     */
    public static boolean isDebug = true;

    private Logger()
    {
        throw new UnsupportedOperationException(
                "Logger is not allowed to be instantiated");
    }

    public static void v(String msg)
    {
        if (isDebug)
        {
            Log.v(TAG, msg);
        }
    }

    public static void d(String msg)
    {
        if (isDebug)
        {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg)
    {
        if (isDebug)
        {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg)
    {
        if (isDebug)
        {
            Log.w(TAG, msg);
        }
    }

    public static void e(String msg)
    {
        if (isDebug)
        {
            Log.e(TAG, msg);
        }
    }

}
