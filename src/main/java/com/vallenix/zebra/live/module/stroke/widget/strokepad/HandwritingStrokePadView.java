/*
 * Extends the cached stroke pad with two overlays drawn straight onto the screen canvas rather
 * than into the cache bitmap: the live stroke being received and the current lasso outline. A
 * real-time begin builds a fresh composer sized to the pad's current scale, progress feeds points
 * into it and redraws, and end finishes it and drops it. Clearing either overlay only nulls its
 * field, so the cached strokes are left as they are.
 */
package com.vallenix.zebra.live.module.stroke.widget.strokepad;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.vallenix.zebra.live.data.stroke.IRealTimeStroke;
import com.vallenix.zebra.live.data.stroke.IRealTimeStrokeHeader;
import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.data.stroke.InnerPathComposerManager;
import com.vallenix.zebra.live.data.stroke.LassoPathComposer;
import com.vallenix.zebra.live.data.stroke.RealTimeVarWidthPathComposer;
import com.vallenix.zebra.live.data.stroke.SmoothPathComposer;
import com.vallenix.zebra.live.data.stroke.StaticVarWidthPathComposer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HandwritingStrokePadView extends StrokePadView implements IHandwritingStrokePadView {
    @Nullable
    private SmoothPathComposer lassoPathComposer;
    @Nullable
    private RealTimeVarWidthPathComposer rtPathComposer;

    @Override
    public void clearLassoPathComposer() {
        this.lassoPathComposer = null;
    }

    @Override
    public void clearRealTimePathComposer() {
        this.rtPathComposer = null;
    }

    @Override // com.vallenix.zebra.live.module.stroke.widget.strokepad.StrokePadView
    public void onDraw(@NotNull Canvas canvas) {
        // Cached strokes are drawn first, then the live stroke, then the lasso, so the lasso ends
        // up on top.
        super.onDraw(canvas);
        RealTimeVarWidthPathComposer realTimeVarWidthPathComposer = this.rtPathComposer;
        if (realTimeVarWidthPathComposer != null) {
            // A null offset draws the overlay at the pad's origin.
            drawSinglePathComposer(canvas, realTimeVarWidthPathComposer, null);
        }
        SmoothPathComposer smoothPathComposer = this.lassoPathComposer;
        if (smoothPathComposer != null) {
            drawSinglePathComposer(canvas, smoothPathComposer, null);
        }
    }

    @Override
    public void onLassoStroke(@NotNull IStroke stroke) {
        this.lassoPathComposer = new StaticVarWidthPathComposer(stroke, new LassoPathComposer());
        invalidate();
    }

    @Override // com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler
    public void onRealTimeStrokeBegin(@NotNull IRealTimeStrokeHeader header) {
        // The inner composer kind comes from the header, and the scale size is read from the pad
        // at this moment.
        RealTimeVarWidthPathComposer realTimeVarWidthPathComposer = new RealTimeVarWidthPathComposer(InnerPathComposerManager.create(InnerPathComposerManager.getPathComposerTypeFrom(header), getScaleWidth(), getScaleHeight()));
        // A second begin replaces any composer still in progress without ending it.
        realTimeVarWidthPathComposer.onRealTimeStrokeBegin(header);
        this.rtPathComposer = realTimeVarWidthPathComposer;
    }

    @Override // com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler
    public void onRealTimeStrokeEnd() {
        RealTimeVarWidthPathComposer realTimeVarWidthPathComposer = this.rtPathComposer;
        if (realTimeVarWidthPathComposer != null) {
            realTimeVarWidthPathComposer.onRealTimeStrokeEnd();
        }
        // The field is cleared even when no composer was active, so a progress call that arrives
        // after end is ignored.
        this.rtPathComposer = null;
    }

    @Override // com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler
    public void onRealTimeStrokeProgress(@NotNull IRealTimeStroke rtStroke) {
        RealTimeVarWidthPathComposer realTimeVarWidthPathComposer = this.rtPathComposer;
        // Progress without a prior begin is dropped and causes no redraw.
        if (realTimeVarWidthPathComposer != null) {
            realTimeVarWidthPathComposer.onRealTimeStrokeProgress(rtStroke);
            invalidate();
        }
    }

    public HandwritingStrokePadView(@NotNull Context context) {
        this(context, null, 0);
    }

    public HandwritingStrokePadView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HandwritingStrokePadView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
