/*
 * Logging interface with info, warning and error calls that each take a format and arguments, plus
 * extra, which attaches a keyed value and returns a non-null Logger7.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger7 {
    void i(final String format, final  Object... argArray);
    void w(final String format, final  Object... argArray);
    void e(final String format, final  Object... argArray);
    @NonNull Logger7 extra(final String key, @Nullable Object data);
}
