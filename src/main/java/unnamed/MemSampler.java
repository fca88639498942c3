/*
 * Reads device, process and heap memory on each sample call and stores the figures in MB as a
 * MemEvent tagged with the current activity name, replacing the previous event. The page start and
 * stop hooks are empty, so readings happen only when sample is called. Once the activity manager
 * cannot be obtained, enabled is cleared and later calls return at once.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.bramenia.android.apm.model.BaseSampleBean;
import com.bramenia.android.apm.model.MemSampleBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Samples memory in MB: the device's total and available memory, the app's PSS and USS, the Java
 * heap in use and its limit, and the native heap in use. The latest reading is kept in event.
 * enabled turns false when the device memory cannot be read.
 */
public final class MemSampler implements Sampler {
    /**
     * Debug.MemoryInfo reports PSS and the private dirty and clean totals in KB, so dividing by
     * 1024 gives MB; for example, 204800 KB becomes 200 MB.
     */
    private static final float KB_PER_MB = 1024f;
    /**
     * Byte counts are divided by 1024*1024; for example, a totalMem of 4294967296 bytes becomes
     * 4096 MB.
     */
    private static final float BYTES_PER_MB = 1024f * 1024f;

    @Nullable
    public SampleEvent event;
    public boolean enabled = true;

    @Override
    public void sample() {
        if (!enabled) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) AppContextProvider.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            // Nothing in this class sets enabled back to true, so sampling stays off from here on.
            enabled = false;
            return;
        }
        ActivityManager.MemoryInfo deviceInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(deviceInfo);
        Debug.MemoryInfo appInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(appInfo);
        Runtime runtime = Runtime.getRuntime();
        // USS is taken as private dirty plus private clean memory. The Java heap in use is
        // totalMemory minus freeMemory, and maxMemory is its limit.
        MemSampleBean bean = new MemSampleBean(
                deviceInfo.totalMem / BYTES_PER_MB,
                deviceInfo.availMem / BYTES_PER_MB,
                appInfo.getTotalPss() / KB_PER_MB,
                (appInfo.getTotalPrivateDirty() + appInfo.getTotalPrivateClean()) / KB_PER_MB,
                (runtime.totalMemory() - runtime.freeMemory()) / BYTES_PER_MB,
                runtime.maxMemory() / BYTES_PER_MB,
                Debug.getNativeHeapAllocatedSize() / BYTES_PER_MB);
        // Overwrites event, so a reader sees only the latest reading.
        event = new MemEvent(ActivityLifecycleTracker.currentActivityName, bean);
    }

    @Override
    public void onPageStart(@Nullable Activity activity) {
    }

    @Override
    public void onPageStop(@Nullable Activity activity) {
    }

    static final class MemEvent extends SampleEvent {
        final MemSampleBean bean;

        MemEvent(@NotNull String page, @NotNull MemSampleBean bean) {
            super(page);
            this.bean = bean;
        }

        @NotNull
        @Override
        public BaseSampleBean toSampleBean() {
            return bean;
        }

        @NotNull
        @Override
        public String getType() {
            return "memory";
        }
    }
}
