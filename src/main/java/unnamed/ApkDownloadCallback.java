/*
 * Turns download events into work on the activity's UI thread. Failures and progress each post a
 * runnable there. On success the loading dialog is dismissed and the installer runs at once if
 * this app's process is in the foreground; otherwise the file path is kept on the update manager.
 * The result is then reported.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Shares state with the ApkUpdateManager it was built with: its progress dialog, pending path and
 * state field.
 */
public class ApkDownloadCallback implements DownloadListener {
    public final Activity activity;
    public final ApkUpdateManager updateManager;

    public ApkDownloadCallback(ApkUpdateManager manager, Activity activity) {
        this.updateManager = manager;
        this.activity = activity;
    }

    public void onDownloadFailed(Exception exc) {
        Logger.log("Exception=" + exc);
        Activity activity = this.activity;
        activity.runOnUiThread(new DownloadErrorRunnable(this, activity, exc));
    }

    public void onProgress(long j, Long l) {
        // Percent done is computed in float math, e.g. 5242880 of 10485760 bytes gives 50. A total
        // of zero would make this divide by zero.
        int i = (int) (((j * 1.0f) / l.longValue()) * 100.0f);
        Logger.log("progress=" + i);
        // 1048576 is 1024 × 1024, so both labels show sizes in megabytes.
        String str = NetworkUtils3.divideToFloat(j, 1048576L, 2) + "M";
        String str2 = NetworkUtils3.divideToFloat(l, 1048576L, 2) + "M";
        this.activity.runOnUiThread(new DownloadProgressRunnable(this, str, str2, i));
    }

    public void onDownloadSuccess(File file) {
        this.updateManager.progressDialog.dismiss();
        Logger.log("onDownloadSuccess");
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and above, replaces the process-wide VM policy with one built with no
            // detections enabled, before the installer is launched.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        Context context = this.activity;
        // "activity" is the name of the ActivityManager system service.
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService("activity");
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        // The APK is installed right away only while the app is in the foreground.
        boolean isAtFront = false;
        if (list != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> it = list.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo next = it.next();
                // An importance of 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
                if (next.processName.equals(packageName) && next.importance == 100) {
                    isAtFront = true;
                    break;
                }
            }
        }
        if (isAtFront) {
            ApkInstaller.install(this.activity, file);
        } else {
            this.updateManager.pendingApkPath = file.getAbsolutePath();
        }
        ApkUpdateManager manager = this.updateManager;
        // The state is set to 4 and the report is sent in both branches, whether the installer ran
        // or the path was stored.
        manager.state = 4;
        ApkUpdateManager.reportResult(manager, this.activity, "sucess", -1);
    }
}
