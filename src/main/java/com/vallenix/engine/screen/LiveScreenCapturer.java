/*
 * Captures the device screen through a ScreenRenderSource and feeds each frame to a
 * NativeVideoTrackSource. When the hardware encoder flag is set, frames go as GL textures with a
 * YuvConverter; otherwise an OutputBufferFilter turns them into byte buffers. Send size, frame
 * rate and encoder mode come from engine JSON parameters, while the capture size is read from the
 * real display size. A display listener on the render handler watches rotation: on a change it
 * detaches targets, reapplies sizes and reformats or restarts capture, and newFrameReady drops
 * frames until that catches up. release unregisters the listener and frees the render resources.
 */
package com.vallenix.engine.screen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.media.projection.MediaProjection;
import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.vallenix.engine.camera.NativeVideoTrackSource;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.filter.OutputBufferFilter;
import com.vallenix.engine.render.source.ScreenRenderSource;
import com.vallenix.engine.render.source.ScreenRenderSourceCallback;
import com.vallenix.engine.sdk.impl.EngineManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.json.JSONObject;
import org.webrtc.ThreadUtils;
import org.webrtc.YuvConverter;

public class LiveScreenCapturer extends MediaProjection.Callback
    implements ScreenRenderSourceCallback, OutputBufferFilter.OutputBufferCallback, IRenderTarget {

    private static final String TAG = "LiveScreenCapturer";
    private int width; // 屏幕的像素宽度（原始）
    private int height; // 屏幕的像素高度（原始）
    private int destWidth; // 发送的宽度
    private int destHeight; // 发送的高度
    private int frameRate; // 屏幕帧率
    private boolean usingHwEncoder; // 硬编？
    private int currentRotation; // 当前屏幕旋转方向
    private Display display;

    private ScreenRenderSource screenSource;
    private OutputBufferFilter mOutputBufferFilter;
    private Context mContext;
    private DisplayManager displayManager;
    private DisplayManager.DisplayListener mDisplayListener;
    private NativeVideoTrackSource mNativeSource;

    /**
     * Counts back-to-back frames dropped while the display rotation differs from currentRotation;
     * it resets on any accepted frame.
     */
    private int continualAbandonFrameCount = 0;
    /**
     * Drop limit before a display-change pass is forced; it is replaced by the configured frame
     * rate when one is given.
     */
    private int maxAbandonFrameCount = 15;

    private YuvConverter converter; // 用于将图片 YUV 纹理转换

    /**
     * Holds at most 100 bitmaps from byteToBitmap, oldest first.
     */
    private ArrayList<Bitmap> bmpList;
    public LiveScreenCapturer(NativeVideoTrackSource nativeSource,
        Context context, Intent intent) {
        // These defaults of 1920x1080 at 15 fps apply until engine parameters override the send
        // size and rate; the real display size then replaces width and height.
        width = 1920;
        height = 1080;
        destWidth = width;
        destHeight = height;
        frameRate = 15;
        mOutputBufferFilter = null;
        usingHwEncoder = false;

        mNativeSource = nativeSource;
        mContext = context;
        bmpList = new ArrayList<>();
        String engineParams =
            EngineManager.getInstance().getEngineParametersManager().getLiveEngineParams();
        applyEngineParam(engineParams);

        WindowManager windowManager =
            (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        updateRealDisplaySize();
        screenSource = new ScreenRenderSource(context, intent, this, this);
        // Converter creation and target registration are queued on the render thread rather than
        // run on the calling thread.
        screenSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                converter = new YuvConverter(screenSource.getHandler());
                screenSource.addTarget(LiveScreenCapturer.this);
            }
        });

        // Registered last because the listener is bound to screenSource's handler.
        startListenOrientationChange(context);
    }

    /**
     * Expects width*height*4 bytes of ARGB_8888 pixels, so 1080x1920 needs 8,294,400 bytes;
     * copyPixelsFromBuffer throws if fewer are supplied.
     */
    private void byteToBitmap(byte[] bytes, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes));
        Log.i(TAG, "byteToBitmap");
        bmpList.add(bitmap);
        // Once the list passes 100 entries, the oldest bitmap is dropped.
        if (bmpList.size() > 100) {
            bmpList.remove(0);
        }
    }

    private void startListenOrientationChange(final Context context) {
        // 监听屏幕旋转，需要将分辨率宽高互换
        currentRotation = display.getRotation();
        mDisplayListener = new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
            }

            @Override
            public void onDisplayRemoved(int displayId) {
            }

            @Override
            public void onDisplayChanged(int displayId) {

                WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                // Re-fetches the default display so that its rotation and size reflect the change.
                display = windowManager.getDefaultDisplay();

                // 旋转角度改变
                if (formateChanged(currentRotation, display.getRotation())) {
                    updateRealDisplaySize();
                    // In rotations 0 and 180 the configured send size is passed swapped: destWidth
                    // 1920 and destHeight 1080 give an outer size of 1080 by 1920.
                    if (display.getRotation() == Surface.ROTATION_0 || display.getRotation() == Surface.ROTATION_180) {
                        adaptDisplayChanged(width, height, destHeight, destWidth);
                    }
                    else {
                        adaptDisplayChanged(width, height, destWidth, destHeight);
                    }
                    // This is updated only after adaptation, so newFrameReady keeps dropping
                    // frames until then.
                    currentRotation = display.getRotation();
                    Log.e(TAG, "currentRotation:" + currentRotation);
                }
            }

            // Detaches this capturer while sizes change and reattaches it at the end. The hardware
            // path resizes on the source, while the buffer path replaces the filter with one sized
            // to the new capture size.
            private void adaptDisplayChanged(int innerWidth, int innerHeight, int outerWidth, int outerHeight) {
                screenSource.removeAllTarget();
                if (usingHwEncoder) {
                    screenSource.setDestVideoSize(innerWidth, innerHeight, outerWidth, outerHeight);
                } else {
                    if (mOutputBufferFilter != null) {
                        mOutputBufferFilter.release();
                    }
                    mOutputBufferFilter = null;

                    mOutputBufferFilter = new OutputBufferFilter(innerWidth, innerHeight, LiveScreenCapturer.this);
                }
                // Android 14 及以上直接修改采集格式，其余版本重启采集
                if (context.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    screenSource.changeCaptureFormat(innerWidth, innerHeight, frameRate);
                } else {
                    screenSource.stopCapture();
                    screenSource.startCapture(innerWidth, innerHeight, frameRate);
                }
                screenSource.addTarget(LiveScreenCapturer.this);
            }
        };
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // Callbacks arrive on screenSource's handler, the same one newFrameReady posts forced
        // changes to.
        displayManager.registerDisplayListener(mDisplayListener, screenSource.getHandler());
    }

    private void stopListenOrientationChange() {
        displayManager.unregisterDisplayListener(mDisplayListener);
    }

    private void updateRealDisplaySize() {
        // With no display, width and height keep their prior values, which are the 1920x1080
        // defaults on the first call.
        if (display == null) {
            Logger.e(TAG, "LiveScreenCapturer Display is null, return ");
            return ;
        }
        Point size = new Point();
        // getRealSize reports the full display size, including areas covered by system bars.
        display.getRealSize(size);
        width = size.x;
        height = size.y;
    }

    @Override
    public void onStop() {

    }

    /**
     * Expects screenShareVideoParams.videoParams with optional width, height, framerate and
     * h264AndroidHwCodec.usingHwEncoder; missing keys leave current values. On a parse error,
     * fields set before the failure keep their new values.
     */
    public void applyEngineParam(String param) {
        try {
            JSONObject json = new JSONObject(param);
            if (json.has("screenShareVideoParams")) {
                JSONObject videoParamsObj = json.getJSONObject("screenShareVideoParams");
                if (videoParamsObj.has("videoParams")) {
                    JSONObject videoParams = videoParamsObj.getJSONObject("videoParams");
                    if (videoParams.has("width")) {
                        destWidth = videoParams.getInt("width");
                    }
                    if (videoParams.has("height")) {
                        destHeight = videoParams.getInt("height");
                    }
                    if (videoParams.has("framerate")) {
                        frameRate = videoParams.getInt("framerate");
                        // A configured rate also sets the drop limit, so about one second of
                        // mismatched frames forces a display-change pass.
                        maxAbandonFrameCount = frameRate;
                    }
                    if (videoParams.has("h264AndroidHwCodec")) {
                        JSONObject hwCodecObj = videoParams.getJSONObject("h264AndroidHwCodec");
                        usingHwEncoder = hwCodecObj.getBoolean("usingHwEncoder");
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "applyEngineParam: JSONException:" + e.toString());
        }
    }

    public boolean isUsingHwEncoder() {
        return usingHwEncoder;
    }

    // ScreenRenderSourceCallback
    @Override
    public void onScreenCaptureError(int errorType) {
    }

    @Override
    public int nextAvailableFrameIndex() {
        // Always reports slot 0.
        return 0;
    }

    @Override
    public void newFrameReady(Frame frame, int index) {
        // With maxAbandonFrameCount at 15, the sixteenth consecutive mismatched frame posts a
        // forced onDisplayChanged and resets the counter.
        if (formateChanged(currentRotation, display.getRotation())) {
            continualAbandonFrameCount++;
            Log.e(TAG, "abandon frame");
            // Each dropped frame is still unlocked before returning.
            frame.unLock();
            if (continualAbandonFrameCount > maxAbandonFrameCount) {
                screenSource.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener ignores the display id and rereads the default display.
                        mDisplayListener.onDisplayChanged(0);
                    }
                });
                continualAbandonFrameCount = 0;
            }
            return;
        } else {
            continualAbandonFrameCount = 0;
        }
        if (usingHwEncoder) {
            // glFinish blocks until pending GL commands complete, so the texture is finished
            // before the native source reads it.
            GLES20.glFinish();
            mNativeSource.onTextureFrameAvailable(converter, frame);
        } else {
            if (mOutputBufferFilter == null) {
                // Created lazily at the current capture size; adaptDisplayChanged replaces it
                // after a rotation.
                mOutputBufferFilter = new OutputBufferFilter(width, height, this);
            }
            mOutputBufferFilter.newFrameReady(frame, index);
        }
    }

    @Override
    public void onBufferReady(byte[] buffer, int width, int height, long timestamp, int rotation,
        long rotationTimeStampNs, int sourceIndex) {
        if (mNativeSource != null) {
            mNativeSource.onFrameCaptured(buffer, width, height, timestamp, rotation,
                rotationTimeStampNs, sourceIndex);
        }
    }

    /**
     * Unregisters the listener first so no rotation pass starts during teardown. The render-thread
     * cleanup blocks the caller until it is done, and the native source is destroyed last.
     */
    public void release() {
        stopListenOrientationChange();
        ThreadUtils.invokeAtFrontUninterruptibly(screenSource.getHandler(), new Runnable() {
            @Override
            public void run() {
                screenSource.removeAllTarget();
                screenSource.release();
                if (mOutputBufferFilter != null) {
                    mOutputBufferFilter.release();
                    mOutputBufferFilter = null;
                }
            }
        });
        mNativeSource.destroy();
    }

    /**
     * Adds another render target, such as a preview, on the render thread alongside this capturer.
     */
    public synchronized void renderToView(final IRenderTarget renderView) {
        screenSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                screenSource.addTarget(renderView);
            }
        });
    }

    /**
     * Capture always runs at the real display size; only the hardware path sets a send size, using
     * the same swap rule as onDisplayChanged. Returns the source's startCapture result.
     */
    public synchronized int startCapture() {
        // 硬编码
        if (usingHwEncoder) {
            if (display.getRotation() == Surface.ROTATION_0 || display.getRotation() == Surface.ROTATION_180) {
                screenSource.setDestVideoSize(width, height, destHeight, destWidth);
            } else {
                screenSource.setDestVideoSize(width, height, destWidth, destHeight);
            }
        }
        return screenSource.startCapture(width, height, frameRate);
    }

    public synchronized void stopCapture() {
        screenSource.stopCapture();
    }

    private boolean formateChanged(int currentRotation, int newRotation) {
        return currentRotation != newRotation;
    }
}
