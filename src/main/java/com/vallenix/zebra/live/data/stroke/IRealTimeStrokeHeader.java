/*
 * Pen color and stroke type code for a live stroke.
 */
package com.vallenix.zebra.live.data.stroke;

public interface IRealTimeStrokeHeader {

    int TYPE_PROGRESS_VAR_WIDTH = 0;
    int TYPE_LASSO = 1;
    /**
     * InnerPathComposerManager treats only TYPE_LASSO specially; this and other codes fall back to
     * the variable-width composer.
     */
    int TYPE_TEXT_BOX = 4;

    int getPenColor();

    /**
     * 推荐用 {@link InnerPathComposerManager#getPathComposerTypeFrom}
     */
    int getStrokeType();
}
