/*
 * Checks that ViewClickBinder drops a second click made at the same clock time as an accepted one,
 * and accepts another click 600 ms later, with time driven by ShadowSystemClock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ViewClickBinderTest {

    @Test
    public void clickSoonAfterAcceptedOneIsDropped() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        View view = new View(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda count clicks, since a local captured by a Java
        // lambda must be effectively final.
        int[] clicks = {0};
        ViewClickBinder.bind(view, () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });

        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);

        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
