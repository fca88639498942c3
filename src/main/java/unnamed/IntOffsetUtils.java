/*
 * Holds two numeric helpers: an IntOffset built from a packed offset's y value, and a linear
 * rescale of a double.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

public final class IntOffsetUtils {
    public static long shiftIntOffsetY(long offset, int index, int delta) {
        // The low 32 bits hold y, so y 5, index 3 and delta 7 give IntOffset(7, 8).
        return IntOffsetKt.IntOffset(delta, (int) (offset & 0xFFFFFFFFL) + index);
    }

    public static double scaleWithOffset(double value, double inMin, double scale, double outOffset) {
        // For example, value 15, inMin 10, scale 2 and outOffset 1 give 11.
        return (value - inMin) * scale + outOffset;
    }

}
