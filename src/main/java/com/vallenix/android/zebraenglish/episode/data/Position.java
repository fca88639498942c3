/*
 * Stores a rectangle as an x and y position plus a width and height, all doubles. Every field
 * starts at 0.0, and the setters accept any double, including negatives or NaN, without checks.
 * This class fixes no unit or origin.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.tutor.common.model.BaseData;

public final class Position extends BaseData {

    private double height;
    private double width;
    private double xPosition;
    private double yPosition;

    public final double getHeight() {
        return this.height;
    }

    public final double getWidth() {
        return this.width;
    }

    public final double getXPosition() {
        return this.xPosition;
    }

    public final double getYPosition() {
        return this.yPosition;
    }

    public final void setHeight(double height) {
        this.height = height;
    }

    public final void setWidth(double width) {
        this.width = width;
    }

    public final void setXPosition(double xPosition) {
        this.xPosition = xPosition;
    }

    public final void setYPosition(double yPosition) {
        this.yPosition = yPosition;
    }
}
