/*
 * Carries the same guard methods and messages as CheckParamsUtils. ActivityUtils calls
 * CheckParamsUtils, so changes here do not reach it.
 */
package com.norvevio.commonlib.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;

public class CheckParmasUtils {

    public static void checkObjectNull(Object obj) {
        checkObjectNull(obj, "param == null");
    }

    /**
     * The tip becomes the NullPointerException message, so callers can name the failing argument.
     */
    public static void checkObjectNull(Object obj, @NonNull String tip) {
        if (obj == null) {
            throw new NullPointerException(tip);
        }
    }

    public static void checkIntRange(int num, int min, int max) {
        checkIntRange(num, min, max, "param's Range is " + min + " to " + max);
    }

    /**
     * Passes when min <= num <= max. For num 0, min 1 and max 3 it throws IllegalArgumentException
     * with the supplied message.
     */
    public static void checkIntRange(int num, int min, int max, String string) {
        if (num < min || num > max) {
            throw new IllegalArgumentException(string);
        }
    }

    public static void checkStringNull(String str) {
        checkStringNull(str, "String Object is Null");
    }

    public static void checkStringNull(String str, String string) {
        if (str == null || TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(string);
        }
    }

    /**
     * Returns true for null as well as for an empty string, matching checkStringNull's failure
     * condition without throwing.
     */
    public static boolean checkStringIsNull(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean checkListIsZero(List obj) {
        return obj == null || obj.size() == 0;
    }

    public static boolean checkObjectIsNull(Object obj)
    {
        return obj == null;
    }

    public static boolean checkIntIsEquals(int num,int numParam)
    {
        return num == numParam;
    }


    /**
     * 检查数组是否为空
     * @param array 的数组
     */
    public static boolean checkArrayIsNull(Object[] array)
    {
        // Returns true for both a null array and a zero-length one.
        return array == null || array.length == 0;
    }
}
