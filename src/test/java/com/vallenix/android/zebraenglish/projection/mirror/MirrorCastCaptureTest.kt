package com.vallenix.android.zebraenglish.projection.mirror

import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.os.Looper
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A page with the cast entry, as a course page has. */
class MirrorCastPage : YtkActivity()

/**
 * Screen casting as the projection screen runs it: the device list finds the receiver, choosing it connects, the
 * connect starts the mirror (the cast SDK's screen capture: its virtual display and video encoder), the chooser
 * opened during it stays open, and the stop action of the mirroring notification (MirrorStopReceiver) stops it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.hpplay.component.screencapture"])
class MirrorCastCaptureTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        idle()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The capture draws on its own EGL thread, which hands the display creation back to the main thread. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
    }

    private fun captureDisplays(): List<String> {
        val displays = RuntimeEnvironment.getApplication().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        return displays.displays.map { it.name }.filter { it == "ScreenCastThread-display" }
    }

    @Test
    fun choosingReceiverMirrorsScreenUntilNotificationStopsIt() {
        LelinkSourceSDK.getInstance().addReceiver(LelinkServiceInfo("Living room", "u1", null, "Lelink", "192.0.2.7"))
        runBlocking { ProjectionManager.startBrowseIfNeeded() }
        idle()
        val device = ProjectionManager.browseResult.value!!.second.single()
        assertEquals("Living room", device.target.name)

        // What a tap on the device in the list does: it becomes the connected device, then the connect runs.
        ProjectionManager.connectedDevice = device
        runBlocking { ProjectionManager.connectMirrorTVProjection(null) }
        idleUntil { LelinkSourceSDK.getInstance().isMirroring }
        assertTrue(ProjectionManager.projecting)
        assertTrue(device.enabled)
        assertTrue(LelinkSourceSDK.getInstance().isMirroring)
        assertEquals(listOf("ScreenCastThread-display"), captureDisplays())
        assertEquals(ProjectionPlayState.PLAYING, ProjectionManager.playState().value)

        // The cast entry tapped during the mirror opens the chooser, which stays open to offer the end.
        val page = Robolectric.buildActivity(MirrorCastPage::class.java).setup().get()
        MirrorProjectionChooseDialogUtils.showMirrorProjectionChooseDialog(page, null)
        idle()
        val chooser = page.supportFragmentManager.fragments.filterIsInstance<MirrorProjectionChooseDialog>().single()
        assertTrue(chooser.dialog!!.isShowing)

        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.hpplay.source.mirror.stop").setPackage(app.packageName))
        idleUntil { captureDisplays().isEmpty() }
        assertFalse(LelinkSourceSDK.getInstance().isMirroring)
        assertEquals(emptyList<String>(), captureDisplays())
        assertEquals(ProjectionPlayState.PLAYING_STOP, ProjectionManager.playState().value)
    }
}
