/*
 * Wraps a WebRTC camera capturer as a render source. It picks a Camera1 or Camera2 enumerator from
 * an engine flag, opens a front or back camera with an index fallback, and registers itself as the
 * capturer's observer. Texture frames arrive in onFrameCaptured, go through a lazily created
 * BaseFilter that sets the mirror and scale matrices, and are passed on through newFrameReady.
 * Byte-buffer frames and start/stop events are forwarded to the CaptureCallback. Mirroring is
 * applied either once on the texture helper (mDoFlipEarly) or on every frame through the filter's
 * texture matrix.
 */
package com.vallenix.engine.render.source;

import android.content.Context;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.FPSCounterTool;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.filter.BaseFilter;
import com.vallenix.engine.render.filter.MatrixUtil;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.LiveEngine;

import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.ContextUtils;
import org.webrtc.TextureProcessMatrix;
import org.webrtc.VideoCapturer;

public class CameraRenderSource extends RenderSource implements VideoCapturer.CapturerObserver {
    private static final String TAG = "CameraRenderSource";

    /**
     * Delegates with legacyApi set to true.
     */
    public CameraRenderSource(Context context, CaptureCallback captureCallback,
                              CameraVideoCapturer.CameraEventsHandler eventsHandler,
                              boolean flip, boolean captureToTexture) {
        this(context, captureCallback, eventsHandler, flip, captureToTexture, true);
    }

    /**
     * Receives the raw frames and lifecycle events forwarded by the observer methods below;
     * release clears it, so events that arrive later are dropped.
     */
    public interface CaptureCallback {
        // 基于 byte[] 的回调（这里是可重写的）
        void onByteBufferFrameCaptured(byte[] data, int width, int height, long timestamp, int rotation, long captureTimeNs);

        void onCapturerStarted(boolean success);
        void onCapturerStopped();
    }

    private CaptureCallback mCaptureCallback;
    private CameraVideoCapturer.CameraEventsHandler mEventsHandler;

    /**
     * Stays null when no camera could be created, so each direct use below is preceded by a null
     * check.
     */
    private CameraVideoCapturer mCameraCapture;
    /**
     * Created on the first texture frame inside onFrameCaptured rather than in the constructor, so
     * it is built on the thread that delivers frames.
     */
    private BaseFilter mFilter;

    /**
     * Counts rendered frames only while mIsRecording is set; startCountFrames resets it to 0 and
     * stopCountFrames freezes it.
     */
    private long mCaptureFramesCount;
    private boolean mIsRecording = false;

    /**
     * These defaults are only read by startPreview, so a change made through setCaptureParam takes
     * effect at the next preview start.
     */
    private int mCaptureWith = 1280;
    private int mCaptureHeight = 720;
    private int mCaptureFps = 30;
    private boolean mCaptureMirroredImage = false;

    private int mIncomingFrameNum = 0;
    private final static int STARTUP_FRAME_NUM = 6;


    private FPSCounterTool fpsCounterTool ;

    /**
     * When set, onFrameCaptured scales the MVP matrix by the frame's height/width ratio instead of
     * leaving it as identity.
     */
    private boolean mIsHuaweiMagicWindow = false;
    
    // 找不到所需朝向的摄像头时使用的默认索引
    private int defaultFrontCameraIndex =1;
    /**
     * createCameraCapturer takes both indices modulo the device count, so an index past the end
     * wraps; for example, index 1 with a single device picks device 0.
     */
    private int defaultBackCameraIndex =0;
    
    /**
     * Passed to setDropFirstFrames when the capturer is created and again whenever
     * setDropBlackFrames changes it.
     */
    private boolean mDropBlackFrames = true;
    /**
     * Fixed at construction. When true, flipX on the texture helper is recomputed on mirror
     * changes and camera switches; when false, onFrameCaptured sets the filter's texture matrix on
     * every frame.
     */
    private boolean mDoFlipEarly = !LiveEngine.getSourceFlag("disableDoFlipEarly20251107");

