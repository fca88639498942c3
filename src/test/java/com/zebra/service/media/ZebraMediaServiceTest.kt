/*
 * Robolectric tests that resolve the play-service class through ZebraMediaServiceApi, build it
 * with Robolectric's service controller and call it directly. The first test binds the service and
 * checks that the binder's callback is the service itself. It then prepares a file that was never
 * written and expects -1004 at the playback listener. The second test makes the shadow media
 * player report a 3000 ms clip, prepares a 64-byte file and advances the main looper one second at
 * a time, expecting the position to grow by 1000 each step.
 */
package com.zebra.service.media

import android.app.Service
import android.content.Intent
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.media.play.MediaPlayService
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.CallbackBinder
import unnamed.MediaPlayCallback

/**
 * The media service, found through its route group, names its play service; bound, that service
 * hands itself out through its binder and reports a local clip it cannot read as error -1004.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ZebraMediaServiceTest {

    @Test
    fun playServiceFromTheMediaServiceReportsAnUnreadableClip() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        @Suppress("UNCHECKED_CAST")
        val cls = ZebraMediaServiceApi.getMediaPlayServiceCls() as Class<out Service>
        val service = Robolectric.buildService(cls).create().get()
        val binder = service.onBind(Intent(app, cls)) as CallbackBinder
        // assertSame proves the binder returns the very service instance, not another object.
        assertSame(service, binder.callback)

        // error stays 0 unless onError fires, and no looper is idled before the assertion, so the
        // callback has to arrive within prepareLocal itself.
        var error = 0
        (service as MediaPlayService).playbackListener = object : MediaPlayCallback {
            override fun onError(what: Int) {
                error = what
            }

            override fun onCompletion() {}
        }
        // Nothing creates this file in the cache dir, so preparing it cannot read a clip.
        service.prepareLocal(File(app.cacheDir, "missing.m4a").path)
        assertEquals(-1004, error)
    }

    @Test
    fun positionReadOnceASecondFollowsPlayback() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        // a 3 s clip, as the player reads it
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        // The 64 zero bytes only make the file exist; the clip's length comes from the media info
        // provider above.
        val clip = File(app.cacheDir, "clip.m4a").apply { writeBytes(ByteArray(64)) }

        @Suppress("UNCHECKED_CAST")
        val cls = ZebraMediaServiceApi.getMediaPlayServiceCls() as Class<out Service>
        val service = Robolectric.buildService(cls).create().get() as MediaPlayService
        service.prepareLocal(clip.path)

        // Idling one second runs what the main looper has due in that time; 1000 and then 2000
        // show that prepareLocal also starts playback, still inside the 3000 ms clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1000, service.currentPosition)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2000, service.currentPosition)
    }
}
