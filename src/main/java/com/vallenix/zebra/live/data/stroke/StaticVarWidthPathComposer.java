/*
 * Wraps a stroke and hands all of its points to an inner composer once, during construction. Each
 * later draw is delegated to that inner composer, using the stroke's color. The scale size lives
 * only in the inner composer, and this class just forwards it. It always reports itself complete
 * and non-empty.
 */
package com.vallenix.zebra.live.data.stroke;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.Iterator;

/**
 * 静态的笔画画法, 一次性把笔画的所有点交给内部的画法.
 */
public class StaticVarWidthPathComposer implements SmoothPathComposer {
    private InnerPathComposer innerComposer;

    private final IStroke stroke;
    /**
     * Read once in the constructor, so a later change to the stroke's color has no effect on
     * drawing.
     */
    private final int pathColor;

    public StaticVarWidthPathComposer(@NonNull IStroke stroke, InnerPathComposer innerComposer) {
        this.stroke = stroke;
        this.pathColor = stroke.getColor();
        this.innerComposer = innerComposer;
        // innerComposer has to be assigned before this call, because assemblePoints appends into
        // it.
        assemblePoints();
    }

    private void assemblePoints() {
        Iterator<WidthPoint> iterator = stroke.toPenPointIterable().iterator();
        IPoint lastPoint = null;
        while (iterator.hasNext()) {
            lastPoint = iterator.next();
            innerComposer.appendPoint(lastPoint);
        }
        // 最后一个点重复追加两次, 使笔画收尾完整
        if (lastPoint != null) {
            innerComposer.appendPoint(lastPoint);
            innerComposer.appendPoint(lastPoint);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        paint.setColor(pathColor);
        innerComposer.draw(canvas, paint);
        paint.setColor(oldColor);
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getScaleHeight() {
        return innerComposer.getScaleHeight();
    }

    @Override
    public int getScaleWidth() {
        return innerComposer.getScaleWidth();
    }

    @Override
    public void setScaleSize(int scaleWidth, int scaleHeight) {
        innerComposer.setScaleSize(scaleWidth, scaleHeight);
    }
}
