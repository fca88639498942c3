/*
 * Reads typed values from an OptionsProvider by key. Each getter fetches the raw string, returns
 * null, or an empty list, when it is absent, and converts it otherwise. Two unrelated string
 * helpers follow.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyUtils {
    @Nullable
    public static Long getLongProperty(@NotNull final OptionsProvider optionsProvider, @NotNull final String key) {
        String property = optionsProvider.getProperty(key);
        Long value;
        if (property != null) {
            try {
                // "12" gives 12, but "12.5" or " 12" throws, and the result becomes null, so a
                // malformed value looks the same as a missing one.
                value = Long.valueOf(property);
            } catch (NumberFormatException e) {
                value = null;
            }
            return value;
        }
        return null;
    }

    @Nullable
    public static Boolean getBooleanProperty(@NotNull final OptionsProvider optionsProvider, @NotNull final String key) {
        String property = optionsProvider.getProperty(key);
        // Only "true", ignoring case, gives true. Any other present value, such as "yes", gives
        // false, not null.
        return property != null ? Boolean.valueOf(Boolean.parseBoolean(property)) : null;
    }

    @Nullable
    public static Double getDoubleProperty(@NotNull final OptionsProvider optionsProvider, @NotNull final String key) {
        String property = optionsProvider.getProperty(key);
        Double value;
        if (property != null) {
            try {
                // Double.valueOf trims whitespace and accepts forms like "1e3", which gives
                // 1000.0. Other text yields null.
                value = Double.valueOf(property);
            } catch (NumberFormatException e) {
                value = null;
            }
            return value;
        }
        return null;
    }

    @NotNull
    public static List getListProperty(@NotNull OptionsProvider optionsProvider, @NotNull final String key) {
        String property = optionsProvider.getProperty(key);
        if (property != null) {
            // Items are not trimmed and trailing empty ones are dropped, so "a, b,,c," gives [a, "
            // b", "", c]. The returned list is fixed-size.
            return Arrays.asList(property.split(","));
        }
        return Collections.emptyList();
    }

    public static String concat(String str, int i, String str2, int i2) {
        // For example, concat("w=", 3, ",h=", 4) gives "w=3,h=4".
        return str + i + str2 + i2;
    }

    /**
     * pingTraceTask gets sb's text after str is appended. The returned builder is new and starts
     * with str2, and sb is left as it is.
     */
    public static StringBuilder appendAndLog(StringBuilder sb, String str, PingTraceTask pingTraceTask, String str2) {
        sb.append(str);
        pingTraceTask.appendOutput(sb.toString());
        return new StringBuilder().append(str2);
    }
}
