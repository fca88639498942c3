package unnamed;

import com.bramenia.android.apm.model.PerformanceSampleBean;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jetbrains.annotations.Nullable;

/**
 * The performance samples waiting to be sent. The queue is bounded by capacity: once it is full,
 * further offers are dropped until a QueueFullListener drains it.
 */
public final class PerformanceQueue {
    public static final int capacity = 100;
    public static final BlockingQueue<PerformanceSampleBean> queue = new LinkedBlockingQueue<>(capacity);
    @Nullable
    public static QueueFullListener queueFullListener;

    private PerformanceQueue() {
    }
}
