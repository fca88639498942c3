/*
 * Checks that calling stop() from inside onTick ends a started timer. The main looper's clock is
 * moved five seconds ahead, which runs every task due by then, so a tick rescheduled despite the
 * stop would push ticks past one.
 */
package com.vallenix.zebra.live.module.playercounttimer

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A timer whose tick stops it ticks no more.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerCountTimerTest {

    @Test
    fun stopInsideOnTickEndsTheTimer() {
        var ticks = 0
        val timer = object : PlayerCountTimer() {
            override fun onTick() {
                ticks++
                stop()
            }
        }
        timer.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(1, ticks)
    }
}
