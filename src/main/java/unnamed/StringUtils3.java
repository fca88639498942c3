/*
 * String helpers: capitalize uppercases the first character and lowercases the rest under
 * root-locale rules, normalizeUuid replaces one fixed short id with its full UUID form, and
 * removeSurrounding strips a token found at both ends.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class StringUtils3 {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Nullable
    public static String capitalize(@Nullable String s) {
        if (s == null) {
            return null;
        }
        if (s.isEmpty()) {
            return s;
        }
        return s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1).toLowerCase(Locale.ROOT);
    }

    public static String normalizeUuid(@NotNull String id) {
        return id.equals("0000-0000") ? "00000000-0000-0000-0000-000000000000" : id;
    }

    public static @Nullable String removeSurrounding(@Nullable String text, @Nullable String token) {
        // The length check stops overlapping matches: with token "aa", the text "aaa" starts and
        // ends with it but is shorter than 4, so it comes back unchanged.
        return (text != null && text.startsWith(token) && text.endsWith(token) && text.length() >= 2 * token.length()) ?
                text.substring(token.length(), text.length() - token.length()) :
                text;
    }
}
