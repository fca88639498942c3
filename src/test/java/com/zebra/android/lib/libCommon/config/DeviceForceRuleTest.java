package com.zebra.android.lib.libCommon.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The forced-device rule: brand and model both set, compared trimmed and ignoring case. */
public class DeviceForceRuleTest {
    @Test
    public void matchesTrimmedBrandAndModelIgnoringCaseAndNeedsBoth() {
        DeviceForceRule rule = new DeviceForceRule();
        rule.setBrand(" Acme ");
        rule.setModel("Tab-10");

        assertTrue(rule.matches("acme", " TAB-10 "));
        assertFalse(rule.matches("acme", "Tab-11"));

        rule.setModel(null);
        assertFalse(rule.matches("acme", "Tab-10"));
    }
}
