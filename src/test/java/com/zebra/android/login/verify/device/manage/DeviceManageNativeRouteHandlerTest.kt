package com.zebra.android.login.verify.device.manage

import com.vallenix.android.zebraenglish.StartRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import unnamed.AppContextProvider
import unnamed.RouterInitializer

/**
 * "native://deviceList" (the learning settings' device row) opens the device list screen through
 * its route in the LoginVerify group.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceManageNativeRouteHandlerTest {
    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        // ARouter is started as the program starts it: the route index classes read from the class path
        RouterInitializer.init(RuntimeEnvironment.getApplication())
        StartRun.pointRouterAt(RuntimeEnvironment.getApplication())
    }

    @Test
    fun deviceListOpensTheDeviceManageScreen() {
        val handler = DeviceManageNativeRouteHandler()
        assertTrue(handler.getValidNativePatterns().contains("deviceList"))
        assertTrue(handler.route("deviceList", mutableMapOf(), null))

        val intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DeviceManageActivity::class.java.name, intent.component!!.className)
    }
}
