/*
 * No-op PortraitSegmenter: construction logs a warning, isModelReady always returns false, and
 * every other call does nothing, so no mask listener is ever called.
 */
package com.vallenix.engine.render.filter;

import com.vallenix.engine.common.Logger;

import java.nio.ByteBuffer;

class PortraitSegmenterFake extends PortraitSegmenter {

    private static final String TAG = "PortraitSegmenter";

    public PortraitSegmenterFake() {
        Logger.w(TAG, "Background blur not available in this build");
    }

    @Override
    public void initModel() {
    }

    @Override
    public boolean isModelReady() {
        return false;
    }

    @Override
    public void submitBitmap(ByteBuffer buffer, int width, int height) {
    }

    @Override
    public void setOnMaskReadyListener(OnMaskReadyListener listener) {
    }

    @Override
    public void setPortrait(boolean isPortrait) {
    }

    @Override
    public void release() {
    }
}
