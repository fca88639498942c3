/*
 * Validates and stores a Sentry server endpoint. The URL string is null-checked and converted
 * through URI to URL, and a MalformedURLException is rethrown as an IllegalArgumentException. The
 * headers map is stored as given.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SentryServerConfig {
    @NotNull
    public final URL url;
    @NotNull
    public final Map<String, String> headers;

    public SentryServerConfig(@NotNull final String urlString, @NotNull final Map<String, String> headers) {
        ArgChecks.checkNotNull(urlString, "url is required");
        try {
            this.url = URI.create(urlString).toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }
        this.headers = headers;
    }

}
