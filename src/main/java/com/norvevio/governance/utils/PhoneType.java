/*
 * Classifies the device's vendor system by probing two build properties and then the display build
 * string, and returns one of four fixed codes. The checks run in a fixed order, so a device that
 * reports both properties is classed as SYS_MIUI.
 */
package com.norvevio.governance.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 类描述：判断手机的系统（MIUI、EMUI、Flyme）
 */
public class PhoneType {

    private static final String SYS_EMUI = "sys_emui";
    private static final String SYS_MIUI = "sys_miui";
    private static final String SYS_FLYME = "sys_flyme";
    private static final String SYS_OTHER = "sys_other";

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";

    private PhoneType() {
        throw new UnsupportedOperationException(
                "PhoneType is not allowed to be instantiated");
    }

    /**
     * @return sys_miui、sys_emui、sys_flyme 或 sys_other
     */
    public static String getSystem() {
        if (!TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME))) {
            return SYS_MIUI;
        }
        if (!TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION))) {
            return SYS_EMUI;
        }
        // No property is checked for this third kind. It is recognised when "flyme" appears
        // anywhere in Build.DISPLAY, ignoring case.
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return SYS_FLYME;
        }
        return SYS_OTHER;
    }

    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any failure
            // yields null, which the TextUtils.isEmpty checks in getSystem treat as an absent
            // property.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
