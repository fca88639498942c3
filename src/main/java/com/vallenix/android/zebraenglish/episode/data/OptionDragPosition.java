/*
 * Holds the x, y, width and height of a draggable option as boxed Doubles. The constructor starts
 * all four at 0.0, so a newly built object reads as a zero box. A setter can still store null
 * later, so readers must check before unboxing.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

/**
 * 选项拖拽的位置信息
 */
public final class OptionDragPosition extends BaseData {
    /**
     * 拖拽项的高度
     */
    @Nullable
    private Double height;
    @Nullable
    private Double width;
    /**
     * 拖拽项的x坐标
     */
    @Nullable
    private Double xPosition;
    /**
     * 拖拽项的y坐标
     */
    @Nullable
    private Double yPosition;

    public OptionDragPosition() {
        // One boxed 0.0 is shared by all four fields. Double is immutable and each setter replaces
        // the reference rather than changing the value, so the sharing cannot link the fields.
        Double valueOf = Double.valueOf(0.0d);
        this.xPosition = valueOf;
        this.yPosition = valueOf;
        this.width = valueOf;
        this.height = valueOf;
    }

    @Nullable
    public final Double getHeight() {
        return this.height;
    }

    @Nullable
    public final Double getWidth() {
        return this.width;
    }

    @Nullable
    public final Double getXPosition() {
        return this.xPosition;
    }

    @Nullable
    public final Double getYPosition() {
        return this.yPosition;
    }

    public final void setHeight(@Nullable Double height) {
        this.height = height;
    }

    public final void setWidth(@Nullable Double width) {
        this.width = width;
    }

    public final void setXPosition(@Nullable Double xPosition) {
        this.xPosition = xPosition;
    }

    public final void setYPosition(@Nullable Double yPosition) {
        this.yPosition = yPosition;
    }

}
