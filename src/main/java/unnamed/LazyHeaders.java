/*
 * Builds an immutable name-to-value header map from per-name lists of header factories, computing
 * it on the first getHeaders call and returning the same map afterwards. Names whose joined value
 * ends up empty are left out. Equality and hashing depend only on the factory map, never on the
 * cached result. DefaultHeaders provides a User-Agent entry from the http.agent system property
 * with unprintable characters replaced, and StringHeaderFactory wraps a fixed value.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link HeaderSource} implementation that builds its header values on first use
 * and caches them.
 *
 * <p> Values of the same header are joined with commas; empty values are skipped.
 */

public final class LazyHeaders implements HeaderSource {
    /**
     * Volatile so the double-checked locking in getHeaders publishes a fully built map to other
     * threads.
     */
    public volatile Map<String, String> cachedHeaders;
    public final Map<String, List<HeaderFactory>> headers;

    public LazyHeaders(Map<String, List<HeaderFactory>> headers) {
        // Wraps the caller's map as a read-only view; the per-name lists inside it are not
        // wrapped.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Checked once without the lock for the fast path and again under it, so the map is
        // generated at most once.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    /**
     * A comma follows each non-empty value unless it is the last in the list: factories returning
     * "a", "" and "b" give "a,b", while "a", "b" and "" give "a,b," because the skipped last value
     * leaves the earlier comma.
     */
    public Map<String, String> generateHeaders() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<HeaderFactory>> entry : headers.entrySet()) {
            List<HeaderFactory> requestHeaderFactories = entry.getValue();
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = requestHeaderFactories.size(); i < size; i++) {
                HeaderFactory requestHeaderFactory = requestHeaderFactories.get(i);
                String headerValue = requestHeaderFactory.buildHeader();
                if (!TextUtils.isEmpty(headerValue)) {
                    sb.append(headerValue);
                    if (i != requestHeaderFactories.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String value = sb.toString();
            // A name whose factories all return null or empty strings gets no entry.
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with equal factory maps are equal even if only one has built its cache.
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{"
                + "headers="
                + headers
                + '}';
    }

    /**
     * Holds the default headers, with the User-Agent taken from the http.agent property.
     */
    public static final class DefaultHeaders {
        public static final Map<String, List<HeaderFactory>> DEFAULT_HEADERS =
                generateDefaultHeaders();

        public Map<String, List<HeaderFactory>> headers = DEFAULT_HEADERS;
        private static Map<String, List<HeaderFactory>> generateDefaultHeaders() {
            Map<String, List<HeaderFactory>> result =
                    new HashMap<>(2);

            // Read once, when DefaultHeaders is initialized; a missing or empty property yields an
            // empty map.
            String userAgent = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(userAgent)) {
                int length = userAgent.length();
                StringBuilder sb = new StringBuilder(userAgent.length());
                for (int i = 0; i < length; i++) {
                    char c = userAgent.charAt(i);
                    // control characters other than tab are replaced
                    sb.append((c > 0x1f || c == '\t') && c < 0x7f ? c : '?');
                }
                userAgent = sb.toString();
            }
            // Replacement keeps the length, so a value non-empty before filtering stays non-empty
            // here.
            if (!TextUtils.isEmpty(userAgent)) {
                result.put("User-Agent", Collections.<HeaderFactory>singletonList(new StringHeaderFactory(userAgent)));
            }
            return Collections.unmodifiableMap(result);
        }


    }

    /**
     * Returns the same string on every call; equality and hash follow that string, so LazyHeaders
     * built from equal values compare equal.
     */
    public static final class StringHeaderFactory implements HeaderFactory {
        @NonNull
        public final String value;

        public StringHeaderFactory(@NonNull String value) {
            this.value = value;
        }

        @Override
        public String buildHeader() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{"
                    + "value='"
                    + value
                    + '\''
                    + '}';
        }
    }

}
