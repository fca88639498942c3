package com.zebra.biz.launch

import android.content.Intent
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity
import com.zebra.android.login.guide.ExperienceFlowHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * After a logout the launch service, found through the router, counts the welcome screen as not shown
 * and opens it as the only screen of a new task, telling it where the user came from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class LaunchServiceRouteTest {

    @Test
    fun logoutGoesBackToTheWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        ExperienceFlowHelper.tryMarkWelcomeShown()
        assertFalse(ExperienceFlowHelper.tryMarkWelcomeShown())

        LaunchServiceApi.onLogout()
        assertTrue(ExperienceFlowHelper.tryMarkWelcomeShown())

        LaunchServiceApi.toWelcome(null, "logout")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        assertEquals("logout", next.getStringExtra("key_from"))
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newTask, next.flags and newTask)
    }
}
