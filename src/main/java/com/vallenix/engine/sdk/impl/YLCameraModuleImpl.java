/*
 * Opens a camera and builds a GL render chain of camera source, optional beauty filter, preview
 * view and photo-capture filter. It also runs a few operations against that chain: switching
 * lenses, setting mirroring, taking pictures and reading face-detection results. A single
 * process-wide instance is used, and openCamera must come before switchCamera and takePicture.
 * Chain construction and teardown run on the camera source's render thread. Camera events arriving
 * from capturer threads are re-posted to one background thread before they reach the client
 * callback. closeCamera blocks until teardown finishes, then drops the callback so late events are
 * ignored.
 */
package com.vallenix.engine.sdk.impl;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.RenderChain;
import com.vallenix.engine.render.filter.TakePictureFilter;
import com.vallenix.engine.render.filter.byteeffect.ByteEffectBeautifyBuilder;
import com.vallenix.engine.render.filter.byteeffect.ByteEffectFilter;
import com.vallenix.engine.render.source.CameraRenderSource;
import com.vallenix.engine.render.view.GLTextureView;
import com.vallenix.engine.sdk.api.FaceDetectResult;
import com.vallenix.engine.sdk.api.YLCameraModule;
import com.vallenix.engine.sdk.api.YLCameraModuleCallback;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.ContextUtils;
import org.webrtc.ThreadUtils;

/**
 * The instance passes itself as capture, camera-event, switch and beauty-effect listener.
 */
