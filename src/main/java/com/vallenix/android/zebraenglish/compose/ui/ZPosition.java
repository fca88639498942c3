package com.vallenix.android.zebraenglish.compose.ui;

/**
 * Where a button's drawable sits relative to its text.
 */
public final class ZPosition {

    /**
     * Only two values are defined, so callers that switch on it need cover only LEFT and RIGHT.
     */
    public enum Horizontal {
        LEFT, RIGHT
    }

    /**
     * Only two values are defined, TOP and BOTTOM.
     */
    public enum Verticle {TOP, BOTTOM}
}
