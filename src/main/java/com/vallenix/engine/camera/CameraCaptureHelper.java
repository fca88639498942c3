/*
 * Drives one camera through a GPU filter chain and delivers its frames to a native video track, an
 * on-screen view and optional analysis or recording. startCapture creates the camera source on
 * first use, posts the chain build to the source's render thread, then starts preview. The chain
 * runs from the camera through an optional beauty filter, then an AI-sticker filter and a
 * center-stage filter, to the view and an optional read-back filter. Most filter fields are
 * created, linked and released inside tasks run on that render thread, while the lifecycle methods
 * are synchronized on the instance. Captured byte frames and read-back buffers arrive through
 * callbacks that forward to the native source and, when enabled, to hand detection.
 */
package com.vallenix.engine.camera;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.bytedance.labcv.effectsdk.YUVUtils;
import com.vallenix.engine.beauty.BeautyManager;
import com.vallenix.engine.beauty.ByteDetecter;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.record.AIStickerFilter;
import com.vallenix.engine.record.CallbackMediaMuxer;
import com.vallenix.engine.record.MovieWriter;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.render.NativeRenderTrack;
import com.vallenix.engine.render.base.AbsRender;
import com.vallenix.engine.render.base.FrameBufferCache;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.filter.CenterStageFilter;
import com.vallenix.engine.render.filter.FPSFilter;
import com.vallenix.engine.render.filter.OutputBufferFilter;
import com.vallenix.engine.render.filter.byteeffect.ByteEffectFilter;
import com.vallenix.engine.render.source.CameraRenderSource;
import com.vallenix.engine.sdk.api.CollectLiveDataCallback;
import com.vallenix.engine.sdk.api.ConcentrationCallback;
import com.vallenix.engine.sdk.api.FaceCheckCallback;
import com.vallenix.engine.sdk.api.FaceDetectCallback;
import com.vallenix.engine.sdk.api.FaceDetectResult;
import com.vallenix.engine.sdk.api.HandActionCallback;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.LiveEngine;

import java.nio.ByteBuffer;

import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.ContextUtils;
import org.webrtc.TextureProcessMatrix;
import org.webrtc.TextureViewRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoRenderer;

import unnamed.StringUtil2;

/**
 * The same instance is passed to CameraRenderSource as its capture callback and camera events
 * handler, and to its own OutputBufferFilter as the read-back callback, so every frame path ends
 * in one of this class's overrides.
 */
