/*
 * Soft assertions: a failed check throws AssertionError in test mode, and otherwise logs and
 * returns false so the caller can back out.
 */
package com.vallenix.zebra.live.helper;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.util.LogUtils;

public class SafeAssert {
    public static boolean assertNotNull(Object object) {
        return assertTrue(object != null);
    }

    public static boolean assertTrue(boolean condition) {
        if (condition) {
            return true;
        }
        if (LiveAndroid.getSupports().isTest()) {
            throw new AssertionError();
        }
        LogUtils.e("assert error");
        return false;
    }
}
