/*
 * Round-trips a UserPoint through UserPointHelper. setUp gives ReportManager2 a logger whose
 * context is the Robolectric application. The test stores a point, reads it back and compares
 * userId and updatedTime, then stores null and expects null back.
 */
package com.vallenix.android.zebraenglish.episode.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.vallenix.android.zebraenglish.data.UserPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ReportManager2;

/** The user's points are kept as JSON in the user store and read back; clearing them removes the entry. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserPointHelperStoreTest {

    @Before
    public void setUp() {
        // Set before any helper call. Its getContext returns the Robolectric application, the only
        // Context this test provides.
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
    public void keepsTheUserPointsInTheUserStore() {
        UserPoint point = new UserPoint();
        point.setUserId(5);
        point.setUpdatedTime(7L);
        // The values 5 and 7 differ, so swapped or dropped fields fail the checks below.
        UserPointHelper.INSTANCE.setUserPointMayNull(point);

        UserPoint read = UserPointHelper.INSTANCE.getUserPointMayNull();
        assertNotNull(read);
        assertEquals(5, read.getUserId());
        assertEquals(7L, read.getUpdatedTime());

        // Storing null must clear the point rather than leave the old one readable.
        UserPointHelper.INSTANCE.setUserPointMayNull(null);
        assertNull(UserPointHelper.INSTANCE.getUserPointMayNull());
    }
}
