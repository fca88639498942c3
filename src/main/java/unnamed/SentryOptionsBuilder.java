package unnamed;

import android.app.Application;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

import org.jetbrains.annotations.NotNull;

/**
 * The app's own part of the Sentry options, applied by the SDK while it starts: events carry the
 * app's version name as their release, as the xCrash reports do.
 */
public final class SentryOptionsBuilder implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    @NotNull
    private final Application application;

    public SentryOptionsBuilder(@NotNull Application application) {
        this.application = application;
    }

    @Override
    public void configure(@NotNull SentryAndroidOptions options) {
        options.setRelease(application.getPackageName() + "@" + DeviceUtils.getVersionName());
    }
}
