/*
 * Runs a YUV converter on its own EGL render thread, sharing a given GL context, and hands
 * converted frames to a YuvEncodeThread for recording. setEncodeThread must come before start,
 * which builds the converter, points EGL at an offscreen Surface and starts both threads. The
 * texture id and matrix are then pushed in through the interface setters, and release stops both
 * threads.
 */
package com.hpplay.component.screencapture.glutils;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.view.Surface;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.recorder.YuvEncodeThread;
import com.hpplay.component.screencapture.view.IRenderViewInterface;

public class RecordTextureController implements IRenderViewInterface {

    private static final String TAG = "RecordTextureController";
    public MirrorEglCore eglCore;
    public RgbTransformYuvRender yuvRender;
    public YuvEncodeThread encodeThread;
    public int width;
    public int height;
    public boolean released = false;

    public RecordTextureController(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setEncodeThread(YuvEncodeThread encodeThread) {
        this.encodeThread = encodeThread;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        // Marks the controller released before shutdown begins; yuvRender is dropped only when an
        // EGL core was created.
        released = true;
        CLog.i(TAG, ">>>>release");
        if (eglCore != null) {
            eglCore.releaseEglThread();
            yuvRender = null;
        }
        if (encodeThread != null) {
            encodeThread.release();
            encodeThread = null;
        }
    }

    public void requestRender() {
        if (eglCore != null) {
            eglCore.requestRender();
        }
    }

    @Override
    public MirrorEglCore getMirrorEglCore() {
        return eglCore;
    }

    @Override
    public void setTexMatrix(float[] texMatrix) {
        // Calls made before start are ignored because yuvRender is still null.
        if (yuvRender != null) {
            yuvRender.setTexMatrix(texMatrix);
        }
    }

    @Override
    public void setTextureId(int id) {
        if (yuvRender != null) {
            yuvRender.setTextureId(id);
        }
    }

    public void start(EGLContext context) {
        // Texture id -1 stays until setTextureId supplies the shared texture; encodeThread
        // receives converted frames as the capture callback.
        yuvRender = new RgbTransformYuvRender(width, height, -1);
        yuvRender.setCaptureCallback(encodeThread);
        eglCore = new MirrorEglCore();
        eglCore.setRender(yuvRender);
        eglCore.setRenderMode(0);
        Surface surface = createSurface();
        eglCore.setSurfaceAndContext(surface, context);
        eglCore.startEglThread();
        if (encodeThread != null) {
            encodeThread.start();
        }
    }

    public final Surface createSurface() {
        //创建供EGL渲染的输出Surface
        SurfaceTexture texture = new SurfaceTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        // Sized to match the converter, so the EGL output surface is width×height.
        texture.setDefaultBufferSize(width, height);
        Surface surface = new Surface(texture);
        CLog.i(TAG, "++++++++++++++++++++++++++++++++" + surface.isValid());
        return surface;
    }
}
