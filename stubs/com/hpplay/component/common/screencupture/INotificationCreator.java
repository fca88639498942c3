// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the notification that the capture service shows while it captures the screen.
package com.hpplay.component.common.screencupture;

import android.app.Notification;
import android.app.NotificationChannel;

public interface INotificationCreator {
    NotificationChannel createNotifyChannel();

    Notification createNotification();
}
