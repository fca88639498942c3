/*
 * Holds one recorded drawing stroke as a plain data object: a color string, a start time, a width
 * and height, a line width, a list of points and a flag saying whether the points were
 * transformed. Every field is read and written only through its getter and setter, and the class
 * changes no value itself.
 */
package com.vallenix.android.zebrawriting.data;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ViewUtils2;

public final class DrawAction extends BaseData {

    @NotNull
    private String color;
    /**
     * Stored as given. Nothing in this class reads it or checks its range.
     */
    private long drawStartMillis;
    private long width;
    private long height;
    private float lineWidth;
    /**
     * Nothing in this class transforms the points, so whoever changes drawPoints has to keep this
     * flag in step with them.
     */
    private boolean isPointsTransformed;
    
    @Nullable
    private List<PointVO> drawPoints;

    public DrawAction() {
        // The default color string is kept as written until setColor replaces it.
        this.color = "#FFFF00FF";
        // The default line width is whatever ViewUtils2.dpToPx(2) returns at construction time.
        this.lineWidth = ViewUtils2.dpToPx(2);
        // The list starts empty rather than null, but setDrawPoints accepts null, so readers must
        // still check for null.
        this.drawPoints = new ArrayList<>();
    }
    
    @NotNull
    public final String getColor() {
        return this.color;
    }
    
    public final void setColor(@NotNull final String color) {
        this.color = color;
    }
    
    public final long getDrawStartMillis() {
        return this.drawStartMillis;
    }
    
    public final void setDrawStartMillis(final long drawStartMillis) {
        this.drawStartMillis = drawStartMillis;
    }
    
    public final long getWidth() {
        return this.width;
    }
    
    public final void setWidth(final long width) {
        this.width = width;
    }
    
    public final long getHeight() {
        return this.height;
    }
    
    public final void setHeight(final long height) {
        this.height = height;
    }
    
    public final float getLineWidth() {
        return this.lineWidth;
    }
    
    public final void setLineWidth(final float lineWidth) {
        this.lineWidth = lineWidth;
    }
    
    @Nullable
    public final List<PointVO> getDrawPoints() {
        return this.drawPoints;
    }
    
    public final void setDrawPoints(@Nullable final List<PointVO> drawPoints) {
        this.drawPoints = drawPoints;
    }
    
    public final boolean isPointsTransformed() {
        return this.isPointsTransformed;
    }
    
    public final void setPointsTransformed(final boolean isPointsTransformed) {
        this.isPointsTransformed = isPointsTransformed;
    }
}
