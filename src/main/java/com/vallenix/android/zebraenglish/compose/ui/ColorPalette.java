/*
 * Holds shared Compose color values as longs, reached through the Companion constant. ZEBRA is
 * read from an app color resource once, when Colors is first initialized. The three grays and the
 * red are fixed opaque values.
 */
package com.vallenix.android.zebraenglish.compose.ui;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils2;
import unnamed.ColorResourceIds2;

public interface ColorPalette {
    @NotNull
    Colors Companion = Colors.INSTANCE;

    final class Colors {
        public static final Colors INSTANCE = new Colors();
        public static final long ZEBRA = ColorKt.Color(AppUtils2.getAppResources().getColor(ColorResourceIds2.global_zebra));
        /**
         * GRAY_LIGHT, at 0x666666, is the darkest of the three grays.
         */
        public static final long GRAY_LIGHT = ColorKt.Color(0xFF666666L);
        public static final long GRAY_MEDIUM = ColorKt.Color(0xFF999999L);
        public static final long GRAY_DARK = ColorKt.Color(0xFFCCCCCCL);
        public static final long RED = ColorKt.Color(0xFFFF3333L);
    }
}
