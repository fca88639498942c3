/*
 * Wraps one handwriting stroke as a memo unit that a stroke pad can draw or replay. The
 * constructor reads the stroke's type once and prepares at most one of two extras: a path composer
 * for pen strokes, or the list of affected stroke ids for erase and lasso strokes. The id and the
 * type are always read through to the wrapped stroke, so they stay in step with it.
 */
package com.vallenix.zebra.live.module.stroke.widget.model;

import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.data.stroke.InnerPathComposerManager;
import com.vallenix.zebra.live.data.stroke.SmoothPathComposer;
import com.vallenix.zebra.live.data.stroke.StaticVarWidthPathComposer;
import com.vallenix.zebra.live.data.stroke.StrokeType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HandwritingStrokeMemoUnit extends StrokeMemoUnit {
    @NotNull
    private final IStroke stroke;
    @Nullable
    private final SmoothPathComposer pathComposer;
    @Nullable
    private final List<Long> relatedStrokeIds;

    public HandwritingStrokeMemoUnit(@NotNull IStroke stroke, int scaleWidth, int scaleHeight) {
        super();
        this.stroke = stroke;
        SmoothPathComposer smoothPathComposer = null;
        List relatedStrokeIds = null;
        // The stroke is assigned above this switch because getStrokeType reads it. Any type not
        // listed here leaves both the composer and the id list null, so the pad's draw calls skip
        // this unit.
        switch (getStrokeType()) {
            case PEN:
                // The composer is given the scale size passed to this constructor; the pad later
                // resets that size on each draw.
                smoothPathComposer = new StaticVarWidthPathComposer(stroke, InnerPathComposerManager.create(0, scaleWidth, scaleHeight));
                break;
            case ERASE_STROKE:
            case LASSO:
                // The id list is read from the stroke once, here, and kept for the life of this
                // unit.
                relatedStrokeIds = stroke.getRelatedStrokeIds();
                break;
        }
        this.pathComposer = smoothPathComposer;
        this.relatedStrokeIds = relatedStrokeIds;
    }

    @Override // com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit
    @Nullable
    public SmoothPathComposer getPathComposer() {
        return this.pathComposer;
    }

    @Nullable
    public final List<Long> getRelatedStrokeIds() {
        return this.relatedStrokeIds;
    }

    @NotNull
    public final IStroke getStroke() {
        return this.stroke;
    }

    @Override // com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit
    public long getStrokeId() {
        return this.stroke.getStrokeId();
    }

    @Override // com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit
    @NotNull
    public StrokeType getStrokeType() {
        return this.stroke.getStrokeType();
    }
}
