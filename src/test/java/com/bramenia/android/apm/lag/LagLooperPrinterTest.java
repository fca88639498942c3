/*
 * Feeds LagLooperPrinter the dispatch and finish lines that a Looper prints, runs Robolectric's
 * paused main looper by hand, and collects the lags that are reported. The sample handler counts
 * its posts and, on the second one, injects the first message's finish line while a sample is in
 * progress.
 */
package com.bramenia.android.apm.lag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bramenia.android.apm.ApmRemoteConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApmConfig;

@RunWith(RobolectricTestRunner.class)
public class LagLooperPrinterTest {
    private LagLooperPrinter printer;

    /** The first message ends while its sample runs, after the sample has seen it dispatching. */
    @Test
    public void dispatchEndingDuringSampleLeavesOneChainForNextMessage() {
        ApmConfig.remoteConfig = new ApmRemoteConfig(false, null, 2000, 30, 80, 500, Integer.MAX_VALUE, 4, 200, null, null);
        final List<Long> lags = new ArrayList<>();
        Handler sampleHandler = new Handler(Looper.getMainLooper()) {
            int posts;

            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                // Counting posts rather than time places the finish line exactly after the sample
                // has started and before its next post.
                if (++posts == 2) {
                    printer.println("<<<<< Finished to first");
                }
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
        };
        printer = new LagLooperPrinter((duration, stackCount, stack) -> lags.add(duration), sampleHandler);

        printer.println(">>>>> Dispatching to first");
        // Idling 250 ms runs the first message's samples. Idling 750 ms during the second message
        // leads to the single reported lag of 750, and the first message reports nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        printer.println(">>>>> Dispatching to second");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        printer.println("<<<<< Finished to second");

        assertEquals(List.of(750L), lags);
    }
}
