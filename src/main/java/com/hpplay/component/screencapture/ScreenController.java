/*
 * Runs screen mirroring capture. It configures a video encoder through CodecUtils and a
 * MediaEncoder subclass, optionally runs a MirrorEglController whose output surface feeds that
 * encoder, creates or reuses a VirtualDisplay that draws the screen into the active surface, and
 * starts an audio encoder picked by audio source. The normal start path is init, then
 * startProjectionCapture, then initCodec, then startCaptureTypeCheck; with GL enabled, the
 * controller's onSurfaceReady posts createCaptureDisplay, and without GL the display goes straight
 * onto the codec's input surface. Resets, bitrate restores and resolution notices all pass through
 * MyHandler on the main looper. The captureCreating and resetPending flags are held from
 * MSG_RESET_ENCODER until createCaptureDisplay clears them, and expansion-screen calls that arrive
 * in that window are queued as pending tasks. stopCapture tears everything down in a fixed order.
 */
package com.hpplay.component.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.projection.MediaProjection;
import android.opengl.GLES11Ext;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.hpplay.component.common.ParamsMap;
import com.hpplay.component.common.screencupture.IScreenCapture;
import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.screencupture.IScreenRecordListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.modulelinker.api.ModuleLinker;
import com.hpplay.component.screencapture.encode.AudioEncoder;
import com.hpplay.component.screencapture.encode.AudioPcmEncoder;
import com.hpplay.component.screencapture.encode.AudioRecordEncoder;
import com.hpplay.component.screencapture.encode.CaptureSizeUtils;
import com.hpplay.component.screencapture.encode.CodecUtils;
import com.hpplay.component.screencapture.encode.ExternalVideoDataEncoder;
import com.hpplay.component.screencapture.encode.MediaEncoder;
import com.hpplay.component.screencapture.encode.OnReleaseCompletionListener;
import com.hpplay.component.screencapture.encode.RGBDataListener;
import com.hpplay.component.screencapture.encode.VideoCallbackEncoder;
import com.hpplay.component.screencapture.encode.VideoEncoder;
import com.hpplay.component.screencapture.expansion.ScreenCastDisplayListener;
import com.hpplay.component.screencapture.glutils.MirrorEglController;
import com.hpplay.component.screencapture.recorder.ScreenRecorder;
import com.hpplay.component.screencapture.utils.ScreenUtil;
import com.hpplay.component.screencapture.view.SecondMirrorView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 镜像录屏处理类
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenController extends IScreenCapture {
    /**
     * Message codes handled by MyHandler. MSG_ENCODER_EXEC_ERROR uses arg1 == -1 to mark a
     * retryable encoder failure, and MSG_UPDATE_BIT_RATE carries the bitrate in arg1.
     */
    public static final int MSG_ENCODER_EXEC_ERROR = 100;
    public static final int MSG_RESET_ENCODER = 101;
    public static final int MSG_UPDATE_BIT_RATE = 102;
    public static final int MSG_NOTIFY_RESOLUTION = 103;
    public static final int MSG_RESET_ENCODER_RESIZE = 104;
    private static final String TAG = "ScreenController";
    private static final String VIDEO_ENCODE_TYPE_YUV_I420 = "yuv_i420";
    private static final String VIDEO_ENCODE_TYPE_RGB = "RGB";
    private static final int KEY_FRAME_DELAY_MILLIS = 10;
    private static final int AUDIO_RETRY_COUNT_MAX = 2;
    /**
     * Static, so every instance shares it. consumeAbility raises and lowers it from decoder
     * feedback and pushes it to the EGL controller.
     */
    public static int currentFps = 30;
    public final DisplayMetrics displayMetrics = new DisplayMetrics();
    public int captureRetryCount;
    public int audioRetryCount;
    public int width = 1920;
    public int height = 1080;
    /**
     * Default ceiling of 9,437,184 bps. adjustBitrate raises the live codec bitrate back toward
     * this field but never above it.
     */
    public int bitrate = 9 * 1024 * 1024;
    public int frameRate = 60;
    /**
     * consumeAbility forces this back to 1000 whenever the codec reports a different frame
     * interval.
     */
    public int frameInterval = 1000;
    public boolean lockScreen = false;
    public VirtualDisplay virtualDisplay;
    public boolean expansionActive = false;
    /**
     * Set by MSG_RESET_ENCODER and cleared in resetCaptureFlags. While it is set,
     * createCaptureDisplay skips the onStart callback and stopEncoder marks the encoder stopped
     * before releasing it.
     */
    public final AtomicBoolean resetPending = new AtomicBoolean();
    /**
     * When true, frames pass through MirrorEglController. When false, the virtual display renders
     * directly onto the codec input surface. The encoder-error retry path switches this to false.
     */
    public boolean useGlSurface = true;
    /**
     * Flag passed to createVirtualDisplay. The expansion-screen methods switch it between the
     * public flag and the presentation flag.
     */
    public int captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
    /**
     * Zero means createCaptureDisplay falls back to the density of the default display, read in
     * init.
     */
    public int dpi = 0;
    public MediaProjection mediaProjection;
    /**
     * Chooses the pipeline. A value ending in "yuv_i420" skips the codec and captures through a
     * SurfaceTexture, "RGB" attaches an RGBDataListener, and any other value is passed to codec
     * configuration.
     */
    public String videoEncodeType = "video/avc";
    public ExternalVideoDataEncoder externalVideoEncoder;
    public boolean isExternalVideo = false;
    public Handler mainHandler;
    public boolean fullScreenMode = false;
    public Context mContext;
    public String mirrorMode = "game";
    public AtomicBoolean running = new AtomicBoolean(false);
    /**
     * A value of 1 means automatic sizing through calculationSize. Any other value sizes through
     * calculationRotationSize, where 2 selects the first case.
     */
    public int resizeType = 1;
    public SurfaceTexture surfaceTexture;
    public int rotation = 0;
    public boolean pictureAdjust;
    public IScreenCaptureCallbackListener frameCallbackListener;
    public boolean displayReuse = true;
    /**
     * Set by stopCapture and cleared at start. createCaptureDisplay and startAudioEncoder return
     * early while it is set, so work already posted cannot rebuild capture after a stop.
     */
    public AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * True from the moment MSG_RESET_ENCODER starts a rebuild until createCaptureDisplay or a
     * failure path clears it. While it is true, further reset messages are dropped and
     * expansion-screen calls are queued.
     */
    public final AtomicBoolean captureCreating = new AtomicBoolean(false);
    public MirrorEglController eglController;
    public int renderMode = 0;
    public boolean optBitrate = false;
    public boolean proactiveEncode = false;
    public ScreenCastDisplayListener displayListener;
    public DisplayManager displayManager;
    public String displayName;
    public int showPictureInterval = 0;

    /**
     * 编码出错后重新初始化编码器的次数
     */
    public int encoderErrorRetryCount = 0;

    public boolean verticalForceRatio = false;
    public boolean horizontalForceRatio = false;

    public boolean isExpansionScreen;

    public boolean sourceAspectRatio = false;
    public int aspectRatioAlign = 16;

    public boolean displayReuseDelay = true;
    /**
     * init accepts a configured value only when it is between 1 and 299 ms; otherwise the default
     * of 10 ms stays.
     */
    public int displayReuseDelayMillis = 10;
    public int keyFrameDelayMillis = KEY_FRAME_DELAY_MILLIS;

    /**
     * Copies of the force-ratio flags as configured in init. resize restores them after a fold
     * callback has cleared the live flags.
     */
    public boolean savedVerticalForceRatio = false;
    public boolean savedHorizontalForceRatio = false;
    /**
     * Receives EGL lifecycle events. Display creation and second-view attachment are posted to the
     * main handler, which keeps all display work on the main looper.
     */
    public final MirrorEglController.IEglPrepareListener eglPrepareListener = new MirrorEglController.IEglPrepareListener() {
        @Override
        public void onSurfaceReady(Surface surface) {
            CLog.i(TAG, "FrameDrawTask onStart");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    createCaptureDisplay(surface);
                    reattachSecondMirrorView();
                }
            });
            // A controller created after userPause would not carry the pause, so the pause is
            // applied again once the new controller is in place.
            if (userPaused) {
                // userPaused is checked again inside the runnable because resumeEncoder may clear
                // it during the 500 ms delay.
                mainHandler.postDelayed(() -> {
                    CLog.i(TAG, "createEglController isPauseEncoder: " + userPaused);
                    if (userPaused) {
                        pauseEncoder(true);
                    }
                }, 500);
            }
        }

        @Override
        public void onPrepareFinished() {
            CLog.i(TAG, "=== encoder exit === isRunning = false");
            // Marks capture as no longer running. This makes switchExpansionScreen stop ignoring
            // repeated requests and makes setRotation skip its reset.
            running.set(false);
        }
    };
    /**
     * Both timestamps feed adjustBitrate. A key-frame request or a decoder backlog within the last
     * 1.5 s halves the bitrate, and 30 s without either lets it climb.
     */
    public long lastKeyFrameTime = System.currentTimeMillis();
    public long lastDecodeTime = System.currentTimeMillis();
    public MediaEncoder mediaEncoder;
    public MediaProjectionCallback mediaProjectionCallback;
    public AudioEncoder audioEncoder;
    /**
     * Serializes the captureCreating and pendingTasks checks against the end of
     * createCaptureDisplay, so a queued task is never added after the queue has been drained.
     */
    public final Object captureLock = new Object();
    /**
     * Last width given to a reused display on the expansion-screen path. See the alternation in
     * createCaptureDisplay.
     */
    public int reuseWidth = 0;
    public CodecUtils codecUtils;
    public Bitmap mirrorMaskBitmap;
    public Bitmap mirrorMaskBitmap2;
    /**
     * Screen orientation recorded at pause or hide time. resumeEncoder and showMirrorScreen
     * compare against it and do a full reset when it has changed.
     */
    public boolean lastCaptureFlag;
    public int sampleRate = 44100;
    public int audioType;
    public int audioSource;
    public boolean audioEchoFlag;
    public boolean submixAuthorized;
    public boolean userPaused = false;
    public SecondMirrorView secondMirrorView;
    public Bitmap watermarkBitmap;
    public Rect watermarkRect;
    public float watermarkX;
    public float watermarkY;
    public int watermarkAlpha = 0;
    public boolean watermarkVisible = false;
    public AudioRecordEncoder audioRecordEncoder;
    public boolean isAirplay = false;
    public boolean useSoftEncoder = false;
    /**
     * Audio source passed to screenRecord, or -1 after init. A value of 1 with an active recording
     * starts a separate record encoder, and 0 forces the main audio encoder to restart.
     */
    public int recordSource = -1;
    public boolean recordFollowMirror = false;
    /**
     * Guards virtualDisplay between stopCapture's release and the delayed setSurface and resize in
     * createCaptureDisplay.
     */
    public final Object displayLock = new Object();
    public boolean encoderErrRetry = false;
    public String codecName = "";
    /**
     * Runnables deferred while a capture rebuild is in progress. Created lazily and drained by
     * runPendingTasks.
     */
    public List<Runnable> pendingTasks;
    /**
     * Real bitrate saved by limitBitrateIfNeeded. createCaptureDisplay uses it to queue the
     * restore again after it clears the handler.
     */
    private int restoreBitrate;

    @Override
    public void setFrameRate(int frameRate) {
        // Stored for the next codec configuration. A running EGL controller picks up the new rate
        // at once.
        this.frameRate = frameRate;
        if (eglController != null) {
            eglController.setFrameRate(frameRate);
        }
    }

    @Override
    public void setFrameInterval(int frameInterval) {
        this.frameInterval = frameInterval;
    }

    @Override
    public void setFrameCallbackListener(IScreenCaptureCallbackListener listener) {
        this.frameCallbackListener = listener;
        if (externalVideoEncoder != null) {
            externalVideoEncoder.setCallback(listener);
        }
    }

    @Override
    public void setBitRate(int bitrate) {
        // Pushes to the codec and the EGL controller only when the value changes. The field is
        // assigned last so both checks compare against the old value. The codec is updated only
        // after init has created the handler.
        CLog.i(TAG, "setBitRate " + bitrate);
        if (mainHandler != null && codecUtils != null && this.bitrate != bitrate) {
            codecUtils.setBitrate(bitrate);
        }
        if (eglController != null && this.bitrate != bitrate) {
            eglController.setBitrate(bitrate);
        }
        this.bitrate = bitrate;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public int getFps() {
        // Prefers the controller's live rate, which consumeAbility may have lowered, over the
        // configured frameRate.
        if (eglController != null) {
            return eglController.getFrameRate();
        }
        return frameRate;
    }

    @Override
    public void setResolution(int width, int height, int mirrorType) {
        // Only records the size in CaptureSizeUtils. width and height change at the next
        // updateCaptureSize, for example during a reset.
        CaptureSizeUtils.setCaptureSize(width, height, mirrorType);
        CLog.i(TAG, "setResolution width : " + width + "   height ： " + height);
    }

    @Override
    public void setDisplayDpi(int dpi) {
        this.dpi = dpi;
    }

    @Override
    public boolean isVertical() {
        // Square sizes count as not vertical.
        return width < height;
    }

    /**
     * Used only for the yuv_i420 path. Any earlier texture is released, and the buffer is sized to
     * the current capture size, so frames arrive at encode resolution.
     */
    public final Surface createTextureSurface() {
        releaseSurfaceTexture();
        surfaceTexture = new SurfaceTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        surfaceTexture.setDefaultBufferSize(width, height);
        Surface surface = new Surface(surfaceTexture);
        CLog.i(TAG, "++++++++++++++++++++++++++++++++" + surface.isValid());
        return surface;
    }

    public final boolean isYuvI420Format() {
        // Suffix match, so any encode type string ending in "yuv_i420" selects this path.
        return videoEncodeType.endsWith(VIDEO_ENCODE_TYPE_YUV_I420);
    }

    /**
     * 是否使用外部视频源
     *
     * @return boolean
     */
    public boolean isExternalVideoSource() {
        return isExternalVideo;
    }

    public final void notifyResolution() {
        if (frameCallbackListener != null) {
            // Info code 10 with a payload such as "1920*1080".
            frameCallbackListener.onInfo(10, getResolution());
        }
    }

    public final void releaseSurfaceTexture() {
        // Exceptions from detaching or releasing are logged and swallowed, so the teardown that
        // calls this goes on.
        try {
            if (surfaceTexture != null) {
                surfaceTexture.detachFromGLContext();
                surfaceTexture.release();
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    @Override
    public void init(Context context, ParamsMap params) {
        // Created before anything else, because later steps such as resetEncoder and display
        // creation post to it.
        mainHandler = new MyHandler(this);
        isExternalVideo =
                Boolean.parseBoolean(params.getParam("is_external_video", false).toString());
        rotation = params.getIntParam("rotation");
        displayName = params.getStringParam("displayName");
        optBitrate = params.getBooleanParam("optBitrate");
        proactiveEncode = params.getBooleanParam("mProactiveEncode");
        pictureAdjust = params.getBooleanParam("picture_adjust");
        showPictureInterval = params.getIntParam("ShowPictureInterval");
        codecName = params.getStringParam("codecName");
        recordSource = -1;
        mContext = context;
        // External video skips all display, ratio and audio-submix setup. Frames then arrive
        // through updateVideoData instead.
        if (!isExternalVideo) {
            submixAuthorized =
                    Boolean.parseBoolean(params.getParam("is_submix_auth", false).toString());
            displayListener = new ScreenCastDisplayListener(this);
            displayListener.setMonitorScreenRecord(params.getBooleanParam("monitorScreenRecord"));
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            displayManager = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            verticalForceRatio = params.getBooleanParam("isVForceRatio");
            horizontalForceRatio = params.getBooleanParam("isHForceRatio");

            savedVerticalForceRatio = verticalForceRatio;
            savedHorizontalForceRatio = horizontalForceRatio;

            sourceAspectRatio = params.getBooleanParam("isSourceAspectRatio");
            int aspectRatioAlign = params.getIntParam("aspectRatioAlign");
            // Only positive even values replace the default. For example 0 or 15 leaves 16, and 32
            // is accepted.
            if (aspectRatioAlign > 0 && (aspectRatioAlign % 2 == 0)) {
                this.aspectRatioAlign = aspectRatioAlign;
            }

            displayReuseDelay = params.getBooleanParam("isDisplayReuseDelay");
            useSoftEncoder = params.getBooleanParam("isUseSoft");
            isAirplay = params.getBooleanParam("isAirplay");
            encoderErrRetry = params.getBooleanParam("isEncoderErrRetry");

            int displayReuseDelayMillis = params.getIntParam("displayReuseDelayMillis");
            if (displayReuseDelayMillis > 0 && displayReuseDelayMillis < 300) {
                this.displayReuseDelayMillis = displayReuseDelayMillis;
            }
            CLog.i(TAG, "===isVForceRadio=====" + verticalForceRatio
                    + "  ==isHForceRadio=== " + horizontalForceRatio + " isAirplay " + isAirplay
                    + " mProactiveEncode " + proactiveEncode + " mCodecName " + codecName);
            CLog.i(TAG,
                    "init isSourceAspectRatio: " + sourceAspectRatio
                            + " , aspectRatioAlign: " + this.aspectRatioAlign
                            + ", isDisplayReuseDelay: " + displayReuseDelay
                            + ", displayReuseDelayMillis: " + this.displayReuseDelayMillis);
            // Capture size state is reset first, then the ratio rules are seeded with the values
            // just read.
            CaptureSizeUtils.resetCaptureSize();
            CaptureSizeUtils.initRatio(verticalForceRatio, horizontalForceRatio,
                    sourceAspectRatio, this.aspectRatioAlign, context);
        }
    }

    @Override
    public void isUseGlSurface(boolean isUse) {
        CLog.i(TAG, "isUseGlSurface,useGlSurface: " + isUse);
        this.useGlSurface = isUse;
    }

    /**
     * 设置录屏源
     */

    @Override
    public void setCaptureSource(int flag) {
        CLog.i(TAG, "setCaptureSource,sourceFlag: " + flag);
        captureSource = flag;
    }

    @Override
    public boolean setIsRotationMonitor(boolean rotation) {
        return false;
    }

    @Override
    public boolean startCapture(Intent data) {
        // Returns true without starting anything; capture begins in startProjectionCapture.
        return true;
    }

    public boolean startProjectionCapture(MediaProjection mediaProjection) {
        // Clears state from a previous session, so a stop followed by a start is not blocked by
        // stopRequested or a stale pause.
        captureRetryCount = 0;
        stopRequested.set(false);
        userPaused = false;
        this.mediaProjection = mediaProjection;
        if (isExternalVideo) {
            // An existing external encoder is stopped before it is replaced, so only one feeds the
            // callback.
            if (externalVideoEncoder != null) {
                externalVideoEncoder.stopEncode();
            }
            fullScreenMode = true;
            externalVideoEncoder = new ExternalVideoDataEncoder();
            externalVideoEncoder.setCallback(frameCallbackListener);
            externalVideoEncoder.start();
        } else {
            // Only logged. createCaptureDisplay then creates the display through DisplayManager
            // instead of the projection.
            if (mediaProjection == null) {
                CLog.w(TAG, "mMediaProjection is null");
            }
            updateCaptureSize();
            // Returns false only when codec setup throws. The error has already been reported
            // through notifyError with code 120105113.
            if (!initCodec(false)) {
                CLog.w(TAG, "initCodec failed");
                return false;
            }
            startCaptureTypeCheck();
        }
        return true;
    }

    @Override
    public void resetCapture(Intent data) {
    }

    /**
     * @param isFold     折叠屏展开折叠回调
     */

    @Override
    public void resize(int resizeType, boolean isFold) {
        this.resizeType = resizeType;
        CLog.i(TAG, "resize  " + resizeType + " mRotation  " + rotation + "  " + isExpansionScreen
                + " isFullScreen " + fullScreenMode + "  mLockScreen :  "
                + lockScreen + " resizeType " + resizeType + " isFold " + isFold);

        // A fold callback disables forced aspect ratios. Any other call restores the values saved
        // in init.
        if (isFold) {
            verticalForceRatio = false;
            horizontalForceRatio = false;
        } else {
            verticalForceRatio = savedVerticalForceRatio;
            horizontalForceRatio = savedHorizontalForceRatio;
        }
        // Any active or stashed rotation forces a full reset when not in expansion mode.
        // applyPictureAdjust(false) first restores and normalizes the rotation.
        if ((rotation > 0 || savedRotation > 0)
                && !isExpansionScreen) {
            applyPictureAdjust(false);
            resetEncoder();
        } else {
            // Resets when mirroring the normal screen in non-full-screen mode while the controller
            // is running, unpaused, unlocked and not render-ready, or whenever GL is off.
            // Otherwise only a custom resizeType forces a reset. Example: fullScreenMode true with
            // resizeType 1 logs "no resize" and does nothing.
            boolean noRotate = !fullScreenMode && !isExpansionScreen;
            boolean isBackground = (eglController != null
                    && !eglController.isPaused()
                    && !lockScreen && !eglController.isRenderReady())
                    || !useGlSurface;

            if (noRotate && isBackground) {
                CLog.i(TAG, "resize  w and h " + width + " " + height);
                resetEncoder();
            } else {
                if (resizeType != 1) {
                    CLog.i(TAG, " custom control resize ");
                    resetEncoder();
                } else {
                    CLog.i(TAG, " no resize .. ");
                }
            }
        }
    }

    @Override
    public void resize() {
        CLog.i(TAG, "auto resize  " + resizeType);
        // Automatic resize runs only in automatic mode. A custom resizeType ignores this call.
        if (resizeType == 1) {
            resize(resizeType, false);
        }
    }

    @Override
    public void resetEncoder() {
        CLog.i(TAG, "---- resetEncoder----" + videoEncodeType);
        // The bitrate cap is applied before the reset is posted, so the rebuilt codec is
        // configured with the lowered bitrate.
        limitBitrateIfNeeded();

        // Before init there is no handler, so only the bitrate cap takes effect.
        if (mainHandler != null) {
            mainHandler.sendEmptyMessage(MSG_RESET_ENCODER);
        }
    }

    /**
     * Limit bitrate to 1500 kbps for sink type 2 and restore it after 4 seconds.
     */
    public final void limitBitrateIfNeeded() {
        // Example: sink type 2 at 9,437,184 bps drops the field to 1,500,000 now and schedules
        // MSG_UPDATE_BIT_RATE with arg1 9,437,184 after 4 s. Because the field was lowered, the
        // later setBitRate sees a changed value and pushes the restored rate to the codec and EGL.
        if (CaptureSizeUtils.getSinkType() == 2
                && bitrate > 1500 * 1000) {
            int realBitrate = bitrate;
            restoreBitrate = realBitrate;
            bitrate = 1500 * 1000;
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(MSG_UPDATE_BIT_RATE);

                Message msgUpdateBitrate =
                        Message.obtain(null, MSG_UPDATE_BIT_RATE, realBitrate, 0);
                mainHandler.sendMessageDelayed(msgUpdateBitrate, 4 * 1000);
            }
        }
    }

    public final void resetCaptureFlags() {
        // Clearing both flags lets the next MSG_RESET_ENCODER run again and lets the next fresh
        // display fire onStart.
        captureCreating.set(false);
        resetPending.set(false);
    }

    /**
     * During a reset the encoder is stopped before release. The listener is invoked through
     * mediaEncoder.release, or at once when there is no encoder.
     */
    private void stopEncoder(final OnReleaseCompletionListener listener) {
        CLog.i(TAG, "stopEncoder");
        // The reset path depends on the listener firing, because the codec is rebuilt in its
        // completion callback.
        if (resetPending.get() == true) {
            if (mediaEncoder != null) {
                mediaEncoder.markStopped();
            }
        }
        if (mediaEncoder != null) {
            mediaEncoder.release(listener);
        } else if (listener != null) {
            listener.onReleaseCompletion();
        }
        CLog.i(TAG, " Surface stopTask ");
    }

    public final void adjustBitrate() {
        // Nothing to adjust until initCodec has created a codec.
        if (codecUtils == null) {
            return;
        }

        long currentTs = System.currentTimeMillis();
        boolean earlyKeyFrame = currentTs - lastKeyFrameTime < 1500;
        boolean earlyDecode = currentTs - lastDecodeTime < 1500;
        // Halves the bitrate down to a floor of 2,097,152 bps. Example from 9,437,184: 4,718,592,
        // then 2,359,296, then 2,097,152.
        if (earlyKeyFrame || earlyDecode) {
            int newBit = codecUtils.getBitrate() / 2;
            if (newBit < 2048 * 1024) {
                newBit = 2048 * 1024;
            }
            codecUtils.setBitrate(newBit);
            // The EGL controller is updated only when the new value differs from the configured
            // bitrate field.
            if (eglController != null && bitrate != newBit) {
                eglController.setBitrate(newBit);
            }
        } else {
            // Climbs by 512,000 bps per call only after more than 30 s without key-frame requests
            // or backlog, capped at the bitrate field. Between 1.5 s and 30 s nothing changes.
            if (currentTs - lastKeyFrameTime > 30 * 1000 && currentTs - lastDecodeTime > 30 * 1000) {
                int newBit = codecUtils.getBitrate() + 512 * 1000;
                if (newBit > bitrate) {
                    newBit = bitrate;
                }
                codecUtils.setBitrate(newBit);
                if (eglController != null && bitrate != newBit) {
                    eglController.setBitrate(newBit);
                }
            }
        }

    }

    @Override
    public VirtualDisplay getVirtualDisplay() {
        return virtualDisplay;
    }

    @Override
    public void setFullScreenMode(boolean fullScreenMode) {
        this.fullScreenMode = fullScreenMode;
    }

    @Override
    public boolean isFullScreenMode() {
        // Can return true while the field is false, when CaptureSizeUtils reports a fixed capture
        // type or an expansion screen.
        return fullScreenMode || CaptureSizeUtils.isFixedCapType() || CaptureSizeUtils.isExpansionScreen();
    }

    @Override
    public void setMirrorMode(String mode) {
        this.mirrorMode = mode;
        if (eglController != null) {
            eglController.setFileName(mode);
        }
    }

    @Override
    public String getMirrorMode() {
        return mirrorMode;
    }

    @Override
    public void watermarkVisible() {
        // The flag is kept so createEglController applies the same state to controllers created
        // later.
        watermarkVisible = true;
        if (eglController != null) {
            eglController.releaseTexture();
        }
    }

    @Override
    public void watermarkInvisible() {
        watermarkVisible = false;
        if (eglController != null) {
            eglController.stopTextureRender();
        }
    }

    /**
     * Builds or rebuilds the encoder for the current size and type. When isReuse is true, the
     * existing CodecUtils is reset instead of replaced. frameRate is overwritten with the rate
     * that configure returns.
     */
    public final boolean initCodec(boolean isReuse) {
        CLog.i(TAG, "initCodec start");
        try {
            // The yuv_i420 path needs no codec, because frames come from the SurfaceTexture made
            // in createEglController.
            if (isYuvI420Format()) {
                return true;
            }

            if (!isReuse) {
                codecUtils = new CodecUtils();
                if (useSoftEncoder) {
                    codecUtils.enableSoftEncoder();
                }
            } else {
                codecUtils.reset();
            }
            codecUtils.setOptBitrate(optBitrate);
            if (!TextUtils.equals(videoEncodeType, VIDEO_ENCODE_TYPE_RGB)) {

                // On API 23 and later, unless proactive encoding is set, the encoder is built
                // first because it is passed as the MediaCodec.Callback for asynchronous output.
                // Otherwise the codec is configured first and a VideoEncoder is started on it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !proactiveEncode) {
                    mediaEncoder = new VideoCallbackEncoder(frameCallbackListener, codecUtils,
                            mainHandler, recordFollowMirror);
                    CLog.i(TAG, "initCodec,VideoCallbackEncoder  " + ScreenRecorder
                            .getInstance().isRecording()
                            + " isExpansionScreen " + isExpansionScreen + " mShowPictureInterval: "
                            + showPictureInterval);
                    ((VideoCallbackEncoder) mediaEncoder).setDelay(showPictureInterval);
                    frameRate = codecUtils.configure(width, height, bitrate, frameRate,
                            frameInterval, videoEncodeType, useGlSurface, codecName,
                            (MediaCodec.Callback) mediaEncoder);
                } else {
                    frameRate =
                            codecUtils.configure(width, height, bitrate, frameRate, frameInterval,
                                    videoEncodeType, useGlSurface, codecName, null);
                    CLog.i(TAG, "++++++++++++++++++ " + (mainHandler == null));
                    mediaEncoder =
                            new VideoEncoder(frameCallbackListener, codecUtils, mainHandler,
                                    mContext);
                    CLog.i(TAG, "initCodec,VideoEncoder");
                    mediaEncoder.start();
                }
            }
            CLog.i(TAG, "encode w and h " + width + " " + height);
            // For RGB, neither configure nor a MediaEncoder runs here; only the RGB listener is
            // attached to the codec helper.
            if (TextUtils.equals(videoEncodeType, VIDEO_ENCODE_TYPE_RGB)) {
                RGBDataListener listener =
                        new RGBDataListener(width, height, frameCallbackListener);
                codecUtils.setRGBDataListener(listener);
            }
            CLog.i(TAG, "initCodec end");
        } catch (Exception e) {
            CLog.w(TAG, e);
            // Codec failures are reported to the callback as code 120105113, and the caller gets
            // false.
            notifyError(120105113, CLog.getExceptionStr(e));
            return false;
        }
        return true;
    }

    public final void updateCaptureSize() {
        // Multi-window mode forces full-screen sizing and leaves fullScreenMode set afterwards.
        if (CaptureSizeUtils.isMultiWindowMode(mContext)) {
            fullScreenMode = true;
            CLog.i(TAG, "is isPadMultiWindowMode ");
        }
        // Ratios are recomputed on every call because resize may have changed the force-ratio
        // flags since init.
        CaptureSizeUtils.initRatio(verticalForceRatio, horizontalForceRatio, sourceAspectRatio, aspectRatioAlign, mContext);
        int[] size;
        if (resizeType == 1) {
            size = CaptureSizeUtils.calculationSize(fullScreenMode, isExpansionScreen,
                    videoEncodeType);
        } else {
            size = CaptureSizeUtils.calculationRotationSize(resizeType == 2,
                    videoEncodeType);
        }
        width = size[0];
        height = size[1];
        CLog.i(TAG, "/mResizeType/mWidth/mHeight" + resizeType + " /" + width + " / "
                + height);
    }

    /**
     * Rotation stashed while an expansion screen is active, so it can be restored when the
     * expansion screen ends.
     */
    public int savedRotation;

    /**
     * Normalizes the rotation for picture adjustment. Entering expansion mode stashes the rotation
     * and zeroes it; otherwise a stashed value is restored. Then portrait maps 180 to 90, and
     * landscape maps 90 or 270 to 180. Example: landscape with rotation 270 becomes 180.
     * savedRotation is not cleared after it is restored.
     */
    public final void applyPictureAdjust(boolean isExpansionScreen) {
        if (!pictureAdjust) {
            return;
        }
        if (isExpansionScreen) {
            savedRotation = rotation;
            rotation = 0;
        } else {
            if (savedRotation > 0) {
                rotation = savedRotation;
            }
        }
        CLog.i(TAG, "++++++++++++pictureAdjustHandle++++++++++++++++");
        if (CaptureSizeUtils.isPortraitScreen() && rotation == 180) {
            rotation = 90;
            CLog.i(TAG, "++++++++++++ mRotation = 90;++++++++++++++++");
        } else if (!CaptureSizeUtils.isPortraitScreen() && (rotation == 90 || rotation == 270)) {
            CLog.i(TAG, "++++++++++++   mRotation = 180;++++++++++++++++");
            rotation = 180;
        }
    }

    public void createCaptureDisplay(Surface surface) {
        try {
            // A stop may land after this was posted from the EGL thread, so it returns without
            // creating a display.
            if (stopRequested.get()) {
                CLog.i(TAG, " capture is stop ... ");
                return;
            }
            CLog.i(TAG, "create Capture Display");
            // Built before the display exists; setDisplay links the two after creation.
            VirtualDisplayCallback displayCallback = new VirtualDisplayCallback(this);
            if (isExpansionScreen) {
                CLog.i(TAG, "++++++++++create expansion screen capture +++++++++++ ");
            }
            // Resolved once and kept, so reused displays keep the same density.
            if (dpi == 0) {
                dpi = displayMetrics.densityDpi;
            }
            if (virtualDisplay != null) {
                // The queried size is only logged.
                int[] size = ScreenUtil.queryDisplaySize(mContext);
                CLog.i(TAG, " >>>> getRelScreenSize " + size[0] + " " + size[1]);
                CLog.i(TAG, " reuse display " + "mWidth /mHeight " + width + " / " + height
                        + ", isDisplayReuseDelay: " + displayReuseDelay + "  change dpi : " + dpi
                        + " w ");
                // Every pending message and runnable on the main handler is dropped here,
                // including pending resolution notices. A pending bitrate restore is queued again.
                boolean restorePending = mainHandler.hasMessages(MSG_UPDATE_BIT_RATE);
                mainHandler.removeCallbacksAndMessages(null);
                if (restorePending) {
                    mainHandler.sendMessageDelayed(
                            Message.obtain(null, MSG_UPDATE_BIT_RATE, restoreBitrate, 0), 4 * 1000);
                }
                // On API 26 and later with delay enabled, the surface is detached first. The new
                // surface is attached and the display resized after displayReuseDelayMillis (10 ms
                // by default). The null check inside the lock covers a stopCapture that runs
                // during the delay.
                if (displayReuseDelay && (mainHandler != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                    virtualDisplay.setSurface(null);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CLog.i(TAG, " reuse delay display " + "mWidth /mHeight " + width + " / "
                                    + height);
                            synchronized (displayLock) {
                                if (virtualDisplay != null) {
                                    virtualDisplay.setSurface(surface);
                                    virtualDisplay.resize(width, height, dpi);
                                }
                            }
                        }
                    }, displayReuseDelayMillis);
                } else {
                    // On the expansion screen, the surface is attached only after the presentation
                    // dialog shows. The listener clears itself so it fires once.
                    if (isExpansionScreen && displayListener != null) {
                        displayListener.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                displayListener.setOnShowListener(null);
                                virtualDisplay.setSurface(surface);
                            }
                        });
                        // With an unchanged width, each reuse alternates between the real width
                        // and a width rounded down to a multiple of 8 minus 8. Example at 1920:
                        // the first reuse gives 1912, the next 1920, then 1912 again. A width
                        // change, say to 1080, is taken as is.
                        if (reuseWidth != 0 && reuseWidth != width) {
                            reuseWidth = width;
                        } else {
                            reuseWidth = width / 8 * 8 - 8;
                        }
                        virtualDisplay.resize(reuseWidth, height, dpi);
                    } else {
                        virtualDisplay.setSurface(surface);
                        virtualDisplay.resize(width, height, dpi);
                    }
                }
                // Landscape only: a key frame is requested keyFrameDelayMillis after the resize.
                // requestKeyFrame still enforces its own one-second spacing.
                if (width > height) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CLog.i(TAG, "reset requestKeyFrame");
                            requestKeyFrame();
                        }
                    }, keyFrameDelayMillis);
                }
            } else {
                // Registered only when the first display is created; stopCapture unregisters it.
                if (displayManager != null && displayListener != null) {
                    displayManager.registerDisplayListener(displayListener,
                            new Handler(Looper.getMainLooper()));
                }
                CLog.i(TAG,
                        "mWidth: " + width + " mHeight: " + height + " mDpi: "
                                + displayMetrics.densityDpi + " mSourceFlag " + captureSource);
                displayName = TextUtils.isEmpty(displayName) ? "ScreenCastThread-display"
                        : displayName;
                // Without a projection, DisplayManager creates the display directly with
                // captureSource. With a projection, a callback is registered first so an external
                // projection stop ends capture.
                if (mediaProjection == null) {
                    virtualDisplay = displayManager.createVirtualDisplay(displayName,
                            width,
                            height, dpi, surface,
                            captureSource, displayCallback, mainHandler);
                } else {
                    mediaProjectionCallback = new MediaProjectionCallback(this);
                    mediaProjection.registerCallback(mediaProjectionCallback, mainHandler);
                    virtualDisplay =
                            mediaProjection.createVirtualDisplay(displayName, width, height,
                                    dpi, captureSource,
                                    surface, displayCallback, mainHandler);
                }
                displayCallback.setDisplay(virtualDisplay);
                // onStart fires only for a fresh start. A rebuild during reset keeps the session
                // the callback already knows about.
                if (frameCallbackListener != null && !resetPending.get()) {
                    CLog.i(TAG, " call on start ...");
                    frameCallbackListener.onStart(isExpansionScreen ? 1 : 0);
                }
                // Audio starts only with a newly created display. Reused displays keep the running
                // audio encoder.
                startAudioEncoder(audioSource);
            }
            // Clearing the flags and draining the queue under captureLock means queued
            // expansion-screen calls run now with captureCreating false, so they take effect
            // instead of being queued again.
            synchronized (captureLock) {
                resetCaptureFlags();
                expansionActive = isExpansionScreen;
                running.set(true);
                mainHandler.sendEmptyMessageDelayed(MSG_NOTIFY_RESOLUTION, 1000);
                runPendingTasks();
            }
            mainHandler.sendEmptyMessageDelayed(MSG_NOTIFY_RESOLUTION, 1000);
            CLog.i(TAG, " display create complete ...");
        } catch (Exception e) {
            CLog.w(TAG, e);
            notifyError(120105113, CLog.getExceptionStr(e));
        }
    }

    /**
     * Sends a JSON string with "errCode" and "errMsg" through onInfo, using the error code as the
     * info code. Nothing is sent when no listener is set.
     */
    public void notifyError(int code, String message) {
        if (frameCallbackListener != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("errCode", code);
                object.put("errMsg", message);
            } catch (Exception e) {
                CLog.w(TAG, e);
            }
            frameCallbackListener.onInfo(code, object.toString());
        }
    }

    @Override
    public void updatePCMData(int type, int sampleRate, int com, byte[] data, int offsetInBytes,
                              int sizeInBytes) {
        // PCM is forwarded only when an audio encoder exists, which for pushed PCM is the
        // AudioPcmEncoder created for source 1. Otherwise the data is dropped.
        if (audioEncoder != null) {
            audioEncoder.pushPcm(type, sampleRate, com, data, offsetInBytes, sizeInBytes);
        }
    }

    @Override
    public void updateVideoData(byte[] data, int width, int height) {
        // Used only in external video mode; data arriving before startProjectionCapture is
        // dropped.
        if (externalVideoEncoder != null) {
            externalVideoEncoder.pushVideoData(data, width, height);
        }
    }

    /**
     * The field is cleared right after release is requested, so later calls see no controller
     * while release finishes. With no controller, the listener fires at once.
     */
    public synchronized void stopEglDrawer(OnReleaseCompletionListener listener) {
        if (eglController != null) {
            eglController.release(listener);
            eglController = null;
        } else {
            if (listener != null) {
                listener.onReleaseCompletion();
            }
        }
    }

    @Override
    public void userPause() {
        CLog.i(TAG, "---- userPause----");
        // The flag lets eglPrepareListener apply the pause again to a controller created during a
        // reset.
        userPaused = true;
        pauseEncoder(true);
    }

    @Override
    public void pauseEncoder(boolean releaseAudio) {
        // Orientation is recorded so resumeEncoder can tell whether a rebuild is needed.
        lastCaptureFlag = CaptureSizeUtils.isPortraitScreen();
        if (audioEncoder != null && releaseAudio) {
            audioEncoder.pause();
        }
        CLog.i(TAG, "---- pauseEncoder----");
        // Pauses the EGL controller when one exists; the encoder is paused directly only when
        // there is no controller.
        if (eglController != null) {
            eglController.setPaused(true);
        } else if (mediaEncoder != null) {
            mediaEncoder.pauseEncode();
        }
    }

    @Override
    public void resumeEncoder() {
        CLog.i(TAG, "---- resumeEncoder----");
        userPaused = false;
        if (audioEncoder != null) {
            audioEncoder.resumeEncoder();
        }
        // If the orientation changed while paused, a full reset is done. Otherwise the EGL
        // controller is unpaused, or without one the encoder resumes and a key frame is requested.
        // A failed key-frame request falls back to a reset.
        updateCaptureSize();
        if (CaptureSizeUtils.isPortraitScreen() != lastCaptureFlag) {
            resetEncoder();
        } else if (eglController != null) {
            eglController.setPaused(false);
        } else {
            mediaEncoder.resumeEncode();
            if (!codecUtils.requestKeyFrame()) {
                resetEncoder();
            }
        }
    }

    @Override
    public void setScreenSize(int width, int height) {
        ScreenUtil.setScreenSize(width, height);
    }

    @Override
    public void setShowPictureInterval(int showPictureInterval) {
        this.showPictureInterval = showPictureInterval;
    }

    /**
     * 给外部设置编码类型
     *
     * @param videoEncodeType videoEncodeType
     */

    @Override
    public void setVideoEncodeType(String videoEncodeType) {
        this.videoEncodeType = videoEncodeType;
    }

    @Override
    public void resetEncoder(String videoEncodeType, int width, int height) {
        // An empty type keeps the current one. The size is applied only when both sides are
        // positive, with mirror type 0.
        if (!TextUtils.isEmpty(videoEncodeType)) {
            this.videoEncodeType = videoEncodeType;
        }
        if (width > 0 && height > 0) {
            CaptureSizeUtils.setCaptureSize(width, height, 0);
        }
        resetEncoder();
    }

    @Override
    public boolean isRunning() {
        return running.get();
    }

    @Override
    public boolean isSupportEncodeType(String type) {
        return CodecUtils.isSupportEncodeType(type);
    }

    @Override
    public void disPlayReuse(boolean displayReuse) {
        this.displayReuse = displayReuse;
    }

    @Override
    public String getResolution() {
        return width + "*" + height;
    }

    @Override
    public void setChannelMode(int channelMode) {
        if (audioEncoder != null) {
            audioEncoder.setChannelMask(channelMode);
        }
    }

    @Override
    public void setRotation(int rotation, boolean pictureAdjust) {
        this.rotation = rotation;
        this.pictureAdjust = pictureAdjust;
        applyPictureAdjust(false);
        fullScreenMode = true;
        if (isRunning()) {
            resetEncoder();
        }
    }

    @Override
    public void setRenderMode(int mode) {
        this.renderMode = mode;
        if (eglController != null) {
            eglController.setRenderMode(mode);
        }
    }

    @Override
    public void showMirrorScreen() {
        // Compares against the orientation recorded by hideMirrorScreen. A rotation since then
        // needs a rebuild; otherwise only texture rendering changes.
        if (eglController != null) {
            updateCaptureSize();
            if (CaptureSizeUtils.isPortraitScreen() != lastCaptureFlag) {
                resetEncoder();
            } else {
                eglController.pauseTextureRender();
            }
        }
    }

    @Override
    public void hideMirrorScreen(Bitmap bitmap, Bitmap bitmap2) {
        this.mirrorMaskBitmap = bitmap;
        this.mirrorMaskBitmap2 = bitmap2;
        // The first bitmap is the landscape mask and the second is used for portrait or square
        // sizes. Both are recycled by stopCapture.
        lastCaptureFlag = CaptureSizeUtils.isPortraitScreen();
        if (eglController != null) {
            eglController.setWatermark(width > height ? mirrorMaskBitmap : mirrorMaskBitmap2);
        }
    }

    /**
     * Synchronized so overlapping calls from resets, recording and setAudioSwitch cannot build two
     * encoders at once. Any existing record encoder is stopped first.
     */
    public synchronized void startAudioEncoder(int audioSource) {
        try {
            CLog.w(TAG, "startAudioEncoder  ");
            releaseAudioRecordEncoder();
            // While a recording with record source 1 is active, a separate AudioRecordEncoder with
            // mode 4 feeds the recorder, and the mirror audio encoder is left as it is.
            if (recordSource == 1 && ScreenRecorder.getInstance().isRecording()) {
                audioRecordEncoder = new AudioRecordEncoder(mContext, false, false, 4);
                audioRecordEncoder.init(null, false);
                audioRecordEncoder.start();
            } else {
                // No restart when the encoder already matches both mode and source, unless
                // recordSource is 0. A pending stop also skips the restart.
                if ((audioEncoder != null && audioEncoder.getEncodeMode() == audioType
                        && audioSource == this.audioSource && recordSource != 0)
                        || stopRequested.get()) {
                    CLog.w(TAG, "startAudioEncoder ignore");
                    return;
                }
                releaseAudioEncoder();
                // Source 1 uses pushed PCM, sources 2 and 3 record audio, and source 4 records
                // with mode 4. Any other value leaves no audio encoder, because the old one was
                // already released.
                switch (audioSource) {
                    case 1:
                        audioEncoder = new AudioPcmEncoder();
                        break;
                    case 2:
                    case 3:
                        audioEncoder = new AudioRecordEncoder(mContext, submixAuthorized,
                                audioEchoFlag);
                        break;
                    case 4:
                        audioEncoder = new AudioRecordEncoder(mContext, submixAuthorized,
                                audioEchoFlag, 4);
                        break;
                    default:
                        return;
                }
                audioEncoder.setCallback(frameCallbackListener);
                audioEncoder.setSampleRate(sampleRate);
                audioEncoder.setEncodeMode(audioType);
                if (audioEncoder instanceof AudioRecordEncoder) {
                    MediaProjection mp = null;
                    // Only source 3 receives the MediaProjection; sources 2 and 4 get null.
                    if (audioSource == 3) {
                        mp = mediaProjection;
                    }
                    ((AudioRecordEncoder) audioEncoder).init(mp, isAirplay);
                }
                // stopRequested is checked again because a stop can land while the encoder is
                // being set up.
                if (!stopRequested.get()) {
                    audioEncoder.start();
                } else {
                    audioEncoder.release();
                    CLog.w(TAG, "startAudioEncoder ignore and release");
                }
                audioRetryCount = 0;
            }
        } catch (Exception e) {
            // With a maximum of 2, a failure gets one retry. The first failure makes the count 1
            // and retries; a second failure makes it 2 and gives up. The count returns to 0 only
            // after a success.
            int retryCount = ++audioRetryCount;
            audioEncoder = null;
            if (retryCount < AUDIO_RETRY_COUNT_MAX) {
                CLog.w(TAG, "startAudioEncode retry");
                startAudioEncoder(audioSource);
            }
        }
    }

    /**
     * Called after display creation so a view set earlier is attached to the new controller.
     */
    public synchronized void reattachSecondMirrorView() {
        try {
            if (secondMirrorView != null && eglController != null) {
                eglController.attachSecondMirrorView(secondMirrorView);
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    @Override
    public void setSecondMirrorView(View view) {
        // The view must be a SecondMirrorView, or the cast throws. When no controller exists yet,
        // reattachSecondMirrorView attaches it later.
        secondMirrorView = (SecondMirrorView) view;
        if (secondMirrorView != null && eglController != null) {
            eglController.attachSecondMirrorView(secondMirrorView);
        }
    }

    @Override
    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        if (audioEncoder != null) {
            audioEncoder.setSampleRate(sampleRate);
        }
    }

    @Override
    public void setAudioSwitch(int isAudioSwitch, int audioTyoe, boolean audioEchoFlag,
                               boolean start) {
        CLog.w(TAG, "setAudioSwitch: " + isAudioSwitch + "type : " + audioTyoe + start);
        // The type is stored before starting so the mode check compares against it. The source
        // field is updated only after the start, so startAudioEncoder compares the new source with
        // the old one. Example: switching from 2 to 4 always builds a new encoder.
        this.audioType = audioTyoe;
        if (start) {
            startAudioEncoder(isAudioSwitch);
        }
        audioSource = isAudioSwitch;
        this.audioEchoFlag = audioEchoFlag;
    }

    @Override
    public boolean stopCapture() {
        try {
            // Set first so that display creation and audio starts already posted return early
            // instead of rebuilding.
            stopRequested.set(true);
            stopRecord();
            captureCreating.set(false);
            CLog.w(TAG, "stopCapture");
            releaseAudioRecordEncoder();
            releaseAudioEncoder();
            // External mode returns here without the onStop callback or any display teardown.
            if (isExternalVideo) {
                if (externalVideoEncoder != null) {
                    externalVideoEncoder.stopEncode();
                }
                return true;
            }
            running.set(false);
            if (frameCallbackListener != null) {
                frameCallbackListener.onStop(isExpansionScreen ? 1 : 0);
            }
            // Released under displayLock so the delayed reuse runnable in createCaptureDisplay
            // cannot touch a released display.
            synchronized (displayLock) {
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                    virtualDisplay = null;
                }
            }
            // Teardown order: encoder, then EGL controller, then projection, texture and display
            // listener. Listeners are passed as null because nothing follows the release.
            stopEncoder(null);
            mediaEncoder = null;
            stopEglDrawer(null);
            stopProjection();
            releaseSurfaceTexture();
            if (displayListener != null) {
                displayListener.setStopped(true);
                displayListener.release();
            }
            if (displayManager != null) {
                displayManager.unregisterDisplayListener(displayListener);
            }
            secondMirrorView = null;
            // Bitmaps passed in through hideMirrorScreen and setWatermarkInfo are recycled here,
            // so callers must not use them after a stop.
            if (mirrorMaskBitmap != null) {
                mirrorMaskBitmap.recycle();
                mirrorMaskBitmap = null;
            }
            if (mirrorMaskBitmap2 != null) {
                mirrorMaskBitmap2.recycle();
                mirrorMaskBitmap2 = null;
            }
            if (watermarkBitmap != null) {
                watermarkBitmap.recycle();
                watermarkBitmap = null;
            }
            return true;
        } catch (Exception e) {
            CLog.w(TAG, e);
            return false;
        }
    }

    @Override
    public void requestKeyFrame() {
        // Throttled to one request per 1000 ms. The timestamp is stamped only when a codec exists.
        // adjustBitrate reads it, so frequent key-frame requests also lower the bitrate.
        if (System.currentTimeMillis() - lastKeyFrameTime > 1000) {
            if (codecUtils != null) {
                codecUtils.requestKeyFrame();
                lastKeyFrameTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * 根据解码能力调整帧率和码率
     *
     * @param factor 解码帧率
     * @param ts     解码队列长度
     */

    @Override
    public void consumeAbility(int factor, int ts) {
        CLog.i(TAG, "consumeAbility " + "decodeFps:" + factor + " decodeQueueSize:" + ts);
        // Decoder feedback is ignored when no EGL controller exists, so the non-GL path keeps a
        // fixed rate.
        if (eglController == null) {
            return;
        }
        // With a decoder backlog, the fps follows the decoder's fps clamped to 25 through 30.
        // Example: 20 gives 25, 28 gives 28, 45 gives 30. The backlog time is also recorded for
        // adjustBitrate.
        if (ts > 0) {
            currentFps = factor > 25 ? factor : 25;
            currentFps = currentFps > 30 ? 30 : currentFps;
            eglController.setFrameRate(currentFps);
            lastDecodeTime = System.currentTimeMillis();
        } else {
            // Without a backlog, the fps climbs by 2 per report up to frameRate. Example: 25, 27,
            // 29 and so on, stopping at 60 with the default.
            currentFps += 2;
            currentFps = currentFps > frameRate ? frameRate : currentFps;
            CLog.i(TAG, "consumeAbility fps:" + currentFps + " mFrameRate:" + frameRate);
            if (currentFps != eglController.getFrameRate()) {
                eglController.setFrameRate(currentFps);
            }
        }
        // Decoder feedback also resets the key-frame interval to 1000 on both the codec and the
        // field.
        if (codecUtils != null && codecUtils.getFrameInterval() != 1000) {
            codecUtils.setFrameInterval(1000);
            frameInterval = 1000;
        }
        adjustBitrate();
    }

    @Override
    public void setMirrorType(int mirrorType) {
        // Sink type 2 turns on the bitrate cap in limitBitrateIfNeeded.
        CaptureSizeUtils.setSinkType(mirrorType);
    }

    @Override
    public void setWatermarkInfo(Bitmap watermaskBitmap, Rect rect, float x, float y, int alpha) {
        // Only stored; createEglController draws the watermark when the next controller is
        // created.
        this.watermarkBitmap = watermaskBitmap;
        this.watermarkRect = rect;
        this.watermarkX = x;
        this.watermarkY = y;
        this.watermarkAlpha = alpha;
    }

    @Override
    public void setEncodeFormat(int strategyType) {
        // Does nothing when no audio encoder exists, and the strategy is not kept for later
        // encoders.
        if (audioEncoder != null) {
            audioEncoder.setAudioFormat(strategyType);
        }
    }

    /**
     * 设置扩展屏参数
     *
     * @param activity activity
     * @param view     view
     */

    @Override
    public void setExpansionScreenInfo(final Activity activity, final View view) {
        CLog.i(TAG, "setExpansionScreenInfo " + (activity == null));
        try {
            // During a rebuild, the call is queued and replayed by runPendingTasks once the
            // display exists.
            synchronized (captureLock) {
                if (captureCreating.get()) {
                    CLog.i(TAG, "setExpansionScreenInfo isCaptureCreating");
                    addPendingTask(new Runnable() {
                        @Override
                        public void run() {
                            setExpansionScreenInfo(activity, view);
                        }
                    });
                    return;
                }
            }

            // A null activity or view returns to public-display mode. Neither branch resets the
            // encoder; the new flag applies at the next reset or start.
            if (activity == null || view == null) {
                try {
                    captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
                    isExpansionScreen = false;
                } catch (Exception e) {
                    CLog.w(TAG, e);
                }
            } else {
                if (displayListener != null) {
                    displayListener.setExpansionScreenInfo(activity, view);
                }
                captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION;
                isExpansionScreen = true;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    public final void addPendingTask(Runnable task) {
        // Null tasks are ignored; the list is created on first use.
        if (task != null) {
            if (pendingTasks == null) {
                pendingTasks = new ArrayList<Runnable>(4);
            }
            pendingTasks.add(task);
        }
    }

    /**
     * Runs tasks in insertion order on the calling thread, then clears the list. Tasks run while
     * captureLock is held, which they can take again because Java monitors are reentrant.
     */
    public final void runPendingTasks() {
        if (pendingTasks != null) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
    }

    @Override
    public void switchExpansionScreen(final boolean isExpansionScreen) {
        CLog.i(TAG, "switchExpansionScreen " + isExpansionScreen + " isExpansionScreen:"
                + this.isExpansionScreen);
        synchronized (captureLock) {
            // A running capture already in the requested mode ignores the call. During a rebuild
            // the call is queued.
            if (isRunning() && expansionActive == isExpansionScreen) {
                CLog.i(TAG, "switchExpansionScreen ignore " + hashCode());
                return;
            }
            if (captureCreating.get()) {
                CLog.i(TAG, "switchExpansionScreen isCaptureCreating " + hashCode());
                addPendingTask(new Runnable() {
                    @Override
                    public void run() {
                        switchExpansionScreen(isExpansionScreen);
                    }
                });
                return;
            }
        }
        CLog.i(TAG, "switchExpansionScreen " + isExpansionScreen + " hash code " + hashCode());
        // Entering the expansion screen stashes and zeroes the rotation; leaving it restores the
        // rotation.
        applyPictureAdjust(isExpansionScreen);
        if (!isExpansionScreen) {
            // The onStop(1) callback is sent only when the expansion mode had actually been
            // active. It assumes a frame callback listener has been set.
            if (expansionActive) {
                frameCallbackListener.onStop(1);
            }
            captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
        } else {
            captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION;
        }
        this.isExpansionScreen = isExpansionScreen;
        if (!isExpansionScreen && displayListener != null) {
            displayListener.hideExpansionScreen();
            displayListener.release();
        }
        // Mode changes rebuild capture only while running; otherwise the new flags are used at the
        // next start.
        if (isRunning()) {
            CLog.i(TAG, "switchExpansionScreen resetEncoder " + hashCode());
            resetEncoder();
        }
    }

    @Override
    public void moveStackToDisplay(int stackId) {
        try {
            CLog.i(TAG, "moveStackToDisplay stackId : " + stackId +
                    " getDisplayId " + virtualDisplay.getDisplay().getDisplayId());

            IInterface activityTaskManagerProxy = getActivityTaskManager();
            CLog.i(TAG, "getActivityTaskManager >>> " + activityTaskManagerProxy);

            Method moveStackToDisplayMethod = activityTaskManagerProxy.getClass()
                    .getMethod("moveStackToDisplay", int.class, int.class);
            CLog.i(TAG, "get moveStackToDisplay method >>> " + moveStackToDisplayMethod);
            // 调用moveStackToDisplay方法
            moveStackToDisplayMethod.invoke(activityTaskManagerProxy, stackId,
                    virtualDisplay.getDisplay().getDisplayId());
            CLog.i(TAG, "invoke over ");

        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    /**
     * Gets the "activity_task" binder through the hidden ServiceManager.getService and wraps it
     * with IActivityTaskManager.Stub.asInterface. Any reflection failure is rethrown as a plain
     * Exception without the original cause.
     */
    public static IInterface getActivityTaskManager() throws Exception {
        try {
            Method getServiceMethod = Class.forName("android.os.ServiceManager")
                    .getDeclaredMethod("getService", String.class);
            IBinder activityTaskManagerBinder = (IBinder) getServiceMethod
                    .invoke(null, "activity_task");
            Class<?> activityTaskManagerStubClass = Class
                    .forName("android.app.IActivityTaskManager$Stub");
            Method asInterfaceMethod = activityTaskManagerStubClass
                    .getMethod("asInterface", IBinder.class);
            IInterface activityTaskManagerProxy =
                    (IInterface) asInterfaceMethod.invoke(null, activityTaskManagerBinder);
            return activityTaskManagerProxy;
        } catch (Exception e) {
            throw new Exception("Failed to get IActivityTaskManager");
        }
    }

    /**
     * Runs on the main looper. It holds the controller weakly so queued messages do not keep it
     * alive, and it drops a message if the controller has been collected.
     */
    public static class MyHandler extends Handler {
        public WeakReference<ScreenController> controllerRef;

        public MyHandler(ScreenController controller) {
            super(Looper.getMainLooper());
            this.controllerRef = new WeakReference<ScreenController>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ScreenController controller = controllerRef.get();
            if (controller == null) {
                return;
            }
            try {
                switch (msg.what) {
                    case MSG_ENCODER_EXEC_ERROR:
                        // Only arg1 == -1 is retried. Up to two retries, when enabled, rebuild the
                        // codec without GL at 30 fps, reusing CodecUtils if it was initialized
                        // before. After that, capture stops and code 120105112 is reported with
                        // the message object's text.
                        if (msg.arg1 == -1) {
                            if (controller.encoderErrorRetryCount < 2 && controller.encoderErrRetry) {
                                controller.encoderErrorRetryCount++;
                                controller.useGlSurface = false;
                                controller.frameRate = 30;
                                boolean success = controller.initCodec(controller.codecUtils.getInitCount() > 0);
                                CLog.i(TAG, "encoding error retry init codec status :  " + success);
                                if (success) {
                                    controller.startCaptureTypeCheck();
                                } else {
                                    controller.resetCaptureFlags();
                                    CLog.i(TAG, "MSG_RESET_ENCODER error ");
                                }
                            } else {
                                controller.stopCapture();
                                controller.notifyError(120105112, msg.obj.toString());
                            }
                        } else {
                            // Any other encoder error only reports onStop(0) and leaves the rest
                            // of capture in place.
                            if (controller.frameCallbackListener != null) {
                                controller.frameCallbackListener.onStop(0);
                            }
                        }
                        break;
                    case MSG_RESET_ENCODER:
                        // A second reset while one is in progress is dropped rather than queued;
                        // the size it needed is read when the current rebuild recomputes.
                        if (controller.captureCreating.get()) {
                            CLog.i(TAG, " ----->> capture is creating ");
                            return;
                        }
                        controller.captureCreating.set(true);
                        controller.resetPending.set(true);
                        controller.updateCaptureSize();
                        // yuv_i420 has no encoder to release, so it goes straight to replacing the
                        // EGL controller.
                        if (controller.isYuvI420Format()) {
                            controller.startCaptureTypeCheck();
                        } else {
                            controller.stopEncoder(new OnReleaseCompletionListener() {
                                @Override
                                public void onReleaseCompletion() {
                                    // A fresh CodecUtils is built once the old encoder has
                                    // released. On failure the flags are cleared so later resets
                                    // are not blocked forever.
                                    boolean success = controllerRef.get().initCodec(false);
                                    CLog.i(TAG, "encoder release onCompletion " + success);
                                    if (success) {
                                        controllerRef.get().startCaptureTypeCheck();
                                    } else {
                                        controllerRef.get().resetCaptureFlags();
                                        CLog.i(TAG, "MSG_RESET_ENCODER error ");
                                    }
                                }
                            });
                        }
                        break;
                    case MSG_NOTIFY_RESOLUTION:
                        controller.notifyResolution();
                        break;
                    case MSG_UPDATE_BIT_RATE:
                        controller.setBitRate(msg.arg1);
                        break;
                    case MSG_RESET_ENCODER_RESIZE:
                        // Automatic resize with fold handling off, so saved force ratios are
                        // restored.
                        controller.resize(1, false);
                        break;
                }
            } catch (Exception e) {
                CLog.w(TAG, e);
            }
        }
    }

    @Override
    public void stopRecord() {
        CLog.i(TAG, "stopRecord");
        // Releases the shared recorder singleton; mirror capture itself keeps running.
        ScreenRecorder.getInstance().release();
    }

    @Override
    public void screenShot(String path, int width, int height) {
        // Screenshots need the EGL path. Without a controller the request is ignored and no
        // callback is made.
        if (eglController != null) {
            eglController.requestScreenshot(path, width, height, frameCallbackListener);
        }
    }

    @Override
    public void screenRecord(String output, int audioSource, int width,
                             int height, int bitrate, int frameRate, boolean isRecordFollowMirror,
                             IScreenRecordListener listener) {
        // An empty path defaults to screenRecord.mp4 in an "hpplay" folder under the app's
        // external files directory, replacing any earlier file.
        if (TextUtils.isEmpty(output)) {
            File parent = new File(ModuleLinker.getInstance().getContext().getExternalFilesDir(null).
                    getAbsoluteFile() + "/hpplay/");
            if (!parent.exists()) {
                parent.mkdirs();
            }
            output = parent.getAbsolutePath() + File.separator + "screenRecord.mp4";
            File videoFile = new File(output);
            if (videoFile.exists()) {
                videoFile.delete();
            }
        }
        // A zero width or height uses the capture size; a non-positive bitrate or frame rate uses
        // the current value.
        if (width == 0 || height == 0) {
            width = this.width;
            height = this.height;
        }
        if (bitrate <= 0) {
            bitrate = this.bitrate;
        }
        if (frameRate <= 0) {
            frameRate = this.frameRate;
        }
        ScreenRecorder.getInstance().release();
        ScreenRecorder.getInstance().setListener(listener);
        CLog.i(TAG, "====>>> screenRecord path" + output + " " + audioSource + " isRecordFollowMirror "
                + recordFollowMirror);
        // Stored before audio starts so startAudioEncoder can choose the separate record encoder
        // for source 1.
        recordSource = audioSource;
        recordFollowMirror = isRecordFollowMirror;
        // 16字节对齐
        width = ((width / 16) * 16);
        // Rounds down to a multiple of 16. Example: 1080 becomes 1072 and 1920 stays 1920.
        height = ((height / 16) * 16);
        // In GL mode without follow-mirror, a separate texture controller records at its own size
        // and rate, but only when an EGL context exists. Otherwise the mirror encoder is
        // reconfigured to the record settings and reset, so the recording follows the mirror
        // stream.
        if (!isRecordFollowMirror && useGlSurface) {
            if (eglController != null && eglController.getEglContext() != null) {
                ScreenRecorder.getInstance().prepare(output, recordSource != 2 ? 2 : 1);
                eglController.attachRecordController(ScreenRecorder.getInstance()
                        .createTextureController(width, height, bitrate, frameRate));


                startAudioEncoder(this.audioSource);
            }
        } else {
            setResolution(width, height, 2);
            setBitRate(bitrate);
            setFrameRate(frameRate);
            setShowPictureInterval(500);
            setFullScreenMode(true);
            ScreenRecorder.getInstance().prepare(output, recordSource != 2 ? 2 : 1);
            resetEncoder();
        }
    }

    public void releaseAudioEncoder() {
        // Stops the encoder and drops the reference, so the next startAudioEncoder always builds a
        // new one.
        if (audioEncoder != null) {
            audioEncoder.stopEncoder();
            audioEncoder = null;
        }
    }

    public void releaseAudioRecordEncoder() {
        // Stops the record encoder but keeps the reference; later calls stop it again.
        if (audioRecordEncoder != null) {
            audioRecordEncoder.stopEncoder();
        }
    }

    /**
     * Chooses the frame path after a codec (re)init. In GL mode any old controller is released
     * before a new one is created, and the new controller's surface callback then creates the
     * display. Without GL, the display targets the codec's input surface directly.
     */
    public void startCaptureTypeCheck() {
        CLog.i(TAG, " ----->> start check capture type... ");
        CaptureSizeUtils.setExpansionScreen(isExpansionScreen);
        if (useGlSurface) {
            if (audioEncoder != null) {
                audioEncoder.setCallback(frameCallbackListener);
            }
            if (eglController != null) {
                stopEglDrawer(new OnReleaseCompletionListener() {
                    @Override
                    public void onReleaseCompletion() {
                        CLog.i(TAG, " ----->> egl released ...  ");
                        createEglController();
                        // For yuv_i420, captureCreating is cleared as soon as the new controller
                        // exists, not only after the display is created.
                        if (isYuvI420Format()) {
                            captureCreating.set(false);
                        }
                    }
                });
            } else {
                createEglController();
            }
        } else {
            createCaptureDisplay(codecUtils.inputSurface);
        }

    }

    public final synchronized void createEglController() {
        Surface surface;
        // yuv_i420 renders into its own SurfaceTexture and sends frames through the capture
        // listener; other types render into the codec's input surface.
        if (isYuvI420Format()) {
            surface = createTextureSurface();
        } else {
            surface = codecUtils.inputSurface;
        }
        CLog.i(TAG, "createEglController");
        eglController = new MirrorEglController(width, height, rotation, renderMode, pictureAdjust,
                surface, eglPrepareListener);
        eglController.setWatermarkPath(videoEncodeType);
        eglController.setFrameRate(frameRate);
        eglController.setBitrate(bitrate);
        if (watermarkBitmap != null && watermarkRect != null) {
            eglController.drawBitmap(watermarkBitmap, watermarkRect, watermarkX, watermarkY, watermarkAlpha);
        }
        // Applies the stored watermark state, using the same calls as watermarkVisible and
        // watermarkInvisible.
        if (watermarkVisible) {
            eglController.releaseTexture();
        } else {
            eglController.stopTextureRender();
        }
        if (isYuvI420Format()) {
            eglController.setCaptureListener(frameCallbackListener);
        }
        // Started last, so every setting above is in place before the EGL thread runs.
        eglController.startEglThread();
    }

    public final void stopProjection() {
        CLog.i(TAG, " ----->> stopProjection ");
        // Acts only when a callback was registered, meaning the display came from the projection.
        // The callback is unregistered before stop so this stop does not trigger
        // MediaProjectionCallback.onStop.
        if (mediaProjection != null && mediaProjectionCallback != null) {
            mediaProjection.unregisterCallback(mediaProjectionCallback);
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    /**
     * Ends capture when the platform stops the projection from outside. It holds the controller
     * weakly.
     */
    public static class MediaProjectionCallback extends MediaProjection.Callback {

        public final WeakReference<ScreenController> controllerRef;

        public MediaProjectionCallback(ScreenController controller) {
            this.controllerRef = new WeakReference<ScreenController>(controller);
        }

        @Override
        public void onStop() {
            try {
                CLog.i(TAG, " MediaProjectionCallback onStop");
                // Reports code 120105116, then runs the full stopCapture. If the controller has
                // been collected, the resulting exception is caught and logged.
                controllerRef.get().notifyError(120105116,
                        "MediaProjectionCallback onStop");
                controllerRef.get().stopCapture();
            } catch (Exception e) {
                CLog.w(TAG, e);
            }
        }
    }
}
