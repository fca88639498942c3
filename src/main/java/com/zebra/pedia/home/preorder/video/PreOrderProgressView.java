/*
 * Draws a flat horizontal progress bar. It paints a full-width track rectangle, then a filled
 * rectangle from the left edge whose width is progress divided by max, scaled to the view width.
 * Callers set max first and then push progress values, because only setProgress asks for a redraw.
 */
package com.zebra.pedia.home.preorder.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ColorIds;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PreOrderProgressView extends View {
    @NotNull
    public final Paint paint;
    /**
     * Defaults to 100 in the constructor, so progress reads as a percentage until setMax is
     * called.
     */
    public long max;
    public long progress;

    public final long getMax() {
        return this.max;
    }

    /**
     * Does not invalidate; the new range shows at the next redraw, such as the one setProgress
     * requests.
     */
    public final void setMax(long max) {
        this.max = max;
    }

    /**
     * Stores the value and invalidates, so onDraw repaints with the new filled width.
     */
    public final void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    public PreOrderProgressView(@NotNull Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PreOrderProgressView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PreOrderProgressView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.max = 100L;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this one paint is reused for both rectangles and
        // recoloured before each draw.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

    @Override // android.view.View
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth();
        long currentMax = this.max;
        // Example: progress 25 of max 100 on a 400-pixel-wide view gives 0.25 × 400 = 100 pixels,
        // truncated to an int.
        int filledWidth = (int) ((((float) this.progress) / ((float) currentMax)) * width);
        this.paint.setColor(ContextCompat.getColor(getContext(), ColorIds.color_99FFFFFF));
        // The track is drawn first so that the filled part lands on top of it.
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.paint);
        this.paint.setColor(ContextCompat.getColor(getContext(), ColorIds.color_4dffffff));
        canvas.drawRect(0.0f, 0.0f, filledWidth, getHeight(), this.paint);
    }
}
