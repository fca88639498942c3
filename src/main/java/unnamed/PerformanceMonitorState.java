/*
 * Holds process-wide monitoring state in static fields: an unbounded linked blocking queue of
 * performance samples, an optional queue-full listener, a sample limit starting at
 * Integer.MAX_VALUE and a volatile app-speed record.
 */
package unnamed;

import com.bramenia.android.apm.model.AppSpeedBean;
import com.bramenia.android.apm.model.PerformanceSampleBean;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerformanceMonitorState {
    @NotNull
    public static final PerformanceMonitorState INSTANCE = null;
    @NotNull
    public static final BlockingQueue<PerformanceSampleBean> sampleQueue = new LinkedBlockingQueue<>();
    @Nullable
    public static QueueFullListener listener;
    public static int sampleLimit = Integer.MAX_VALUE;
    @Nullable
    public static volatile AppSpeedBean appSpeed;
}
