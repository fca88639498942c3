package com.zebra.pedia.home.service

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.pedia.home.service.internal.AppLinkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The homeSupport route group: the home support service the welcome screen calls
 * (HomeSupportServiceApi, route /homeSupport/HomeSupportService) is the app's HomeSupportServiceImpl,
 * whose app-link manager is AppLinkManager; the settings route of the same group opens SettingActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class HomeSupportServiceRouteTest {

    @Test
    fun homeSupportServiceAndSettingsScreenAreFoundByTheirRoutes() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        assertSame(AppLinkManager, HomeSupportServiceApi.getAppLinkManager())

        val postcard = ARouter.getInstance().build("/homeSupport/SettingActivity")
        LogisticsCenter.completion(postcard)
        assertEquals(SettingActivity::class.java, postcard.destination)
    }
}
