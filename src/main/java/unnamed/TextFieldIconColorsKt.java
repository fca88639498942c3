/*
 * Composable wrappers that fetch the leading or trailing icon color from a
 * TextFieldColorsWithIcons as a State. Each wrapper opens a replaceable group with its own fixed
 * key and records a trace event while tracing is active. It then delegates to the matching color
 * method with a repacked flag word and closes the group before returning. The default methods
 * simply forward to these wrappers.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColorsWithIcons;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextFieldIconColorsKt
{
    @Composable
    @NotNull
    public static State<Color> rememberLeadingIconColor(final TextFieldColorsWithIcons textFieldColorsWithIcons, final boolean b, final boolean b2, @NotNull final InteractionSource interactionSource, @Nullable Composer composer, final int n) {
        // The composer is dereferenced right after this check, so callers must supply a live one
        // even though the parameter is marked nullable.
        Intrinsics.checkNotNullParameter((Object)interactionSource, "interactionSource");
        // This group must be closed by endReplaceableGroup on every path before returning, or the
        // composer's group structure becomes unbalanced.
        composer.startReplaceableGroup(1279189910);
        // traceEventStart and traceEventEnd are each guarded by the same isTraceInProgress check,
        // so a start event is normally matched by an end event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1279189910, n, -1, "androidx.compose.material.TextFieldColorsWithIcons.leadingIconColor (TextFieldDefaults.kt:160)");
        }
        // The flag word is repacked for the delegate. Bits 1 to 6 of n are kept, bits 10 to 12
        // move down to bits 7 to 9, and every other bit is dropped. For example, 0x40A becomes 0xA
        // | 0x0 | 0x80 = 0x8A.
        final State<Color> leadingIconColor = textFieldColorsWithIcons.leadingIconColor(b, b2, composer, (n & 0xE) | (n & 0x70) | ((n >> 3) & 0x380));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return leadingIconColor;
    }
    
    @Composable
    @NotNull
    public static State<Color> rememberTrailingIconColor(final TextFieldColorsWithIcons textFieldColorsWithIcons, final boolean b, final boolean b2, @NotNull final InteractionSource interactionSource, @Nullable Composer composer, final int n) {
        Intrinsics.checkNotNullParameter((Object)interactionSource, "interactionSource");
        composer.startReplaceableGroup(-712140408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-712140408, n, -1, "androidx.compose.material.TextFieldColorsWithIcons.trailingIconColor (TextFieldDefaults.kt:177)");
        }
        // The same repacking is applied as in the leading-icon method, so any change to the bit
        // layout must be made in both places.
        final State<Color> trailingIconColor = textFieldColorsWithIcons.trailingIconColor(b, b2, composer, (n & 0xE) | (n & 0x70) | ((n >> 3) & 0x380));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return trailingIconColor;
    }

    /**
     * Plain forward with identical arguments, which keeps the group key and flag handling in one
     * place.
     */
    public static State<Color> defaultLeadingIconColor(final TextFieldColorsWithIcons textFieldColorsWithIcons, final boolean b, final boolean b2, final InteractionSource interactionSource, Composer composer, final int n) {
        return rememberLeadingIconColor(textFieldColorsWithIcons, b, b2, interactionSource, composer, n);
    }

    public static State<Color> defaultTrailingIconColor(final TextFieldColorsWithIcons textFieldColorsWithIcons, final boolean b, final boolean b2, final InteractionSource interactionSource, Composer composer, final int n) {
        return rememberTrailingIconColor(textFieldColorsWithIcons, b, b2, interactionSource, composer, n);
    }
}
