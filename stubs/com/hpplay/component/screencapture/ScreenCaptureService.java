// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the foreground service that holds the screen-capture permission while mirroring: it shows the mirroring
// notification (the app's, or the SDK's default), turns the permission result into a MediaProjection and hands it to
// the capture, and watches the rotation when asked.
package com.hpplay.component.screencapture;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.hpplay.component.common.screencupture.INotificationCreator;
import com.hpplay.component.common.utils.CLog;

public class ScreenCaptureService extends Service {
    private static final String TAG = "ScreenCaptureService";
    private static final int NOTIFICATION_ID = 0x4c65;
    private final ScreenBinder binder = new ScreenBinder();
    private INotificationCreator notificationCreator;
    private int notificationId = NOTIFICATION_ID;
    private boolean useDefaultNotification = true;
    private boolean foreground;
    private ScreenRotationMonitor rotationMonitor;
    private MediaProjection mediaProjection;

    public class ScreenBinder extends Binder {
        public ScreenCaptureService getService() {
            return ScreenCaptureService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            useDefaultNotification = intent.getBooleanExtra("notification_channel", true);
        }
        if (useDefaultNotification) {
            showNotification();
        }
        return START_NOT_STICKY;
    }

    /** The app's notification (null: the SDK's default) and the id to show it under (0: the SDK's). */
    public void setNotification(INotificationCreator creator, int pid) {
        notificationCreator = creator;
        if (pid != 0) {
            notificationId = pid;
        }
    }

    public void init() {
        showNotification();
    }

    private void showNotification() {
        if (foreground) {
            return;
        }
        NotificationChannel channel;
        Notification notification;
        if (notificationCreator != null) {
            channel = notificationCreator.createNotifyChannel();
            notification = notificationCreator.createNotification();
        } else {
            DefaultNotification defaultNotification = new DefaultNotification();
            channel = defaultNotification.createChannel();
            notification = defaultNotification.buildDefaultNotification(this);
        }
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(notificationId, notification);
        }
        foreground = true;
    }

    /** Turns the permission result into a projection and starts the capture with it. */
    public void startCapture(ScreenCaptureImpl capture, Intent permissionResult, boolean rotationMonitor) {
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mediaProjection = permissionResult != null && manager != null
                ? manager.getMediaProjection(Activity.RESULT_OK, permissionResult) : null;
        CLog.i(TAG, "startCapture, projection: " + mediaProjection);
        if (rotationMonitor) {
            this.rotationMonitor = new ScreenRotationMonitor();
            this.rotationMonitor.start(this);
            this.rotationMonitor.register(capture);
        }
        capture.serviceStart(mediaProjection);
    }

    public void setRotationMonitor(boolean enabled) {
        if (rotationMonitor != null) {
            rotationMonitor.setEnabled(enabled);
        }
    }

    /** Ends the capture's service side: the rotation watch, the foreground notification and the service itself. */
    public void release() {
        if (rotationMonitor != null) {
            rotationMonitor.stop();
            rotationMonitor = null;
        }
        mediaProjection = null;
        if (foreground) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            foreground = false;
        }
        stopSelf();
    }
}