public class YLCameraModuleImpl implements CameraRenderSource.CaptureCallback,
        CameraVideoCapturer.CameraEventsHandler,
        CameraVideoCapturer.CameraSwitchHandler,
        ByteEffectFilter.ByteEffectCallback {
    private static final String TAG = "YLCameraModuleImpl";
    /**
     * Created eagerly; its constructor starts the background thread at class load.
     */
    private static YLCameraModuleImpl instance = new YLCameraModuleImpl();

    /**
     * Fair mode grants the lock to the longest-waiting thread; the lock is only handed out through
     * getRwLock.
     */
    private ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock(true);

    private Context mAppContext;
    private YLCameraModuleCallback mCallback = null;
    private CameraRenderSource mCameraSource;
    private ByteEffectFilter mBeautyFilter;
    private TakePictureFilter mTakePictureFilter;
    /**
     * True from a successful openCamera until closeCamera; it guards every public operation.
     */
    private boolean mCameraOpening = false;
    /**
     * Passed to setCaptureParam height first, so the capture request is 1280, 960 at 30 fps.
     */
    private int mPreviewWidth = 960;
    private int mPreviewHeight = 1280;
    private int mFrameRate = 30;
    private GLTextureView mRenderView;
    /**
     * Single thread that delivers every client callback, so callbacks arrive in posting order.
     */
    private HandlerThread mBgThread = new HandlerThread("yl_camera_module");
    private Handler mBgHandler;

    private YLCameraModuleImpl() {
        mBgThread.start();
        mBgHandler = new Handler(mBgThread.getLooper());
    }

    public static YLCameraModuleImpl getInstance() {
        return instance;
    }

    public int openCamera(@NonNull YLCameraModule.YLCameraModuleConfig config,
                          @NonNull YLCameraModuleCallback callback) {
        // A second open while one is active is refused rather than replacing the chain.
        if (mCameraOpening) {
            Logger.w(TAG, "openCamera failed: camera is already opening");
            return -1;
        }

        mCallback = callback;
        mAppContext = ContextUtils.getApplicationContext();

        // Pairs with GLRenderContext.release in the teardown that closeCamera runs on the render
        // thread.
        GLRenderContext.acquire();
        // The fourth argument selects the front camera; the fifth is true in both branches.
        if (config.cameraType == YLCameraModule.YLCameraType.Front) {
            mCameraSource = new CameraRenderSource(mAppContext,
                    this,
                    this,
                    true,
                    true);
        } else {
            mCameraSource = new CameraRenderSource(mAppContext,
                    this,
                    this,
                    false,
                    true);
        }
        // Mirror values other than these two leave the source's setting unchanged.
        if (config.cameraMirrored == YLCameraModule.YLCameraMirrorType.None) {
            mCameraSource.captureMirroredImage(false);
        } else if (config.cameraMirrored == YLCameraModule.YLCameraMirrorType.MirrorHorizenta){
            mCameraSource.captureMirroredImage(true);
        }
        mCameraSource.setCaptureParam(mPreviewHeight, mPreviewWidth, mFrameRate);
        mRenderView = new GLTextureView(mAppContext);
        mRenderView.setScaleType(1);
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                // The view and the picture filter are both attached to the tail, so they receive
                // beautified frames when beauty is on and raw camera frames otherwise.
                RenderChain tailNode = mCameraSource;
                if (config.needBeauty) {
                    mBeautyFilter = new ByteEffectBeautifyBuilder(mAppContext).build(YLCameraModuleImpl.this);
                    mCameraSource.addTarget(mBeautyFilter);
                    tailNode = mBeautyFilter;
                }
                tailNode.addTarget(mRenderView);

                //  构建拍照的 filter
                mTakePictureFilter = new TakePictureFilter(mCallback);
                // Kept inactive so it captures nothing until takePicture activates it.
                mTakePictureFilter.deactive();
                tailNode.addTarget(mTakePictureFilter);
            }
        });
        // The view is handed to the client on the background thread, like every other callback.
        mBgHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null)
                    mCallback.onRenderViewReady(mRenderView);
            }
        });
        mCameraSource.startPreview();
        // Set only after startPreview, at the end of the open sequence.
        mCameraOpening = true;
        Logger.i(TAG, "openCamera");
        return 0;
    }

    public int closeCamera() {
        if (!mCameraOpening) {
            Logger.w(TAG, "closeCamera failed: camera is not opening");
            return -1;
        }

        // Preview stops before the chain is dismantled on the render thread.
        mCameraSource.stopPreview();
        // Runs at the front of the render handler's queue and blocks until it finishes. GL objects
        // are therefore freed on their own thread, and before closeCamera returns.
        ThreadUtils.invokeAtFrontUninterruptibly(mCameraSource.getHandler(), new Runnable() {
            @Override
            public void run() {
                mCameraSource.removeAllTarget();
                mCameraSource.release();
                mCameraSource = null;
                if (mBeautyFilter != null) {
                    mBeautyFilter.removeAllTarget();
                    mBeautyFilter.release();
                    mBeautyFilter = null;
                }
                mTakePictureFilter.release();
                mTakePictureFilter = null;
                mRenderView = null;
                GLRenderContext.release();
            }
        });
        // Cleared after teardown; already-posted callbacks check for null and drop themselves.
        mCallback = null;

        mCameraOpening = false;

        Logger.i(TAG, "closeCamera");
        return 0;
    }

    public int switchCamera(@NonNull YLCameraModule.YLCameraModuleConfig config) {
        if (!mCameraOpening) {
            Logger.w(TAG, "switchCamera failed: camera is not opening");
            return -1;
        }
        // Mirroring is applied even when no lens switch follows.
        if (config.cameraMirrored == YLCameraModule.YLCameraMirrorType.None) {
            mCameraSource.captureMirroredImage(false);
        } else if (config.cameraMirrored == YLCameraModule.YLCameraMirrorType.MirrorHorizenta){
            mCameraSource.captureMirroredImage(true);
        }
        // Already on the requested lens: returns 0 without switching.
        if (config.cameraType == YLCameraModule.YLCameraType.Front && mCameraSource.isFrontCamera()) {
            return 0;
        } else if (config.cameraType == YLCameraModule.YLCameraType.Back && !mCameraSource.isFrontCamera()) {
            return 0;
        }

        // Completion is reported asynchronously through onCameraSwitchDone or onCameraSwitchError
        // on this object.
        mCameraSource.switchCameraOpposite(this);
        Logger.i(TAG, "switchCamera");
        return 0;
    }

    /**
     * Returns null when beauty was not requested or the camera is closed.
     */
    public FaceDetectResult getFaceDetectResult() {
        if (mBeautyFilter != null) {
            return mBeautyFilter.getFaceDetectResult();
        }
        return null;
    }

    /**
     * No-op: frames reach the view and filters through the render chain built in openCamera.
     */
    @Override
    public void onByteBufferFrameCaptured(byte[] data, int width, int height, long timestamp, int rotation, long captureTimeNs) {

    }

    @Override
    public void onFirstFrameAvailable() {

    }

    @Override
    public void onCameraOpening(String s) {

    }

    /**
     * Error code 101 is also sent by onCapturerStarted when start fails.
     */
    @Override
    public void onCameraError(String s) {
        mBgHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.e(TAG, "onCameraError");
                if (mCallback != null) {
                    mCallback.onError(101);
                }
            }
        });
    }

    @Override
    public void onCameraDisconnected() {

    }

    @Override
    public void onCameraFreezed(String s) {

    }

    @Override
    public void onCameraClosed() {

    }

    /**
     * The lens flag from the switch handler is turned into the client's camera-type enum.
     */
    @Override
    public void onCameraSwitchDone(boolean isFrontCamera) {
        mBgHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    if (isFrontCamera) {
                        mCallback.onCameraSwitchDone(YLCameraModule.YLCameraType.Front);
                    } else {
                        mCallback.onCameraSwitchDone(YLCameraModule.YLCameraType.Back);
                    }
                }
            }
        });
    }

    @Override
    public void onCameraSwitchError(String s) {
        // Switch failures report code 201 to the client.
        mBgHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.e(TAG, "onCameraSwitchError " + s);
                if (mCallback != null) {
                    mCallback.onError(201);
                }
            }
        });


    }

    @Override
    public void onCapturerStarted(boolean started) {
        // Only a failed start is reported; a successful start posts nothing.
        if (!started) {
            mBgHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onError(101);
                    }
                }
            });
        }
    }

    @Override
    public void onCapturerStopped() {

    }

    public int takePicture(YLCameraModule.YLPictureConfig config) {
        if (mCameraOpening == true && mTakePictureFilter != null) {
            // The filter's active state acts as a busy flag, so only one capture can be pending at
            // a time.
            if (mTakePictureFilter.isActive()) {
                Logger.w(TAG, "takePicture failed: takePictureFilter is already active");
                return -1;
            }

            // A non-positive size is reported twice: code 301 through the callback thread, and -1
            // returned directly.
            if (config.width <= 0 || config.height <= 0) {
                mBgHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null) {
                            mCallback.onError(301);
                        }
                    }
                });
                Logger.w(TAG, "takePicture failed: invalid picture size "
                        + config.width + "x" + config.height);
                return -1;
            }

            mTakePictureFilter.setPictureWidth(config.width);
            mTakePictureFilter.setPictureHeight(config.height);
            // Activation arms the filter to capture at the size set above.
            mTakePictureFilter.active();
            Logger.i(TAG, "takePicture");
            return 0;
        }

        Logger.w(TAG, "takePicture failed: camera is not opening or takePictureFilter is null");
        return -1;
    }

    @Override
    public void onByteEffectReady() {

    }

    @Override
    public void onByteEffectError(int errorCode) {

    }

    /**
     * Gives other code access to the shared fair lock.
     */
    public ReentrantReadWriteLock getRwLock() {
        return rwLock;
    }
}
