/*
 * Runnable that publishes one download progress value to three targets: an ongoing system
 * notification, the progress dialog from the upgrade config, and the download worker's listener.
 * Each target is optional. A missing notification service, dialog or listener skips only that
 * target, and the others still receive the value.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vallenix.android.zebraenglish.util.downloadapp.DownloadAppWorker;
import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager;
import com.zebra.curry.resources.LangUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressNotifier implements Runnable {
    public final DownloadAppWorker downloader;
    public final int progress;

    public DownloadProgressNotifier(DownloadAppWorker downloader, int progress) {
        this.downloader = downloader;
        this.progress = progress;
    }

    @Override
    public final void run() {
        DownloadAppWorker downloader = this.downloader;
        int progress = this.progress;
        // The worker is required even though only its listener is read at the end; a null worker
        // fails here, before anything is shown.
        Intrinsics.checkNotNullParameter(downloader, "this$0");
        Object systemService = AppContextProvider.get().getSystemService("notification");
        NotificationManager manager;
        // If the service is not a NotificationManager, manager stays null and both the channel
        // step and the notification step are skipped.
        if (systemService instanceof NotificationManager) {
            manager = (NotificationManager) systemService;
        } else {
            manager = null;
        }
        // Channels exist from Android O on. The channel is created on every run, and creating it
        // again with the same id is allowed. Importance 2 is NotificationManager.IMPORTANCE_LOW.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("zebra-download-install-app",
                    "download and install app notification", 2);
            channel.setDescription(LangUtils.getString(StringResources12.zebraupgrade_app_downloading_progress_notification));
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        if (manager != null) {
            Context context = AppContextProvider.get();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "zebra-download-install-app");
            builder.setContentTitle(LangUtils.getString(StringResources12.zebraupgrade_latest_version_downloading))
                    .setWhen(System.currentTimeMillis()).setOngoing(true)
                    .setTicker(LangUtils.getString(StringResources12.zebraupgrade_app_latest_version_downloading));
            // A progress of 0 or below shows only the title and ticker. A progress of 37 shows
            // "37%" and a determinate bar at 37 of 100.
            if (progress > 0) {
                builder.setContentText(progress + "%");
                builder.setProgress(100, progress, false);
            }
            try {
                // The small icon is taken from the app's own ApplicationInfo; any failure here is
                // printed and the notification is built without that icon.
                builder.setSmallIcon(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).icon);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Notification notification = builder.build();
            Intrinsics.checkNotNullExpressionValue(notification, "notificationBuilder.build()");
            // The fixed id 199 makes each run replace the previous progress notification instead
            // of adding a new one.
            manager.notify(199, notification);
        }
        DownloadProgressDisplay progressDialog = ZebraUpgradeConfigManager.getConfig().getDownloadAppProgressDialog();
        if (progressDialog != null) {
            progressDialog.updateProgress(progress);
        }
        MarsUpdateCallback listener = downloader.getListener();
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
}
