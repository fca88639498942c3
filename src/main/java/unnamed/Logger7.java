package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Logging interface that uses format strings and attaches key/value extras.
 */
public interface Logger7 {
    void info(final String format, final  Object... argArray);
    void warn(final String format, final  Object... argArray);
    void error(final String format, final  Object... argArray);
    /**
     * Returns a logger carrying the extra, so calls can be chained.
     */
    @NonNull Logger7 extra(final String key, @Nullable Object data);
}
