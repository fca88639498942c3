package com.vallenix.android.zebraenglish.misc.activity

import android.view.View
import java.util.concurrent.TimeUnit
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
 * button and no account deletion row, and the network diagnosis row opens the diagnosis screen (route
 * /homeSupport/NetworkDiagnoseActivity of the same group).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class SettingActivityTest {

    @Test
    fun loggedOutScreenOpensTheNetworkDiagnosis() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, activity.findViewById<View>(HomeViewIds.logout_button)!!.visibility)
        assertEquals(
            View.GONE,
            activity.findViewById<HomeTabMiscItemView>(HomeViewIds.write_off_container)!!.binding.root.visibility
        )

        // Well past start-up, as on a device: the row's click is no "fast click" after an earlier one.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        activity.findViewById<HomeTabMiscItemView>(HomeViewIds.net_diagnose_container)!!.binding.root.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NetworkDiagnoseActivity::class.java.name, started.component!!.className)
        controller.pause().stop().destroy()
    }
}
