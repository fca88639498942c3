/*
 * Adds control of the lasso and live-stroke overlays to the basic pad contract, and takes
 * real-time stroke callbacks directly.
 */
package com.vallenix.zebra.live.module.stroke.widget.strokepad;

import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler;

import org.jetbrains.annotations.NotNull;

public interface IHandwritingStrokePadView extends IStrokePadView, RealTimeStrokeAssembler {
    void clearLassoPathComposer();

    void clearRealTimePathComposer();

    void onLassoStroke(@NotNull IStroke stroke);
}
