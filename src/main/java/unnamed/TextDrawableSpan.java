/*
 * Replaces a span of text with a drawable, centred vertically on the bounds of this span's own
 * text as measured with the line's paint. getSize reports the drawable's width plus both margins,
 * and grows the line's font metrics so the drawable and vertical padding fit. draw paints only the
 * drawable, never the text. The drawable's bounds must be set before measuring, since both width
 * and height come from them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextDrawableSpan extends ReplacementSpan {

    @NotNull
    public final Drawable drawable;

    /**
     * A scratch rectangle overwritten by every getSize and draw call, so the two methods share it
     * and it holds only the latest measurement.
     */
    @NotNull
    public final Rect textBounds;

    public final int marginLeft;

    public final int marginRight;

    public final int verticalPadding;

    @NotNull
    public final String text;

    /**
     * Bits 4, 8 and 16 of mask zero marginLeft, marginRight and verticalPadding. For example, mask
     * 20 keeps only marginRight.
     */
    public TextDrawableSpan(Drawable drawable, String text, int marginLeft, int marginRight, int verticalPadding, int mask) {
        marginLeft = (mask & 4) != 0 ? 0 : marginLeft;
        marginRight = (mask & 8) != 0 ? 0 : marginRight;
        int padding = (mask & 16) != 0 ? 0 : verticalPadding;
        this.drawable = drawable;
        this.text = text;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.verticalPadding = padding;
        this.textBounds = new Rect();
    }

    @Override
    public int getSize(@NotNull Paint p, @Nullable CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fontMetrics) {

        Intrinsics.checkNotNullParameter((Object)p, "paint");
        String measured = this.text;
        // With empty text, the bounds of a single digit are measured instead, so there is still a
        // height to centre on.
        if (measured.length() == 0) {
            measured = "0";
        }

        p.getTextBounds(measured, 0, measured.length(), this.textBounds);
        if (fontMetrics != null) {
            Rect textBounds = this.textBounds;
            // Example: text bounds with top -20 and bottom 4 give a centre of -8. A 30-pixel-high
            // drawable then spans -23 to 7, and with padding 2 the ascent becomes -25 and the
            // descent 9.
            float centerY = (textBounds.top + textBounds.bottom) / 2.0F;
            int drawableTop = (int) (float) Math.floor(centerY - drawable.getBounds().height() / 2.0F);
            int drawableBottom = (int) (float) Math.ceil(drawable.getBounds().height() / 2.0F + centerY);
            int ascent = Math.min(this.textBounds.top, drawableTop) - verticalPadding;
            int descent = Math.max(this.textBounds.bottom, drawableBottom) + verticalPadding;

            // Metrics are only ever widened, and top and bottom are kept at least as far out as
            // ascent and descent.
            fontMetrics.ascent = Math.min(fontMetrics.ascent, ascent);
            fontMetrics.descent = Math.max(fontMetrics.descent, descent);
            fontMetrics.top = Math.min(fontMetrics.top, fontMetrics.ascent);
            fontMetrics.bottom = Math.max(fontMetrics.bottom, fontMetrics.descent);
        }

        int marginLeft = this.marginLeft;
        // The text's width plays no part; only the drawable and the margins take horizontal space.
        return drawable.getBounds().width() + marginLeft + marginRight;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {

        Intrinsics.checkNotNullParameter((Object)canvas, "canvas");
        Intrinsics.checkNotNullParameter((Object)paint, "paint");

        String measured = this.text;
        if (measured.length() == 0) {
            measured = "0";
        }

        paint.getTextBounds(measured, 0, measured.length(), this.textBounds);

        Rect textBounds = this.textBounds;
        // Vertically centre the drawable on the text's bounds
        float offsetY = (textBounds.top + textBounds.bottom) / 2.0F + y - drawable.getBounds().height() / 2.0F;

        // save and restore keep the translation from shifting whatever the canvas draws next.
        canvas.save();
        canvas.translate(x + this.marginLeft, offsetY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
