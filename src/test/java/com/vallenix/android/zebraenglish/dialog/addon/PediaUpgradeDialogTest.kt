package com.vallenix.android.zebraenglish.dialog.addon

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.dialog.DialogType
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.pedia.home.frame.activity.HomeActivity
import com.zebra.pedia.home.service.internal.HomeDialogHelper
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.ActivityManager2
import unnamed.ViewIdResources

/**
 * The upgrade dialog as the home's upgrade check shows it (the home dialog helper, type UPDATE):
 * an optional upgrade shows the change log and closes on its close button, telling the helper;
 * a forced one has no close button, but a change of user still closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.vallenix.engine"])
class PediaUpgradeDialogTest {

    @Before
    fun setUp() {
        // a new process: the activity tracker (which the helper asks for the screen on top) is not
        // yet registered with this application
        ActivityManager2::class.java.getDeclaredField("registered").apply { isAccessible = true }.setBoolean(null, false)
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        // as the start's lib-common IO task does (it may still be running on its pool thread)
        ActivityManager2.initialize()
    }

    private var home: ActivityController<HomeActivity>? = null

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
        // the helper is a process-wide object
        HomeDialogHelper.clear()
        StartRun.endProcess()
    }

    private fun showUpgrade(forced: Boolean, onHide: (BaseHomeDialogFragment) -> Unit): PediaUpgradeDialog {
        val routes = HashMap<String, RouteMeta>()
        `ARouter$$Group$$home`().loadInto(routes)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), routes.getValue("/home/homeActivity").destination)).setup()
        home = controller
        ShadowLooper.idleMainLooper()
        HomeSupportServiceApi.homeDialogHelper.showDialog(
            DialogType.UPDATE,
            "UpgradeDialog.forced" to forced,
            "UpgradeDialog.change_log" to "1. Faster start",
            onDialogHide = onHide
        )
        ShadowLooper.idleMainLooper()
        return controller.get().supportFragmentManager.fragments.filterIsInstance<PediaUpgradeDialog>().single()
    }

    @Test
    fun optionalUpgradeShowsTheChangeLogAndCloses() {
        var hidden: BaseHomeDialogFragment? = null
        val upgrade = showUpgrade(false) { hidden = it }
        val dialog = upgrade.dialog!!
        assertEquals("1. Faster start", dialog.findViewById<TextView>(ViewIdResources.changeLogTv)!!.text.toString())

        // the tap comes a second after the dialog shows (taps close after the last one are dropped)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        dialog.findViewById<View>(ViewIdResources.cancelTv)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
        assertSame(upgrade, hidden)
        assertFalse(HomeDialogHelper.dialogShowing)
    }

    @Test
    fun forcedUpgradeHasNoCloseButUserChangeClosesIt() {
        var hidden: BaseHomeDialogFragment? = null
        val upgrade = showUpgrade(true) { hidden = it }
        val dialog = upgrade.dialog!!
        assertEquals(View.GONE, dialog.findViewById<View>(ViewIdResources.cancelTv)!!.visibility)

        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(Intent("on_user_changed"))
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
        assertSame(upgrade, hidden)
    }
}
