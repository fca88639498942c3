/*
 * Formats a double to at most two fraction digits with one shared DecimalFormat, dropping trailing
 * zeros: 3.14159 gives "3.14" and 2.50 gives "2.5".
 */
package unnamed;

import java.text.DecimalFormat;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DecimalFormatUtils {
    @NotNull
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");

    @NotNull
    public static final String roundOfNumber(double number) {
        String format = DecimalFormatUtils.DECIMAL_FORMAT.format(number);
        Intrinsics.checkNotNullExpressionValue(format, "DECIMAL_FORMAT.format(this)");
        return format;
    }
}
