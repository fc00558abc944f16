package com.norvevio.commonlib.utils;

import java.math.BigDecimal;

/**
 * .在我们日常进行价格计算时，经常会碰到与浮点运算，出现误差的情况 大多是由于数据类型定义不当，从而造成的四舍五入、精度缺失等计算错误和异常
 * .针对此问题，编写了此类帮助文档。
 * 在这里为系统提供浮点数的加减乘除。
 * 直接使用其类中的静态的add()、subtract()、multiply()和divide()方法即可
 */
public class FloatCalculator {

    /**
     * 提供精确的加法运算。
     *
     * @param v1
     *            被加数
     * @param v2
     *            加数
     * @return 两个参数的和
     */
    public static float add(float v1, float v2) {
        // Building from the float's decimal string keeps its short form, so 0.1f becomes exactly
        // 0.1 and not its binary expansion. NaN or infinity throws NumberFormatException. The
        // result goes back through floatValue, so it is rounded again to float precision.
        BigDecimal b1 = new BigDecimal(v1 + "");
        BigDecimal b2 = new BigDecimal(v2 + "");
        return b1.add(b2).floatValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1
     *            被减数
     * @param v2
     *            减数
     * @return 两个参数的差
     */
    public static float subtract(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(v1 + "");
        BigDecimal b2 = new BigDecimal(v2 + "");
        return b1.subtract(b2).floatValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1
     *            被乘数
     * @param v2
     *            乘数
     * @return 两个参数的积
     */
    public static float multiply(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(v1 + "");
        BigDecimal b2 = new BigDecimal(v2 + "");
        return b1.multiply(b2).floatValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     * 默认保留两位小数，四舍五入
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @return 两个参数的商
     */
    public static float divide(float v1, float v2) {
        // Two decimal places, rounded half up. For example, 1 / 3 gives 0.33 and 2 / 3 gives 0.67.
        return divide(v1, v2, 2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字按round_mode取舍。
     *
     * @param v1
     *            被除数
     * @param v2
     *            除数
     * @param scale
     *            表示表示需要精确到小数点以后几位。
     * @param round_mode
     *            某一指定的取舍策略。
     * @return 两个参数的商
     */
    public static float divide(float v1, float v2, int scale, int round_mode) {
        // round_mode takes the BigDecimal.ROUND_* constants. A zero divisor throws
        // ArithmeticException.
        BigDecimal b1 = new BigDecimal(v1 + "");
        BigDecimal b2 = new BigDecimal(v2 + "");
        return b1.divide(b2, scale, round_mode).floatValue();
    }
}
