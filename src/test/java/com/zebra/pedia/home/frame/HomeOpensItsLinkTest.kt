/*
 * Opens the home through the helper with a settings link and checks which activity it asked for.
 * It then builds that activity from the recorded intent and lets the run settle so the link can be
 * routed. Every activity started after that is drained, and the settings screen must be among
 * them.
 */
package com.zebra.pedia.home.frame

import android.app.Activity
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CommonHelper

/**
 * A start with a link (the welcome screen hands its link on with openHome): the home opens on its
 * tab and, once it shows, routes the link, here the settings screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.frame.usecase"])
class HomeOpensItsLinkTest {

    private val run = HomeStandInRun(emptyMap())

    @After
    fun tearDown() = run.stop()

    @Test
    fun homeOpenedWithALinkRoutesIt() {
        run.startProcess()
        CommonHelper.openHome(run.app, 0, "native://settings")
        // Under Robolectric the start is only recorded, so the intent is read back from the
        // application rather than launched.
        val home = shadowOf(run.app).nextStartedActivity
        assertEquals("com.zebra.pedia.home.frame.activity.HomeActivity", home.component!!.className)

        // Building from the recorded intent keeps its extras, the link among them, and loads the
        // very class whose name was just asserted.
        Robolectric.buildActivity(Class.forName(home.component!!.className).asSubclass(Activity::class.java), home).setup()
        run.settle(4)

        val opened = generateSequence { shadowOf(run.app).nextStartedActivity }.map { it.component?.className }.toList()
        // The whole list of drained class names is the failure message, so a miss shows what was
        // opened instead.
        assertTrue(opened.toString(), SettingActivity::class.java.name in opened)
    }
}
