/*
 * Converts between millisecond timestamps and date strings in the device's default time zone. The
 * three transfer methods format through one helper. transferStringToDate tries the full date-time
 * pattern before the date-only one and returns null for null or unparsable input.
 */
package com.norvevio.governance.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类描述：日期格式转换工具类
 */
public class DateUtil {

    private static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_DATE = "yyyy-MM-dd";
    private static final String PATTERN_MONTH = "yyyy-MM";

    private DateUtil() {
        throw new UnsupportedOperationException(
                "DateUtil is not allowed to be instantiated");
    }

    /**
     * 时间戳转日期，格式 yyyy-MM-dd
     */
    public static String transferToDate(long time) {
        return format(PATTERN_DATE, time);
    }

    /**
     * 时间戳转日期时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String transferToDate2(long time) {
        return format(PATTERN_DATE_TIME, time);
    }

    /**
     * 时间戳转年月，格式 yyyy-MM
     */
    public static String transferToMonth(long time) {
        return format(PATTERN_MONTH, time);
    }

    /**
     * 字符串转日期，支持 yyyy-MM-dd HH:mm:ss 和 yyyy-MM-dd，无法解析时返回null
     */
    public static Date transferStringToDate(String dateStr) {
        if (dateStr == null) {
            return null;
        }
        String[] patterns = {PATTERN_DATE_TIME, PATTERN_DATE};
        for (String pattern : patterns) {
            try {
                // A new SimpleDateFormat is made per call because that class is not thread-safe.
                // The date-time pattern goes first because parse accepts a match at the start of
                // the string and ignores the rest, so the date-only pattern would drop the time
                // from a full string.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        Logger.e("transferStringToDate error: " + dateStr);
        return null;
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
