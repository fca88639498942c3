/*
 * An ImageSpan for a bitmap that adds a mode for centring the image on the text. getSize reshapes
 * the line's font metrics around the drawable's middle and reports the bounds' right edge as the
 * width; draw shifts the canvas to the chosen vertical position and draws the drawable there.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final public class CustomImageSpan extends ImageSpan {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * The alignment value that draw tests for centring; the value 1 takes the baseline branch.
     */
    public static final int ALIGN_FONTCENTER = 2;

    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable d = this.getDrawable();
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        Intrinsics.checkNotNullExpressionValue(fm, "paint.getFontMetricsInt()");
        float transX = x;
        // Default case: the drawable's bottom is placed on the line's bottom.
        int transY = bottom - d.getBounds().bottom;
        if (this.mVerticalAlignment == 1) {
            // Baseline case: lifted by the descent so the drawable's bottom sits on the baseline.
            transY -= fm.descent;
        } else if (this.mVerticalAlignment == 2) {
            // (y + descent + y + ascent) / 2 is the middle of the glyph area, and half the bounds'
            // bottom is taken as half the height. Example: y 100, ascent -40, descent 10 gives a
            // middle of 85; a 30px drawable gets transY 70.
            transY = (y + fm.descent + (y + fm.ascent)) / 2 - d.getBounds().bottom / 2;
        }

        canvas.translate(transX, (float)transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NotNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable d = this.getDrawable();
        Rect rect = d.getBounds();
        Intrinsics.checkNotNullExpressionValue(rect, "d.bounds");
        // Metrics are only rewritten when the caller passes an object to fill; otherwise only the
        // width is returned.
        if (fm != null) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            Intrinsics.checkNotNullExpressionValue(fontMetricsInt, "paint.getFontMetricsInt()");
            int fontHeight = fontMetricsInt.bottom - fontMetricsInt.top;
            int drHeight = rect.bottom - rect.top;
            int halfDrHeigth = drHeight / 2;
            // Example: font height 40 and drawable height 30 give half 15 and offset 10, so ascent
            // and top become -25 and descent and bottom 5; the reserved height equals the
            // drawable's 30px, shifted up by a quarter of the font height.
            int hOffset = fontHeight / 4;
            int top = halfDrHeigth - hOffset;
            int bottom = halfDrHeigth + hOffset;
            fm.ascent = -bottom;
            fm.top = fm.ascent;
            fm.bottom = top;
            fm.descent = top;
        }

        // The right edge equals the width only while the bounds start at x 0.
        return rect.right;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public CustomImageSpan(@NotNull Context context, @NotNull Bitmap bitmap) {
        super(context,bitmap);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    }


}
