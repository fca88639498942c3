package com.vallenix.zebra.live.replay.player

import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The replay clock: a speed change while the clock is frozen (a loading stall) leaves the progress
 * where it stopped.
 */
@RunWith(RobolectricTestRunner::class)
class NptTimerTest {

    @Test
    fun speedChangeDuringStallKeepsProgress() {
        val timer = NptTimer(5000L)
        timer.setElapse(true)
        SystemClock.sleep(1000)
        // The stream runs dry: the clock stops at 6000 for a 3 s stall.
        timer.setElapse(false)
        SystemClock.sleep(3000)
        timer.setSpeed(2f)
        assertEquals(6000L, timer.currentNpt)

        timer.setElapse(true)
        SystemClock.sleep(500)
        assertEquals(7000L, timer.currentNpt)
    }
}
