/*
 * Parses malformed animation JSON through the safe view. Lottie's task executor is first swapped
 * for one that runs each task immediately on the calling thread, and the test then checks that the
 * view has no composition. The executor is a static field, so it is restored in finally even when
 * the assertion fails.
 */
package com.vallenix.android.zebralottie

import com.airbnb.lottie.LottieTask
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor

/** An animation that cannot be parsed leaves the safe view empty instead of crashing the app. */
@RunWith(RobolectricTestRunner::class)
class SafeLottieAnimationViewTest {

    @Test
    fun aBrokenAnimationDoesNotThrow() {
        val previous = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { it.run() }
        try {
            val view = SafeLottieAnimationView(RuntimeEnvironment.getApplication())

            view.setAnimationFromJson("{ not a lottie file", "broken")
            // Idling runs anything Lottie posted back to the main thread before the composition is
            // checked.
            ShadowLooper.idleMainLooper()

            assertNull(view.composition)
        } finally {
            LottieTask.EXECUTOR = previous
        }
    }
}
