/*
 * Defines an immutable set of eight button colors (enabled and disabled text, fill brush and
 * border, plus mask and shadow colors) and four preset instances built at class initialization.
 * DEFAULT and SECONDARY copy the primary and secondary results of the ComposeThemeManager theme.
 * The theme must therefore be available when this class is first touched, and later theme changes
 * do not reach those presets. The mask-taking constructor resolves defaults from a bit field and
 * then delegates to the plain constructor. equals, hashCode and toString cover all eight fields in
 * the same order.
 */
package com.vallenix.android.zebraenglish.compose.ui;

import androidx.compose.runtime.Immutable;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeColors;
import unnamed.StringBuilderFactory;

@Immutable
public final class ZButtonColors {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * 默认品牌色
     */
    @NotNull
    public static final ZButtonColors DEFAULT;
    /**
     * 副按钮的默认配色
     */
    @NotNull
    public static final ZButtonColors SECONDARY;
    /**
     * 白底按钮配色
     */
    @NotNull
    public static final ZButtonColors WHITE_BACKGROUND;
    /**
     * 白底红色按钮配色
     */
    @NotNull
    public static final ZButtonColors WHITE_DISABLED;
    public final long textColor;
    @NotNull
    public final Brush solidColor;
    public final long borderColor;
    public final long disabledTextColor;
    @NotNull
    public final Brush disabledSolidColor;
    public final long disabledBorderColor;
    public final long maskColor;
    public final long shadowColor;

    static {
        Color.Companion companion = Color.Companion;
        // Every enabled and disabled value is copied from the theme's primary result, except
        // maskColor, which is fixed opaque black.
        DEFAULT = new ZButtonColors(
                ComposeThemeManager.getTheme().getZButtonComposeTheme().getPrimaryResult().textColor,
                ComposeThemeManager.getTheme().getZButtonComposeTheme().getPrimaryResult().solidColor,
                ComposeThemeManager.getTheme().getZButtonComposeTheme().getPrimaryResult().borderColor,
                ComposeThemeManager.getTheme().getZButtonComposeTheme().getPrimaryResult().disabledTextColor,
                ComposeThemeManager.getTheme().getZButtonComposeTheme().getPrimaryResult().disabledSolidColor,
                ComposeThemeManager.getTheme().getZButtonComposeTheme().getPrimaryResult().disabledBorderColor,
                ColorKt.Color(0xFF000000L),
                ComposeThemeManager.getTheme().getZButtonComposeTheme().getPrimaryResult().shadowColor, null);
        long secondaryTextColor = ComposeThemeManager.getTheme().getZButtonComposeTheme().getSecondaryResult().textColor;
        Brush secondarySolidColor = ComposeThemeManager.getTheme().getZButtonComposeTheme().getSecondaryResult().solidColor;
        long secondaryBorderColor = ComposeThemeManager.getTheme().getZButtonComposeTheme().getSecondaryResult().borderColor;
        long secondaryDisabledTextColor = ComposeThemeManager.getTheme().getZButtonComposeTheme().getSecondaryResult().disabledTextColor;
        Brush secondaryDisabledSolidColor = ComposeThemeManager.getTheme().getZButtonComposeTheme().getSecondaryResult().disabledSolidColor;
        long secondaryDisabledBorderColor = ComposeThemeManager.getTheme().getZButtonComposeTheme().getSecondaryResult().disabledBorderColor;
        // Follows the same pattern for the secondary result, but maskColor is the ZEBRA palette
        // color instead of black.
        SECONDARY = new ZButtonColors(secondaryTextColor, secondarySolidColor, secondaryBorderColor,
                secondaryDisabledTextColor, secondaryDisabledSolidColor, secondaryDisabledBorderColor,
                ColorPalette.Colors.ZEBRA,
                ComposeThemeManager.getTheme().getZButtonComposeTheme().getSecondaryResult().shadowColor, null);
        long grayDark;
        // These colors do not depend on the theme. Mask 128 sets only bit 0x80, so the 0L shadow
        // argument is replaced with transparent and every other argument is kept as passed.
        WHITE_BACKGROUND = new ZButtonColors(ColorPalette.Colors.GRAY_LIGHT,
                ComposeColors.solidColor(ColorKt.Color(0xFFFFFFFFL)),
                ColorPalette.Colors.GRAY_MEDIUM,
                grayDark = ColorPalette.Colors.GRAY_DARK,
                ComposeColors.solidColor(ColorKt.Color(0xFFFFFFFFL)),
                grayDark,
                ColorKt.Color(0xFF000000L), 0L, 128);
        long red;
        // Reuses grayDark, which was assigned inside the previous constructor call, for the
        // disabled text and border. Red serves as text, border and maskColor, and mask 128 again
        // forces a transparent shadow.
        WHITE_DISABLED = new ZButtonColors(red = ColorPalette.Colors.RED,
                ComposeColors.solidColor(ColorKt.Color(0xFFFFFFFFL)),
                red,
                grayDark,
                ComposeColors.solidColor(ColorKt.Color(0xFFFFFFFFL)),
                grayDark,
                red, 0L, 128);
    }

