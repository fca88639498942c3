/*
 * Reads the device's total RAM in bytes through the system ActivityManager, reached from the app
 * context, so no activity is needed.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The device's total memory, as the activity manager reports it.
 */
public final class DeviceMemory {
    private DeviceMemory() {
    }

    public static long totalBytes() {
        ActivityManager manager = (ActivityManager) AppContextProvider.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed MemoryInfo in place, and totalMem is read from it
        // afterwards.
        manager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }
}
