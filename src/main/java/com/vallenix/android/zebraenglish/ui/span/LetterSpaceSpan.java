/*
 * Text span that sets family, style, size and colors through TextAppearanceSpan and then a fixed
 * letter spacing on the paint. It does this both when text is measured and when it is drawn, so
 * the measured width matches what is rendered.
 */
package com.vallenix.android.zebraenglish.ui.span;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.TextAppearanceSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LetterSpaceSpan extends TextAppearanceSpan {

    private final float letterSpace;

    // Bits of defaultMask mark the arguments that take their default values.
    public LetterSpaceSpan(
            float value,
            String family,
            int style,
            int textSize,
            ColorStateList textColor,
            ColorStateList textColorLink,
            int defaultMask,
            DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so value is always used as given. For defaultMask 6 (bits 2 and
        // 4), family becomes null and style becomes 0, while size and both colors pass through.
        this(value, (defaultMask & 2) != 0 ? null : family, (defaultMask & 4) != 0 ? 0 : style,
                (defaultMask & 8) == 0 ? textSize : 0, (defaultMask & 0x10) != 0 ? null : textColor,
                (defaultMask & 0x20) == 0 ? textColorLink : null);
    }

    public LetterSpaceSpan(
            float value,
            @Nullable String family,
            int style,
            int textSize,
            @Nullable ColorStateList textColor,
            @Nullable ColorStateList textColorLink) {
        super(family, style, textSize, textColor, textColorLink);
        this.letterSpace = value;
    }

    /**
     * Letter spacing is in em units, so 0.1 adds a tenth of the text size between characters.
     */
    private void applyLetterSpace(Paint tp) {
        tp.setLetterSpacing(letterSpace);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The base appearance goes on first, so this span's spacing is the last value written to
        // the paint.
        super.updateDrawState(ds);
        applyLetterSpace(ds);
    }

    @Override
    public void updateMeasureState(@NotNull TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Same order as in drawing, so the measured width already includes the extra spacing.
        super.updateMeasureState(paint);
        applyLetterSpace(paint);
    }
}