    /**
     * Stores the values exactly as given; the marker argument is ignored and only tells this
     * overload apart from the int-mask one.
     */
    public ZButtonColors(long textColor, Brush solidColor, long borderColor, long disabledTextColor,
                         Brush disabledSolidColor, long disabledBorderColor, long maskColor, long shadowColor,
                         DefaultConstructorMarker marker) {
        this.textColor = textColor;
        this.solidColor = solidColor;
        this.borderColor = borderColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledSolidColor = disabledSolidColor;
        this.disabledBorderColor = disabledBorderColor;
        this.maskColor = maskColor;
        this.shadowColor = shadowColor;
    }

    /**
     * Each set bit of mask makes the matching parameter take its default value.
     */
    public ZButtonColors(long textColor, Brush solidColor, long borderColor, long disabledTextColor,
                         Brush disabledSolidColor, long disabledBorderColor, long maskColor, long shadowColor,
                         int mask) {
        // Only bits 4 through 0x80 are read, so textColor and solidColor are always kept. For
        // example, mask 0x24 makes the border transparent, and because bit 0x20 also calls
        // defaultBorderColor, it makes the disabled border transparent too. Mask 0x20 alone copies
        // the enabled borderColor to the disabled border. Bit 0x40 gives opaque black for
        // maskColor.
        this(textColor, solidColor, defaultBorderColor(borderColor, mask),
                (mask & 8) != 0 ? textColor : disabledTextColor,
                (mask & 0x10) != 0 ? solidColor : disabledSolidColor,
                (mask & 0x20) != 0 ? defaultBorderColor(borderColor, mask) : disabledBorderColor,
                (mask & 0x40) != 0 ? ColorKt.Color(0xFF000000L) : maskColor,
                (mask & 0x80) != 0 ? ColorKt.Color(0x00000000L) : shadowColor, null);
    }

    // Border color falls back to transparent when bit 4 of mask is set
    private static long defaultBorderColor(long borderColor, int mask) {
        if ((mask & 4) != 0) {
            return ColorKt.Color(0x00000000L);
        }
        return borderColor;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Compares all eight fields: the brushes use null-safe areEqual, and the color longs use
        // plain value equality.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZButtonColors)) {
            return false;
        }
        ZButtonColors other = (ZButtonColors) o;
        if (textColor != other.textColor) {
            return false;
        }
        if (!Intrinsics.areEqual(solidColor, other.solidColor)) {
            return false;
        }
        if (borderColor != other.borderColor) {
            return false;
        }
        if (disabledTextColor != other.disabledTextColor) {
            return false;
        }
        if (!Intrinsics.areEqual(disabledSolidColor, other.disabledSolidColor)) {
            return false;
        }
        if (disabledBorderColor != other.disabledBorderColor) {
            return false;
        }
        if (maskColor != other.maskColor) {
            return false;
        }
        if (shadowColor != other.shadowColor) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains each field with multiplier 31 in the same order as equals, so equal objects hash
        // alike. Both brushes are dereferenced directly, so they must be non-null.
        int result = Long.hashCode(textColor) * 31;
        result = (solidColor.hashCode() + result) * 31;
        result = (Long.hashCode(borderColor) + result) * 31;
        result = (Long.hashCode(disabledTextColor) + result) * 31;
        result = (disabledSolidColor.hashCode() + result) * 31;
        result = (Long.hashCode(disabledBorderColor) + result) * 31;
        result = (Long.hashCode(maskColor) + result) * 31;
        return Long.hashCode(shadowColor) + result;
    }

    @Override
    @NotNull
    public String toString() {
        // Color longs are formatted through ComposeColors.colorToString, while the brushes print
        // with their own toString.
        return StringBuilderFactory.create("ZButtonColors(textColor=").append(ComposeColors.colorToString(textColor))
                .append(", solidColor=").append(solidColor)
                .append(", borderColor=").append(ComposeColors.colorToString(borderColor))
                .append(", disabledTextColor=").append(ComposeColors.colorToString(disabledTextColor))
                .append(", disabledSolidColor=").append(disabledSolidColor)
                .append(", disabledBorderColor=").append(ComposeColors.colorToString(disabledBorderColor))
                .append(", maskColor=").append(ComposeColors.colorToString(maskColor))
                .append(", shadowColor=").append(ComposeColors.colorToString(shadowColor))
                .append(')').toString();
    }

    /**
     * Empty holder with no members beyond its constructor, which ignores the marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
