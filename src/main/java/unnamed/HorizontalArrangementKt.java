/*
 * Spacing for a horizontal arrangement is always zero, whatever arrangement is passed.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class HorizontalArrangementKt {

	public static float getZeroSpacing(Arrangement.Horizontal horizontal) {
		return 0;
	}

	public static float getSpacing(Arrangement.Horizontal horizontal) {
		return getZeroSpacing(horizontal);
	}
}
