/*
 * Reports the spacing of a Compose horizontal-or-vertical arrangement: spacing delegates to
 * zeroSpacing, which ignores the arrangement and returns 0.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class ArrangementSpacing {
    public static float spacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return zeroSpacing(horizontalOrVertical);
    }

    public static float zeroSpacing(Arrangement.HorizontalOrVertical horizontalOrVertical) {
        return 0;
    }
}
