/*
 * Bundles a handler object, an EventData logger and SentryAndroidOptions into an instance of the
 * interface it implements; the constructor only stores them.
 */
package unnamed;

import io.sentry.android.core.SentryAndroidOptions;

public final class SentryInitializer implements io.sentry.android.core.a.a_2 {

    public final io.sentry.android.core.b handler;
    public final EventData logger;
    public final SentryAndroidOptions options;

    public SentryInitializer(
        io.sentry.android.core.b handler,
        EventData logger,
        SentryAndroidOptions options
    ) {
        this.handler = handler;
        this.logger = logger;
        this.options = options;
    }
}
