/*
 * Calls FontFamily.Resolver.resolve_DPcqOEQ with Kotlin-style default arguments: each set bit of
 * defaultsMask swaps one argument for its default, and a non-null superCall is rejected.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

public final class FontFamilyResolverDefaults {
    public static State resolve(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        // Bit 1 gives a null family, 2 the normal weight, 4 the normal style and 8 all synthesis;
        // e.g. mask 6 keeps fontFamily and fontSynthesis but uses normal weight and style.
        return resolver.resolve_DPcqOEQ((defaultsMask & 1) != 0 ? null : fontFamily, (defaultsMask & 2) != 0 ? FontWeight.Companion.getNormal() : fontWeight, (defaultsMask & 4) != 0 ? FontStyle.Companion.getNormal___LCdwA() : fontStyle, (defaultsMask & 8) != 0 ? FontSynthesis.Companion.getAll_GVVA2EU() : fontSynthesis);
    }
}
