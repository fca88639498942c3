/*
 * A SurfaceView that shows mirrored frames by running a MirrorEglCore render thread on its surface
 * and drawing with a MirrorFboRender. Only the constructors taking an EGLContext build the
 * renderer and core and register the holder callback. Rendering begins when surfaceCreated hands
 * the surface and the stored EGLContext to the core and starts its thread. setTextureId and
 * setTexMatrix forward to the renderer and do nothing when it is null.
 */
package com.hpplay.component.screencapture.view;

import android.content.Context;
import android.opengl.EGLContext;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.glutils.MirrorEglCore;
import com.hpplay.component.screencapture.glutils.MirrorFboRender;
import com.hpplay.component.screencapture.glutils.MirrorTextureRender;

public class MirrorSurfaceRenderView extends SurfaceView implements IRenderViewInterface {

    private static final String TAG = "MirrorSurfaceRenderView";


    private MirrorEglCore mMirrorEglCore;
    private MirrorTextureRender mMirrorRender;
    private EGLContext mEglContext;

    public MirrorSurfaceRenderView(Context context, EGLContext eglContext, int renderMode, int cameraId) {
        this(context, eglContext, renderMode, cameraId, 0);
    }

    public MirrorSurfaceRenderView(Context context, EGLContext eglContext, int renderMode, int cameraId, int orientation) {
        // Chains to the AttributeSet constructor with null attrs and then sets up rendering; the
        // AttributeSet constructors alone never call init, leaving the core and renderer null,
        // which the null checks below tolerate.
        this(context, null);
        this.mEglContext = eglContext;
        mMirrorRender = new MirrorFboRender(renderMode, cameraId, orientation);
        init();
    }

    public MirrorSurfaceRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MirrorSurfaceRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        mMirrorEglCore = new MirrorEglCore();
        // The renderer must be set on the core before surfaceCreated starts the EGL thread.
        mMirrorEglCore.setRender(mMirrorRender);
        mMirrorEglCore.setRenderMode(0);
        getHolder().addCallback(callback);
    }

    @Override
    public MirrorEglCore getMirrorEglCore() {
        return mMirrorEglCore;
    }

    @Override
    public void setTexMatrix(float[] matrix) {
        if (mMirrorRender != null) {
            mMirrorRender.setTexMatrix(matrix);
        }
    }

    @Override
    public void setTextureId(int id) {
        if (mMirrorRender != null) {
            mMirrorRender.setTextureId(id);
        }
    }


    /**
     * As a field initializer, this runs right after the superclass constructor, so it is already
     * assigned when init registers it.
     */
    public SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            CLog.i(TAG, ">>>>>surfaceCreated>>>>>");
            Surface surface = holder.getSurface();
            if (mMirrorEglCore != null) {
                // The surface and context must be set before startEglThread starts rendering.
                mMirrorEglCore.setSurfaceAndContext(surface, mEglContext);
                mMirrorEglCore.startEglThread();
            }

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // 画面显示窗口维度发生改变的情况回调
            CLog.i(TAG, ">>>>>surfaceChanged>>>>>");
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Nothing stops the EGL thread here; it is stopped through the core's
            // releaseEglThread, as SecondMirrorView.stopMirror does.
            CLog.i(TAG, ">>>>>surfaceDestroyed>>>>>");
        }
    };


}
