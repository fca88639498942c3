/*
 * Gives the minimum touch target size as a fixed 48 by 48 dp size packed into a long; the
 * ViewConfiguration argument is not read, so every configuration gets the same value.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class TouchTargetDefaults {
    public static long getMinTouchTargetSize(final ViewConfiguration $this$minTouchTargetSize) {
        return defaultMinTouchTargetSize($this$minTouchTargetSize);
    }

    public static long defaultMinTouchTargetSize(final ViewConfiguration $this$_get_defaultMinTouchTargetSize_1hpoeu) {
        return DpKt.DpSize_YgX7TsA((float)48, (float)48);
    }
}
