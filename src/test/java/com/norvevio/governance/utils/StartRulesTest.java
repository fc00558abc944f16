/*
 * Checks the login-name, email and password rules of VerifyUtil and the version order of
 * XUtil.compareVersion against fixed samples, run under Robolectric.
 */
package com.norvevio.governance.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the login screen and the version check rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    @Test
    public void loginNameIsAMobileNumberOrAnEmail() {
        assertTrue(VerifyUtil.isLoginName("13800000001"));
        assertTrue(VerifyUtil.isEmail("grid.worker@example.com"));
        // Ten digits, a leading 2 and a leading space each fail, while eleven digits starting with
        // 1 pass, so the input is not trimmed before the check.
        assertFalse(VerifyUtil.isLoginName("1380000000"));
        assertFalse(VerifyUtil.isLoginName("23800000001"));
        assertFalse(VerifyUtil.isLoginName(" 13800000001"));
        assertFalse(VerifyUtil.isEmail("grid.worker@"));
    }

    @Test
    public void passwordHasLettersAndDigitsSixToSixteen() {
        assertTrue(VerifyUtil.isPassWord("abc123"));
        assertTrue(VerifyUtil.isPassWord("abcdefgh12345678"));
        assertFalse(VerifyUtil.isPassWord("abc12"));
        assertFalse(VerifyUtil.isPassWord("abcdefgh123456789"));
        // Eight digits alone and eight letters alone both fail, so a password needs letters and
        // digits together.
        assertFalse(VerifyUtil.isPassWord("12345678"));
        assertFalse(VerifyUtil.isPassWord("abcdefgh"));
        assertFalse(VerifyUtil.isPassWord("abc 1234"));
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        assertEquals(1, XUtil.compareVersion("1.2.0", "1.0.0"));
        // Parts compare as numbers, so 10 beats 9; a missing part matches 0, so 1.0 equals 1.0.0.
        assertEquals(1, XUtil.compareVersion("1.0.10", "1.0.9"));
        assertEquals(0, XUtil.compareVersion("1.0", "1.0.0"));
        assertEquals(-1, XUtil.compareVersion("1.0.0", "1.0.1"));
    }
}
