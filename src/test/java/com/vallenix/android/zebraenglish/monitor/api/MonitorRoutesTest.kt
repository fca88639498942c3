/*
 * Runs the start tasks, then asks ZebraMonitorApi for a video monitor and an audio monitor. It
 * drives each through a few playback callbacks and reads back what they recorded, then looks up
 * two services and two config managers. Each check on a concrete type also proves which
 * implementation the router hands back.
 */
package com.vallenix.android.zebraenglish.monitor.api

import com.vallenix.android.pedia.unity.config.PediaUnityConfigManager
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.lib.pediaUnity.config.PediaUnityConfig
import com.zebra.android.service.zebraPush.ZebraPushConfigManager
import com.zebra.service.error.report.ErrorReportService
import com.zebra.service.memory.monitor.MemoryMonitorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AudioPlaybackMonitor
import unnamed.RouterUtils
import unnamed.VideoMonitorImpl

/**
 * The monitor services are found through the router as the players find them (ZebraMonitorApi by
 * interface), a video monitor follows one playback, and the push and unity configs are found by path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MonitorRoutesTest {

    @Test
    fun monitorServicesAndConfigsAreFoundByTheirRoutes() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        // The arguments 1, 2, "page", 3, false and null only need to be accepted; none of them is
        // checked below.
        val video = ZebraMonitorApi.createVideoMonitor(1, 2, "page", 3, false, null)
        assertTrue(video is VideoMonitorImpl)
        video!!.setVideoUrl("https://media.example/video.mp4")
        // The 12000 ms and the 640 by 360 size passed here are what the checks below read back, as
        // a duration of 12000 and a resolutionRatio of "640x360".
        video.onProgress(12000L, 640, 360)
        video.onStop()
        // onPrepared comes after onStop, and playerState is checked as 1 after this sequence.
        video.onPrepared()
        assertEquals("640x360", (video as VideoMonitorImpl).resolutionRatio)
        assertEquals(12000L, video.duration)
        assertEquals(1, video.playerState)

        val audio = ZebraMonitorApi.createAudioMonitor(1, 2, "page", 3)
        assertTrue(audio is AudioPlaybackMonitor)
        audio!!.setAudioUrl("https://media.example/audio.mp3")
        // The 3000 passed here is read back as the audio monitor's duration below.
        audio.onDuration(3000L)
        assertEquals(3000L, (audio as AudioPlaybackMonitor).duration)
        assertEquals(1, audio.playerState)

        assertNotNull(RouterUtils.getService(ErrorReportService::class.java))
        assertNotNull(RouterUtils.getService(MemoryMonitorService::class.java))
        // The push config's default native url is compared literally, which pins the exact
        // configuration found through the router.
        assertEquals("native://homeTab?index=0", ZebraPushConfigManager.config.defaultPushNativeUrl)
        assertTrue(PediaUnityConfigManager.config is PediaUnityConfig)
    }
}
