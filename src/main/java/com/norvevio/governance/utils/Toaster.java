/*
 * Shows short or long toasts. The four public methods only choose a duration: request success uses
 * short and request failure uses long. All of them go through show, which drops calls that have no
 * context or empty text.
 */
package com.norvevio.governance.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 类描述：Toast提示工具类
 */
public class Toaster {

    private Toaster() {
        throw new UnsupportedOperationException(
                "Toaster is not allowed to be instantiated");
    }

    /**
     * 短时间显示提示
     */
    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示提示
     */
    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * 请求成功的提示
     */
    public static void showInSuccessRequest(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 请求失败的提示
     */
    public static void showInFailRequest(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        // No context or no text: nothing to show.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Uses the application context so the toast does not hold a reference to an activity that
        // may finish while the toast is on screen.
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
