/*
 * Registers the Android error-reporting integrations and event processors on the options, in a
 * fixed order, before the SDK starts. It first checks for a startup-crash marker left in the
 * outbox directory, consumes it, and passes the result to both cached-envelope senders. Lifecycle,
 * user-interaction and fragment tracking, plus event enrichment, are added only when the context
 * is an Application. The Timber and fragment integrations depend on the two flags, and four
 * breadcrumb integrations are always added last.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.fragment.FragmentLifecycleIntegration;
import io.sentry.android.timber.SentryTimberIntegration;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class SentryInitializer3 {
    public static void configure(@NotNull Context context, @NotNull SentryAndroidOptions sentryAndroidOptions, @NotNull DeviceInfoSource deviceInfo, @NotNull SafeClassLoader classLoader, @NotNull BuildInfoSource buildInfoProvider, boolean fragmentEnabled, boolean timberEnabled) {
        Application application;
        int i = StartupConstants.DEFAULT_FLAGS;
        boolean startupCrash;
        // a leftover marker file means the previous start crashed; it is consumed here
        if (sentryAndroidOptions.getOutboxPath() == null) {
            sentryAndroidOptions.getLogger().c(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
            startupCrash = false;
        } else {
            // The marker is deleted once seen, so only the first start after a crash reports
            // startupCrash as true; a failed delete is logged, but the flag stays true.
            File file = new File(sentryAndroidOptions.getOutboxPath(), "startup_crash");
            try {
                startupCrash = file.exists();
                if (startupCrash && !file.delete()) {
                    sentryAndroidOptions.getLogger().c(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", file.getAbsolutePath());
                }
            } catch (Throwable th) {
                sentryAndroidOptions.getLogger().a(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", th);
                startupCrash = false;
            }
        }
        // Paths are supplied lazily, so each sender reads the directory at use time and sees later
        // changes to the options.
        sentryAndroidOptions.addIntegration(new CachedEnvelopeSending(new CacheDirEnvelopeSender(() -> sentryAndroidOptions.getCacheDirPath()), startupCrash));
        // The native class is looked up through the safe loader, so a missing native module is
        // handled there instead of throwing here.
        sentryAndroidOptions.addIntegration(new NativeCrashIntegration(classLoader.loadClassSafely("io.sentry.android.ndk.SentryNdk", sentryAndroidOptions.getLogger())));
        sentryAndroidOptions.addIntegration(new EnvelopeDirObserver.OutboxObserver(null));
        sentryAndroidOptions.addIntegration(new CachedEnvelopeSending(new OutboxDirEnvelopeSender(() -> sentryAndroidOptions.getOutboxPath()), startupCrash));
        sentryAndroidOptions.addIntegration(new io.sentry.android.core.b(context));
        sentryAndroidOptions.addIntegration(new io.sentry.android.core.c());
        // A non-Application context cannot observe activity callbacks, so those integrations are
        // skipped with a warning.
        if (context instanceof Application) {
            application = (Application) context;
            sentryAndroidOptions.addIntegration(new ActivityLifecycleTracker(application, deviceInfo, buildInfoProvider));
            sentryAndroidOptions.addIntegration(new UserInteractionTracker(application, classLoader));
            if (fragmentEnabled) {
                sentryAndroidOptions.addIntegration(new FragmentLifecycleIntegration(application, true, true));
            }
            sentryAndroidOptions.addEventProcessor(new AndroidEventEnricher(application, sentryAndroidOptions, deviceInfo));
        } else {
            sentryAndroidOptions.getLogger().c(SentryLevel.WARNING, "ActivityLifecycle, FragmentLifecycle and UserInteraction Integrations need an Application class to be installed.");
        }
        if (timberEnabled) {
            sentryAndroidOptions.addIntegration(new SentryTimberIntegration());
        }
        sentryAndroidOptions.addIntegration(new AppComponentsBreadcrumbs(context));
        sentryAndroidOptions.addIntegration(new SystemEventsBreadcrumbs(context));
        sentryAndroidOptions.addIntegration(new SensorBreadcrumbs(context));
        sentryAndroidOptions.addIntegration(new PhoneStateBreadcrumbs(context));
    }
}
