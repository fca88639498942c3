/*
 * Sorts each reported frame into the frozen or slow lists held by a FrameCollector, stamped with
 * nanoseconds since the collector's start time. It also records each change of the fraction value,
 * truncated to two decimals.
 */
package unnamed;

import android.os.SystemClock;
import android.view.FrameMetrics;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class FrameMetricsListener implements FrameMetricsMonitor.Listener {
    public float lastFraction;
    public final long oneSecondNanos;
    public final long slowFrameThresholdNanos;

    public final FrameCollector collector;

    public FrameMetricsListener(FrameCollector collector) {
        this.collector = collector;
        this.oneSecondNanos = TimeUnit.SECONDS.toNanos(1);
        this.slowFrameThresholdNanos = TimeUnit.MILLISECONDS.toNanos(700);
        this.lastFraction = 0;
    }

    @Override
    public void onFrameMetrics(@NotNull FrameMetrics frameMetrics, float fraction) {
        long l = SystemClock.elapsedRealtimeNanos() - collector.startTimeNanos;
        // Frames reported before the collector's start time are dropped.
        if (l < 0) return;
        long totalDuration = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
        boolean isSlowFrame = totalDuration > oneSecondNanos/ (fraction-1);
        // The truncation runs after isSlowFrame is computed, so that test uses the raw fraction;
        // for example, 0.456 becomes 0.45.
        fraction = (int) (fraction * 100) / 100f;
        // A frame over 700 ms counts as frozen only and is never also added as slow.
        if (totalDuration > slowFrameThresholdNanos) {
            collector.frozenFrames.addLast(new TimedValue<>(l, totalDuration));
        } else if (isSlowFrame) {
            collector.slowFrames.addLast(new TimedValue<>(l, totalDuration));
        }
        // Because the truncated value is compared, changes within one hundredth, such as 0.451
        // then 0.459, add no entry.
        if (fraction != lastFraction) {
            lastFraction = fraction;
            collector.fractionChanges.addLast(new TimedValue<>(l, fraction));
        }
    }
}
