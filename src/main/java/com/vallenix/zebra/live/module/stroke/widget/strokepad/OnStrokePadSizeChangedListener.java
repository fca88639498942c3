/*
 * Called after a pad gets a new non-empty cache bitmap, so strokes can be redrawn.
 */
package com.vallenix.zebra.live.module.stroke.widget.strokepad;

public interface OnStrokePadSizeChangedListener {
    void onSizeChanged();
}
