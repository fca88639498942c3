/*
 * Provides four static hooks shaped like ExoPlayer notification listener events. Each body is
 * empty, so calling any of them has no effect.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class PlayerNotificationHelper {
    public static void notifyPosted(PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification, boolean ongoing) {
    }

    /**
     * The deprecated variant lacks the ongoing flag that notifyPosted takes.
     */
    @Deprecated
    public static void notifyPostedDeprecated(PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification) {
    }

    public static void notifyCancelledByUser(PlayerNotificationManager.NotificationListener listener, int notificationId, boolean dismissedByUser) {
    }

    @Deprecated
    public static void notifyCancelled(PlayerNotificationManager.NotificationListener listener, int notificationId) {
    }
}
