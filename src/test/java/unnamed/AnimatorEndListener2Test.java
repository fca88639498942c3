/*
 * Adds an AnimatorEndListener2 wrapping a counting action to a 400 ms ValueAnimator, starts and
 * cancels it at once, and checks that the action ran exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The end action of an animation that is cancelled on its way.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimatorEndListener2Test {

    @Test
    public void cancelledAnimationRunsTheEndActionOnce() {
        final AtomicInteger runs = new AtomicInteger();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(400L);
        // The action is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        animator.addListener(new AnimatorEndListener2(() -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        }));

        animator.start();
        // Cancelling a running animator reports cancel and then end. A count of one means the
        // action is not repeated for both.
        animator.cancel();

        assertEquals(1, runs.get());
    }
}
