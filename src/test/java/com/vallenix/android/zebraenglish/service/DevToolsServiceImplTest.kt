package com.vallenix.android.zebraenglish.service

import android.provider.Settings
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.debugWindow.DebugWindow
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/**
 * The dev tools service's debug window switch: it is on only when the stored switch is on and the
 * app may draw over other apps; the stored value is read back from the debug property store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class DevToolsServiceImplTest {

    @Test
    fun debugWindowNeedsTheStoredSwitchAndTheOverlayPermission() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        DebugWindow.context = app
        val service = DevToolsServiceImpl()

        ShadowSettings.setCanDrawOverlays(true)
        service.setDebugWindowEnabled(true)
        assertTrue(service.debugWindowEnabled())

        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(service.debugWindowEnabled())

        ShadowSettings.setCanDrawOverlays(true)
        service.setDebugWindowEnabled(false)
        assertFalse(service.debugWindowEnabled())
        assertTrue(Settings.canDrawOverlays(app))
    }
}
