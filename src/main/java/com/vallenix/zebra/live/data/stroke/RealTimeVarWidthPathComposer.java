/*
 * Feeds a live stroke into an InnerPathComposer and enforces the order begin, progress, end. Begin
 * stores the header once, each progress batch appends its points, and end repeats the last point
 * twice so the inner composer finishes at it. Drawing uses the header's pen color and draws
 * nothing before begin. Scale getters and setter pass straight to the inner composer.
 */
package com.vallenix.zebra.live.data.stroke;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * 包一层InnerPathComposer，负责处理首尾
 */
public class RealTimeVarWidthPathComposer implements RealTimeStrokeAssembler, SmoothPathComposer {

    private IRealTimeStrokeHeader strokeHeader;
    private boolean isComplete;
    /**
     * Last raw point seen, kept unscaled because the inner composer applies the scale itself when
     * it is appended again.
     */
    private IPoint lastPoint;
    private InnerPathComposer innerComposer;

    public RealTimeVarWidthPathComposer(@NonNull InnerPathComposer innerPathComposer) {
        this.strokeHeader = null;
        this.isComplete = false;
        this.lastPoint = null;
        this.innerComposer = innerPathComposer;
    }

    @Override
    public void onRealTimeStrokeBegin(@NonNull IRealTimeStrokeHeader strokeHeader) {
        if (this.strokeHeader != null) {
            // The header is never cleared, so an instance serves a single stroke.
            throw new IllegalStateException("stroke header can't be set repeatedly");
        }
        this.strokeHeader = strokeHeader;
        this.isComplete = false;
    }

    @Override
    public void onRealTimeStrokeProgress(@NonNull IRealTimeStroke stroke) {
        // Points before begin or after end are rejected with an exception rather than silently
        // added.
        if (strokeHeader == null || isComplete) {
            throw new IllegalStateException("composer has began or ended");
        }
        for (IPoint penPoint : stroke) {
            innerComposer.appendPoint(penPoint);
            lastPoint = penPoint;
        }
    }

    @Override
    public void onRealTimeStrokeEnd() {
        // Only a second end is rejected; an end without begin is allowed and just marks
        // completion.
        if (isComplete) {
            throw new IllegalStateException("composer has already been completed");
        }
        isComplete = true;
        if (lastPoint != null) {
            // With the variable-width composer the first repeat adds a rep at the final point, and
            // the second, having no direction, closes the band exactly there; with the lasso
            // composer both add zero-length lines.
            innerComposer.appendPoint(lastPoint);    // 补充最后一个点
            innerComposer.appendPoint(lastPoint);    // 补充最后一个点
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        if (strokeHeader == null) {
            return;
        }
        // The old color is restored afterwards so the caller's paint is unchanged.
        int oldColor = paint.getColor();
        paint.setColor(strokeHeader.getPenColor());
        innerComposer.draw(canvas, paint);
        paint.setColor(oldColor);
    }


    @Override
    public int getScaleWidth() {
        return innerComposer.getScaleWidth();
    }

    @Override
    public int getScaleHeight() {
        return innerComposer.getScaleHeight();
    }

    @Override
    public void setScaleSize(int width, int height) {
        innerComposer.setScaleSize(width, height);
    }

    /**
     * True until begin has been called; it does not report whether there are points.
     */
    @Override
    public boolean isEmpty() {
        return strokeHeader == null;
    }

    /**
     * True once onRealTimeStrokeEnd has been called.
     */
    @Override
    public boolean isComplete() {
        return isComplete;
    }
}