    /**
     * Reads "cameraParams" as a string and parses it again as JSON. Each key is applied as soon as
     * it is read, so if the back index fails to parse, a front index already set is kept. Any
     * exception, including one from null input, is logged and leaves the remaining defaults in
     * place.
     */
    private void applyEngineParam(String engineParam){
        try {
            JSONObject paramObj = new JSONObject(engineParam);
            if(paramObj.has("cameraParams")) {
                String cameraParamStr = paramObj.getString("cameraParams");
                JSONObject cameraParamObj = new JSONObject(cameraParamStr);
                if(cameraParamObj.has("defaultFrontCameraIndex")){
                          defaultFrontCameraIndex = cameraParamObj.getInt("defaultFrontCameraIndex");
                }
                if(cameraParamObj.has("defaultBackCameraIndex")) {
                    defaultBackCameraIndex = cameraParamObj.getInt("defaultBackCameraIndex");
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "applyEngineParam: JSONException:"+e.toString());
        }
    }
    public CameraRenderSource(Context context, CaptureCallback captureCallback,
                              CameraVideoCapturer.CameraEventsHandler eventsHandler,
                              boolean flip, boolean captureToTexture, boolean legacyApi) {
        this(context, captureCallback, eventsHandler, flip, captureToTexture, legacyApi, false);
    }
    /**
     * Fallback indices must be loaded before createCameraCapturer runs. A missing camera is
     * reported through the events handler rather than thrown.
     */
    public CameraRenderSource(Context context, CaptureCallback captureCallback,
                              CameraVideoCapturer.CameraEventsHandler eventsHandler,
                              boolean flip, boolean captureToTexture, boolean legacyApi, boolean sidAppSpec) {
        super(context);

        mEventsHandler = eventsHandler;

        mCaptureCallback = captureCallback;

        // Must come before createCameraCapturer so that the configured fallback indices are used.
        applyEngineParam(EngineManager.getInstance().GetEngineParams());

        //根据 flag 决定使用 camera1还是camera2
        if(LiveEngine.getSourceFlag("androidUseCamera2")){
            Logger.d(TAG, "CameraRenderSource use camera2 ");
            CameraEnumerator camera2Enumerator = new Camera2Enumerator(context, sidAppSpec);
            mCameraCapture = createCameraCapturer(camera2Enumerator, eventsHandler, flip, captureToTexture);
        }else {
            Logger.d(TAG, "CameraRenderSource use camera1 ");
            CameraEnumerator camera1Enumerator = new Camera1Enumerator(legacyApi, sidAppSpec);
            mCameraCapture = createCameraCapturer(camera1Enumerator, eventsHandler, flip, captureToTexture);
        }

        if (mCameraCapture != null) {
            // Configured before initialize so that the setting is in place before any capture
            // starts.
            mCameraCapture.setDropFirstFrames(mDropBlackFrames);
            mCameraCapture.initialize(surfaceTextureHelper, context, this);
        } else {
            if (null != mEventsHandler) {
                // Posted to the main thread. The inner check reads the field again because release
                // may have cleared the handler before the runnable runs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if(null != mEventsHandler) {
                            mEventsHandler.onCameraError("create failed: could not found available camera");
                        }
                    }
                });
            }
        }
        fpsCounterTool = new FPSCounterTool(null);
        if(mDoFlipEarly){
            // mCaptureMirroredImage is still false here, so the initial flip equals the flip
            // argument, which also selects the front camera.
            boolean doFlip = flip&&!mCaptureMirroredImage;
            surfaceTextureHelper.setFlipX(doFlip);
        }
    }

    /**
     * Returns the first device of the requested facing whose capturer is non-null. Otherwise it
     * falls back to the configured index; for example, flip with index 1 and three devices tries
     * deviceNames[1]. Returns null when there are no devices or the fallback capturer is null.
     */
    private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator,
                                                     CameraVideoCapturer.CameraEventsHandler eventsHandler, boolean flip, boolean captureToTexture) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        if (flip) {
            Log.d(TAG, "Looking for front facing cameras.");
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    Logger.i(TAG, "createCameraCapturer: Creating front facing camera capturer, deviceName: " + deviceName);
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, eventsHandler, captureToTexture);

                    if (videoCapturer != null) {
                        return (CameraVideoCapturer) videoCapturer;
                    }
                }
            }
        } else {
            // Look for a back facing camera
            Log.d(TAG, "Looking for back facing cameras.");
            for (String deviceName : deviceNames) {
                if (enumerator.isBackFacing(deviceName)) {
                    Logger.i(TAG, "createCameraCapturer: Creating back camera capturer, deviceName: " + deviceName);
                    VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, eventsHandler, captureToTexture);

                    if (videoCapturer != null) {
                        return (CameraVideoCapturer) videoCapturer;
                    }
                }
            }
        }

        // The length check keeps the modulo below from dividing by zero.
        if (deviceNames.length > 0){
            int useIndex = flip?defaultFrontCameraIndex:defaultBackCameraIndex;
            Logger.i(TAG, "createCameraCapturer: use index: "+(useIndex%deviceNames.length)+",deviceName:"+deviceNames[useIndex%deviceNames.length]);
            VideoCapturer videoCapturer = enumerator.createCapturer(deviceNames[useIndex%deviceNames.length], eventsHandler, captureToTexture);
            if (videoCapturer != null) {
                return (CameraVideoCapturer) videoCapturer;
            }
        }

        Logger.e(TAG, "create video camera error");
        return null;
    }

    // 设置是否开启镜像
    public void captureMirroredImage(boolean mirrored) {
        // Without early flip, only the stored value changes, and the next frame in onFrameCaptured
        // picks it up.
        mCaptureMirroredImage = mirrored;
        if(mDoFlipEarly){
            // With no capturer, isFrontCamera would return false, so the flip is left unchanged
            // and only the flag is stored.
            if (mCameraCapture != null) {
                boolean doFlip = (isFrontCamera()&&!mCaptureMirroredImage);
                surfaceTextureHelper.setFlipX(doFlip);
            }
        }

    }

    public CameraEnumerationAndroid.CaptureFormat getCaptureFormat() {
        if (mCameraCapture != null) {
            return mCameraCapture.getCaptureFormat();
        } else {
            return null;
        }
    }

    public long getCaptureFramesCount() {
        return mCaptureFramesCount;
    }

    public int getRenderFps()
    {
        if (null != fpsCounterTool) {
             // Average rate over the counter's window; for example, 45 frames over 1500 ms gives
             // 30. Returns 0 for a zero duration, and the cast truncates fractions.
             FPSCounterTool.FPSInfo info = fpsCounterTool.getFPSInfo();
             if (info.durationMs > 0) {
                  return (int) (info.frameCnt * 1000.0 / info.durationMs);
             }
        }
        return 0;
    }

    public boolean hasFrontCamera() {
        if (mCameraCapture == null) {
            return false;
        }
        return mCameraCapture.hasFrontCamera();
    }

    public boolean isFrontCamera() {
        if (mCameraCapture == null) {
            return false;
        }
        return mCameraCapture.isFrontCamera();
    }

    // 基于 byte[] 的回调
    @Override
    public void onByteBufferFrameCaptured(byte[] data, int width, int height, long timestamp,
                                          int rotation, long captureTimeNs) {
        // Forwarded unchanged: these frames skip the filter, the FPS counter and the frame count,
        // which only onFrameCaptured updates.
        if (mCaptureCallback != null) {
            mCaptureCallback.onByteBufferFrameCaptured(data, width, height, timestamp,
                                                                  rotation, captureTimeNs);
        }
    }

    public void onCapturerStarted(boolean success) {
        if (mCaptureCallback != null) {
            mCaptureCallback.onCapturerStarted(success);
        }
    }

    public void onCapturerStopped() {
        if (mCaptureCallback != null) {
            mCaptureCallback.onCapturerStopped();
        }
    }

    // 基于 frame 的回调
    @Override
    public void onFrameCaptured(Object obj) {
        // The observer hands frames over as Object, so anything other than a Frame would fail this
        // cast.
        Frame frame = (Frame)obj;

        fpsCounterTool.frameTick();
        
        if (null == mFilter) {
            mFilter = new BaseFilter(ContextUtils.getApplicationContext());
        }

        if(!mDoFlipEarly){
            // 前置摄像头且不镜像时，使用flipX矩阵进行翻转
            if (isFrontCamera() && !mCaptureMirroredImage) {
                // The flip matrix and the identity matrix are both written into the same matrix in
                // full, so a camera switch between frames takes effect on the next frame.
                MatrixUtil.setFlipX(mFilter.getTexMatrix(), 0);
            } else {
                Matrix.setIdentityM(mFilter.getTexMatrix(), 0);
            }
        }
        if (mIsHuaweiMagicWindow) {
            // Reset to identity before scaling so the scale does not compound across frames; for
            // example, a 1280x720 frame scales x and y by about 0.5626, and z is scaled to 0.
            Matrix.setIdentityM(mFilter.getMVPMatrix(), 0);
            float scale = (float) frame.getHeight() / frame.getWidth() + 0.0001f;
            Matrix.scaleM(mFilter.getMVPMatrix(), 0, scale, scale, 0.0f);
        } else {
            Matrix.setIdentityM(mFilter.getMVPMatrix(), 0);
        }

        Frame renderFrame = mFilter.renderFrame(frame);
        // The filter's output frame is passed on with 0 as the second argument; frames are counted
        // only after rendering.
        newFrameReady(renderFrame, 0);

        if(mIsRecording) {
            mCaptureFramesCount ++;
        }
    }

    public void release() {
        if (mCameraCapture!= null) {
            // The capturer is disposed before the filter is released and the callbacks are
            // cleared; clearing mEventsHandler turns any error runnable still pending on the main
            // thread into a no-op.
            mCameraCapture.dispose();
            mCameraCapture = null;
        }

        if (mFilter != null) {
            mFilter.release();
        }

        mCaptureCallback = null;
        mEventsHandler = null;

        super.release();
    }

    /**
     * Only stored here; startPreview applies these values when it starts capture.
     */
    public void setCaptureParam(int widht, int height, int fps) {
        mCaptureWith = widht;
        mCaptureHeight = height;
        mCaptureFps = fps;
    }

    public void setDropBlackFrames(boolean drop){
        mDropBlackFrames = drop;
        // Applies immediately to an existing capturer; otherwise the stored value is used only at
        // construction.
        if(mCameraCapture!=null){
            mCameraCapture.setDropFirstFrames(mDropBlackFrames);
        }
    }

    public void setIsHuaweiMagicWindow(boolean isHuaweiMagicWindow) {
        mIsHuaweiMagicWindow = isHuaweiMagicWindow;
    }

    public void setLockAE(boolean lock) {
        if (mCameraCapture != null) {
            mCameraCapture.setLockAE(lock);
        }
    }
    // 设置画面镜像和方向
    public void setTextureProcessMatrix(TextureProcessMatrix textureProcessMatrix) {
        surfaceTextureHelper.setTextureProcessMatrix(textureProcessMatrix);
    }

    /**
     * Resets the count, so each start begins again from 0.
     */
    public void startCountFrames() {
        mIsRecording = true;
        mCaptureFramesCount = 0;
    }

    public void startPreview() {

        // Reports the error asynchronously on the main thread and skips active(), so the source
        // stays inactive.
        if (null == mCameraCapture) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if(null != mEventsHandler) {
                        mEventsHandler.onCameraError("start preview failed: no camera available");
                    }
                }
            });
            return;
        }

        active();

        mIncomingFrameNum = 0;

        // With CaptureFpsByTimer, the camera always runs at 30 and the helper is given
        // mCaptureFps; otherwise the helper gets -1 and the camera is asked for mCaptureFps
        // directly.
        if (LiveEngine.getSourceFlag("CaptureFpsByTimer")) {
            surfaceTextureHelper.setFrameRate(mCaptureFps);
            mCameraCapture.startCapture(mCaptureWith, mCaptureHeight, 30);
        } else {
            surfaceTextureHelper.setFrameRate(-1);
            mCameraCapture.startCapture(mCaptureWith, mCaptureHeight, mCaptureFps);
        }
    }

    public void stopCountFrames() {
        mIsRecording = false;
    }

    public void stopPreview() {
        if (null == mCameraCapture) {
            return;
        }
        // deactive runs only if stopCapture did not throw; exceptions are printed and swallowed,
        // so the caller sees no failure.
        try {
            mCameraCapture.stopCapture();
            deactive();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void switchCamera(final CameraVideoCapturer.CameraSwitchHandler switchEventsHandler) {
        if (null == mCameraCapture) {
            return;
        }
        CameraVideoCapturer.CameraSwitchHandler callback = switchEventsHandler;
        // With early flip, the caller's handler is wrapped so that flipX is recomputed once the
        // switch completes.
        if(mDoFlipEarly){
            callback = new DefaultCameraSwitchHandler(switchEventsHandler);
        }
        mCameraCapture.switchCamera(callback);
    }

    public void switchCameraOpposite(final CameraVideoCapturer.CameraSwitchHandler switchEventsHandler) {
        if (null == mCameraCapture) {
            return;
        }
        CameraVideoCapturer.CameraSwitchHandler callback = switchEventsHandler;
        if(mDoFlipEarly){
            callback = new DefaultCameraSwitchHandler(switchEventsHandler);
        }
        mCameraCapture.switchCameraOpposite(callback);
    }
    /**
     * Treats the boolean from onCameraSwitchDone as the front-facing flag. It flips when the new
     * camera is front-facing and mirroring is off, then forwards both callbacks to the wrapped
     * handler, which may be null.
     */
    public class DefaultCameraSwitchHandler implements CameraVideoCapturer.CameraSwitchHandler {
        private final  CameraVideoCapturer.CameraSwitchHandler realHandler;
        public DefaultCameraSwitchHandler(final CameraVideoCapturer.CameraSwitchHandler switchEventsHandler){
                realHandler = switchEventsHandler;
        }
        @Override
        public void onCameraSwitchDone(boolean b) {
            boolean doFlip = (b&&!mCaptureMirroredImage);
            surfaceTextureHelper.setFlipX(doFlip);
            if (realHandler != null) {
                realHandler.onCameraSwitchDone(b);
            }
        }

        @Override
        public void onCameraSwitchError(String s) {
            if (realHandler != null) {
                realHandler.onCameraSwitchError(s);
            }
        }
    }
}
