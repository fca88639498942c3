/*
 * Renders frames into either a window Surface or an off-screen pixel buffer, as VideoRenderConfig
 * selects. handleStart builds a recordable EGL core on GLRenderContext's shared context, not on
 * the config's context. handleFrameAvailable draws through the callback, then swaps the buffer.
 */
package com.vallenix.engine.render.executor;

import com.vallenix.engine.render.base.GLRenderContext;

import org.webrtc.EglBase;

import unnamed.IntValueAppender;
import unnamed.StringBuilderFactory;

public class VideoRenderExecutor extends GLRenderExecutor {

    private static final String TAG = "GLRenderExecutor";

    private VideoRenderConfig vConfig;

    /**
     * Set after a failed frame and cleared by the next successful one, so a run of failures is
     * reported only once.
     */
    private boolean hasError;

    public VideoRenderExecutor() {
        hasError = false;
    }

    @Override
    public void handleFrameAvailable(Object data) {
        try {
            // With no callback nothing is drawn or swapped, but hasError is still cleared.
            if (mCallback != null) {
                long time = mCallback.onDraw(data);

                if (vConfig.mIsOfflineSurface) {
                    if (mEglCore != null) {
                        // 离屏的不需要设置时间戳
                        mEglCore.swapBuffers();
                    }
                } else {
                    if (mEglCore != null) {
                        // 在线的需要设置时间戳
                        mEglCore.swapBuffers(time);
                    }
                }
            }
            hasError = false;
        } catch (Exception e) {
            // Example: frames 1 to 3 throw and frame 4 succeeds, so logging and onError happen
            // only at frame 1; a failure at frame 5 is reported again.
            if(!hasError){
               IntValueAppender.logError(e, StringBuilderFactory.create("VideoRenderExecutor handleFrameAvailable error: "), TAG);
               if (mCallback != null) {
                  mCallback.onError();
               }
            }
            hasError = true;
        }
    }

    @Override
    public void handleStart(BaseRenderConfig config) {

        vConfig = (VideoRenderConfig) config;

        // If surface creation throws, onError is called but super.handleStart still runs, so
        // onStart follows the error report.
        try {
            // 1, create eglcore
            mEglCore = EglBase.create(GLRenderContext.getSharedContext(), EglBase.CONFIG_RECORDABLE);

            if (vConfig.mIsOfflineSurface) {
                mEglCore.createPbufferSurface(vConfig.mWidth, vConfig.mHeight);
            } else {
                mEglCore.createSurface(vConfig.mInputSurface);
            }
            mEglCore.makeCurrent();
        } catch (Exception e) {
            e.printStackTrace();
            IntValueAppender.logError(e, new StringBuilder().append("VideoRenderExecutor handleStart error: "), TAG);
            if (mCallback != null) {
                mCallback.onError();
            }
        }

        super.handleStart(config);
    }

    @Override
    public void handleInitRender() {
    }

}
