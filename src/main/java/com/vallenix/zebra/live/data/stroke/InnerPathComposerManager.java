/*
 * Factory that picks a composer for a stroke type. Lasso strokes get a dashed LassoPathComposer,
 * and every other type gets a ProgressVarWidthPathComposer, each sized to the caller's scale.
 */
package com.vallenix.zebra.live.data.stroke;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InnerPathComposerManager {

    public static final int TYPE_PROGRESS_VAR_WIDTH = 0;
    public static final int TYPE_LASSO = 1;

    /**
     * Source-only retention means the annotation serves lint checks on int arguments and leaves no
     * trace at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_PROGRESS_VAR_WIDTH, TYPE_LASSO})
    public @interface PathComposerType {

    }

    private InnerPathComposerManager() {

    }

    /**
     * Both branches call setScaleSize, so the composer uses scaleWidth and scaleHeight
     * rather than the default 1052x789.
     */
    public static InnerPathComposer create(@PathComposerType int type, int scaleWidth, int scaleHeight) {
        // Any value other than TYPE_LASSO falls through to the variable-width composer.
        if (TYPE_LASSO == type) {
            InnerPathComposer lassoComposer = new LassoPathComposer();
            lassoComposer.setScaleSize(scaleWidth, scaleHeight);
            return lassoComposer;
        }
        // Default
        InnerPathComposer composer = new ProgressVarWidthPathComposer();
        composer.setScaleSize(scaleWidth, scaleHeight);
        return composer;
    }

    /**
     * A null header and every type code except TYPE_LASSO, text box included, map to
     * TYPE_PROGRESS_VAR_WIDTH.
     */
    public static @PathComposerType
    int getPathComposerTypeFrom(IRealTimeStrokeHeader header) {
        if (header == null) {
            return TYPE_PROGRESS_VAR_WIDTH;
        }
        if (header.getStrokeType() == IRealTimeStrokeHeader.TYPE_LASSO) {
            return TYPE_LASSO;
        }
        return TYPE_PROGRESS_VAR_WIDTH;
    }
}
