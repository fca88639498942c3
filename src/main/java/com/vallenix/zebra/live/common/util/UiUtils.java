package com.vallenix.zebra.live.common.util;

import android.view.View;

/**
 * Hit tests for the live room's own views.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Whether the point (x, y), in the coordinates of the view's parent, falls inside the view.
     */
    public static boolean viewInBound(View view, int x, int y) {
        return view != null && x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }
}
