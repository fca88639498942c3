/*
 * Receives rendered frames, optionally drops some to cap the rate, redraws each on a render
 * executor at a fixed width and height, and hands the resulting pixel bytes to an
 * OutputBufferCallback. It starts with an ImageReaderExecutor and passes itself as the image
 * listener, so finished images come back through onImageAvailable and are copied row by row into
 * one reused byte array. They are tagged with the timestamp and camera delay that onDraw stored
 * for the last drawn frame. If handling an image throws, it swaps in an OfflineRenderExecutor
 * under mExecutorLock. From then on onDraw reads the pixels back through a GLPixelReader and calls
 * the callback itself.
 */
package com.vallenix.engine.render.filter;

import android.media.Image;
import android.media.ImageReader;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.util.Log;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.record.GLPixelReader;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.executor.BaseRenderConfig;
import com.vallenix.engine.render.executor.GLRenderExecutor;
import com.vallenix.engine.render.executor.ImageReaderConfig;
import com.vallenix.engine.render.executor.ImageReaderExecutor;
import com.vallenix.engine.render.executor.OfflineRenderExecutor;

import java.nio.ByteBuffer;

import org.webrtc.ContextUtils;

public class OutputBufferFilter implements IRenderTarget , ImageReader.OnImageAvailableListener {
    /**
     * Format tag sent with every buffer passed to onBufferReady, on both output paths.
     */
    public static final long FOURCC_ARGB           = 0x42475241;
    private static final String TAG = "OutputBufferFilter";
    
    private GLRenderExecutor mRenderExecutor;
    /**
     * Starts false, so the ImageReader path is used first; it is set to true once, when handling
     * an image throws, and never reset.
     */
    private boolean mReadPixelFromGL = false;
    /**
     * Guards the executor reference, which onImageAvailable may replace while newFrameReady is
     * handing it a frame.
     */
    private Object mExecutorLock = new Object();
    private boolean mNeedRGB = false;

    private OutputBufferCallback mCallback;
    private int mWidth, mHeight;
    /**
     * Allocated once at width*height*4 bytes and passed to the callback for every frame, so its
     * contents are overwritten by the next frame.
     */
    private byte[] mRGBABuffer;
    /**
     * Zero disables dropping; any positive value makes dropFrame pass at most one frame per that
     * many milliseconds.
     */
    private int mFrameIntervalMs = 0;
    private long mLastFrameTimeMs = 0;

    private long mStartTime;
    /**
     * Written by onDraw and read by onImageAvailable, which pairs each ImageReader image with the
     * metadata of the most recently drawn frame.
     */
    private long mFrameTimeStampNs;
    private int mFrameCameraDelay;

    /**
     * Executor callback that creates its filter, and in readback mode its GLPixelReader, in
     * onStart and frees both in onStopped; a new instance is built for each executor.
     */
    public class MyExecutorCallback implements GLRenderExecutor.ExecutorCallback{

        private BaseFilter filter;
        private boolean readPixelFromGL = false;
        private GLPixelReader glReader;

        public MyExecutorCallback(boolean readPixelFromGL) {
            this.readPixelFromGL = readPixelFromGL;
        }

        @Override
        public long onDraw(Object data) {
            if (data instanceof Frame) {
                Frame frame = (Frame) data;
                long timeStampNs = frame.timeStampNs;
                mStartTime = SystemClock.elapsedRealtime();
                if (readPixelFromGL) {
                    glReader.bind();   // bind FBO before rendering
                }

                GLES20.glClearColor(0.f, 0.f, 0.f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                filter.draw(frame.getTexId(), 0, 0, mWidth, mHeight);
                // The frame is unlocked right after drawing, before any pixel readback, since the
                // texture is not read again.
                frame.unLock();

                if (readPixelFromGL) {
                    ByteBuffer buffer = glReader.readPixel();
                    // Rewinds so the copy into mRGBABuffer starts at the first byte whatever
                    // position readPixel left.
                    buffer.rewind();
                    buffer.get(mRGBABuffer);
                    Log.i(TAG, "read pixel time:" + (SystemClock.elapsedRealtime() - mStartTime));
                    mCallback.onBufferReady(mRGBABuffer, mWidth, mHeight, FOURCC_ARGB, 0,
                            timeStampNs, frame.getCameraDelay());
                    glReader.unbind();   // unbind FBO after read pixel
                }
                mFrameTimeStampNs = frame.timeStampNs;
                mFrameCameraDelay = frame.getCameraDelay();
                return timeStampNs;
            }
            return 0;
        }

        @Override
        public long onStart() {
            // Uses BaseFilter when RGB output was requested and BGRFilter otherwise.
            filter = (mNeedRGB) ? new BaseFilter(ContextUtils.getApplicationContext()) : new BGRFilter(ContextUtils.getApplicationContext());
            if (readPixelFromGL) {
                float [] texMatrix = new float[16];
                // Only the GL readback path gets a vertically flipped texture matrix; the
                // ImageReader path keeps the filter's default.
                MatrixUtil.setFlipY(texMatrix, 0);
                filter.setTexMatrix(texMatrix);
                glReader = new GLPixelReader(mWidth, mHeight);
            }
            return 0;
        }

        @Override
        public void onStopped() {
            if(filter !=null){
                filter.release();
                filter = null;
            }
            if(glReader!=null){
                glReader.release();
                glReader = null;
            }
        }

        @Override
        public void onError() {
            Logger.e(TAG, "onError called, render executor meet some error");
        }
    }

