/*
 * Checks user input against four precompiled regular expressions. Every check goes through
 * matches, which returns false for null or empty strings before any pattern runs.
 */
package com.norvevio.governance.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 类描述：输入校验工具类
 */
public class VerifyUtil {

    /**
     * 登录名：大陆手机号，1[3-9]开头的11位数字
     */
    private static final Pattern LOGIN_NAME = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 邮箱
     */
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 密码：6-16位字母和数字，至少包含一个字母和一个数字
     */
    private static final Pattern PASSWORD = Pattern.compile(
            "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$");

    /**
     * 网址：http或https开头
     */
    private static final Pattern URL = Pattern.compile("^(?i)https?://[^\\s]+$");

    private VerifyUtil() {
        throw new UnsupportedOperationException(
                "VerifyUtil is not allowed to be instantiated");
    }

    /**
     * 是否为合法的登录名（手机号）
     */
    public static boolean isLoginName(String str) {
        return matches(LOGIN_NAME, str);
    }

    /**
     * 是否为合法的邮箱
     */
    public static boolean isEmail(String str) {
        return matches(EMAIL, str);
    }

    /**
     * 是否为合法的密码
     */
    public static boolean isPassWord(String str) {
        // For example, "abc123" passes. "abcdef" fails the digit lookahead, and "abc12" is one
        // character short of the minimum of 6.
        return matches(PASSWORD, str);
    }

    /**
     * 是否为合法的url
     */
    public static boolean isUrl(String str) {
        return matches(URL, str);
    }

    private static boolean matches(Pattern pattern, String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // matches() tests the whole string, so "13812345678" passes LOGIN_NAME but the same number
        // with a leading space fails.
        return pattern.matcher(str).matches();
    }
}
