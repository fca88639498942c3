package com.vallenix.android.zebraenglish.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.mmkv.Preference
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.eye.protect.EyeProtectServiceApi
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.EyeProtectSettings

/** A course page that checks eye protection before it plays, as the course cover does. */
class EyeTipsCourseActivity : YtkActivity()

/**
 * The first time a course plays with eye protection on and no camera permission, the eye
 * protection check shows the camera tips; its OK closes them, marks them shown and asks for the
 * camera. A refusal is remembered (next time the denied alert shows instead) and the course goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class EyeCameraTipsDialogTest {
    @Before
    fun setUp() {
        // as the process starts: the startup provider runs the startup graph
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun tipsOkAsksForTheCameraAndRemembersARefusal() {
        EyeProtectSettings.setOpen(true)
        val controller = Robolectric.buildActivity(EyeTipsCourseActivity::class.java).setup()
        val activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val presenter = EyeProtectServiceApi.createEyeProtectSettingsPresenter(activity, null)
        var played = false
        activity.lifecycleScope.launch {
            presenter.checkOpenWhenUse()
            played = true
        }
        ShadowLooper.idleMainLooper()

        val tips = activity.supportFragmentManager.fragments.filterIsInstance<EyeCameraTipsDialog>().single()
        tips.dialog!!.findViewById<View>(R.id.ok)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(tips.isAdded)
        val tipsShown by Preference("camera_permission_tips_for_eye_show", false)
        assertTrue(tipsShown)
        assertFalse(played)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()

        val cameraDenied by Preference("camera_permission_for_eye_denied", false)
        assertTrue(cameraDenied)
        assertTrue(played)
        controller.pause().stop().destroy()
    }
}