public class CameraCaptureHelper implements CameraRenderSource.CaptureCallback,
        OutputBufferFilter.OutputBufferCallback, CameraVideoCapturer.CameraEventsHandler {
    private static final String TAG = "CameraCaptureHelper";
    /**
     * Size recorded at the end of each startCapture render task, and zero until the first one
     * runs; it sizes the camera data filter and the live-data encoder, and is compared against new
     * sizes to decide whether the read-back filter must be rebuilt.
     */
    private int mLastHeight, mLastWidth;
    // Filter
    private CameraRenderSource mCameraSource;
    /**
     * Taken from the BeautyManager singleton in texture mode only; while it is null, extra render
     * targets attach directly to the camera source instead.
     */
    private ByteEffectFilter mBeautyFilter;
    /**
     * Last node of the chain, reading processed frames back into onBufferReady; it is built only
     * when mNeedOutputBuffer is true.
     */
    private OutputBufferFilter mOutputBufferFilter;
    /**
     * Attached directly to the camera source, so its callback sees frames before any effect; at
     * most one exists, until unregisterCameraDataCallback clears it.
     */
    private OutputBufferFilter mCameraDataOutFilter;
    private AIStickerFilter mAIStickerFilter;
    private CenterStageFilter mCenterStageFilter;

    // NativeSource
    private NativeVideoTrackSource mNativeSource;
    private NativeRenderTrack mNativeRenderTrack;

    /**
     * Created lazily by the first detectHand call, so a callback set earlier through
     * setHandActionCallback is applied then.
     */
    private ByteDetecter mHandDetecter = null;
    /**
     * Checked on every incoming frame in both frame paths; toggled by startHandDetect and
     * stopHandDetect.
     */
    private boolean mNeedDetectHand = false;
    private HandActionCallback mHandActionCallback;
    /**
     * Only the single-argument constructor can set this to false; both native-track constructors
     * leave it true.
     */
    private boolean mNeedOutputBuffer = true;

    // detect hand opt
    private ByteBuffer mImageBuffer;
    /**
     * Used only on the byte-frame path when there is no native source, and only when it is a
     * TextureViewRenderer.
     */
    private IRenderTarget mViewRender = null;

    // Collect live data
    private MovieWriter mMovieWriter = null;
    /**
     * Changed on the calling thread before the posted recorder work runs, so a second start or
     * stop is rejected at once, even while the first is still queued.
     */
    private boolean mCollectiveState = false;
    private FPSFilter mfpsFilter;

    // Callback for Observer
    private CameraVideoCapturer.CameraEventsHandler mEventsHandler;
    /**
     * Read only when startCapture creates the camera source, so a change affects only a source
     * created later.
     */
    private boolean mAllowPortrait = false;
    /**
     * True by default; the engine parameters can set it to false, which selects buffer capture and
     * skips the whole filter chain.
     */
    private boolean mCaptureToTexture = true;
    /**
     * Filled by setPreviewSize or by the first startCapture call that finds either value zero;
     * after that, startCapture's own width and height no longer change the capture size.
     */
    private int mPreviewWidth = 0, mPreviewHeight = 0;
    /**
     * Read once at construction; it selects whether live-data teardown runs on the calling thread
     * or is posted to the render thread.
     */
    private final boolean mDisableCollectOptFlag = LiveEngine.getSourceFlag("disableCollectOpt20241216");

    /**
     * Detaches every target from the camera source and releases the beauty and sticker filters,
     * nulling them so the next startCapture fetches a new beauty filter and builds a new sticker
     * filter.
     */
    public final Runnable removeAllTargetRunnable = new Runnable() {
        @Override
        public void run() {
            mCameraSource.removeAllTarget();
            if (null != mBeautyFilter) {
                mBeautyFilter.release();
                mBeautyFilter = null;
            }
            if (null != mAIStickerFilter) {
                mAIStickerFilter.release();
                mAIStickerFilter = null;
            }
        }
    };


    private boolean mOpenFrontCamera = true;
    /**
     * startCapture hands this instance to the camera source, and startCapture and setRotation
     * later modify it.
     */
    private TextureProcessMatrix mTextureProcessMatrix = new TextureProcessMatrix();

    /**
     * No native source is set, so captured frames go only to the local view and to hand detection;
     * callbackBuffer decides whether the read-back filter is added to the chain.
     */
    public CameraCaptureHelper(boolean callbackBuffer) {
        mNeedOutputBuffer = callbackBuffer;
        applyEngineParam(EngineManager.getInstance().GetEngineParams());
    }

    /**
     * Expects a JSON object whose "cameraParams" entry holds another JSON object; for example,
     * {"cameraParams":"{\"captureToTexture\":false}"} makes captureToBuffer return true. Any
     * exception while parsing is caught and logged, and the current value is kept.
     */
    private void applyEngineParam(String engineParams) {
        try {
            JSONObject jsonObject = new JSONObject(engineParams);
            if (jsonObject.has("cameraParams")) {
                String cameraParams = jsonObject.getString("cameraParams");
                JSONObject cameraObj = new JSONObject(cameraParams);
                if (cameraObj.has("captureToTexture")) {
                    mCaptureToTexture = cameraObj.getBoolean("captureToTexture");
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "applyEngineParam: JSONException:" + e.toString());
        }
    }

    public CameraCaptureHelper(NativeRenderTrack nativeRenderTrack, NativeVideoTrackSource nativeVideoTrackSource, boolean allowPortrait) {
        mNativeSource = nativeVideoTrackSource;
        mNativeRenderTrack = nativeRenderTrack;
        mAllowPortrait = allowPortrait;
        applyEngineParam(EngineManager.getInstance().GetEngineParams());
    }

    /**
     * Delegates to the native-track constructor, then records which camera the source should open
     * when startCapture creates it.
     */
    public CameraCaptureHelper(NativeRenderTrack nativeRenderTrack, NativeVideoTrackSource nativeVideoTrackSource, boolean allowPortrait, boolean openFrontCamera) {
        this(nativeRenderTrack, nativeVideoTrackSource, allowPortrait);
        mOpenFrontCamera = openFrontCamera;
    }

    /**
     * Requires mImageBuffer to already hold width*height four-byte pixels in tightly packed rows,
     * hence the row stride of width * 4 and no rotation.
     */
    private void detectHand(int width, int height, BytedEffectConstants.PixlFormat format) {
        if (mHandDetecter == null) {
            mHandDetecter = new ByteDetecter(ContextUtils.getApplicationContext());
            mHandDetecter.setHandActionResultCallback(mHandActionCallback);
        }
        if (mHandDetecter != null) {
            mHandDetecter.processHandDetect(width, height, mImageBuffer, BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0, format, width * 4);
        }
    }

    /**
     * Blocks until the task has run at the front of the source's handler queue. The target hangs
     * off the beauty filter when there is one, so it receives beauty output without the sticker or
     * center-stage effects. Before startCapture has created a source, the call does nothing.
     */
    public void addRenderTarget(IRenderTarget target) {
        if (mCameraSource != null) {
            ThreadUtils.invokeAtFrontUninterruptibly(mCameraSource.getHandler(), new Runnable() {
                @Override
                public void run() {
                    if (mBeautyFilter != null) {
                        mBeautyFilter.addTarget(target);
                    } else {
                        mCameraSource.addTarget(target);
                    }
                }
            });
        }
    }

    public boolean captureToBuffer() {
        return !mCaptureToTexture;
    }

    /**
     * 当前注意力状态
     *
     * @return 没有美颜滤镜时返回 0
     */
    public int currentConcentrationState() {
        if (null != mBeautyFilter)
            return mBeautyFilter.currentConcentrationState();
        return 0;
    }

    /**
     * Returns null when no beauty filter exists, such as in buffer mode or before the chain has
     * been built.
     */
    public FaceDetectResult getFaceDetectResult() {
        if (mBeautyFilter != null) {
            return mBeautyFilter.getFaceDetectResult();
        }
        return null;
    }


    /**
     * Receives read-back frames from the end of the chain, forwards them with their frame id to
     * the native source, then copies them for hand detection in the four-byte BGRA layout; for
     * example, a 1280x720 frame is 3,686,400 bytes.
     */
    @Override
    public void onBufferReady(byte[] result, int width, int height, long timeStampNs, int mRotation, long ntpTimeMs, int frameId) {
        if (mNativeSource != null) {
            mNativeSource.onFrameCaptured(result, width, height, timeStampNs, mRotation, ntpTimeMs, frameId);
        }
        if (mNeedDetectHand) {
            // The direct buffer is reused while its capacity matches the frame length and
            // reallocated when the size changes; clear, put and rewind leave the detector reading
            // from position 0.
            if (mImageBuffer == null || mImageBuffer.capacity() != result.length) {
                mImageBuffer = ByteBuffer.allocateDirect(result.length);
            }
            mImageBuffer.clear();
            mImageBuffer.put(result);
            mImageBuffer.rewind();
            detectHand(width, height, BytedEffectConstants.PixlFormat.BGRA8888);
        }
    }

    /**
     * Byte-buffer path used in buffer capture mode. With a native source the NV21 frame is
     * forwarded with frame id 0; otherwise it is converted to I420 and drawn on a
     * TextureViewRenderer view. Hand detection converts the same data to RGBA, for example 640x480
     * needs 1,228,800 bytes.
     */
    @Override
    public void onByteBufferFrameCaptured(byte[] data, int width, int height, long timeStamp, int rotation, long ntpTimeMs) {
        if (this.mNativeSource != null) {
            this.mNativeSource.onFrameCaptured(data, width, height, timeStamp, rotation, ntpTimeMs, 0);
        } else {
            if (mViewRender != null && (mViewRender instanceof TextureViewRenderer) && mCameraSource != null) {
                int ret = NativeRenderFrameTools.CreateI420ExternalRenderFrame(data, width, height, width, height, rotation, new NativeRenderFrameTools.OnExternalRenderFrame() {
                    @Override
                    public void onFrame(int width, int height, int rotationDegree, ByteBuffer planeY, ByteBuffer planeU, ByteBuffer planeV, int yStride, int uStride, int vStride, long timeStamp) {
                        ByteBuffer[] planes = new ByteBuffer[]{planeY, planeU, planeV};
                        int[] strides = new int[]{yStride, uStride, vStride};
                        final VideoRenderer.I420Frame i420Frame = new VideoRenderer.I420Frame(width, height, rotationDegree, strides, planes, timeStamp);
                        // Drawing is posted so that renderFrame runs on the render thread rather
                        // than on the capture callback's thread.
                        mCameraSource.executeOnRenderThread(() -> {
                            ((TextureViewRenderer) mViewRender).renderFrame(i420Frame);
                        });
                    }
                });
                // A negative result means the conversion failed; that frame is not drawn, and only
                // a warning is logged.
                if (ret < 0) {
                    Log.w("CameraCaptureHelper", "Convert nv21 frame to I420ExternalRenderFrame failed !!");
                }
            }
        }

        if (mNeedDetectHand) {
            if (mImageBuffer == null || mImageBuffer.capacity() != width * height * 4) {
                mImageBuffer = ByteBuffer.allocateDirect(width * height * 4);
            }
            YUVUtils.YUV2RGBA(data, mImageBuffer.array(), BytedEffectConstants.PixlFormat.BEF_AI_PIX_FMT_NV21.getValue(),
                    width, height, width, height, 0, false);
            detectHand(width, height, BytedEffectConstants.PixlFormat.RGBA8888);
        }

    }

    /**
     * This and the following camera events, up to the first-frame event, forward to the handler
     * last passed to startCapture when one is set; the capturer start and stop events are ignored.
     */
    @Override
    public void onCameraClosed() {
        if (mEventsHandler != null) {
            mEventsHandler.onCameraClosed();
        }
    }

    @Override
    public void onCameraDisconnected() {
        if (mEventsHandler != null) {
            mEventsHandler.onCameraDisconnected();
        }
    }

    @Override
    public void onCameraError(String msg) {
        if (mEventsHandler != null) {
            mEventsHandler.onCameraError(msg);
        }
    }

    @Override
    public void onCameraFreezed(String msg) {
        if (mEventsHandler != null) {
            mEventsHandler.onCameraFreezed(msg);
        }
    }

    @Override
    public void onCameraOpening(String cameraName) {
        if (mEventsHandler != null) {
            mEventsHandler.onCameraOpening(cameraName);
        }
    }

    @Override
    public void onFirstFrameAvailable() {
        if (mEventsHandler != null) {
            mEventsHandler.onFirstFrameAvailable();
        }
    }

    @Override
    public void onCapturerStarted(boolean success) {
    }

    @Override
    public void onCapturerStopped() {
    }

    /**
     * Only the first registration takes effect until unregisterCameraDataCallback runs. The filter
     * is sized from mLastWidth and mLastHeight, which stay zero until a startCapture render task
     * has run, and an interval of 0 or less keeps the filter's default frame interval.
     */
    public void registerCameraDataCallback(final int interval, final boolean isRGBA, final OutputBufferFilter.OutputBufferCallback camerasourceCallback) {
        if (mCameraSource != null) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (mCameraDataOutFilter == null) {
                        mCameraDataOutFilter = new OutputBufferFilter(mLastWidth, mLastHeight, isRGBA, camerasourceCallback);
                        if (interval > 0) {
                            mCameraDataOutFilter.setFrameIntervalMs(interval);
                        }
                        mCameraSource.addTarget(mCameraDataOutFilter);
                    }
                }
            });
        }
    }

    /**
     * Runs on the calling thread and does nothing without a beauty filter.
     */
    public void registerFaceDetectCallback(FaceDetectCallback callback) {
        if (mBeautyFilter != null) {
            mBeautyFilter.registerFaceDetectCallback(callback);
        }
    }

    /**
     * Waits for a teardown at the front of the render thread's queue. Native outputs are destroyed
     * first, then the filters, the shared frame-buffer cache and the camera source itself. Nulling
     * mCameraSource lets a later startCapture build a new source. The hand detector is released
     * afterwards, on the calling thread.
     */
    public synchronized void release() {
        if (mCameraSource == null) {
            return;
        }
        ThreadUtils.invokeAtFrontUninterruptibly(mCameraSource.getHandler(), new Runnable() {
            @Override
            public void run() {
                if (mNativeSource != null) {
                    mNativeSource.destroy();
                    mNativeSource = null;
                }
                if (mNativeRenderTrack != null) {
                    mNativeRenderTrack.destroy();
                    mNativeRenderTrack = null;
                }
                if (mOutputBufferFilter != null) {
                    mOutputBufferFilter.release();
                }
                if (mBeautyFilter != null) {
                    mBeautyFilter.release();
                }
                if (mMovieWriter != null) {
                    mMovieWriter.release();
                }
                if (mAIStickerFilter != null) {
                    mAIStickerFilter.release();
                    mAIStickerFilter = null;
                }
                if (mCenterStageFilter != null) {
                    mCenterStageFilter.release();
                    mCenterStageFilter = null;
                }
                // FrameBufferCache is a process-wide singleton, so this disposes buffers for every
                // user of that cache, not just this chain.
                FrameBufferCache.getInstance().dispose();
                mCameraSource.release();
                mCameraSource = null;
                mViewRender = null;
            }
        });
        if (mHandDetecter != null) {
            mHandDetecter.release();
        }
    }

    /**
     * Removes the target from whichever node is the chain head at call time, so it should be
     * called while the beauty filter state matches the state at addRenderTarget.
     */
    public void removeRenderTarget(IRenderTarget target) {
        if (mCameraSource != null) {
            ThreadUtils.invokeAtFrontUninterruptibly(mCameraSource.getHandler(), new Runnable() {
                @Override
                public void run() {
                    if (mBeautyFilter != null) {
                        mBeautyFilter.removeTarget(target);
                    } else {
                        mCameraSource.removeTarget(target);
                    }
                }
            });
        }
    }

    /**
     * Does nothing until a startCapture render task has built the sticker filter, which happens in
     * texture mode only.
     */
    public void setAIStickerCallback(AIStickerFilter.AIStickerCallback callback) {
        if (null != mAIStickerFilter) {
            mAIStickerFilter.setAIStickerCallback(callback);
        }
    }

    /**
     * Returns -1 without a source or a sticker filter, otherwise 0 before the change is applied;
     * the render task checks the field again because stopCapture can null it in between.
     */
    public int setAIStickerEnable(boolean enable) {
        if (mCameraSource != null && mAIStickerFilter != null) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (null != mAIStickerFilter) {
                        if (enable) {
                            mAIStickerFilter.active();
                            mAIStickerFilter.start();
                        } else
                            mAIStickerFilter.deactive();
                    }
                }
            });
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * Returns 0 as soon as the task is queued, so a failure from setResourcePath is only logged
     * and never reaches the caller.
     */
    public int setAIStickerPath(final String resPath) {
        if (null != resPath && mCameraSource != null && mAIStickerFilter != null) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (null != mAIStickerFilter) {
                        int ret = mAIStickerFilter.setResourcePath(resPath);
                        if (ret != 0) {
                            StringUtil2.logError("mAIStickerFilter setResourcePath error:", ret, TAG);
                        }
                    }
                }
            });
        } else {
            return -1;
        }
        return 0;
    }

    public void setAllowPortrait(boolean allowPortrait) {
        mAllowPortrait = allowPortrait;
    }

    /**
     * Records the requested camera for future source creation even if the switch later fails, and
     * switches the live source only when it faces the other way; switch errors are only logged.
     */
    public synchronized void setCaptureDevice(final boolean front) {
        if (mOpenFrontCamera == front) {
            return;
        }
        mOpenFrontCamera = front;
        if (mCameraSource != null && mCameraSource.isFrontCamera() != front) {
            mCameraSource.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean isFrontCamera) {
                }

                @Override
                public void onCameraSwitchError(String errMsg) {
                    Logger.e(TAG, "onCameraSwitchError:" + errMsg);
                }
            });
        }
    }

    public void setRotation(int rotation) {
        mTextureProcessMatrix.setRotation(rotation);
    }

    /**
     * Applied on the calling thread, and ignored before the chain exists.
     */
    public void setCenterStageEnabled(boolean enable) {
        if (null != mCenterStageFilter) {
            if (enable) {
                mCenterStageFilter.active();
            } else {
                mCenterStageFilter.deactive();
            }
        }
    }

    /**
     * Delegates to the BeautyManager singleton, independently of whether this instance has a
     * camera source.
     */
    public void setVirtualBackground(boolean enable, String resPath) {
        BeautyManager.getInstance().setVirtualBackground(enable, resPath);
    }

    public synchronized void startCapture(final int width, final int height, int fps, IRenderTarget renderView, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // For example, a first startCapture(1280, 720) with no earlier setPreviewSize fixes
        // capture at 1280x720; a later startCapture(640, 480) still captures at 1280x720, while
        // the new filters are built at 640x480.
        if (mPreviewHeight == 0 || mPreviewWidth == 0) {
            mPreviewWidth = width;
            mPreviewHeight = height;
        }
        mEventsHandler = eventsHandler;
        mViewRender = renderView;
        // Clears any concentration or face check left from an earlier session before the chain is
        // rebuilt; the face check is stopped only if a source already exists.
        stopConcentrationCheck();
        stopFaceCheck();
        mTextureProcessMatrix.setOutputSize( mPreviewWidth, mPreviewHeight);

        if (mCameraSource == null) {
            boolean needCapture2Texture = !captureToBuffer();
            Log.i(TAG, "needCapture2Texture:" + needCapture2Texture);
            mCameraSource = new CameraRenderSource(ContextUtils.getApplicationContext(), this, this,
                    mOpenFrontCamera, mAllowPortrait, needCapture2Texture);
            mCameraSource.setTextureProcessMatrix(mTextureProcessMatrix);
        }
        mCameraSource.setCaptureParam(mPreviewWidth, mPreviewHeight, fps);

        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                // In buffer mode no filters are built; only the last size is recorded below.
                if (!captureToBuffer()) {
                    if (null == mBeautyFilter) {
                        mBeautyFilter = BeautyManager.getInstance().getBeautyFilter();
                    }
                    // New sticker and center-stage filters are created on every start and begin
                    // inactive until setAIStickerEnable or setCenterStageEnabled turns them on.
                    mAIStickerFilter = new AIStickerFilter(ContextUtils.getApplicationContext(), width, height);
                    mAIStickerFilter.deactive();
                    mCenterStageFilter = new CenterStageFilter(ContextUtils.getApplicationContext());
                    mCenterStageFilter.deactive();
                    if (mBeautyFilter != null) {
                        mCameraSource.addTarget(mBeautyFilter);
                        mBeautyFilter.addTarget(mAIStickerFilter);
                        mAIStickerFilter.addTarget(mCenterStageFilter);
                        mCenterStageFilter.addTarget(renderView);
                    } else {
                        mCameraSource.addTarget(mAIStickerFilter);
                        mAIStickerFilter.addTarget(mCenterStageFilter);
                        mCenterStageFilter.addTarget(renderView);
                    }
                    if (mNeedOutputBuffer) {
                        if (mOutputBufferFilter == null) {
                            mOutputBufferFilter = new OutputBufferFilter(width, height, CameraCaptureHelper.this);
                        } else {
                            // This compares against the previous call's size before it is
                            // overwritten below; for example, going from 1280x720 to 640x480
                            // releases the read-back filter and builds a new one.
                            if (mLastHeight != height || mLastWidth != width) {
                                mOutputBufferFilter.release();
                                mOutputBufferFilter = new OutputBufferFilter(width, height,
                                        CameraCaptureHelper.this);
                            }
                        }
                        mCenterStageFilter.addTarget(mOutputBufferFilter);
                    }
                }
                mLastWidth = width;
                mLastHeight = height;
            }
        });
        // Called right after the chain build is posted, so preview may start before that build
        // task has run.
        mCameraSource.startPreview();
    }

    /**
     * Needs an open camera source and no collection already running. The fps must lie in 5..15
     * inclusive: otherwise error 0 is posted to the callback and -1 is returned. The recorder
     * hangs directly off the camera source, so it records frames without the effect filters.
     */
    public synchronized int startCollectLiveData(final int fps, final int kbps, @NonNull final CollectLiveDataCallback
            callback) {
        AbsRender render = mCameraSource;
        if (null == render) {
            Logger.e(TAG, "Camera must be open when collecting live data");
            return -1;
        }
        if (mCollectiveState) {
            Logger.e(TAG, "live data is already collected when tried to start");
            return -1;
        }
        if (fps < 5 || fps > 15) {
            render.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (null != callback) {
                        callback.onError(0);
                    }
                }
            });
            return -1;
        } else {
            render.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (mCameraSource != null) {
                        // For example, fps 10 and kbps 800 pass a bitrate of 800000 and 50 as the
                        // fifth argument, at the last captured size.
                        AVMediaFormat format = MovieWriter.createVideoEncodeFormat(mLastWidth, mLastHeight,
                                kbps * 1000, fps, fps * 5, 0);
                        mMovieWriter = new MovieWriter();
                        mMovieWriter.setVideoFormat(format, true);
                        mfpsFilter = new FPSFilter(fps);
                        mCameraSource.addTarget(mfpsFilter);
                        mfpsFilter.addTarget(mMovieWriter);
                        mMovieWriter.startRecord(CallbackMediaMuxer.createMediaMuxer(callback));
                    }
                }
            });
        }
        // Set before the posted task runs, so 0 is returned even if the source is released before
        // that task can build the recorder.
        mCollectiveState = true;
        return 0;
    }

    /**
     * Runs on the calling thread and returns -1 when no beauty filter exists.
     */
    public int startConcentrationCheck(ConcentrationCallback callback, String audioFileName, long interval) {
        if (null != mBeautyFilter)
            return mBeautyFilter.startConcentrationCheck(callback, audioFileName, interval);
        return -1;
    }

    /**
     * Always returns 0, even when there is no source or beauty filter and nothing is started.
     */
    public int startFaceCheck(FaceCheckCallback mFaceCheckCallback) {
        if (mCameraSource != null) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (mBeautyFilter != null) {
                        mBeautyFilter.startFaceCheck(mFaceCheckCallback);
                    }
                }
            });
        }
        return 0;
    }

    /**
     * Stored for a detector created later and also applied to one that already exists.
     */
    public void setHandActionCallback(HandActionCallback actionCallback) {
        mHandActionCallback = actionCallback;
        if (mHandDetecter != null) {
            mHandDetecter.setHandActionResultCallback(actionCallback);
        }
    }

    /**
     * Takes effect at the next startCapture, which passes it to the source's capture parameters
     * and the matrix output size.
     */
    public void setPreviewSize(int previewWidth, int previewHeight) {
        mPreviewWidth = previewWidth;
        mPreviewHeight = previewHeight;
    }

    public void startHandDetect() {
        mNeedDetectHand = true;
    }

    /**
     * Stops preview, ends live-data collection, removes the camera data filter, then detaches all
     * targets. When the "closeCameraAsyncAndroid" source flag is set, the detach is posted without
     * waiting; otherwise the call blocks until it runs. The source itself is kept, so startCapture
     * can resume with it.
     */
    public synchronized void stopCapture() {
        if (mCameraSource == null) {
            return;
        }
        mCameraSource.stopPreview();
        // With the flag set, the recorder and fps filter are released directly on this thread
        // without stopRecord; otherwise stopCollectLiveData is used, which only logs when no
        // collection is running.
        if (mDisableCollectOptFlag) {
            if (mMovieWriter != null) {
                mMovieWriter.release();
                mMovieWriter = null;
            }
            if (mfpsFilter != null) {
                mfpsFilter.release();
                mfpsFilter = null;
            }
            mCollectiveState = false;
        } else {
            stopCollectLiveData();
        }
        unregisterCameraDataCallback();
        if (LiveEngine.getSourceFlag("closeCameraAsyncAndroid")) {
            Logger.i(TAG, "closeCameraAsyncAndroid");
            mCameraSource.getHandler().post(removeAllTargetRunnable);
        } else {
            ThreadUtils.invokeAtFrontUninterruptibly(mCameraSource.getHandler(), removeAllTargetRunnable);
        }
    }

    /**
     * With the flag set, the fps filter is unlinked and recording stopped on the calling thread;
     * otherwise the same steps are posted to the render thread and the writer is nulled there. In
     * both cases the state is cleared at once.
     */
    public synchronized int stopCollectLiveData() {
        CameraRenderSource render = mCameraSource;
        if (null == render) {
            Logger.e(TAG, "Camera must be open when stop collecting live data");
            return -1;
        }
        if (!mCollectiveState) {
            Logger.e(TAG, "live data has not been collected when trying to stop");
            return -1;
        }
        if (mDisableCollectOptFlag) {
            if (mfpsFilter != null) {
                render.removeTarget(mfpsFilter);
                mfpsFilter.removeAllTarget();
            }
            if (mMovieWriter != null) {
                mMovieWriter.stopRecord();
            }
        } else {
            render.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (mfpsFilter != null) {
                        mCameraSource.removeTarget(mfpsFilter);
                        mfpsFilter.removeAllTarget();
                    }
                    if (mMovieWriter != null) {
                        mMovieWriter.stopRecord();
                        mMovieWriter = null;
                    }
                }
            });
        }
        mCollectiveState = false;
        return 0;
    }

    /**
     * Returns -1 when no beauty filter exists.
     */
    public int stopConcentrationCheck() {
        if (null != mBeautyFilter)
            return mBeautyFilter.stopConcentrationCheck();
        return -1;
    }

    /**
     * Always returns 0, whether or not a face check was running.
     */
    public int stopFaceCheck() {
        if (mCameraSource != null) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (mBeautyFilter != null) {
                        mBeautyFilter.stopFaceCheck();
                    }
                }
            });
        }
        return 0;
    }

    public void stopHandDetect() {
        mNeedDetectHand = false;
    }

    /**
     * Clearing the field on the render thread lets a later registerCameraDataCallback attach a new
     * filter.
     */
    public void unregisterCameraDataCallback() {
        if (mCameraSource != null) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (mCameraDataOutFilter != null) {
                        mCameraSource.removeTarget(mCameraDataOutFilter);
                        mCameraDataOutFilter.release();
                        mCameraDataOutFilter = null;
                    }

                }
            });
        }
    }

    public void updateCenterStageConfig(CenterStageFilter.CenterStageConfig config) {
        if (mCenterStageFilter != null) {
            mCenterStageFilter.updateConfig(config);
        }
    }

    /**
     * 更新人脸信息
     * @param faceInfoArray 人脸信息数组
     */
    public void updateFaceInfo(final AIStickerFilter.FaceInfo[] faceInfoArray) {
        // Face data sent before the sticker filter exists, or after it is released, is dropped.
        if (mAIStickerFilter != null) {
            mAIStickerFilter.updateFaceInfo(faceInfoArray);
        }
    }
}
