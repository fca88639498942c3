/*
 * Base for composers that build one android.graphics.Path from scaled points. Subclasses turn each
 * appended point into operations on innerPath and set lastPoint, which isEmpty reads. The draw
 * method renders the path with a paint the subclass may adjust through refinePaint. The scale
 * size, 1052 by 789 unless changed, is what subclasses multiply incoming coordinates by to get
 * drawing units.
 */
package com.vallenix.zebra.live.data.stroke;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * Inner实例只会熟悉内部的Path，不会知道外部的细节
 */
public abstract class InnerPathComposer implements SmoothPathComposer {
    /**
     * Factor both shown subclasses apply to incoming point widths, so a width of 2 becomes 3.5.
     */
    public static final float FAKER_WIDTH_MULTIPLE = 1.75f;
    public static final int SCALE_WIDTH = 1052;
    public static final int SCALE_HEIGHT = 789;
    private int scaleWidth = SCALE_WIDTH;
    private int scaleHeight = SCALE_HEIGHT;

    /**
     * Accumulates every subpath of the stroke; nothing in these composers resets it, so one
     * instance composes one stroke.
     */
    public Path innerPath = new Path();
    public IPoint lastPoint;

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Paint paint) {
        // Returning early avoids building a refined paint and drawing when no segment has been
        // added yet.
        if (innerPath.isEmpty()) {
            return;
        }

        canvas.drawPath(innerPath, refinePaint(paint));
    }

    @Override
    public int getScaleWidth() {
        return scaleWidth;
    }

    @Override
    public int getScaleHeight() {
        return scaleHeight;
    }

    @Override
    public void setScaleSize(int scaleWidth, int scaleHeight) {
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
    }

    @Override
    public boolean isComplete() {
        // sub implement class should override
        return false;
    }

    /**
     * Returns true until a point has been appended.
     */
    @Override
    public boolean isEmpty() {
        return lastPoint == null;
    }

    /**
     * 对控制点进行缩放，还原出绘制实际数值
     */
    public abstract void appendPoint(@NonNull IPoint point);
    /** 改变画笔的实际效果
     * 例如选择宽点笔触、控制没笔触虚线等
     *
     * @param paint 默认的原始初始化的Paint对象
     * @return 修改后的Paint对象
     */
    public abstract Paint refinePaint(Paint paint);

}
