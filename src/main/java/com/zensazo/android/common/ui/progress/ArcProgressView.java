/*
 * Draws a ring progress indicator: a full background circle, and over it an arc whose sweep is
 * progress percent of 360 degrees, shaded by a two-colour sweep gradient. Colours are theme
 * attribute ids resolved through the current theme when drawing. setData turns a current/maximum
 * pair into a percentage and clears the cached gradient, applyTheme clears it too, and
 * getSweepGradient rebuilds it on the next draw. onMeasure forces a square content area and
 * onSizeChanged derives arcBounds from the final size. The paints, arcInset and startAngle are not
 * assigned in this class and must be set before the first draw.
 */
package com.zensazo.android.common.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import unnamed.ThemeAware;

public class ArcProgressView extends View implements ThemeAware {

    public Paint progressPaint;
    public Paint backPaint;

    public float progress;
    public float minProgress;
    public boolean clockwise;
    public SweepGradient sweepGradient;

    public RectF arcBounds;
    public float arcInset;
    public int startAngle;

    public int startColorAttr;
    public int endColorAttr;
    public int backgroundColorAttr;
    public int shadowColorAttr;
    public int highlightColorAttr;

    public ArcProgressView(Context context) {
        super(context);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Cached because it depends on progress and theme colours; it is centred on arcBounds, so
     * onSizeChanged must have run first.
     */
    private SweepGradient getSweepGradient() {
        if (sweepGradient == null) {
            int[] colors = new int[]{
                    getThemedColor(startColorAttr),
                    getThemedColor(endColorAttr)
            };

            // Second stop is progress/100 capped at 1, e.g. progress 25 gives 0.25, as progress
            // itself is a percentage.
            float[] positions = new float[]{
                    0f,
                    Math.min(progress * 1f / 100f, 1f)
            };

            sweepGradient = new SweepGradient(arcBounds.centerX(), arcBounds.centerY(), colors, positions);
        }

        return sweepGradient;
    }

    public final int getThemedColor(int attrId) {
        return getContext().getResources().getColor(
                ThemeMode.getThemeColorId(getContext(), ThemePlugin.getInstance().currentTheme, attrId)
        );
    }

    @Override
    public void applyTheme() {
        // Dropping the cached gradient makes the next draw resolve both gradient colours again;
        // the track colour is resolved on every draw anyway.
        sweepGradient = null;
        invalidate();
    }

    @Override
    public boolean isThemeApplied() {
        return true;
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // DRAW BACKGROUND ARC
        backPaint.setColor(getThemedColor(backgroundColorAttr));
        // A fixed 360 degree sweep draws the whole ring as the track, whatever the progress.
        canvas.drawArc(arcBounds, startAngle, 360, false, backPaint);

        // DRAW PROGRESS ARC
        progressPaint.setShader(getSweepGradient());
        int direction = clockwise ? 1 : -1;
        // Sweep is progress as a fraction of a full turn, negated for counterclockwise; e.g.
        // progress 25 gives 90 degrees, or -90 when clockwise is false.
        canvas.drawArc(arcBounds, startAngle, direction * 360f * (progress / 100f), false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // A zero side takes the other side's value, e.g. width 200 and height 0 become 200 by 200.
        if (height == 0) {
            height = width;
        }

        if (width == 0) {
            width = height;
        }

        width -= this.getPaddingLeft() + this.getPaddingRight();
        height -= this.getPaddingTop() + this.getPaddingBottom();

        // The larger content side shrinks to the smaller before padding is added back; e.g.
        // 300x200 with 10px padding all round gives content 280x180, then 180x180, then 200x200.
        if (width > height) {
            width = height;
        } else {
            height = width;
        }

        width += this.getPaddingLeft() + this.getPaddingRight();
        height += this.getPaddingTop() + this.getPaddingBottom();

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bounds are the padded area shrunk by arcInset on every side; e.g. 200x200 with padding
        // 10 and inset 5 gives 15 to 185 on both axes.
        arcBounds = new RectF(
                arcInset + this.getPaddingLeft(),
                arcInset + this.getPaddingTop(),
                w - arcInset - this.getPaddingRight(),
                h - arcInset - this.getPaddingBottom()
        );
    }

    public void setData(float curNum, float maxNum) {
        // A zero maximum yields 0 instead of dividing by zero; otherwise the result is a
        // percentage, e.g. 3 of 12 gives 25.
        if (Float.compare(maxNum, 0f) == 0) {
            this.progress = 0f;
        } else {
            this.progress = (curNum * 100) / maxNum;
        }

        // Raises small values, including a zero maximum, to minProgress so at least that much arc
        // is drawn.
        if (this.progress < minProgress) {
            this.progress = minProgress;
        }

        // The gradient's second stop depends on progress, so it is dropped here and rebuilt on the
        // next draw.
        sweepGradient = null;
        invalidate();
        requestLayout();
    }

    public void setMinProgress(float minProgress) {
        this.minProgress = minProgress;
    }
}
