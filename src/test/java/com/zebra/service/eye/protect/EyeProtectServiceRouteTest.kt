/*
 * Sets up MMKV and the startup delegates, points the router at the app, then toggles the
 * eye-protection setting and the camera permission and reads EyeProtectServiceApi after each
 * change. Only the combination of the setting being on and the camera permission being granted
 * reports the status as open.
 */
package com.zebra.service.eye.protect

import android.Manifest
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EyeProtectSettings

/**
 * The eye-protection service the settings screens call is found through its route
 * ("/EyeProtectService/EyeProtectService"): eye protection is on only while its setting is on and
 * the camera may be used.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class EyeProtectServiceRouteTest {

    @Test
    fun eyeProtectIsOnWithTheSettingAndTheCameraPermission() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        // Without this the routed lookup behind EyeProtectServiceApi has no router set up to
        // resolve it.
        StartRun.pointRouterAt(app)

        // The feature counts as enabled before anything is set, so enabled is a separate check
        // from the open status tested below.
        assertTrue(EyeProtectServiceApi.isEyeProtectEnabled())
        EyeProtectSettings.setOpen(true)
        // The setting alone is not enough while the camera permission is missing.
        assertFalse(EyeProtectServiceApi.isEyeStatusOpen())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(EyeProtectServiceApi.isEyeStatusOpen())
        EyeProtectSettings.setOpen(false)
        // The granted permission alone is not enough once the setting is off.
        assertFalse(EyeProtectServiceApi.isEyeStatusOpen())
    }
}
