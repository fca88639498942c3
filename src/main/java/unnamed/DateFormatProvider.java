/*
 * Supplies locale details, shared date, time and date-time formatters, and resource string
 * formatting; every method is annotated to return non-null.
 */
package unnamed;

import androidx.annotation.StringRes;

import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;

public interface DateFormatProvider {
    @NotNull
    String formatString(@StringRes int resId, @NotNull Object... args);

    @NotNull
    SimpleDateFormat getDateFormat();

    @NotNull
    SimpleDateFormat getDateTimeFormat();

    @NotNull
    String getLanguage();

    @NotNull
    String getLocaleTag();

    @NotNull
    String getRegion();

    @NotNull
    SimpleDateFormat getTimeFormat();
}
