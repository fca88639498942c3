package com.vallenix.android.chinese.episode.view

import android.os.Looper
import com.google.android.exoplayer2.SimpleExoPlayer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The play watcher reports a failure only for a stall or a position past the end of the media. */
@RunWith(RobolectricTestRunner::class)
class PlayFailHelperTest {

    @Test
    fun watchingBeforeTheMediaIsPreparedReportsNoFailure() {
        val player = SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        var failures = 0
        val helper = PlayFailHelper(player, { emptyMap() }) { failures++ }

        // no media yet, so the duration is unknown
        helper.startWatch("https://v/clip.mp4")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(0, failures)
        helper.stopWatch()
        player.release()
    }
}
