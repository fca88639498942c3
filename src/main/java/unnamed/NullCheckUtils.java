/*
 * Holds mutable static settings and a fixed list of parameter keys, plus requireNonNull, which
 * returns its argument unchanged or throws IllegalArgumentException with the given message when it
 * is null.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class NullCheckUtils {
    public static boolean debugEnabled;
    public static boolean strictMode;
    @NotNull
    public static String routeName = "";
    @NotNull
    public static final String[] PARAMETER_KEYS = {"miniProgram", "name", "path", "type"};

    public static Object requireNonNull(@Nullable Object value, @NotNull String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
