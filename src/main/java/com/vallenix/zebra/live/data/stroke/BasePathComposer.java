/*
 * Abstract base for smooth path composers that only keeps a scale size, starting at 1052 by 789
 * until setScaleSize replaces it.
 */
package com.vallenix.zebra.live.data.stroke;

import org.jetbrains.annotations.NotNull;

public abstract class BasePathComposer implements SmoothPathComposer {

    @NotNull
    public static final BasePathComposer.Companion Companion = new BasePathComposer.Companion();
    public static final int SCALE_WIDTH = 1052;
    public static final int SCALE_HEIGHT = 789;
    private int scaleWidth = SCALE_WIDTH;
    private int scaleHeight = SCALE_HEIGHT;

    public int getScaleWidth() {
        return this.scaleWidth;
    }

    public int getScaleHeight() {
        return this.scaleHeight;
    }

    public void setScaleSize(int width, int height) {
        this.scaleWidth = width;
        this.scaleHeight = height;
    }

    /**
     * Holder with a private constructor and no members, reachable only through the static
     * Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
