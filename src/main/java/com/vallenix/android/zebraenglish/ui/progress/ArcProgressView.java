package com.vallenix.android.zebraenglish.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Ring progress: a background ring with a gap of gapAngle degrees, and over it a progress arc
 * that sweeps sweepRatio degrees per percent from startAngle. The owner sets the colours (resource
 * ids), the stroke widths and the two paints before the first draw.
 */
public class ArcProgressView extends View {

    public int backgroundColorId;
    public int progressStartColorId;
    public int progressEndColorId;
    public float progressStrokeWidth;
    public float backgroundStrokeWidth;
    public float halfStrokeWidth;
    public Paint progressPaint;
    public Paint backgroundPaint;
    public float gapAngle;
    public int startAngle;
    public float sweepRatio;
    public boolean roundCap;

    /**
     * Percent, 0..100.
     */
    public float progress;

    private final RectF arcBounds = new RectF();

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
     * A zero max gives 0 instead of dividing by zero.
     */
    public void setData(float curNum, float maxNum) {
        if (Float.compare(maxNum, 0f) == 0) {
            this.progress = 0f;
        } else {
            this.progress = curNum * 100f / maxNum;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc, so the ring is inset by half its width to stay inside.
        arcBounds.set(getPaddingLeft() + halfStrokeWidth, getPaddingTop() + halfStrokeWidth,
                getWidth() - getPaddingRight() - halfStrokeWidth, getHeight() - getPaddingBottom() - halfStrokeWidth);
        float arcStart = startAngle + gapAngle / 2f;
        float ringSweep = 360f - gapAngle;

        backgroundPaint.setColor(ContextCompat.getColor(getContext(), backgroundColorId));
        canvas.drawArc(arcBounds, arcStart, ringSweep, false, backgroundPaint);

        int startColor = ContextCompat.getColor(getContext(), progressStartColorId);
        int endColor = ContextCompat.getColor(getContext(), progressEndColorId);
        progressPaint.setShader(new SweepGradient(arcBounds.centerX(), arcBounds.centerY(),
                new int[]{startColor, endColor}, null));
        progressPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        canvas.drawArc(arcBounds, arcStart, Math.min(progress * sweepRatio, ringSweep), false, progressPaint);
    }
}
