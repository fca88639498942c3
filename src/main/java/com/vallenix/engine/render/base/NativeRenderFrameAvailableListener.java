/*
 * Callback that receives a NativeFrame when native rendering has produced one.
 */
package com.vallenix.engine.render.base;

public interface NativeRenderFrameAvailableListener {
    void onNativeRenderFrameAvailable(NativeFrame gpuFrame);
}
