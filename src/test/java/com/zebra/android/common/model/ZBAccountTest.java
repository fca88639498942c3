package com.zebra.android.common.model;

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
import unnamed.Constants;
import unnamed.ReportManager2;
import unnamed.UserSessionManager;

/** The signed-in user kept in the app's preference store is read back by the account, apart from the trial user. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZBAccountTest {

    @Before
    public void setUp() {
        // the account reads the stored user once per process: start from a fresh process's state
        ZBAccount.getInstance().loginUserFetched = false;
        ZBAccount.getInstance().loginUser = null;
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
    }

    @Test
    public void readsTheStoredLoginUser() {
        // Stored as the JSON text the store keeps objects in, as a signed-in user is saved.
        ConfigReader.putString(Constants.secondaryOptions, "login.user", "{\"id\":7,\"phone\":\"13800000000\"}");

        User read = ZBAccount.getInstance().getLoginUser();
        assertEquals(7, read.getId());
        assertEquals("13800000000", read.getPhone());
        assertNull(ZBAccount.getInstance().getTrialUser());
        assertNull(ConfigReader.getString(UserSessionManager.getInstance().getPrimaryConfig(), "login.user"));
    }
}
