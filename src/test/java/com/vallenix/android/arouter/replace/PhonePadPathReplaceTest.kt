package com.vallenix.android.arouter.replace

import com.zebra.pedia.home.service.HomeServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.RouterInitializer
import unnamed.RouterUtils

/**
 * The router rewrites a "___device_auto" group to the device's own one before it looks the path up:
 * on a phone, the home service path HomeAutoServiceApi asks for reaches the phone HomeServiceImpl.
 */
@RunWith(RobolectricTestRunner::class)
class PhonePadPathReplaceTest {
    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        // ARouter is started as the program starts it: the route index classes read from the class path
        RouterInitializer.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun autoDevicePathReachesThePhoneHomeService() {
        val service = RouterUtils.getServiceByPath<Any>("/homeService___device_auto/HomeService")
        assertTrue(service is HomeServiceImpl)
    }

    @Test
    fun otherPathsStayAsTheyAre() {
        val replacer = RouterUtils.getService(com.alibaba.android.arouter.facade.service.PathReplaceService::class.java)
        assertEquals("/homeSupport/SettingActivity", (replacer as PhonePadPathReplaceServiceImpl).forString("/homeSupport/SettingActivity"))
    }
}
