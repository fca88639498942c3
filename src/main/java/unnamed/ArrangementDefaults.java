/*
 * Static helpers that give a vertical spacing; both return 0 and ignore the arrangement passed in.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class ArrangementDefaults {
    public static float zeroSpacing(Arrangement.Vertical vertical) {
        return 0;
    }

    public static float defaultVerticalSpacing(Arrangement.Vertical vertical) {
        return zeroSpacing(vertical);
    }
}
