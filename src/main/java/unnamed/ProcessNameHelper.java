/*
 * Finds the current process's name. It asks Application.getProcessName on Android P and later, and
 * otherwise matches this pid against the running app processes. A name that is found is kept in a
 * static field, so later calls return it directly.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Name of the current process; the main process has the package name. Read once and kept.
 */
public final class ProcessNameHelper {
    private static String processName;

    public static String getProcessName(Context context) {
        if (processName != null) {
            return processName;
        }
        // Below API 28 that method is unavailable, so name starts as null and the pid lookup runs.
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        if (name == null || name.isEmpty()) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int pid = Process.myPid();
            // getRunningAppProcesses may return null, so it is checked before the loop.
            if (activityManager != null && activityManager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                    // The loop does not stop at a match, so the last entry with this pid gives the
                    // name.
                    if (info.pid == pid) {
                        name = info.processName;
                    }
                }
            }
        }
        // When no name is found, an empty string is returned and nothing is cached, so the next
        // call tries again.
        if (name == null || name.isEmpty()) {
            return "";
        }
        processName = name;
        return name;
    }
}
