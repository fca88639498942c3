/*
 * Call order for a live stroke: one begin with its header, any number of progress batches, then
 * one end.
 */
package com.vallenix.zebra.live.data.stroke;

import androidx.annotation.NonNull;

public interface RealTimeStrokeAssembler {

    void onRealTimeStrokeBegin(@NonNull IRealTimeStrokeHeader header);

    void onRealTimeStrokeProgress(@NonNull IRealTimeStroke stroke);

    void onRealTimeStrokeEnd();
}
