package com.vallenix.engine.render.source;

/**
 * Told when the screen capture fails; type 0 is a capture error.
 */
public interface ScreenRenderSourceCallback {
    void onScreenCaptureError(int errorCode);
}
