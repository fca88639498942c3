package com.vallenix.android.zebraenglish.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;

/**
 * Receives PackageInstaller session status broadcasts and either shows the user-confirmation
 * screen, posts a notification, or reports a failure.
 */
public final class InstallStatusReceiver extends BroadcastReceiver {

    /**
     * Message null becomes an empty string, so the log pair never holds null.
     */
    public final void reportInstallError(int status, String message) {
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair("stage", "install");
        pairArr[1] = new Pair("status", status);
        pairArr[2] = new Pair("message", message == null ? "" : message);
        SlsClog.Companion.logToConan("behavior/upgrade/error", pairArr);
    }

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        Intent intent2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing status defaults to 1, which the code treats as a failure and reports.
        int intExtra = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        int intExtra2 = intent.getIntExtra("android.content.pm.extra.SESSION_ID", -1);
        Logger4.tag("UpgradeHelper").i("PackageInstaller status = " + intExtra + ", sessionId = " + intExtra2);
        // -1 means the installer needs user action; the extra intent opens the confirmation
        // screen.
        if (intExtra == -1) {
            // From API 33, the typed getParcelableExtra replaces the deprecated untyped form.
            if (Build.VERSION.SDK_INT >= 33) {
                intent2 = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
            } else {
                intent2 = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            }

            if (intent2 == null) {
                Logger4.tag("UpgradeHelper").d("PackageInstaller confirmation intent is null");
                reportInstallError(1, "PackageInstaller confirmation intent is null");
                return;
            } else if (ProcessLifecycleOwner.Companion.get().getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.STARTED)) {
                // Notification 199 is cleared on every path that ends the wait: foreground
                // confirmation, failure and success.
                NotificationManagerCompat.from(context).cancel(199);

                try {
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
                    // from a receiver context.
                    intent2.addFlags(268435456);
                    context.startActivity(intent2);
                } catch (Exception e) {
                    Logger4.tag("UpgradeHelper").f(e, "start PackageInstaller confirmation activity failed");
                    reportInstallError(1, e.getClass().getSimpleName() + ": " + e.getMessage());
                }

                return;
            } else {
                ApkInstaller installer = ApkInstaller.INSTANCE;

                Intent flags = new Intent(intent2).addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(flags, "Intent(confirmationInten…t.FLAG_ACTIVITY_NEW_TASK)");

                // The API 23+ value adds FLAG_IMMUTABLE to the other PendingIntent flags.
                int flags2 = Build.VERSION.SDK_INT >= 23 ? 1275068416 : 1207959552;
                if (!installer.showInstallNotification(context, intExtra2, flags, flags2)) {
                    // Status -1 is logged here to mark that the notification could not be shown.
                    reportInstallError(-1, "Install confirmation notification unavailable");
                }
                return;
            }
        }
        // Any status other than 0 or -1 is a failure, and it is reported along with the
        // installer's message.
        if (intExtra != 0) {
            NotificationManagerCompat.from(context).cancel(199);
            reportInstallError(intExtra, intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE"));
            return;
        }

        NotificationManagerCompat.from(context).cancel(199);
    }
}