    public OutputBufferFilter(int width, int height, OutputBufferCallback callback) {
        // Defaults needRGB to false, which selects BGRFilter.
        this(width, height, false, callback);
    }

    public OutputBufferFilter(int width, int height, boolean needRGB, OutputBufferCallback callback) {
        mNeedRGB = needRGB;
        mWidth = width;
        mHeight = height;

        // Four bytes per pixel, for example 640×480 gives 1,228,800 bytes.
        mRGBABuffer = new byte[width * height * 4];
        mCallback = callback;
        mRenderExecutor = new ImageReaderExecutor();
        mRenderExecutor.setCallback(new MyExecutorCallback(mReadPixelFromGL));

        BaseRenderConfig renderConfig = new ImageReaderConfig(mWidth, mHeight, 1, 1, this);
        renderConfig.updateEglContext(GLRenderContext.getSharedContext());
        mRenderExecutor.start(renderConfig);
    }

    @Override
    public int nextAvailableFrameIndex() {
        // Always returns 0; this target does not track frame slots.
        return 0;
    }

    @Override
    public void newFrameReady(Frame frame, int frameIndex) {
        // A dropped frame is still unlocked so its producer gets it back.
        if (dropFrame()) {
            frame.unLock();
        } else {
            // Waits for all queued GL commands on the caller's context before another context
            // reads the frame's texture.
            GLES20.glFinish();
            synchronized (mExecutorLock) {
                mRenderExecutor.frameAvailable(frame);
            }
        }
    }

    /**
     * Throttles by wall clock: with 33 ms, the first frame only records the time and passes, a
     * frame 20 ms later is dropped, and one 40 ms later passes and becomes the new reference.
     */
    private boolean dropFrame() {
        if (mFrameIntervalMs == 0) {
            return false;
        }
        if (mLastFrameTimeMs == 0) {
            mLastFrameTimeMs = SystemClock.elapsedRealtime();
            return false;
        }
        long elapsedRealTime = SystemClock.elapsedRealtime();
        if (elapsedRealTime - mLastFrameTimeMs < mFrameIntervalMs) {
            return true;
        }

        mLastFrameTimeMs = SystemClock.elapsedRealtime();
        return false;
    }

    public void setFrameIntervalMs(int intervalMs) {
        mFrameIntervalMs = intervalMs;
    }

    public void release() {
        // Stops only the current executor; the callback is still held.
        mRenderExecutor.stop();
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        // Once in GL readback mode, onDraw delivers buffers, so stray images are ignored.
        if (mReadPixelFromGL) {
            return;
        }
        try {
            Image image = imageReader.acquireNextImage();
            handleImage(image);
            // The image is closed only after the callback returns, so the callback runs before the
            // reader slot is freed.
            mCallback.onBufferReady(mRGBABuffer, mWidth, mHeight, FOURCC_ARGB, 0, mFrameTimeStampNs, mFrameCameraDelay);
            image.close();
        } catch (Exception e) {
            e.printStackTrace();
            synchronized (mExecutorLock) {
                mRenderExecutor.stop();
                mReadPixelFromGL = true;
                mRenderExecutor = new OfflineRenderExecutor();
                mRenderExecutor.setCallback(new MyExecutorCallback(mReadPixelFromGL));
                BaseRenderConfig renderConfig = new BaseRenderConfig(null, 1, 1);
                renderConfig.updateEglContext(GLRenderContext.getSharedContext());
                mRenderExecutor.start(renderConfig);
            }
        }
    }

    private void handleImage(Image image) {
        Image.Plane[] planes = image.getPlanes();
        Image.Plane plane = planes[0];
        int width = image.getWidth();
        int height = image.getHeight();
        // Extra bytes at the end of each row: a 100-pixel row with pixel stride 4 and row stride
        // 448 leaves 48 bytes of padding.
        int padding = plane.getRowStride() - plane.getPixelStride() * width;
        ByteBuffer byteBuffer = plane.getBuffer();
        copyToByteArray(byteBuffer, width, height, padding);
    }

    private void copyToByteArray(ByteBuffer byteBuffer, int width, int height, int padding) {
        int offset = 0;
        // Without padding the plane is copied in one bulk read into the whole array.
        if (padding == 0) {
            byteBuffer.position(0);
            byteBuffer.get(mRGBABuffer);
        } else {
            for (int i = 0; i < height; i++) {
                // Row i starts at i*rowStride, which equals offset plus i*padding: with 400 data
                // bytes and 48 padding, row 2 starts at 800+96=896.
                byteBuffer.position(i * padding + offset);
                byteBuffer.get(mRGBABuffer, offset, width * 4);
                offset += width * 4;
            }
        }
    }

    /**
     * Receives each finished frame; degree is always 0 as called here.
     */
    public interface OutputBufferCallback {
        public void onBufferReady(byte[] buffer, int w, int h, long fourcc, int degree, long timeStampNs, int cameraDelay);
    }
}
