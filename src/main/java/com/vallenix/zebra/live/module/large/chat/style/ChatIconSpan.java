/*
 * Draws a drawable inline in text at a fixed height with trailing space after it. The constructor
 * scales the drawable's bounds once, then getSize reports the width that layout reserves and draw
 * paints the icon relative to the baseline using those same bounds.
 */
package com.vallenix.zebra.live.module.large.chat.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import unnamed.DimenUtils;

public class ChatIconSpan extends ImageSpan {

    private float padding;
    private float height;

    public ChatIconSpan(Drawable d, float height, float padding) {
        super(d);
        this.height = DimenUtils.dpToPx(height);
        // Keeps the aspect ratio by scaling the width with float division: with a height of 20 px
        // and an intrinsic size of 40×20, the bounds become 0,0,40,20.
        d.setBounds(0, 0, (int) (this.height * d.getIntrinsicWidth() / d.getIntrinsicHeight()), (int) this.height);
        this.padding = DimenUtils.dpToPx(padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Ascent is negative and descent positive, so pd is a negative tenth of the font's height:
        // ascent -30 and descent 8 give (int)(-3.8) = -3.
        int pd = (int) ((fm.ascent - fm.descent) * 0.10);
        // Moves the origin so the icon's bottom sits on the baseline y; subtracting the negative
        // pd pushes it a further |pd| pixels down.
        canvas.translate(x, y - getDrawable().getBounds().bottom - pd);
        getDrawable().draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        final Rect rect = getDrawable().getBounds();
        // The reserved width is the icon width plus padding, so the padding shows only as space
        // after the icon.
        return (int) (rect.width() + padding);
    }
}
