/*
 * A TextureView that shows mirrored frames by running a MirrorEglCore render thread on a Surface
 * wrapped around its SurfaceTexture, drawing with a MirrorFboRender. Only the constructors taking
 * an EGLContext build the renderer and core and register the texture listener. Rendering begins
 * when onSurfaceTextureAvailable passes the surface and the stored EGLContext to the core and
 * starts its thread. setTextureId and setTexMatrix forward to the renderer and do nothing when it
 * is null.
 */
package com.hpplay.component.screencapture.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.glutils.MirrorEglCore;
import com.hpplay.component.screencapture.glutils.MirrorFboRender;
import com.hpplay.component.screencapture.glutils.MirrorTextureRender;

public class MirrorTextureRenderView extends TextureView implements IRenderViewInterface {

    private static final String TAG = "MirrorTextureRenderView";


    private MirrorEglCore mMirrorEglCore;
    private MirrorTextureRender mMirrorRender;
    private EGLContext mEglContext;

    public MirrorTextureRenderView(Context context, EGLContext eglContext, int renderMode, int cameraId) {
        this(context, eglContext, renderMode, cameraId, 0);
    }

    public MirrorTextureRenderView(Context context, EGLContext eglContext, int renderMode, int cameraId, int orientation) {
        // Chains to the AttributeSet constructor with null attrs and then sets up rendering; the
        // AttributeSet constructors alone never call init, so the core and renderer stay null.
        this(context, null);
        this.mEglContext = eglContext;
        mMirrorRender = new MirrorFboRender(renderMode, cameraId, orientation);
        init();
    }


    public MirrorTextureRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MirrorTextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void init() {
        mMirrorEglCore = new MirrorEglCore();
        mMirrorEglCore.setRender(mMirrorRender);
        // The renderer must be set on the core before the texture becomes available and the EGL
        // thread starts.
        mMirrorEglCore.setRenderMode(0);
        setSurfaceTextureListener(surfaceTextureListener);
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
     * As a field initializer, this is assigned right after the superclass constructor, so it is
     * ready when init registers it.
     */
    public SurfaceTextureListener surfaceTextureListener = new SurfaceTextureListener() {

        @Override
        // SurfaceTexture准备就绪
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            CLog.i(TAG, ">>>>>onSurfaceTextureAvailable>>>>>");
            if (mMirrorEglCore != null) {

                // Wraps the SurfaceTexture in a Surface so the core can render into it the same
                // way it does for the SurfaceView variant.
                Surface mSurface = new Surface(surface);
                mMirrorEglCore.setSurfaceAndContext(mSurface, mEglContext);
                mMirrorEglCore.startEglThread();
            }
        }

        @Override
        // surfaceTexture发生改变的时候回调
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            CLog.i(TAG, ">>>>>onSurfaceTextureSizeChanged>>>>>");
        }

        @Override
        // 此处被销毁的时候回调
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            CLog.i(TAG, ">>>>>onSurfaceTextureDestroyed>>>>>");
            // Returning false tells TextureView not to release the SurfaceTexture itself, so
            // releasing it is left to the caller.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // TextureView calls this each time the texture receives a new frame, so it logs once
            // per frame.
            CLog.i(TAG, ">>>>>onSurfaceTextureUpdated>>>>>");
        }
    };


}
