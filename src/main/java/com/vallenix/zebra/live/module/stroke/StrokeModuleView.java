/*
 * Implements the stroke view contract by forwarding each call to a StrokePadManager built from the
 * handwriting and textbox pad views.
 */
package com.vallenix.zebra.live.module.stroke;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.stroke.IRealTimeStroke;
import com.vallenix.zebra.live.data.stroke.IRealTimeStrokeHeader;
import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.module.stroke.widget.StrokePadManager;
import com.vallenix.zebra.live.module.stroke.widget.strokepad.HandwritingStrokePadView;
import com.vallenix.zebra.live.module.stroke.widget.strokepad.TextboxStrokePadView;

public class StrokeModuleView implements StrokeContract.IView {

    /**
     * Public and non-final, so assigning another manager redirects every later forwarded call.
     */
    public StrokePadManager strokePad;

    /**
     * Both pad views go to the manager, handwriting first, and this class keeps no reference to
     * them.
     */
    public StrokeModuleView(@NonNull HandwritingStrokePadView handWritingStrokePadView,
            @NonNull TextboxStrokePadView textStrokePadView) {
        strokePad = new StrokePadManager(handWritingStrokePadView, textStrokePadView);
    }

    @Override
    public void applyStroke(IStroke stroke) {
        strokePad.applyStroke(stroke);
    }

    @Override
    public void setComposerSize(int width, int height) {
        strokePad.setComposerSize(width, height);
    }

    /**
     * clearStrokes maps onto the manager's clear method.
     */
    @Override
    public void clearStrokes() {
        strokePad.clear();
    }


    @Override
    public void onRealTimeStrokeBegin(@NonNull IRealTimeStrokeHeader header) {
        strokePad.onRealTimeStrokeBegin(header);
    }

    @Override
    public void onRealTimeStrokeProgress(@NonNull IRealTimeStroke progress) {
        strokePad.onRealTimeStrokeProgress(progress);
    }

    @Override
    public void onRealTimeStrokeEnd() {

    }
}
