/*
 * Pins StringUtil's mobile number check and masking and its app version comparison, covering wrong
 * length, a non-digit, null and empty input.
 */
package com.galvovo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void mobileIsElevenDigitsFrom13To19() {
        assertTrue(StringUtil.isMobileNO("13812345678"));
        assertTrue(StringUtil.isMobileNO("19912345678"));
        // A second digit of 2 is rejected; only 3 to 9 pass.
        assertFalse(StringUtil.isMobileNO("12812345678"));
        assertFalse(StringUtil.isMobileNO("1381234567"));
        assertFalse(StringUtil.isMobileNO("138123456789"));
        assertFalse(StringUtil.isMobileNO("1381234567a"));
        assertFalse(StringUtil.isMobileNO(null));
    }

    @Test
    public void maskingHidesTheMiddleFourOfElevenDigitsOnly() {
        assertEquals("138****5678", StringUtil.changeMobile("13812345678"));
        // Anything that is not eleven characters comes back unchanged, and null stays null.
        assertEquals("1381234", StringUtil.changeMobile("1381234"));
        assertEquals("", StringUtil.changeMobile(""));
        assertNull(StringUtil.changeMobile(null));
    }

    @Test
    public void onlyANewerOfferedVersionCounts() {
        assertTrue(StringUtil.compareAppVersion("1.0.0", "1.0.1"));
        // Parts compare as numbers: 9 is less than 10, so 1.10.0 is newer, which a plain text
        // comparison would get wrong.
        assertTrue(StringUtil.compareAppVersion("1.9.0", "1.10.0"));
        assertTrue(StringUtil.compareAppVersion("1.0", "1.0.1"));
        // An offered version that only drops a trailing zero part is not newer, while an extra
        // non-zero part, as in 1.0.1 against 1.0, is newer.
        assertFalse(StringUtil.compareAppVersion("1.0.0", "1.0"));
        assertFalse(StringUtil.compareAppVersion("2.0.0", "1.9.9"));
    }
}
