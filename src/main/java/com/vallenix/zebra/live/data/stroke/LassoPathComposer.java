/*
 * Draws a lasso outline as a dashed polyline. Points are scaled into drawing units and joined with
 * straight lines, then stroked with a fixed 2dp width and 6dp dash and gap, whatever the point
 * widths.
 */
package com.vallenix.zebra.live.data.stroke;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import unnamed.DimenUtils;

public class LassoPathComposer extends InnerPathComposer {

    /**
     * Computed once when the class loads, shared by every instance.
     */
    private static final int LASSO_STROKE_WIDTH = DimenUtils.dpToPx(2.0f);
    private static final float[] DASH_INTERVALS = new float[]{DimenUtils.dpToPx(6.0f), DimenUtils.dpToPx(6.0f)};

    @Override
    public void appendPoint(@NonNull IPoint point) {
        IPoint refinedPoint = new WidthPoint(
                point.getX() * getScaleWidth(),
                point.getY() * getScaleHeight(),
                point.getWidth() * FAKER_WIDTH_MULTIPLE);
        // Only the first point sets lastPoint, which here just marks the path as started; later
        // points draw lines from the path's current end.
        if (lastPoint == null) {
            innerPath.moveTo(refinedPoint.getX(), refinedPoint.getY());
            lastPoint = refinedPoint;
        } else {
            innerPath.lineTo(refinedPoint.getX(), refinedPoint.getY());
        }
    }

    @Override
    public Paint refinePaint(Paint paint) {
        // Works on a copy, so the caller's paint keeps its own style, effect and width.
        Paint refinedPaint = new Paint(paint);
        refinedPaint.setStyle(Paint.Style.STROKE);
        refinedPaint.setPathEffect(new DashPathEffect(DASH_INTERVALS, 0f));
        refinedPaint.setStrokeWidth(LASSO_STROKE_WIDTH);
        return refinedPaint;
    }
}
