/*
 * Checks ToastThrottler.showToastOnce against Robolectric's record of shown toasts. lastShownTimes
 * maps each text to the time it was last shown; the tests clear it before each case and write to
 * it to fake elapsed time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The same toast text is shown at most once in 3 seconds; other texts are not held back. */
@RunWith(RobolectricTestRunner.class)
public class ToastThrottlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clear() {
        // The map is static, so an entry left by an earlier test would hold back a toast here.
        ToastThrottler.lastShownTimes.clear();
    }

    @Test
    public void repeatWithinThreeSecondsIsDropped() {
        ToastThrottler.showToastOnce(context, "saved");
        ToastThrottler.showToastOnce(context, "saved");
        assertEquals(1, ShadowToast.shownToastCount());
        // The toast uses a custom view, and the message sits in its text view.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(ResourceIds4.toastText);
        assertEquals("saved", text.getText().toString());

        // A different text has its own entry, so it is shown right away.
        ToastThrottler.showToastOnce(context, "failed");
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void sameTextIsShownAgainAfterThreeSeconds() {
        ToastThrottler.showToastOnce(context, "saved");
        // Backdating the entry by 3001 ms puts it just past the 3-second window, so the next call
        // shows the toast again.
        ToastThrottler.lastShownTimes.put("saved", System.currentTimeMillis() - 3001);
        ToastThrottler.showToastOnce(context, "saved");
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
