package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A task posted to the main thread with a delay runs once, and only after the delay. */
@RunWith(RobolectricTestRunner::class)
class ViewUtilsKt2Test {

    @Test
    fun delayedTaskRunsAfterItsDelay() {
        var runs = 0

        ViewUtilsKt2.postDelayedToMain(500L) { runs++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertEquals(0, runs)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, runs)
    }
}
