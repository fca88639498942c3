/*
 * Receives PackageInstaller session results and acts on the status. For a pending-user-action
 * status, it opens the installer's confirmation screen directly when the app is at least started,
 * and otherwise hands it to ApkInstaller as a notification. Failures go to reportInstallError,
 * which logs them through SlsClog, and success only cancels notification 199.
 */
package com.vallenix.android.zebraenglish.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;

public final class InstallStatusReceiver extends BroadcastReceiver {

    /**
     * Sends one upgrade-error event tagged stage=install with the status and message; a null
     * message is sent as an empty string.
     */
    public final void reportInstallError(int status, String message) {
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("stage", "install");
        pairs[1] = new Pair("status", status);
        pairs[2] = new Pair("message", message == null ? "" : message);
        SlsClog.Companion.logToConan("behavior/upgrade/error", pairs);
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        Intent confirmationIntent;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing status counts as a failure and is reported.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        // A missing session id reads as -1; it is only logged and passed on for the notification.
        int sessionId = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1);
        Logger4.tag("UpgradeHelper").i("PackageInstaller status = " + status + ", sessionId = " + sessionId);
        // The installer needs user action; the extra intent opens the confirmation screen.
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // Android 13 and later use the typed getParcelableExtra, and older releases use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                confirmationIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            } else {
                confirmationIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }

            // Without a confirmation intent there is nothing to show, so the pending state is
            // reported as STATUS_FAILURE.
            if (confirmationIntent == null) {
                Logger4.tag("UpgradeHelper").d("PackageInstaller confirmation intent is null");
                reportInstallError(PackageInstaller.STATUS_FAILURE, "PackageInstaller confirmation intent is null");
                return;
            } else if (ProcessLifecycleOwner.Companion.get().getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                NotificationManagerCompat.from(context).cancel(199);

                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver
                    // context.
                    confirmationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(confirmationIntent);
                } catch (Exception e) {
                    Logger4.tag("UpgradeHelper").f(e, "start PackageInstaller confirmation activity failed");
                    // A failed start is reported with the exception's class name and message
                    // joined by a colon.
                    reportInstallError(PackageInstaller.STATUS_FAILURE, e.getClass().getSimpleName() + ": " + e.getMessage());
                }

                return;
            } else {
                ApkInstaller installer = ApkInstaller.INSTANCE;

                // The notification gets a copy of the confirmation intent with NEW_TASK added,
                // leaving the received extra untouched.
                Intent notificationIntent = new Intent(confirmationIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(notificationIntent, "Intent(confirmationInten…t.FLAG_ACTIVITY_NEW_TASK)");

                // FLAG_IMMUTABLE is added only from API 23, where it exists. ONE_SHOT lets the
                // pending intent fire once, and UPDATE_CURRENT replaces the extras of a matching
                // existing one.
                int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
                if (!installer.showInstallNotification(context, sessionId, notificationIntent, pendingIntentFlags)) {
                    // Reported with status -1 when ApkInstaller could not show the notification.
                    reportInstallError(-1, "Install confirmation notification unavailable");
                }
                return;
            }
        }
        // Any other non-success status cancels the notification and reports the installer's own
        // message.
        if (status != PackageInstaller.STATUS_SUCCESS) {
            NotificationManagerCompat.from(context).cancel(199);
            reportInstallError(status, intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
            return;
        }

        NotificationManagerCompat.from(context).cancel(199);
    }
}
