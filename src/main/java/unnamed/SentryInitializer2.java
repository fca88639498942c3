/*
 * Sets up the Sentry Android SDK. init records the start time, then hands option construction to
 * SharedState with a configurator built from the logger options, context and callback, and wraps
 * reflection failures in a RuntimeException. removeDuplicateIntegrations trims an options object
 * so that, for each flag that is set, only one fragment-lifecycle or Timber integration stays
 * registered.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.fragment.FragmentLifecycleIntegration;
import io.sentry.android.timber.SentryTimberIntegration;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class SentryInitializer2 {

    @NotNull
    public static final Date sdkInitTime = PhoneUtils.currentDate();
    public static final long startUptime = SystemClock.uptimeMillis();

    /**
     * Within each type, the first instance in list order is kept.
     */
    public static void removeDuplicateIntegrations(@NotNull SentryOptions options, boolean dedupeFragment, boolean dedupeTimber) {
        ArrayList timberIntegrations = new ArrayList();
        ArrayList fragmentIntegrations = new ArrayList();
        // Removing items during this loop could break its iteration, so matches are collected
        // first and removed afterwards.
        for (SentryIntegration integration : options.getIntegrations()) {
            if (dedupeFragment && (integration instanceof FragmentLifecycleIntegration)) {
                fragmentIntegrations.add(integration);
            }
            if (dedupeTimber && (integration instanceof SentryTimberIntegration)) {
                timberIntegrations.add(integration);
            }
        }
        if (fragmentIntegrations.size() > 1) {
            int i = 1;
            // The loop starts at index 1 to keep the first match: with three fragment
            // integrations, the second and third are removed.
            while (i < fragmentIntegrations.size()) {
                SentryIntegration integration2 = (SentryIntegration) fragmentIntegrations.get(i);
                i++;
                options.getIntegrations().remove(integration2);
            }
        }
        if (timberIntegrations.size() > 1) {
            int i2 = 1;
            while (i2 < timberIntegrations.size()) {
                SentryIntegration integration3 = (SentryIntegration) timberIntegrations.get(i2);
                i2++;
                options.getIntegrations().remove(integration3);
            }
        }
    }

    public static synchronized void init(@NotNull Context context, @NotNull LoggerOptions loggerOptions, @NotNull SharedState.OptionsCallback<SentryAndroidOptions> callback) {
        // Holding the class lock keeps concurrent init calls from overlapping.
        synchronized (SentryInitializer2.class) {
            StartupMarker.instance.recordStart(startUptime, sdkInitTime);
            try {
                SharedState.init(new OptionsHolder(SentryAndroidOptions.class), new SentryOptionsConfigurator(loggerOptions, context, callback), true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                // The failure is logged at FATAL through the supplied options before the rethrow,
                // so it is recorded even if the RuntimeException is caught.
                loggerOptions.log(SentryLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e);
                throw new RuntimeException("Failed to initialize Sentry's SDK", e);
            }
        }
    }
}
