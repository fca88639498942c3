/*
 * Reads Sentry options from environment variables, turning each option name into an upper-case
 * SENTRY_ name and passing every value through StringUtils3.stripQuotes with a double-quote
 * argument.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SentryEnvOptions implements OptionsProvider {
    /**
     * For "tags" the prefix is SENTRY_TAGS_, so SENTRY_TAGS_REGION=eu becomes the entry "region"
     * to "eu"; suffixes are lower-cased with Locale.ROOT.
     */
    @Override
    @NotNull
    public Map<String, String> getAllProperties(@NotNull String propertyName) {
        String prefix = this.envKey(propertyName) + "_";
        Map<String, String> list = new ConcurrentHashMap<>();
        for (Map.Entry<String, String> entry : System.getenv().entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(prefix)) {
                String value = StringUtils3.stripQuotes(entry.getValue(), "\"");
                // ConcurrentHashMap rejects null values, so entries whose stripped value is null
                // are left out.
                if (value != null) {
                    list.put(key.substring(prefix.length()).toLowerCase(Locale.ROOT), value);
                }
            }
        }
        return list;
    }

    /**
     * Dots and hyphens become underscores before upper-casing, so "in-app.include" gives
     * SENTRY_IN_APP_INCLUDE.
     */
    @NotNull
    public final String envKey(@NotNull String key) {
        return "SENTRY_" + key.replace(".", "_").replace("-", "_").toUpperCase(Locale.ROOT);
    }

    /**
     * System.getenv returns null for an unset variable, and that null is passed on to stripQuotes
     * as is.
     */
    @Override
    @Nullable
    public String getProperty(@NotNull String propertyName) {
        return StringUtils3.stripQuotes(System.getenv(this.envKey(propertyName)), "\"");
    }
}
