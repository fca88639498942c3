package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

/**
 * One APM sampler run by PerformanceMonitor on the sample thread: sample() takes a reading, the
 * page calls bracket the pages it is taken on (the activity may be null).
 */
public interface Sampler {
    void sample();

    void onPageStart(@Nullable Activity activity);

    void onPageStop(@Nullable Activity activity);
}
