/*
 * Builds the Transport for the given SentryOptions and RequestInfo.
 */
package unnamed;

import io.sentry.SentryOptions;

import org.jetbrains.annotations.NotNull;

public interface TransportFactory {
    @NotNull
    Transport create(@NotNull SentryOptions sentryOptions, @NotNull RequestInfo requestInfo);
}
