/*
 * Bundles a ZButtonColors set with a text size in dp and a border width, and predefines four
 * variants in the static block from the matching ZButtonColors presets. Touching this class
 * therefore initializes ZButtonColors, and its theme lookup, first. All presets use text size 16;
 * only DEFAULT has no border.
 */
package com.vallenix.android.zebraenglish.compose.ui;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;

@Immutable
public final class ZButtonDecoration {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final ZButtonDecoration DEFAULT;
    @NotNull
    public static final ZButtonDecoration SECONDARY;
    @NotNull
    public static final ZButtonDecoration OUTLINED;
    @NotNull
    public static final ZButtonDecoration OUTLINED_WHITE;
    @NotNull
    public final ZButtonColors buttonColors;
    /**
     * size of the button text
     */
    public final int textSizeDp;
    /**
     * Border width in dp; toString treats NaN as unspecified.
     */
    public final float borderWidth;

    static {
        float noBorder = 0;
        DEFAULT = new ZButtonDecoration(ZButtonColors.DEFAULT, 16, noBorder, null);
        // SECONDARY, OUTLINED and OUTLINED_WHITE all share this 1.5 border width.
        float width = (float) 1.5;
        SECONDARY = new ZButtonDecoration(ZButtonColors.SECONDARY, 16, width, null);
        OUTLINED = new ZButtonDecoration(ZButtonColors.WHITE_BACKGROUND, 16, width, null);
        OUTLINED_WHITE = new ZButtonDecoration(ZButtonColors.WHITE_DISABLED, 16, width, null);
    }

    public ZButtonDecoration(ZButtonColors buttonColors, int textSizeDp, float borderWidth,
                             DefaultConstructorMarker marker) {
        this.buttonColors = buttonColors;
        this.textSizeDp = textSizeDp;
        this.borderWidth = borderWidth;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZButtonDecoration)) {
            return false;
        }
        ZButtonDecoration other = (ZButtonDecoration) o;
        if (!Intrinsics.areEqual(buttonColors, other.buttonColors)) {
            return false;
        }
        if (textSizeDp != other.textSizeDp) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode below.
        if (Float.compare(borderWidth, other.borderWidth) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // buttonColors must be non-null; its hash is mixed with textSizeDp and then borderWidth,
        // in the same order as equals.
        int result = (buttonColors.hashCode() * 31 + textSizeDp) * 31;
        return Float.hashCode(borderWidth) + result;
    }

    @Override
    @NotNull
    public String toString() {
        // A width of 1.5 prints as 1.5.dp, and NaN prints as Dp.Unspecified.
        return StringBuilderFactory.create("ZButtonDecoration(buttonColors=").append(buttonColors)
                .append(", textSizeDp=").append(textSizeDp)
                .append(", borderWidth=").append(Float.isNaN(borderWidth) ? "Dp.Unspecified" : borderWidth + ".dp").append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
