/*
 * Registers one activity that resolves the market details intent for this package, then opens the
 * settings screen after the start tasks. It checks that tapping the rate row starts that intent,
 * aimed at the registered store's package. Without the registered ResolveInfo the package manager
 * shadow would resolve nothing, so the store that gets chosen comes only from this setup.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.ui.HomeTabMiscItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.HomeViewIds

/**
 * The settings screen (route /homeSupport/SettingActivity) of a user who is not logged in: no logout
 * button, and the rate row opens this app's page in the allowed store that is installed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class SettingRateRowTest {

    @Test
    fun rateRowOpensTheInstalledStore() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        // One store app on the device that can show this app's market page.
        val store = ResolveInfo().apply {
            // The activity info names a store package. The launched intent's component is expected
            // to carry this same package name.
            activityInfo = ActivityInfo().apply {
                packageName = "com.huawei.appmarket"
                name = "com.huawei.appmarket.MarketActivity"
            }
        }
        // The entry is registered only for this exact ACTION_VIEW intent, whose market details URI
        // carries the app's own package; an intent with a different URI would not match it.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + app.packageName)), store
        )

        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val activity = controller.get()
        // Lets posted start-up work run so that the views that depend on login state have their
        // final visibility before it is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, activity.findViewById<View>(HomeViewIds.logout_button)!!.visibility)

        activity.findViewById<HomeTabMiscItemView>(HomeViewIds.rate_container)!!.binding.root.performClick()
        // The started activity is read from the application's shadow, which records activities
        // started through the application context.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("market://details?id=" + app.packageName, started.dataString)
        assertEquals("com.huawei.appmarket", started.component!!.packageName)
        controller.pause().stop().destroy()
    }
}
