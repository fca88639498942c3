/*
 * Mutable holder for per-frame detection flags (solid, static, green, black) and a solid colour
 * stored as a long, filled through setters and passed to FrameDetectResultListener. Every flag
 * starts false and the colour starts at 0 until set; nothing here converts or checks the colour
 * value.
 */
package com.vallenix.engine.sdk.api;

public class FrameDetectResult {
    //是否是纯色
    private boolean isSolid;
    //是否是静态帧
    private boolean isStatic;
    //是否是绿色帧
    private boolean isGreen;
    //是否是黑帧
    private boolean isBlacked;
    //帧颜色
    private long solidColor;

    public boolean getIsBlacked() {
        return isBlacked;
    }

    public boolean getIsGreen() {
        return isGreen;
    }

    public boolean getIsSolid() {
        return isSolid;
    }

    public boolean getIsStatic() {
        return isStatic;
    }

    public long getSolidColor() {
        return solidColor;
    }

    public void setIsBlacked(boolean blacked) {
        isBlacked = blacked;
    }

    public void setIsGreen(boolean green) {
        isGreen = green;
    }

    public void setIsSolid(boolean solid) {
        isSolid = solid;
    }

    public void setIsStatic(boolean aStatic) {
        isStatic = aStatic;
    }

    public void setSolidColor(long solidColor) {
        this.solidColor = solidColor;
    }
}
