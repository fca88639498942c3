/*
 * Draws a flat horizontal progress bar: first a full-size background rectangle, then a foreground
 * rectangle whose width is proportional to progress over max. setProgress stores the value and
 * requests a redraw. onDraw recomputes the width from the current view size on every pass.
 */
package com.vallenix.android.encyclopedia.member.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ColorResources;

@StabilityInferred(parameters = 0)
public final class MemberProgressView extends View {

    public long progress;
    public long max = 100L;
    @NotNull
    public final Paint paint;

    public final long getMax() {
        return this.max;
    }

    /**
     * This setter does not invalidate the view, so the new scale appears only at the next redraw,
     * such as after the next setProgress call.
     */
    public final void setMax(long max) {
        this.max = max;
    }


    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        float totalWidth = (float)this.getWidth();
        // A width of 300 with progress 25 and max 100 gives 75. Progress is not clamped, so a
        // value above max gives a rect that extends past the right edge.
        int progressWidth = (int)((float)this.progress / (float)this.max * totalWidth);
        this.paint.setColor(ContextCompat.getColor(this.getContext(), ColorResources.color_99FFFFFF));
        canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.paint);
        // The shared paint is recolored before each rect. The foreground is drawn second so that
        // it covers the background.
        this.paint.setColor(ContextCompat.getColor(this.getContext(), ColorResources.color_4dffffff));
        canvas.drawRect(0.0F, 0.0F, (float)progressWidth, (float)this.getHeight(), this.paint);
    }

    public final void setProgress(long progress) {
        this.progress = progress;
        this.invalidate();
    }

    public MemberProgressView(@NotNull Context context) {
        this(context, null, 0);
    }

    public MemberProgressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberProgressView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }

}
