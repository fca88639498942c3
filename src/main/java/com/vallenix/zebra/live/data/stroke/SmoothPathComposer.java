/*
 * Contract for an object that renders onto a canvas with a caller's paint, reports whether it is
 * complete or empty, and holds a width and height scale.
 */
package com.vallenix.zebra.live.data.stroke;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public interface SmoothPathComposer {
    /**
     * @param canvas canvas
     * @param paint paint 额外的画笔设置参数, 包含颜色.
     */
    void draw(@NonNull Canvas canvas, @NonNull Paint paint);
    boolean isComplete();
    boolean isEmpty();
    void setScaleSize(int scaleWidth, int scaleHeight);
    int getScaleWidth();
    int getScaleHeight();
}
