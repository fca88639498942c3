/*
 * Reference-counted owner of one shared EGL context. getSharedContext creates it on first use,
 * while acquire and release count its users. The release that brings the count to zero disposes
 * the frame cache and then releases the EGL base.
 */
package com.vallenix.engine.render.base;

import com.vallenix.engine.common.Logger;

import org.webrtc.EglBase;

public class GLRenderContext {

    private static String TAG = GLRenderContext.class.getSimpleName();
    private static EglBase eglBaseRoot;
    private static int refCount = 0;


    public synchronized static EglBase.Context getSharedContext() {
        if (eglBaseRoot == null) {
            eglBaseRoot = EglBase.create();
            Logger.i(TAG, "egl create");
        }
        return eglBaseRoot.getEglBaseContext();
    }


    public synchronized static void acquire() {
        refCount++;
        Logger.i(TAG, "context acquire:" + refCount);
    }

    public synchronized static void release() {
        refCount--;
        Logger.i(TAG, "context release:" + refCount);

        // Disposing the cache before EglBase.release lets pooled frames be released while the
        // context still exists. Resetting the count to 0 stops extra releases from pushing it
        // negative.
        if (refCount <= 0) {
            if (eglBaseRoot != null) {
                FrameBufferCache.getInstance().dispose();
                EglBase.release(eglBaseRoot);
                eglBaseRoot = null;
                Logger.i(TAG, "egl release");
            }
            refCount = 0;
        }

    }
}
