/*
 * Tracks memory use against the activity lifecycle callbacks. onActivityDetached starts a new
 * MemorySampler named after the activity and caches its ActivityManager, and onActivityAttached
 * clears both. Each onReset while a sample exists reads system, process and heap figures into the
 * public fields, sets the high-usage flag and copies the figures into the current sample. onReset
 * does nothing until a detach callback has created a sample.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Debug;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemoryMonitor2 implements ActivityListener {
    public long availMem;
    @Nullable
    public ActivityManager activityManager;
    @Nullable
    public MemorySampler currentSample;
    /**
     * Volatile, so a value written in onReset is visible to other threads that read it.
     */
    public volatile boolean highMemoryUsage;
    public long maxHeapBytes;
    public long privateDirtyBytes;
    public long pssBytes;
    public long totalMem;
    public long usedHeapBytes;
    @NotNull
    public ActivityManager.MemoryInfo systemMemoryInfo = new ActivityManager.MemoryInfo();
    @NotNull
    public Debug.MemoryInfo processMemoryInfo = new Debug.MemoryInfo();

    @Override
    public void onActivityAttached(@Nullable Activity activity) {
        this.currentSample = null;
        this.activityManager = null;
    }

    @Override
    public void onActivityDetached(@Nullable Activity activity) {
        // The name comes from NamedActivity, otherwise from a non-blank fragment_name in the start
        // bundle, otherwise the class name; a null activity gives "".
        String name;
        if (activity == null) {
            name = "";
        } else if (activity instanceof NamedActivity) {
            name = ((NamedActivity) activity).getName();
        } else {
            Bundle bundleExtra = activity.getIntent().getBundleExtra("SINGLE_FRAGMENT_ACTIVITY_START_ME_PARAM");
            if (bundleExtra != null) {
                String string = bundleExtra.getString("fragment_name");
                if (string == null || StringExtensionsKt.isBlank(string)) {
                    name = activity.getClass().getName();
                } else {
                    name = string;
                }
            } else {
                name = activity.getClass().getName();
            }
        }
        this.currentSample = new MemorySampler(name);
        // "activity" is the ActivityManager service name; a null activity or another service type
        // leaves the manager null.
        Object systemService = activity == null ? null : activity.getSystemService("activity");
        this.activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    }

    @Override
    public void onReset() {
        if (this.currentSample != null) {
            ActivityManager manager = activityManager;
            // Without a manager, totalMem and availMem keep the values from the previous onReset.
            if (manager != null) {
                manager.getMemoryInfo(systemMemoryInfo);
                ActivityManager.MemoryInfo info = systemMemoryInfo;
                totalMem = info.totalMem;
                availMem = info.availMem;
            }
            // PSS and private dirty values are reported in KB
            pssBytes = Debug.getPss() << 10;
            Debug.getMemoryInfo(processMemoryInfo);
            Debug.MemoryInfo info = processMemoryInfo;
            // The KB sum is widened to long before shifting, so e.g. 3,000,000 KB becomes
            // 3,072,000,000 bytes without int overflow.
            privateDirtyBytes = (long) (info.dalvikPrivateDirty + info.nativePrivateDirty + info.otherPrivateDirty) << 10;
            maxHeapBytes = Runtime.getRuntime().maxMemory();
            // Used heap is allocated minus free. The 80% check below truncates, e.g. 205 MB used
            // of a 256 MB max gives 80.07, truncated to 80, which sets the flag.
            usedHeapBytes = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
            // high usage once the heap is at least 80% of its maximum
            highMemoryUsage = (int) (usedHeapBytes * 100.0F / Runtime.getRuntime().maxMemory()) >= 80;
            // Native heap size is only copied into the sample, not kept in a field.
            long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
            MemorySampler sample = this.currentSample;
            if (sample != null) {
                sample.totalMem = totalMem;
                sample.availMem = availMem;
                sample.pss = pssBytes;
                sample.privateDirty = privateDirtyBytes;
                sample.maxHeap = maxHeapBytes;
                sample.usedHeap = usedHeapBytes;
                sample.nativeHeap = nativeHeapAllocatedSize;
                // Counts how many onReset snapshots this sample has received since it was created.
                sample.sampleCount++;
            }
        }
    }
}
