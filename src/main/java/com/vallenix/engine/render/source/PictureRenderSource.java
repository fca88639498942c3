/*
 * Decodes an image file into a GL texture and delivers it as one frame down the render chain, with
 * fireRender able to resend the latest frame. Each instance runs on its own HandlerThread or on a
 * supplied Looper. initInner runs synchronously on that thread during construction, creating an
 * EGL context that shares GLRenderContext's shared context and making it current on a dummy
 * pbuffer, so later GL calls on that thread have a context. curTexId and curFrame hold the latest
 * image and are replaced on each renderFileInner call.
 */
package com.vallenix.engine.render.source;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.vallenix.engine.render.base.FakeFrame;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.RenderChain;
import com.vallenix.engine.render.common.GlUtils;

import org.webrtc.EglBase;
import org.webrtc.ThreadUtils;

public class PictureRenderSource extends RenderChain {
    public int curTexId = -1;

    public Frame curFrame;

    private EglBase eglBase;

    /**
     * True only when the no-argument constructor created the HandlerThread; release then quits
     * that looper, while a caller-supplied looper is left running.
     */
    private boolean ownsLooper;

    public PictureRenderSource() {
        HandlerThread thread = new HandlerThread("PictureRenderSource");
        thread.start();
        this.ownsLooper = true;
        this.handler = new Handler(thread.getLooper());
        // invokeAtFrontUninterruptibly blocks the constructor until initInner has finished on the
        // handler thread, so the EGL context exists once the constructor returns.
        ThreadUtils.invokeAtFrontUninterruptibly(this.handler, () -> initInner());
    }

    public PictureRenderSource(Looper looper) {
        this.handler = new Handler(looper);
        ThreadUtils.invokeAtFrontUninterruptibly(this.handler, () -> initInner());
    }

    private void initInner() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("SurfaceTextureHelper must be created on the handler thread");

        }
        eglBase = EglBase.create(GLRenderContext.getSharedContext(), EglBase.CONFIG_PIXEL_RGBA_BUFFER);
        // On failure the EGL object is released and the looper quit before the exception is
        // rethrown to the constructor's caller.
        try {
            eglBase.createDummyPbufferSurface();
            eglBase.makeCurrent();
        } catch (final RuntimeException e) {
            EglBase.release(eglBase);
            handler.getLooper().quit();
            throw e;
        }
    }

    public void fireRender() {
        executeOnRenderThread(() -> {
            // curFrame is null until a file has decoded, so before then nothing is sent.
            if (curFrame != null) {
                deliverFrame(curFrame);
            }
        });
    }

    @Override
    public void release() {
        // Runs ahead of queued tasks; anything still queued after this is dropped when an owned
        // looper quits.
        ThreadUtils.invokeAtFrontUninterruptibly(handler, () -> {
            EglBase.release(eglBase);
            if (ownsLooper) {
                handler.getLooper().quit();
            }
        });
    }

    public void renderFile(String path) {
        executeOnRenderThread(() -> {
            renderFileInner(path);
        });
    }

    /**
     * Makes GL calls, so it needs the EGL context made current on the handler thread by initInner;
     * renderFile routes it through executeOnRenderThread. A null from decodeFile leaves curTexId
     * and curFrame unchanged.
     */
    public void renderFileInner(String path) {
        Bitmap bmp = BitmapFactory.decodeFile(path);
        if (bmp == null) {
            return;
        }
        Bitmap outBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas outCanvas = new Canvas(outBmp);
        Matrix mtx = new Matrix();
        // flip vertically for GL texture coordinates
        mtx.postScale(1, -1);
        // Scaling by -1 maps rows 0..h to 0..-h and the translation shifts them back to 0..h, so
        // for a 100-row image row 0 lands at row 100 and the picture is upside down in place.
        mtx.postTranslate(0, outBmp.getHeight());
        outCanvas.drawBitmap(bmp, mtx, null);
        // A new texture is created for every file; the previous curTexId is deleted first.
        if (curTexId != -1) {
            GLES20.glDeleteTextures(1, new int[] {curTexId}, 0);
        }
        curTexId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, outBmp);
        curFrame = new FakeFrame(outBmp.getWidth(), outBmp.getHeight(), curTexId);
        deliverFrame(curFrame);
    }

    @Override
    public Frame renderFrame(Frame frame) {
        return null;
    }

}
