/*
 * Keeps a decoded image on screen by re-delivering it at a fixed rate. renderFileInner scales the
 * image into an outputWidth x outputHeight texture, and a self-reposting runnable on the handler
 * calls fireRender every 1000 / renderFps milliseconds between active and deactive. Decode
 * failures and exceptions from fireRender go to the optional status listener instead of being
 * thrown.
 */
package com.vallenix.engine.render.source;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Looper;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.FakeFrame;
import com.vallenix.engine.render.common.GlUtils;

public class RepeatPictureRenderSource extends PictureRenderSource {

    private OnRenderStatusListener statusListener;

    public String curImagePath;

    public Bitmap curBmp;

    public int renderFps = 15;

    public int outputWidth;

    public int outputHeight;

    public boolean isRepeatRendering = false;

    public Runnable repeatRenderRunnable;

    /**
     * Takes a Looper, so the thread belongs to the caller and release does not quit it.
     */
    public RepeatPictureRenderSource(Looper looper, RepeatPictureRenderCfg cfg, OnRenderStatusListener listener) {
        super(looper);
        this.renderFps = cfg.getRenderFps();
        this.outputWidth = cfg.getOutputWidth();
        this.outputHeight = cfg.getOutputHeight();
        this.statusListener = listener;
        repeatRenderRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    fireRender();
                } catch (Exception e) {
                    Logger.e("RepeatPictureRenderSource", "picture render error" + e.toString());
                    if (statusListener != null) {
                        statusListener.onPictureRenderError(RenderErrorType.kOtherException);
                    }
                }
                // Reposted after both success and error; at 15 fps the delay is 1000 / 15 = 66 ms
                // by integer division, and renderFps must be above zero.
                handler.postDelayed(repeatRenderRunnable, 1000 / renderFps);
            }
        };
    }

    @Override
    public void active() {
        super.active();
        if (isRepeatRendering) {
            return;
        }
        // The runnable posts itself again on each run, so one post starts the loop and
        // removeCallbacks in deactive stops it.
        handler.post(repeatRenderRunnable);
    }

    @Override
    public void deactive() {
        super.deactive();
        handler.removeCallbacks(repeatRenderRunnable);
        isRepeatRendering = false;
    }

    @Override
    public void renderFileInner(String path) {
        curImagePath = path;
        Bitmap bmp = BitmapFactory.decodeFile(path);
        if (bmp == null) {
            Logger.e("RepeatPictureRenderSource", "decode file failed, path:" + path);
            if (statusListener != null) {
                statusListener.onPictureRenderError(RenderErrorType.kBitmapDecodeFailed);
            }
            return;
        }
        Bitmap outBmp = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        Canvas outCanvas = new Canvas(outBmp);
        Matrix mtx = new Matrix();
        float widthRatio = (float) outputWidth / bmp.getWidth();
        float heightRatio = (float) outputHeight / bmp.getHeight();
        // Taking the smaller ratio fits the whole image: for a 1000x1000 image into 720x1280 the
        // ratios are 0.72 and 1.28, so it is drawn at 720x720.
        float ratio = Math.min(widthRatio, heightRatio);
        // scale to fit the output size and flip vertically for GL texture coordinates
        mtx.postScale(ratio, -ratio);
        // With the flip, that 720x720 image covers rows 560 to 1280 of the output, and the rest of
        // the new bitmap stays transparent.
        mtx.postTranslate(0, outBmp.getHeight());
        outCanvas.drawBitmap(bmp, mtx, null);
        curTexId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D, outBmp);
        curFrame = new FakeFrame(outBmp.getWidth(), outBmp.getHeight(), curTexId);
        deliverFrame(curFrame);
    }

    public enum RenderErrorType {
        kBitmapDecodeFailed,
        kOtherException
    }
    public interface OnRenderStatusListener {

        void onPictureRenderError(RenderErrorType errorType);

    }
}
