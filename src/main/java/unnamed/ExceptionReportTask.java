/*
 * Records an APK download failure on the callback's downloader. Unless that downloader is stopped,
 * it updates the status for the activity, stores status 3, and reports the exception message under
 * a fixed error code. A stopped downloader is left untouched.
 */
package unnamed;

import android.app.Activity;

/**
 * 异常上报
 */
public final class ExceptionReportTask implements Runnable {
    public final ApkDownloadCallback owner;
    public final Activity activity;
    public final Exception error;

    public ExceptionReportTask(ApkDownloadCallback call, Activity activity, Exception e) {
        this.owner = call;
        this.activity = activity;
        this.error = e;
    }

    @Override
    public final void run() {
        ApkDownloadCallback owner = this.owner;
        Activity activity = this.activity;
        Exception error = this.error;
        ApkDownloader downloader = owner.downloader;
        if (!downloader.stopped) {
            downloader.updateStatus(activity, 3);
            ApkDownloader current = owner.downloader;
            current.status = 3;
            ApkDownloader.reportError(current, activity, "00-000-0012", error.getMessage(), -1);
        }
    }
}
