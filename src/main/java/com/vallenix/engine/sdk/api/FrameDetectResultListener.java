/*
 * Single-method listener that receives FrameDetectResult values from frame detection.
 */
package com.vallenix.engine.sdk.api;

public interface FrameDetectResultListener {
    void onFrameDetectResult(FrameDetectResult result);
}
