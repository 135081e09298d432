package com.galvovo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void onlyANewerOfferedVersionCounts() {
        assertTrue(StringUtil.compareAppVersion("1.0.0", "1.0.1"));
        assertTrue(StringUtil.compareAppVersion("1.9.0", "1.10.0"));
        assertTrue(StringUtil.compareAppVersion("1.0", "1.0.1"));
        assertFalse(StringUtil.compareAppVersion("1.0.0", "1.0"));
        assertFalse(StringUtil.compareAppVersion("2.0.0", "1.9.9"));
    }
}
