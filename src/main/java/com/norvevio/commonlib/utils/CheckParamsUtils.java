/*
 * Provides argument guards in two styles: checkObjectNull, checkStringNull and checkIntRange throw
 * on bad input, while the check...Is... methods return a boolean and never throw.
 */
package com.norvevio.commonlib.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;

public class CheckParamsUtils {

    public static void checkObjectNull(Object obj) {
        checkObjectNull(obj, "param == null");
    }

    public static void checkObjectNull(Object obj, @NonNull String tip) {
        if (obj == null) {
            throw new NullPointerException(tip);
        }
    }

    /**
     * Bounds are inclusive: with min 1 and max 5, a num of 5 passes and 6 throws
     * IllegalArgumentException saying the range is 1 to 5.
     */
    public static void checkIntRange(int num, int min, int max) {
        checkIntRange(num, min, max, "param's Range is " + min + " to " + max);
    }

    public static void checkIntRange(int num, int min, int max, String string) {
        if (num < min || num > max) {
            throw new IllegalArgumentException(string);
        }
    }

    public static void checkStringNull(String str) {
        checkStringNull(str, "String Object is Null");
    }

    /**
     * Empty strings are rejected as well as null, both with IllegalArgumentException rather than
     * NullPointerException.
     */
    public static void checkStringNull(String str, String string) {
        if (str == null || TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(string);
        }
    }

    public static boolean checkStringIsNull(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Treats a null list the same as an empty one.
     */
    public static boolean checkListIsZero(List obj) {
        return obj == null || obj.size() == 0;
    }

    public static boolean checkObjectIsNull(Object obj) {
        return obj == null;
    }

    public static boolean checkIntIsEquals(int num, int numParam) {
        return num == numParam;
    }


    /**
     * 检查数组是否为空
     *
     * @param array 的数组
     */
    public static boolean checkArrayIsNull(Object[] array) {
        return array == null || array.length == 0;
    }
}
