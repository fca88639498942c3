package com.hpplay.component.screencapture;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.hpplay.component.common.utils.CLog;

/**
 * 默认的通知栏对象
 * Default notification
 */
public class DefaultNotification {
    /**
     * Logged with every warning from this class.
     */
    private static final String TAG = "DefaultNotification";
    public String contentText = "正在镜像投屏中";
    public String secondaryText = "结束镜像投屏";

    /**
     * 获取App名
     * Get app name
     *
     * @param mContext context
     * @return app name, or null on failure
     */
    public static String getAppName(Context mContext) {
        // Any exception during the lookup is logged, and the method returns null instead of
        // throwing. The notification title is then left empty.
        PackageManager packageManager = mContext.getPackageManager();
        try {
            return packageManager.getApplicationLabel(mContext.getApplicationInfo()).toString();
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        return null;
    }

    /**
     * 创建通知栏 Channel
     * Create Notification Channel
     */
    public NotificationChannel createChannel() {
        // NotificationChannel only exists from Android 8.0 (API 26). On older releases callers get
        // null and must not register a channel.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        // High importance keeps the ongoing capture notice prominent. Lights, vibration and badge
        // are switched off below so it stays quiet.
        NotificationChannel channel = new NotificationChannel("lelink_screen_capture_notification_id",
                "lelink_mirror", NotificationManager.IMPORTANCE_HIGH);
        // 不需要通知灯光(do not need notification lights)
        channel.enableLights(false);
        // 不需要震动(do not need notification vibration)
        channel.enableVibration(false);
        // 不需要显示桌面角标(do not need showing desktop corner mark)
        channel.setShowBadge(false);
        // 设置锁屏时的显示模式(set lock screen visibility)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return channel;
    }

    /**
     * 构建默认的通知栏
     * Build a default notification
     *
     * @return Notification
     */
    public Notification buildDefaultNotification(Context context) {
        CLog.i(TAG, "getDefaultNotification");
        // Below Android 8.0 no notification is built, so callers must handle a null result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(context, "lelink_screen_capture_notification_id");
            builder.setAutoCancel(false);
            builder.setShowWhen(false);
            builder.setContentTitle(getAppName(context));
            builder.setSmallIcon(getAppIcon(context));
            builder.setOngoing(true); //永久通知栏
            builder.setContentText(contentText);

            Intent intent = new Intent("lelink.intent.action.mirror.service.close");
            // Limiting the intent to this package stops the close action from resolving to another
            // app's service.
            intent.setPackage(context.getPackageName());
            PendingIntent closeIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            builder.addAction(0, secondaryText, closeIntent);
            return builder.build();
        }
        return null;
    }

    /**
     * 获取APP Icon
     * Get app icon
     *
     * @param mContext context
     * @return app icon
     */
    public static int getAppIcon(Context mContext) {
        // Stays 0 if the lookup throws. 0 is not a valid resource id for the small icon.
        int icon = 0;
        try {
            icon = mContext.getApplicationInfo().icon;
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        return icon;
    }
}
