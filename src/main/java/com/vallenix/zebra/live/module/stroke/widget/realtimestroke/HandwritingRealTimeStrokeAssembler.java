/*
 * Adapts real-time stroke callbacks to a handwriting stroke pad by forwarding begin, progress and
 * end to it unchanged. The pad only draws progress that arrives after a begin and before an end.
 * The order in which the source calls these methods therefore decides what shows up on screen.
 */
package com.vallenix.zebra.live.module.stroke.widget.realtimestroke;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.stroke.IRealTimeStroke;
import com.vallenix.zebra.live.data.stroke.IRealTimeStrokeHeader;
import com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler;
import com.vallenix.zebra.live.module.stroke.widget.strokepad.IHandwritingStrokePadView;

import org.jetbrains.annotations.NotNull;

public final class HandwritingRealTimeStrokeAssembler implements RealTimeStrokeAssembler {
    @NotNull
    private final IHandwritingStrokePadView handwritingStrokePadView;

    public HandwritingRealTimeStrokeAssembler(@NotNull IHandwritingStrokePadView handwritingStrokePadView) {
        this.handwritingStrokePadView = handwritingStrokePadView;
    }

    @Override // com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler
    public void onRealTimeStrokeBegin(@NonNull @NotNull IRealTimeStrokeHeader header) {
        this.handwritingStrokePadView.onRealTimeStrokeBegin(header);
    }

    @Override // com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler
    public void onRealTimeStrokeEnd() {
        this.handwritingStrokePadView.onRealTimeStrokeEnd();
    }

    @Override // com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler
    public void onRealTimeStrokeProgress(@NonNull @NotNull IRealTimeStroke rtStroke) {
        // Progress is passed through as-is; the pad drops it when no stroke has begun.
        this.handwritingStrokePadView.onRealTimeStrokeProgress(rtStroke);
    }
}
