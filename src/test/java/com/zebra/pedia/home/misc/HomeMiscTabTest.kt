/*
 * Builds the app start through HomeStandInRun with one /mine/config reply and signs in user 4242.
 * It then opens the home, finds its HomeMiscFragment and taps the MISC label inside the tab bar.
 * The child line is checked as absent before the tap, so it can only appear once the tab is shown.
 */
package com.zebra.pedia.home.misc

import android.view.View
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.android.common.model.User
import com.zebra.pedia.home.frame.fragment.HomeWrapperFragment
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The "mine" tab of a signed-in user: a tap on its slot in the home's tab bar opens it, and on
 * showing it asks the stand-in for the mine config and shows the child's line it answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.misc.api"])
class HomeMiscTabTest {

    private val run = HomeStandInRun(mapOf(
        "/mine/config" to """{"code":0,"data":{"mine":{"name":"Lily","birthDayText":"Lily is 3 years old"}}}"""
    ))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun tabBarOpensTheMineTabWithTheAnsweredChildLine() {
        run.startProcess()
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        // single fails unless openHome's fragments hold exactly one HomeMiscFragment.
        val mine = run.openHome().single { it is HomeMiscFragment }
        assertTrue("Lily is 3 years old" !in HomeStandInRun.texts(mine))

        val home = mine.requireParentFragment() as HomeWrapperFragment
        // click searches by text, so the name resource of the slot at MISC's ordinal is resolved
        // to the label string.
        val label = run.app.getString(home.getViewModel().tabSlots.value[HomePageTab.MISC.ordinal].tabInfo.name)
        // tabContainer is looked up by name at run time, and the !! below fails the test if the
        // home's view has no such view.
        val tabBar = home.requireView().findViewById<View>(run.app.resources.getIdentifier("tabContainer", "id", run.app.packageName))
        HomeStandInRun.click(tabBar!!, label)
        run.settle(3)

        assertEquals(HomePageTab.MISC, home.getCurrentTab())
        // The message is the list of texts, so a failure shows what the tab did display.
        assertTrue(HomeStandInRun.texts(mine).toString(), "Lily is 3 years old" in HomeStandInRun.texts(mine))
    }
}
