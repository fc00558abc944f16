/*
 * Multiplies and divides doubles through BigDecimal built from Double.toString, so each value's
 * decimal form is used. For example, mul(0.1, 3) gives 0.3 rather than 0.30000000000000004, and
 * div(10.0, 3) rounds half up to 3.33.
 */
package com.norvevio.governance.utils;

import java.math.BigDecimal;

/**
 * 类描述：精确的浮点数运算工具类
 */
public class DecimalUtils {

    /**
     * 除法不能整除时保留的小数位数
     */
    private static final int DEF_DIV_SCALE = 2;

    private DecimalUtils() {
        throw new UnsupportedOperationException(
                "DecimalUtils is not allowed to be instantiated");
    }

    /**
     * 精确的乘法运算
     */
    public static Double mul(Double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 除法运算，结果四舍五入保留两位小数
     */
    public static Double div(Double v1, double v2) {
        // A null v1 fails on unboxing, and a v2 of zero makes divide throw ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
