/*
 * Sets a user on the account service after the process has started, opens the home, then drains
 * every activity the application was asked to start. The test fails if any of their class names
 * contains "Login". Teardown clears the session before stopping the run, so the user is not left
 * behind for other tests.
 */
package com.zebra.pedia.home.frame

import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home of a signed-in user, resumed on its first tab (LESSON): no login page is opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.frame.fragment"])
class HomeLessonSignedInTest {

    private val run = HomeStandInRun(emptyMap())

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun signedInUserOnTheLessonTabIsNotSentToLogin() {
        run.startProcess()
        // The user is set only after startProcess, so the start itself runs without it. The JSON
        // carries nothing but an id.
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4343}""", User::class.java))

        run.openHome()

        // nextStartedActivity hands out each recorded start once and then null, which ends the
        // sequence. Starts without a component are dropped.
        val started = generateSequence { shadowOf(run.app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertEquals(emptyList<String>(), started.filter { "Login" in it })
    }
}
