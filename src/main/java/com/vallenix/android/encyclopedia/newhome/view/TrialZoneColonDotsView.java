/*
 * Draws two same-size dots stacked vertically and centred horizontally, in a fixed blue, forming a
 * colon. The measured size is derived from the same dp values as the drawing, so the view is
 * exactly one dot wide and two dots plus the gap tall, plus padding.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ViewUtils2;

@StabilityInferred(parameters = 0)
public final class TrialZoneColonDotsView extends View {
    public final float dotRadius;
    public final float dotSpacing;
    @NotNull
    public final Paint dotPaint;

    public TrialZoneColonDotsView(@NotNull Context context) {
        this(context, null);
    }

    public TrialZoneColonDotsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The radius is half of 2dp, so each dot is 2dp across.
        this.dotRadius = ViewUtils2.dpToPx(2) / 2f;
        this.dotSpacing = ViewUtils2.dpToPx(4);
        // Flag 1 is ANTI_ALIAS_FLAG, which smooths the circle edges.
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#0092FF"));
        this.dotPaint = paint;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // The horizontal centre uses the full width and ignores the left and right padding.
        float centerX = ((float) getWidth()) / 2f;
        float topDotCenterY = getPaddingTop() + this.dotRadius;
        canvas.drawCircle(centerX, topDotCenterY, this.dotRadius, this.dotPaint);
        // The second centre sits one diameter plus the spacing below the first. For example, if
        // 2dp is 6px and 4dp is 12px, the centres are at paddingTop+3 and paddingTop+21.
        canvas.drawCircle(centerX, (2 * this.dotRadius + topDotCenterY) + this.dotSpacing, this.dotRadius, this.dotPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and a fixed size is always reported. With 2dp as 6px and
        // 4dp as 12px, the height is 6*2+12 = 24px plus the vertical padding, which is exactly the
        // bottom of the second dot plus the bottom padding.
        setMeasuredDimension((getPaddingLeft() + ViewUtils2.dpToPx(2f)) + getPaddingRight(), (getPaddingTop() + ViewUtils2.dpToPx(2f) * 2 + ViewUtils2.dpToPx(4)) + getPaddingBottom());
    }
}
