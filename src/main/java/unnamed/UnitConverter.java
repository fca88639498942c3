/*
 * Performs static Compose unit conversions between px, dp and sp, using a LazyLayoutMeasureScope's
 * density and fontScale. Px to dp divides by density, px to sp divides by density times fontScale,
 * and dp to sp divides by fontScale. The size helpers convert each dimension and keep the
 * unspecified sentinel unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.runtime.Stable;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public final class UnitConverter {
    @Stable
    public static float pxToDp(LazyLayoutMeasureScope photoLearnMeasureScope, float value) {
        return value / photoLearnMeasureScope.getDensity();
    }

    @Stable
    public static long pxToSp(LazyLayoutMeasureScope photoLearnMeasureScope, float value) {
        // For example, 60 px at density 3 and fontScale 2 gives 60 / 6 = 10 sp.
        return TextUnitKt.getSp(value / (photoLearnMeasureScope.getDensity() * photoLearnMeasureScope.getFontScale()));
    }

    @Stable
    public static float spToDp(LazyLayoutMeasureScope photoLearnMeasureScope, long value) {
        // Only sp input is accepted; the float in the low 32 bits is scaled by fontScale, so 10 sp
        // at fontScale 1.5 gives 15. Any other unit type throws IllegalStateException.
        if (TextUnit.getType_UIouoOA(value) == TextUnitType.Companion.getSp_UIouoOA()) {
            return Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) * photoLearnMeasureScope.getFontScale();
        } else {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
    }

    @Stable
    public static long intPxToSp(LazyLayoutMeasureScope photoLearnMeasureScope, int value) {
        // Same formula as pxToSp, taking an int pixel count.
        return TextUnitKt.getSp(value / (photoLearnMeasureScope.getDensity() * photoLearnMeasureScope.getFontScale()));
    }

    @Stable
    public static float intPxToDp(LazyLayoutMeasureScope photoLearnMeasureScope, int value) {
        return value / photoLearnMeasureScope.getDensity();
    }

    @Stable
    public static long dpSizeToSize(LazyLayoutMeasureScope photoLearnMeasureScope, long dpSize) {
        // An unspecified DpSize maps straight to Size's unspecified value, so its sentinel bits
        // are never converted.
        return dpSize != DpSize.Companion.getUnspecified_MYxV2XQ() ? SizeKt.Size(photoLearnMeasureScope.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(dpSize)), photoLearnMeasureScope.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(dpSize))) : Size.Companion.getUnspecified_NH_jbRc();
    }

    @Stable
    public static long sizeToDpSize(LazyLayoutMeasureScope photoLearnMeasureScope, long dpSize) {
        // The reverse direction keeps the same rule: an unspecified Size stays unspecified.
        return dpSize != Size.Companion.getUnspecified_NH_jbRc() ? DpKt.DpSize_YgX7TsA(photoLearnMeasureScope.toDp_u2uoSUM_2(Size.getWidth_impl(dpSize)), photoLearnMeasureScope.toDp_u2uoSUM_2(Size.getHeight_impl(dpSize))) : DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    @Stable
    public static long dpToSp(LazyLayoutMeasureScope photoLearnMeasureScope, float value) {
        // Density plays no part here: 12 dp at fontScale 1.5 gives 8 sp.
        return TextUnitKt.getSp(value / photoLearnMeasureScope.getFontScale());
    }
}
