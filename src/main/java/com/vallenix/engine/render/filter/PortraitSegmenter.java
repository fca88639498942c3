/*
 * Declares the API of a portrait segmenter that takes RGBA frames and reports per-pixel masks
 * through OnMaskReadyListener; create always returns PortraitSegmenterFake and ignores the
 * Context.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;

import java.nio.ByteBuffer;

public abstract class PortraitSegmenter {

    public interface OnMaskReadyListener {
        void onMaskReady(byte[] maskHW, int width, int height);
    }

    public abstract void initModel();
    public abstract boolean isModelReady();
    public abstract void submitBitmap(ByteBuffer buffer, int width, int height);
    public abstract void setOnMaskReadyListener(OnMaskReadyListener listener);
    public abstract void setPortrait(boolean isPortrait);
    public abstract void release();

    public static PortraitSegmenter create(Context context) {
        return new PortraitSegmenterFake();
    }
}
