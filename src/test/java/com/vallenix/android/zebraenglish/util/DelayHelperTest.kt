package com.vallenix.android.zebraenglish.util

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** With no page past the welcome page, the callback still runs, but only after the ten 100 ms waits. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@LooperMode(LooperMode.Mode.PAUSED)
class DelayHelperTest {
    @Test
    fun callbackRunsOnceAfterTheWaitsRunOut() {
        var calls = 0
        DelayHelper.delayToPassWelcomeActivity { calls++ }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(0, calls)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(1, calls)
    }
}
