package com.vallenix.android.zebraenglish.audioplayer.util

import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.media.play.MediaPlayService
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.media.ZebraMediaServiceApi
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A page that plays a recording (as the record pages do). */
class AudioHostActivity : YtkActivity()

/**
 * The media service's audio helper binds the play service the manifest declares (by its class), plays
 * a local audio file through the service's player, and tells its listener when the clip ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MediaAudioPlayHelperTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.installProviders(app)
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun bindsThePlayServiceAndPlaysALocalFile() {
        val declared = app.packageManager.getServiceInfo(ComponentName(app, MediaPlayService::class.java), 0)
        assertEquals(MediaPlayService::class.java.name, declared.name)
        // Android creates the bound service and hands its binder to the connection
        val service = Robolectric.buildService(MediaPlayService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, MediaPlayService::class.java), declared.let { ComponentName(app, it.name) },
            service.onBind(null))
        // a 3 s clip, as the player reads it
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        val clip = File(app.cacheDir, "voice.m4a").apply { writeBytes(ByteArray(64)) }

        val activity = Robolectric.buildActivity(AudioHostActivity::class.java).setup().get()
        var completed = 0
        val helper = ZebraMediaServiceApi.createMediaAudioPlayHelper(activity, object : AudioPlayHelper.PlaybackListener {
            override fun onPrepared(duration: Int) {}
            override fun onComplete() { completed++ }
        }, false) as MediaAudioPlayHelper
        helper.bindMediaPlayService()
        shadowOf(Looper.getMainLooper()).idle()
        helper.play(clip.path)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(helper.playing)
        assertTrue(service.mediaPlayer.isPlaying)
        assertEquals(3000, service.mediaPlayer.duration)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, completed)
        assertEquals(false, helper.playing)
        helper.release()
    }
}
