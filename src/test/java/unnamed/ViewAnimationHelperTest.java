/*
 * Starts the slide-in on a shifted, invisible view, then cancels it through the view's own
 * animator before the paused Robolectric looper lets it finish; the end action must still run
 * exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A page's slide-in whose animation is cancelled on its way.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewAnimationHelperTest {

    @Test
    public void cancelledSlideInRunsOnEndOnce() {
        final AtomicInteger runs = new AtomicInteger();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTranslationX(300f);
        view.setAlpha(0f);

        ViewAnimationHelper.animateInAndRun(view, () -> {
            runs.incrementAndGet();
            // The action is a Kotlin function type, so the Java lambda returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        view.animate().cancel();

        assertEquals(1, runs.get());
    }
}
