/*
 * Checks NetworkStore against raw preference writes. setUp gives ReportManager2 a logger and nulls
 * the database and store singletons, so getInstance builds a fresh store. Values put by key
 * through ConfigReader must then come back from the store's getters. getServerTime must equal the
 * clock plus the stored delta, bounded by clock readings taken before and after the call.
 */
package com.vallenix.android.network.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ConfigReader;
import unnamed.NetworkDatabase;
import unnamed.ReportManager2;

/** The network settings store keeps the custom host and the server time delta in its preference table. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NetworkStoreTest {

    @Before
    public void setUp() {
        ReportManager2.getInstance().logger = new ReportManager2.ReportLogger() {
            @Override
            public String getTag() {
                return "test";
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        };
        NetworkDatabase.instance = null;
        NetworkStore.instance = null;
    }

    @Test
    public void storesHostAndServerTimeDelta() {
        NetworkStore store = NetworkStore.getInstance();
        // A fresh store has no custom host, so the getter returns null.
        assertNull(store.getCustomHost());

        ConfigReader.putString(store.getPreferences(), "host.custom.str", "dev");
        ConfigReader.putLong(store.getPreferences(), "time.delta", 250L);

        assertEquals("dev", store.getCustomHost());
        assertEquals(250L, store.getTimeDelta());
        long before = System.currentTimeMillis();
        long serverTime = store.getServerTime();
        // Worked bounds: with before = 1000 and the delta of 250, the server time must lie between
        // 1250 and the clock after the call plus 250.
        assertEquals(true, serverTime >= before + 250L && serverTime <= System.currentTimeMillis() + 250L);

        // Removing the key brings the getter back to null rather than to an empty string.
        ConfigReader.remove(store.getPreferences(), "host.custom.str");
        assertNull(store.getCustomHost());
    }
}
