package com.norvevio.governance.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvevio.governance.base.AppApplication;

/**
 * 类描述：SharedPreferences读写工具类，与SharePreferenceUtil使用同一个文件
 */
public class SpUtil {

    private static final String FILE_NAME = "blk_share_data";

    private SpUtil() {
        throw new UnsupportedOperationException(
                "SpUtil is not allowed to be instantiated");
    }

    /**
     * 读取字符串
     *
     * @param context  上下文，为null时使用Application
     * @param key      键值
     * @param defValue 默认值
     * @return 保存的值，没有时返回默认值
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = getSp(context);
        if (sp == null) {
            return defValue;
        }
        return sp.getString(key, defValue);
    }

    /**
     * 保存字符串
     *
     * @param context 上下文，为null时使用Application
     * @param key     键值
     * @param value   值
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = getSp(context);
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    private static SharedPreferences getSp(Context context) {
        // HomeFragment reads a value while it is being constructed, before it has an activity.
        Context ctx = context != null ? context : AppApplication.getContext();
        if (ctx == null) {
            return null;
        }
        return ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
