package com.zebra.pedia.home.service.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDialogHelperTest {

    @Test
    fun freshInstallStoresTheInstallTimeOnceAndReadsItBack() {
        assertEquals(-1L, HomeDialogHelper.getAppFirstInstallTime())

        val before = System.currentTimeMillis()
        HomeDialogHelper.trickUpdateAppFirstInstall()
        val stored = HomeDialogHelper.getAppFirstInstallTime()
        // No old scene was ever requested, so the install counts as fresh and the (server) time is kept.
        assertTrue(stored >= before)

        // The key now exists, so a second call changes nothing.
        HomeDialogHelper.trickUpdateAppFirstInstall()
        assertEquals(stored, HomeDialogHelper.getAppFirstInstallTime())
    }
}
