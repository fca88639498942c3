package com.zebra.pedia.home.service.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import unnamed.ReportManager2
import unnamed.RouterInitializer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDialogHelperTest {
    @Before
    fun setUp() {
        // The app's context as the start's InitYtk step hands it over, then the router.
        ReportManager2.getInstance().logger = object : ReportManager2.ReportLogger() {
            override fun getTag(): String = "test"
            override fun getContext(): android.content.Context = RuntimeEnvironment.getApplication()
        }
        RouterInitializer.init(RuntimeEnvironment.getApplication())
    }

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
