package com.zebra.pedia.home.hd.service

import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.biz.home.HomeService
import com.zebra.pedia.home.hd.activity.HomeNewHDActivityV2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * On an HD device the router rewrites the home service's "___device_auto" path to the HD one: the
 * service found there sends the start to the HD home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class HomeHDServiceRouteTest {

    @Test
    fun hdHomeServiceRouteNamesTheHdHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val service = ARouter.getInstance().build("/homeService___device_hd/HomeService").navigation() as HomeService

        assertEquals(HomeNewHDActivityV2::class.java, service.getHomeActivityClass())
        assertEquals(HomeNewHDActivityV2::class.java.simpleName, service.getHomeActivitySimpleName())
    }
}
