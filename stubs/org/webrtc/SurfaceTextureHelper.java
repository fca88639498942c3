// Stand-in for the engine's org.webrtc fork (not served by any registry): a texture helper on its own
// handler thread. With no EGL context no texture is made, so its listener never receives a frame.
// Called members only.
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

import com.vallenix.engine.common.util.FPSCounterTool;

public class SurfaceTextureHelper implements SurfaceTextureHelperInterface {
    private final HandlerThread thread;
    private final Handler handler;
    private OnTextureFrameAvailableListener listener;
    private int width;
    private int height;
    private int frameRate;
    private TextureProcessMatrix textureProcessMatrix;
    private boolean flipX;
    private int correctRotation;
    private SurfaceTexture surfaceTexture;

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    private SurfaceTextureHelper(String threadName) {
        thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void startListening(OnTextureFrameAvailableListener listener) {
        this.listener = listener;
    }

    @Override
    public void stopListening() {
        listener = null;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setTextureProcessMatrix(TextureProcessMatrix textureProcessMatrix) {
        this.textureProcessMatrix = textureProcessMatrix;
    }

    public void setFlipX(boolean flipX) {
        this.flipX = flipX;
    }

    /** No frame ever arrives, so the counts stay at zero. */
    @Override
    public FPSCounterTool.FPSInfo getFpsInfo() {
        return new FPSCounterTool.FPSInfo();
    }

    @Override
    public Size getSize() {
        return new Size(width, height);
    }

    @Override
    public void returnTextureFrame() {
    }

    @Override
    public void setCorrectRotation(int correctRotation) {
        this.correctRotation = correctRotation;
    }

    /** A surface texture not attached to any GL context: what is drawn to it is never read. */
    @Override
    public synchronized SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null) {
            surfaceTexture = new SurfaceTexture(false);
        }
        return surfaceTexture;
    }

    public void dispose() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        listener = null;
        thread.quitSafely();
    }
}
