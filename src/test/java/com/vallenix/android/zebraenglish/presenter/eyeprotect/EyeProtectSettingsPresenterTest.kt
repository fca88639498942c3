/*
 * Stores the flags of an earlier camera denial, turns eye protection on and runs
 * EyeProtectSettingsPresenter.checkOpenWhenUse in the activity's lifecycle scope. The suspend call
 * waits while the CallbackDialog it shows is open. A click on the dialog's positive button starts
 * the app-details settings intent for this package and lets the call return, with eye protection
 * still on.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect

import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.mmkv.Preference
import com.zebra.android.common.base.YtkActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.vallenix.android.zebraenglish.StartRun
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextProvider
import unnamed.CallbackDialog
import unnamed.EyeProtectSettings

/** A page that holds the eye-protect switch, as the settings screens do. */
class EyeProtectHostActivity : YtkActivity()

/**
 * Before a course plays with eye protection on, a camera that was denied before brings up the
 * permission alert; its confirm button opens the app's settings page and the course goes on.
 */
@RunWith(RobolectricTestRunner::class)
class EyeProtectSettingsPresenterTest {

    @Test
    fun deniedCameraShowsAlertThatOpensSettings() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        StartRun.pointRouterAt(RuntimeEnvironment.getApplication())
        // Writing through the Preference delegates stores both flags as true: the camera was
        // denied after its tips were shown.
        var tipsShown by Preference("camera_permission_tips_for_eye_show", false)
        var cameraDenied by Preference("camera_permission_for_eye_denied", false)
        tipsShown = true
        cameraDenied = true
        EyeProtectSettings.setOpen(true)

        val controller = Robolectric.buildActivity(EyeProtectHostActivity::class.java).setup()
        val activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val presenter = EyeProtectSettingsPresenter(activity, null)
        var resumed = false
        // resumed turns true only once checkOpenWhenUse returns, which shows when the suspension
        // ends.
        activity.lifecycleScope.launch {
            presenter.checkOpenWhenUse()
            resumed = true
        }
        ShadowLooper.idleMainLooper()
        // It is still false after the looper is drained, because the check is waiting on the
        // dialog.
        assertFalse(resumed)

        // single() fails unless exactly one CallbackDialog was added.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CallbackDialog>().single()
        assertTrue(dialog.binding.ytkfdialogDesc.text.isNotEmpty())
        dialog.binding.btnPositive.performClick()
        ShadowLooper.idleMainLooper()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:" + activity.packageName, started.dataString)
        assertTrue(resumed)
        assertTrue(EyeProtectSettings.getOpen())
        // Destroying the activity also cancels its lifecycleScope.
        controller.pause().stop().destroy()
    }
}
