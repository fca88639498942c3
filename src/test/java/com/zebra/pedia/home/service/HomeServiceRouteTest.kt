package com.zebra.pedia.home.service

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.biz.home.HomeServiceApi
import com.zebra.pedia.home.frame.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home service the welcome screen calls (HomeServiceApi, route
 * /homeService___device_phone/HomeService) is the app's HomeServiceImpl: the home screen it names
 * is HomeActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class HomeServiceRouteTest {

    @Test
    fun homeServiceRouteNamesTheHomeScreen() {
        assertEquals(HomeActivity::class.java, HomeServiceApi.getHomeActivityClass())
        assertEquals(HomeActivity::class.java.name, HomeServiceApi.getHomeActivityName())
    }
}
