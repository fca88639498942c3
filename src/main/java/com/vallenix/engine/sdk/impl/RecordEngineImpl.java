/*
 * Runs a camera-and-audio recording session on top of a GL filter chain, a companion media player
 * and the audio capture stack. initRecordEngine builds the camera → beauty → background blur chain
 * on the camera render thread. Solo mode continues through the sticker, photo, display and
 * optional mirror filters; chorus mode continues through one or two ChorusFilter instances. While
 * recording, a MovieWriter is attached to the chain's last filter and each start/resume opens a
 * new segment file; stopping merges all segments into the save path. Audio takes one of two paths
 * chosen by the MixParam mode: mode 1 writes mixed PCM directly, while mode 3 sends microphone and
 * speaker PCM through an AEC processor on the background thread. The RecordState machine, the main
 * handler (through which every client callback is invoked) and the background handler tie the
 * threads together, and initRecordEngine must run before any other call.
 */
package com.vallenix.engine.sdk.impl;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.live.helper.PrefHelper;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.common.util.MediaFileUtils;
import com.vallenix.engine.common.util.OrientationManager;
import com.vallenix.engine.playerv2.YLPlayer;
import com.vallenix.engine.playerv2.YLPlayerDataSource;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.vallenix.engine.playerv2.YLPlayerOptions;
import com.vallenix.engine.record.AIStickerFilter;
import com.vallenix.engine.record.ChorusFilter;
import com.vallenix.engine.record.FFMediaMuxer;
import com.vallenix.engine.record.MirrorFilter;
import com.vallenix.engine.record.MovieWriter;
import com.vallenix.engine.record.RecordLogStatisticsImpl;
import com.vallenix.engine.record.RecordSegmentManager;
import com.vallenix.engine.record.RecordSurfaceDisplay;
import com.vallenix.engine.record.TakePhotoFilter;
import com.vallenix.engine.record.audio.AudioAecProcessor;
import com.vallenix.engine.record.audio.AudioFrame;
import com.vallenix.engine.record.audio.IAudioAecProcessor;
import com.vallenix.engine.record.audio.IAudioAecProcessorCallback;
import com.vallenix.engine.record.audio.PlannerStereoAudioEncoder;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.base.RenderChain;
import com.vallenix.engine.render.filter.BackgroundBlurFilter;
import com.vallenix.engine.render.filter.byteeffect.ByteEffectBeautifyBuilder;
import com.vallenix.engine.render.filter.byteeffect.ByteEffectFilter;
import com.vallenix.engine.render.source.CameraRenderSource;
import com.vallenix.engine.render.source.RepeatPictureRenderCfg;
import com.vallenix.engine.render.source.RepeatPictureRenderSource;
import com.vallenix.engine.render.view.GLTextureView;
import com.vallenix.engine.render.view.VideoView;
import com.vallenix.engine.sdk.api.AACDataCallback;
import com.vallenix.engine.sdk.api.BeautyParam;
import com.vallenix.engine.sdk.api.FaceCheckCallback;
import com.vallenix.engine.sdk.api.LocalEngine;
import com.vallenix.engine.sdk.api.LocalEngineCallback;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerEngine;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.RecordConfig;
import com.vallenix.engine.sdk.api.RecordEngineCallback;
import com.vallenix.engine.sdk.api.TakePhotoCallback;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;
import com.vallenix.engine.sdk.impl.audiotool.PipelineType;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.TextureProcessMatrix;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoRenderer;

/**
 * One instance is registered as the listener for the camera, beauty filter, sticker filter,
 * segment merger, AEC processor, stereo encoder, both player APIs and the picture source. As a
 * result, most overridden methods below are event callbacks that arrive on other threads, not
 * client API.
 */
public class RecordEngineImpl implements CameraRenderSource.CaptureCallback, CameraVideoCapturer.CameraSwitchHandler, ByteEffectFilter.ByteEffectCallback
        , CameraVideoCapturer.CameraEventsHandler, MicrophoneRecordingCallback, MediaPlayerCallback, MixCallback
        , AIStickerFilter.AIStickerCallback, AIStickerFilter.AIStickerFilterCallback, RecordSegmentManager.IMergeSegmentCallback
        , IAudioAecProcessorCallback, PlannerStereoAudioEncoder.EncoderDataDumpListener
        , YLPlayerInterface.OnCompletedListener, YLPlayerInterface.OnPreparedListener, YLPlayerInterface.OnErrorListener, YLPlayerInterface.OnSeekCompletedListener
        , RepeatPictureRenderSource.OnRenderStatusListener {
    private static final String TAG = "RecordEngineImpl";
    /**
     * Numeric codes returned from the public calls or passed to RecordEngineCallback.onError.
     * CALL_ILLEGAL (-1) marks a call made in the wrong RecordState or RecordConfig mode.
     * notifyError also forwards raw codes from the sticker filter and the segment merger, so
     * onError can receive values that are not in this enum.
     */
    public enum ErrorCode {
        NO_ERROR(0),
        OPEN_CAMERA_FAILED(101),
        SWITCH_CAMERA_FAILED(102),
        CAMERA_ERROR(103),
        PIC_SOURCE_INVALID_ERROR(104),
        BEAUTY_FAILED(301),
        PLAYER_ERROR(401),
        OTHER_EXCEPTION_ERROR(901),
        CALL_ILLEGAL(-1);

        private int code;
        private ErrorCode(int code) {
            this.code = code;
        };

        public int getCode() {
            return this.code;
        }
    };

    private RecordConfig mConfig;
    private RecordEngineCallback mCallback;
    private AACDataCallback mAACCallback;
    private CameraRenderSource mCameraSource;
    private TextureProcessMatrix mTextureProcessMatrix;
    /**
     * End of the render chain; doStartRecord attaches the MovieWriter here and doStopRecord
     * detaches it. In solo mode it is the mirror filter when mirroring is enabled, otherwise the
     * sticker filter. In chorus mode it is mChorusFilterForRecord when mirroring is enabled,
     * otherwise mChorusFilter.
     */
    private RenderChain mLastFilter;
    private ByteEffectFilter mBeautyFilter;
    /**
     * Created only in the non-chorus chain, so takePhoto returns -1 in chorus mode or before the
     * render-thread setup has run.
     */
    private TakePhotoFilter mTakePhotoFilter = null;
    private boolean mEnableBackgroundBlur = false;
    /**
     * Blur strength handed to BackgroundBlurFilter when initRecordEngine creates it; the filter is
     * activated only if mEnableBackgroundBlur is true.
     */
    private int mBlurLevel = 5;
    private BackgroundBlurFilter mBackgroundBlurFilter;
    private AIStickerFilter mStickerFilter;
    /**
     * Created only when RecordConfig enables front mirroring; it sits on a branch that feeds only
     * the recording, and it is switched on and off around recording and camera switches.
     */
    private MirrorFilter mMirrorFilter;//添加前置摄像头水平镜像
    private ChorusFilter mChorusFilter;
    /**
     * Second chorus filter, created only in chorus mode with mirroring enabled. It is fed through
     * the mirror filter so the recording is mirrored while the on-screen mChorusFilter is not.
     */
    private ChorusFilter mChorusFilterForRecord;
    /**
     * Stereo AAC encoder used only in KSong mode. Its output is delivered to mAACCallback through
     * onStereoEncoderAACData.
     */
    private PlannerStereoAudioEncoder mKSongAACEncoder;
    private RecordSurfaceDisplay mSurfaceDisplay;
    private GLTextureView mRenderView;
    private RepeatPictureRenderSource mRepeatPictureRenderSource;
    /**
     * Id of this engine's MediaPlayerEngine player; -1 means none. Player callbacks compare the
     * incoming id with this one to separate this engine's player from other players whose events
     * are forwarded to mMediaPlayerCallback.
     */
    private int mPlayerId = -1;
    private int mEncodeWidth = 720;
    private int mEncodeHeight = 1280;
    /**
     * 1024 * 1024 * 10 = 10,485,760 bits per second by default. setConfigFromEngineParams replaces
     * this value when the config says the bitrate comes from the server.
     */
    private int mEncodeBitRate = 1024 * 1024 * 10;
    private int mEncodeGopSize = 0;
    /**
     * Encode size used only for horizontal chorus; vertical chorus uses mEncodeWidth/mEncodeHeight
     * instead.
     */
    private int mChorusEncodeWidth = 720;
    private int mChorusEncodeHeight = 640;
    private int mChorusEncodeBitRate = 1024 * 1024 * 10;

    /**
     * Preview size; in solo mode a non-zero preview size from RecordConfig overrides it, and it is
     * also used for the camera capture request and the sticker filter.
     */
    private int mPreviewWidth = 720;
    private int mPreviewHeight = 1280;

    /**
     * Starts at 30; startRecord replaces it with the camera's measured render fps when that value
     * is positive.
     */
    private int mFrameRate = 30;
    private double mSpeakerAudioLevel = 1.0;
    private boolean mAllowHWDecode = false;//是否允许硬解
    /**
     * 16000 Hz is kept only in Solo mode; initRecordEngine sets 32000 Hz for every other mode.
     */
    private int mSampleRate = 16000;
    private int mChannelCount = 1;//录制的声道数
    /**
     * Fallback mix delay used when the stored average delay works out to 0.
     */
    private int mEngineParamDelay = 0;
    private int mCurrentDelay = 0;
    /**
     * Compared with the stored PREF_KEY_USEOPENSLES value; when they differ, checkToResetDelayData
     * clears the stored delay statistics.
     */
    private int mEngineParamUseOpenSLES = 0;

    private MovieWriter mMovieWriter;
    private String mTmpFilePath;
    private String mPlaceHolderImagePath;
    private String mCoverPath;
    private IAudioAecProcessor mAudioAligner;
    private RecordSegmentManager mRecordSegmentManager;
    /**
     * Written from the caller's thread, the background thread and the main thread, and read on the
     * render thread. The RecordState enum below lists the transitions.
     */
    private RecordState mRecordState;
    private String mSavePath;
    private Context mAppContext;
    private Handler mMainHandler;
    private PrefHelper mPrefHelper;
    /**
     * Background looper. It runs MovieWriter start and stop, segment bookkeeping and the delayed
     * stop step, and it is the handler given to AudioAecProcessor.
     */
    private Handler mBgHandler;
    private HandlerThread mBgThread;
    private OrientationManager mOrientationManager;
    /**
     * Last value reported by OrientationManager. It is used as the solo encode orientation, the
     * photo rotation and to choose the mirror direction in doStartRecord.
     */
    private int mCurOrientation = 0;

    private MediaPlayerCallback mMediaPlayerCallback = null;
    /**
     * Set by stopCameraPreview so that the next doStartRecord in mix mode 3 replaces an existing
     * AEC processor with a new one.
     */
    private boolean mNeedToReCreateAudioAecProcessor = false;
    /**
     * Gate for writing audio: it is set after the writer starts in doStartRecord and cleared in
     * the delayed stop task. While it is false, PCM still reaches the AEC processor but not the
     * writer or the KSong encoder.
     */
    private boolean mNeedAudioRecording = false;
    /**
     * Path of the video currently loaded for the sticker filter. A repeated onVideoPathChange with
     * the same path only resumes playback instead of creating a new player.
     */
    private String mAIVideoPath = "";

    private MicrophoneRecordingCallback mMicrophoneRecordingCallback = null;
    /**
     * True when initLocalEngine created the local engine itself, so release must destroy it. False
     * when an existing one was reused, in which case release only unregisters the callback.
     */
    private boolean mNeedToDestroyLocalEngine  = true;
    private LocalEngineCallback localEngineCallback = null;

    private boolean mUseNewAudioEngine = false;
    private boolean mUseYLPlayer = false;
    private AudioRecording mAudioRecording = null;
    /**
     * Native handle created by the engine callback for AudioRecording; 0 means no handle is held.
     */
    private long nativeMicRecordingCallback = 0;
    private YLPlayer mYLPlayer = null;
    /**
     * Makes startAudioRecording start capture at most once until stopCameraPreview or release
     * clears it.
     */
    private boolean mAudioIsRecording = false;
    /**
     * Read from an engine parameter at the end of initRecordEngine. When it is false, switchCamera
     * uses switchCameraOpposite; when it is true, it uses switchCamera.
     */
    private Boolean disableAutoSwitchOppositeCamera = false;

    /**
     * These keys hold a running sum and count of reported delays; their integer average becomes
     * the mix delay.
     */
    private static final String PREF_KEY_DELAY_SUM = "record_delay_sum";
    private static final String PREF_KEY_DELAY_COUNT = "record_delay_count";
    private static final String PREF_KEY_USEOPENSLES = "use_opensles";

    /**
     * The mode field selects the audio path: 1 in Solo mode (mixed PCM goes straight to the
     * writer) and 3 in the other modes (PCM goes through the AEC processor).
     */
    private MixParam mMixParam;

    /**
     * getRecordProgressMs adds the writer's progress to the segment manager's last end time.
     * Holding this lock around writer stop plus stopSegment makes that pair appear as one step to
     * the reader.
     */
    private final Object progressLock = new Object();

    /**
     * startRecord moves INIT to STARTING, and doStartRecord then sets RECORDING. pauseRecord sets
     * PAUSING, which becomes PAUSED once the segment is closed. resumeRecord goes
     * PAUSED→RESUMING→RECORDING. deleteLastSegment goes PAUSED→SEEKING→PAUSED when the player seek
     * completes. stopRecord sets STOPPING, and onMergeSuccess returns the state to INIT.
     */
    public enum RecordState {
        INIT,   //刚初始化好或stop以后
        STARTING,   //调用start以后和首帧画面出来之前
        RECORDING,  //可接收录制数据
        PAUSING,//暂停中
        PAUSED, //暂停完成，统计录制分段信息
        SEEKING,    //删除操作中
        RESUMING,   //开始录制，但不一定录到了
        STOPPING    //调用了stop以后
    }

    /**
     * Only the main-thread handler is created here. Every other member is built by
     * initRecordEngine, which must be called first.
     */
    public RecordEngineImpl() {
        mCallback = null;
        mMainHandler = new Handler(Looper.getMainLooper());

    }

    /**
     * Builds the whole session in this order: config and engine params, audio backend, local
     * engine, delay and MixParam, camera source and sizes, filter chain (posted to the render
     * thread), placeholder picture source, background thread, player callback registration and
     * orientation tracking. It returns -1 if the local engine cannot be created, otherwise the
     * result of starting audio in placeholder mode, or 0.
     */
    public int initRecordEngine(RecordConfig config, String engineParams, RecordEngineCallback callback) {
        Logger.i(TAG, "config.mode:" + config.getMode()
                + " config.isvBitrateCfgFromServer:" + config.isvBitrateCfgFromServer()
                + " config.getChorusRatio:" + config.getChorusRatio()
                + " config.getSupportAIFaceCounts:" + config.getSupportAIFaceCounts()
                + " config.isDefaultFrontCamera:" + config.isDefaultFrontCamera()
                + " config.isEnableFrontMirror:" + config.isEnableFrontMirror()
                + " config.getPreviewWidth:" + config.getPreviewWidth()
                + " config.getPreviewHeight:" + config.getPreviewHeight()
                + " config.isAudioAlwaysOn:" + config.isAudioAlwaysOn()
                + " solo submode:" + config.getSoloMode()
                + " placeholderImagePath:" + config.getPlaceholderImage()
                + " useNewAudioEngine:" + config.useNewAudioEngine());



        // mConfig must be assigned before setConfigFromEngineParams, because that method applies
        // server bitrates only when mConfig is non-null and allows them.
        mConfig = config;
        mPlaceHolderImagePath = config.getPlaceholderImage();
        mCallback = callback;
        setConfigFromEngineParams(engineParams);

        mAppContext = EngineManager.getInstance().getAppContext();
        mPrefHelper = PrefHelper.get();
        // Both flags come from the same config value, so the new audio engine and YLPlayer are
        // always enabled or disabled together.
        mUseNewAudioEngine = config.useNewAudioEngine();
        mUseYLPlayer = config.useNewAudioEngine();
        Logger.d(TAG, "mUseNewAudioEngine:" + mUseNewAudioEngine + ", mUseYLPlayer:" + mUseYLPlayer);

        // AudioRecording exists only with the new audio engine. When it is null,
        // startAudioRecording and the stop paths use the device's
        // startMixPlayoutAndMic/stopMixPlayoutAndMic instead.
        if (mUseNewAudioEngine) {
            mAudioRecording = new AudioRecording();
            mAudioRecording.create("");
        }

        // The local engine is needed only when either flag is off. Because both flags are equal,
        // this means exactly when the new audio engine is off; failure aborts initialisation
        // before anything else is built.
        if ((!mUseYLPlayer || !mUseNewAudioEngine) && initLocalEngine() != 0) {
            return -1;
        }

        mMovieWriter = new MovieWriter();

        // The stored statistics are reset first when the stored backend flag changes, so the
        // average below comes from the current setting.
        checkToResetDelayData();
        // Integer average of stored delays. For example, a sum of 600 over a count of 4 gives 150
        // ms; a count of 0, or an average of 0, falls back to mEngineParamDelay.
        int delayCnt = mPrefHelper.getInt(PREF_KEY_DELAY_SUM, 0);
        int delayTime = mPrefHelper.getInt(PREF_KEY_DELAY_COUNT, 0);
        int delayMs = 0;
        if (delayTime != 0) {
            delayMs = delayCnt / delayTime;
        }
        if (delayMs == 0) {
            delayMs = mEngineParamDelay;
        }
        mCurrentDelay = delayMs;
        Logger.i(TAG, "MixParam delay:" + delayMs);
        // Non-Solo modes record at 32000 Hz with mix mode 3 (AEC path); Solo mode keeps
        // mSampleRate with mix mode 1 (direct mixed PCM).
        if (config.getMode() != RecordConfig.RecordMode.Solo) {
            mSampleRate = 32000;
            mMixParam = new MixParam(32000, mChannelCount, mCurrentDelay, 3);
        } else {
            mMixParam = new MixParam(mSampleRate, mChannelCount, mCurrentDelay, 1);
        }

        // The camera source receives this instance as both capture callback and camera events
        // handler, which is how onFirstFrameAvailable, onCapturerStarted and onCameraError reach
        // this class.
        mCameraSource = new CameraRenderSource(mAppContext, this, this, mConfig.isDefaultFrontCamera(), true, true,config.isDisableStabilization());
        mCameraSource.captureMirroredImage(true);
        mCameraSource.setDropBlackFrames(false);//不丢弃纯黑画面
        // In Solo mode, a preview size from the config also becomes the encode size, so what is
        // recorded matches what is previewed.
        if(config.getMode() == RecordConfig.RecordMode.Solo && (config.getPreviewWidth() != 0 && config.getPreviewHeight() != 0)) {
            mPreviewWidth = config.getPreviewWidth();
            mPreviewHeight = config.getPreviewHeight();
            mEncodeWidth = config.getPreviewWidth();
            mEncodeHeight = config.getPreviewHeight();
        }
        if (config.getMode() == RecordConfig.RecordMode.Solo) {
            mTextureProcessMatrix = new TextureProcessMatrix();
            mTextureProcessMatrix.setOutputSize(mPreviewWidth, mPreviewHeight);
        }
        // The capture request always puts the longer side first. For example, a 720x1280 preview
        // asks the camera for 1280x720 at mFrameRate.
        mCameraSource.setCaptureParam(Math.max(mPreviewWidth, mPreviewHeight), Math.min(mPreviewWidth, mPreviewHeight), mFrameRate);
        // With a surface config, frames are drawn into the client's SurfaceTexture through
        // RecordSurfaceDisplay; otherwise a GLTextureView is created and handed to the client in
        // onRenderViewReady.
        if (renderToSurface()) {
            mSurfaceDisplay = new RecordSurfaceDisplay(mConfig.getSurfaceConfig().surfaceTexture, mConfig.getSurfaceConfig().config);
        } else {
            mRenderView = new GLTextureView(mAppContext);
            mRenderView.setScaleType(2);
        }
        // Filters are created and linked on the camera's render thread, and every later filter
        // call in this class is also posted there. The posted task may run after initRecordEngine
        // returns, so filter fields can still be null just after init.
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                mBeautyFilter = new ByteEffectBeautifyBuilder(mAppContext).build(RecordEngineImpl.this);
                if(config.isEnableFrontMirror()) {
                    mMirrorFilter = new MirrorFilter(mAppContext);
                }
                mBackgroundBlurFilter = new BackgroundBlurFilter(mAppContext);
                mBackgroundBlurFilter.setBlurLevel(mBlurLevel);
                // The blur filter is always in the chain; when blur is disabled it is deactivated
                // rather than removed, so enabling it would not need relinking.
                if(mEnableBackgroundBlur) {
                    mBackgroundBlurFilter.initModel();
                    mBackgroundBlurFilter.active();
                }else {
                    mBackgroundBlurFilter.deactive();
                }
                // Solo chain: camera → beauty → blur → sticker. The sticker filter then feeds the
                // photo filter, the display and, when present, the mirror filter.
                if (!config.isChorus()) {
                    if (mTextureProcessMatrix != null) {
                        mCameraSource.setTextureProcessMatrix(mTextureProcessMatrix);
                    }
                    mStickerFilter = new AIStickerFilter(mAppContext, mPreviewWidth, mPreviewHeight);
                    mStickerFilter.enableYLPlayer(mUseYLPlayer);
                    mStickerFilter.enableHWDecode(mAllowHWDecode);
                    mStickerFilter.supportFaceCounts(config.getSupportAIFaceCounts());
                    mStickerFilter.setAIStickerCallback(RecordEngineImpl.this);
                    mStickerFilter.setAIStickerFilterCallback(RecordEngineImpl.this);
                    mStickerFilter.setRecordConfig(mConfig);
                    mStickerFilter.deactive();
                    mCameraSource.addTarget(mBeautyFilter);

                    //美颜滤镜后增加背景虚化滤镜
                    mBeautyFilter.addTarget(mBackgroundBlurFilter);
                    mBackgroundBlurFilter.addTarget(mStickerFilter);

                    mTakePhotoFilter = new TakePhotoFilter(mAppContext);
                    mStickerFilter.addTarget(mTakePhotoFilter);
                    if (renderToSurface()) {
                        mStickerFilter.addTarget(mSurfaceDisplay);
                    } else {
                        mStickerFilter.addTarget(mRenderView);
                    }

                    // The mirror filter is a side branch of the sticker filter, so the display
                    // stays unmirrored and only the recording, attached to mLastFilter, gets the
                    // mirrored image.
                    if (mMirrorFilter != null) {
                        mStickerFilter.addTarget(mMirrorFilter);
                        mLastFilter = mMirrorFilter;
                    } else {
                        mLastFilter = mStickerFilter;
                    }
                } else {
                    // Chorus chain: camera → beauty → blur → mChorusFilter → display. The
                    // TextureProcessMatrix is always created here so the camera output can be
                    // resized into its part of the chorus frame.
                    mChorusFilter = new ChorusFilter(mAppContext);
                    mTextureProcessMatrix = new TextureProcessMatrix();
                    mCameraSource.setTextureProcessMatrix(mTextureProcessMatrix);
                    mCameraSource.addTarget(mBeautyFilter);
                    //美颜滤镜后增加背景虚化滤镜
                    mBeautyFilter.addTarget(mBackgroundBlurFilter);
                    mBackgroundBlurFilter.addTarget(mChorusFilter);

                    if (renderToSurface()) {
                        mChorusFilter.addTarget(mSurfaceDisplay);
                    } else {
                        mChorusFilter.addTarget(mRenderView);
                    }
                    mChorusFilter.setChorusConfig(config.getChorusMode());

                    //视频合唱需要镜像
                    if (mMirrorFilter != null) {
                        mChorusFilterForRecord = new ChorusFilter(mAppContext);
                        mBackgroundBlurFilter.addTarget(mMirrorFilter);
                        mMirrorFilter.addTarget(mChorusFilterForRecord);
                        mLastFilter = mChorusFilterForRecord;
                        mChorusFilterForRecord.setChorusConfig(config.getChorusMode());
                    } else {
                        mLastFilter = mChorusFilter;
                    }
                    // Output sizes are set only when the ratio is positive. Horizontal example:
                    // preview 720x1280 with ratio 1 gives a camera output of 360x640 inside a
                    // 720x640 chorus frame. Vertical with ratio 1 gives a camera output of 720x640
                    // inside 720x1280.
                    if (config.getChorusRatio() > 0) {
                        if (config.getChorusMode() == RecordConfig.ChorusMode.horizontal) {
                            mTextureProcessMatrix.setOutputSize(((int)(((float)mPreviewWidth)/(config.getChorusRatio()+1))), mPreviewHeight/2);
                            mChorusFilter.setOutputSize(mPreviewWidth, mPreviewHeight/2);
                            if (mChorusFilterForRecord != null) {
                                mChorusFilterForRecord.setOutputSize(mPreviewWidth, mPreviewHeight/2);
                            }
                        } else {//vertical
                            mTextureProcessMatrix.setOutputSize(mPreviewWidth, ((int)(((float)(mPreviewHeight))/(config.getChorusRatio()+1))));
                            mChorusFilter.setOutputSize(mPreviewWidth, mPreviewHeight);
                            if (mChorusFilterForRecord != null) {
                                mChorusFilterForRecord.setOutputSize(mPreviewWidth, mPreviewHeight);
                            }
                        }
                    }
                }
            }
        });
        // Creates the placeholder picture source, which applies only to Solo kAudioAndPlaceHolder
        // with an image path.
        createPictureRenderSource();
        // The GLTextureView is delivered on the main thread; surface rendering needs no such
        // callback.
        if (!renderToSurface()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRenderViewReady(mRenderView);
                    }
                }
            });
        }
        mBgThread = new HandlerThread("record_engine");
        mBgThread.start();
        mBgHandler = new Handler(mBgThread.getLooper());
        // With the older player, this instance joins MediaPlayerEngine's global callback list.
        // Events for players it does not own are passed on to mMediaPlayerCallback.
        if (!mUseYLPlayer) {
            MediaPlayerEngine.registerCallbackToList(RecordEngineImpl.this);
        }
        mOrientationManager = new OrientationManager(mAppContext);
        mOrientationManager.setOrientationListener(new OrientationManager.IOrientationListener() {
            @Override
            public void onOrientationChanged(int oritation) {
                mCurOrientation = oritation;
            }
        });
        //初始化统计
        initStatisticsInfo();
        LogInfoStatistics.OnEvent("recordMode", config.isChorus() ? 1L : 0L);

        int retCode = 0;
        // In audio-with-placeholder mode the camera stays inactive and audio capture starts
        // immediately; the return value is that start's result.
        if (config.getSoloMode() == RecordConfig.SoloMode.kAudioAndPlaceHolder) {
            mCameraSource.deactive();//初始化时不打开摄像头
            retCode = startAudioRecording();
        }

        // The state becomes INIT only at the end, so startRecord is refused until initialisation
        // has finished on this thread.
        mRecordState = RecordState.INIT;
        disableAutoSwitchOppositeCamera = GetEngineParameters.isEnable("disableAutoSwitchOppositeCamera20250228");
        return retCode;
    }

    /**
     * Only meaningful when a surface config was given, since mSurfaceDisplay is created only in
     * that case.
     */
    public void setDisplayView(VideoView videoView) {
        videoView.setDisplaySource(mSurfaceDisplay);
    }

    /**
     * Refused in chorus mode, where there is no sticker filter. The instruction runs later on the
     * render thread, so the return value means only that the call was accepted; a non-zero filter
     * result arrives through onError.
     */
    public int fire(final String instruction) {
        if (mConfig.isChorus()) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                int ret = mStickerFilter.fire(instruction);
                if (ret != 0) {
                    notifyError(ret);
                }
            }
        });
        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * Same pattern as fire: refused in chorus mode, queued to the render thread, and a non-zero
     * result from the sticker filter is reported through onError.
     */
    public int updateCharacterData(final String characterName, final String characterInfo) {
        if (mConfig.isChorus()) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                int ret = mStickerFilter.updateCharacterData(characterName, characterInfo);
                if (ret != 0) {
                    notifyError(ret);
                }
            }
        });
        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * 设置贴纸资源路径
     */
    public int setAIResourcePath(final String resPath) {
        // Refused in chorus mode. Loading runs on the render thread; success is reported through
        // onAIResourceLoaded(0) on the main thread, and failure through onError with the filter's
        // own code.
        Logger.e(TAG, "setAIResourcePath path:" + resPath);
        if (mConfig.isChorus()) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                int ret = mStickerFilter.setResourcePath(resPath);
                if (ret != 0) {
                    notifyError(ret);
                } else {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallback != null) {
                                mCallback.onAIResourceLoaded(ErrorCode.NO_ERROR.getCode());
                            }
                        }
                    });
                }
            }
        });
        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * 设置是否开启背景虚化
     */
    public int setBackgroundBlur(final boolean enable, final int blurLevel) {
        Logger.w(TAG, "Background blur not available in this build");
        return -1;
    }

    /**
     * 设置美颜滤镜参数
     *
     * @return error code, 0 means no error
     */
    public int setBeautyParam(final boolean enable, final BeautyParam param) {
        // Disabling sets smoothing, whitening and reshape to 0 rather than removing the beauty
        // filter. param is read in the log line even when enable is false, so it must be non-null.
        Logger.i(TAG, "setBeautyParam enabled:" + enable
                + " smoothDegree:" + param.smoothDegree
                + " whitenDegree:" + param.whitenDegree
                + " cheekDegree:" + param.cheekDegree
                + " eyeDegree:" + param.eyeDegree);
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    mBeautyFilter.setSmoothDegree(param.smoothDegree);
                    mBeautyFilter.setWhitenDegree(param.whitenDegree);
                    mBeautyFilter.setReshapeDegree(param.cheekDegree, param.eyeDegree);
                } else {
                    mBeautyFilter.setSmoothDegree(0);
                    mBeautyFilter.setWhitenDegree(0);
                    mBeautyFilter.setReshapeDegree(0, 0);
                }

            }
        });
        return 0;
    }

    /**
     * Returns 0 before the first startRecord. Otherwise it adds the current segment's progress to
     * the end time of earlier segments; for example, 4000 ms of closed segments plus 1500 ms in
     * progress gives 5500.
     */
    public long getRecordProgressMs() {
        if (mRecordSegmentManager == null) {
            return 0;
        }
        synchronized (progressLock) {
            return mMovieWriter.getRecordProgressMs() + mRecordSegmentManager.getLastEndTimeMs();
        }
    }

    /**
     * Drops every segment and rewinds whichever player exists to 0. It neither checks nor changes
     * mRecordState.
     */
    public int deleteAllSegment() {
        if (mRecordSegmentManager == null) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        mRecordSegmentManager.deleteAllSegment();
        if (mYLPlayer != null) {
            mYLPlayer.seekTo(0);
        } else if (mPlayerId != -1) {
            MediaPlayerEngine.seekTo(mPlayerId, 0, 1);
        }
        return ErrorCode.NO_ERROR.getCode();
    }
    /**
     * 删除上一次录制片段
     */
    public int deleteLastSegment() {
        // Allowed only while PAUSED with at least one segment. The player start position of the
        // last segment is read before deleting so the player can seek back there. With a player,
        // the state moves to SEEKING and completion is reported from the seek callback; without
        // one, completion is posted at once with the new segment count.
        if (mRecordSegmentManager == null || mRecordSegmentManager.getSegmentSize() <= 0) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        if (mRecordState != RecordState.PAUSED) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        long lastStartTimetMs = mRecordSegmentManager.getPlayerLastStartMs();
        mRecordSegmentManager.deleteLastSegment();
        if (mYLPlayer != null) {
            mYLPlayer.seekTo(lastStartTimetMs);
            mRecordState = RecordState.SEEKING;
        } else if (mPlayerId != -1) {
            MediaPlayerEngine.seekTo(mPlayerId, lastStartTimetMs, 1);
            mRecordState = RecordState.SEEKING;
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordDeleteLastDone(mRecordSegmentManager.getSegmentSize());
                    }
                }
            });
        }
        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * Accepted only in chorus mode. On the render thread, a PlayerInputFilter is created as both
     * render callback and render target, so decoded chorus video frames reach the chorus filters.
     * Preparation is reported later through onPrepared.
     */
    public int setChorusVideoPath(final String videoPath) {
        Logger.i(TAG, "call setChorusVideoPath videoPath:" + videoPath + " mode:" + mConfig.getMode());
        if (mConfig.isChorus()) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    PlayerInputFilter inputFilter = new PlayerInputFilter();
                    if (mUseYLPlayer) {
                        createYLPlayer(videoPath, inputFilter, inputFilter);
                    } else {
                        mPlayerId = EngineManager.getInstance().getPlayer().prepareAsync(videoPath, mAllowHWDecode, inputFilter, inputFilter);
                        if (mPlayerId >= 0) {
                            MediaPlayerEngine.setVolume(mPlayerId, mSpeakerAudioLevel, 0);
                        }
                    }
                }
            });
            return 0;
        }
        return ErrorCode.CALL_ILLEGAL.getCode();
    }

    /**
     * The filters are updated on the render thread, while mCoverPath is set on the caller's
     * thread. startCameraPreview refuses to start in chorus mode until a cover path has been set
     * here.
     */
    public int setChorusCoverPath(String coverPath) {
        Logger.i(TAG, "call setChorusCoverPath coverPath:" + coverPath + " mode:" + mConfig.getMode());
        if (mConfig.isChorus()) {
            mCameraSource.executeOnRenderThread(new Runnable(){
                @Override
                public void run() {
                    if (mChorusFilter != null) {
                        mChorusFilter.setCoverPath(coverPath);
                    }
                    if (mChorusFilterForRecord != null) {
                        mChorusFilterForRecord.setCoverPath(coverPath);
                    }
                }
            });
            mCoverPath = coverPath;
            return 0;
        }
        return ErrorCode.CALL_ILLEGAL.getCode();
    }

    /**
     * Only for SoloAudio mode with a non-empty path. The player is created without any video
     * render callback because only the audio is used.
     */
    public int setSoloAudioPath(final String musicPath) {
        if (mConfig.getMode() != RecordConfig.RecordMode.SoloAudio || musicPath == null || musicPath.length() <= 0) {
            Logger.e(TAG, "setSoloAudioPath failed, musciPath:" + musicPath + " Mode:" + mConfig.getMode());
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        Logger.d(TAG, "In SoloAudio mode, calling set setTemplateMusicPath:" + musicPath);
        if (mUseYLPlayer) {
            createYLPlayer(musicPath, null, null);
        } else {
            mPlayerId = EngineManager.getInstance().getPlayer().prepareAsync(musicPath, null, false, true, mAllowHWDecode, null);
            if (mPlayerId >= 0) {
                MediaPlayerEngine.setVolume(mPlayerId, mSpeakerAudioLevel, 0);
            }
        }
        LogInfoStatistics.OnEvent("recordMode", 2L);
        return 0;
    }

    /**
     * The rotation is taken from mCurOrientation at call time; the result goes to the given
     * callback.
     */
    public int takePhoto(final int width, final int height, final TakePhotoCallback callback) {
        Logger.i(TAG, "call takePhoto ! width:" + width + " height:" + height);
        if (mTakePhotoFilter == null) {
            return -1;
        }
        mTakePhotoFilter.setRotation(mCurOrientation);
        mTakePhotoFilter.takePhoto(width, height, callback);
        return 0;
    }

    /**
     * 设置歌词
     */
    public void setLyrics(final RecordConfig.LyricInfo[] infos) {
        // Applied on the render thread and ignored in chorus mode, where there is no sticker
        // filter.
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (mStickerFilter != null) {
                    mStickerFilter.setLyrics(infos);
                }
            }
        });
    }

    /**
     * In chorus mode the cover path must be set first. The camera preview starts before audio;
     * startAudioRecording does nothing if audio is already running, so calling this twice starts
     * the microphone once.
     */
    public int startCameraPreview() {
        if (mConfig.isChorus() && TextUtils.isEmpty(mCoverPath)) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        LogInfoStatistics.OnEvent("rec_start_preview");
        mCameraSource.startPreview();
        int retCode = 0;
        if (mMixParam != null) {
            Logger.d(TAG, "startCameraPreview mMixParam.mode:" + mMixParam.getMode()
                    + " mMixParam.sampleRate:" + mMixParam.getSamplerate()
                    + " mMixParam.channels:" + mMixParam.getNumChannels()
                    + " audioIsRecording:" + mAudioIsRecording);
        } else {
            Logger.d(TAG, "startCameraPreview mMixParam is null, audioIsRecording:" + mAudioIsRecording);
        }
        retCode = startAudioRecording();
        return retCode;
    }

    /**
     * Pauses an active recording first and marks the AEC processor for re-creation. Audio stops
     * only when RecordConfig does not keep it always on; in that case the return value is the
     * device stop result on the legacy path, otherwise 0.
     */
    public int stopCameraPreview() {
        Logger.d(TAG, "call stopCameraPreview ! cur state:" + mRecordState + " isAudioAlwaysOn:" + mConfig.isAudioAlwaysOn()
                + " isAudioRecording:" + mAudioIsRecording);
        if (mRecordState == RecordState.RECORDING) {
            pauseRecord();
        }
        mNeedToReCreateAudioAecProcessor = true;
        mCameraSource.stopPreview();
        // 如果 AudioAlwaysOn 打开，则无需停止音频 ， start的逻辑在 startCameraPreview中
        if (!mConfig.isAudioAlwaysOn()) {
            Logger.d(TAG, "RecordEngineImpl stopCameraPreview()  audio is not always on, stop it , mAudioIsRecording:" + mAudioIsRecording);
            mAudioIsRecording = false;
            if (mAudioRecording != null) {
                mAudioRecording.stopAudioRecording();
                mAudioRecording.stopMicrophoneDevice();
                return 0;
            } else {
                return EngineManager.getInstance().getDevice().stopMixPlayoutAndMic();
            }
        }
        Logger.d(TAG, "RecordEngineImpl stopCameraPreview()  audio isAlwaysOn, no need stop it, mAudioIsRecording:" + mAudioIsRecording);
        return 0;
    }

    /**
     * Allowed only in RECORDING and only when the fast-start flag is not disabled. The stop
     * completes asynchronously, and onRecordPause is invoked once the segment is closed.
     */
    public int pauseRecord() {
        if (mRecordState != RecordState.RECORDING) {
            Logger.e(TAG, "call pauseRecord in wrong state:" + mRecordState.name());
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        if (mConfig.isDisableFastStartFlag()) {
            Logger.e(TAG, "call pauseRecord in wrong mode, pause not supported when isDisableFastStartFlag is true");
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        Logger.i(TAG, "call pauseRecord playerId:" + mPlayerId + " mode:" + mConfig.getMode() + " state:" + mRecordState);
        LogInfoStatistics.OnEvent("rec_pause");
        mRecordState = RecordState.PAUSING;
        doStopRecord();
        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * Allowed only from PAUSED. In chorus mode a player must exist, since recording is driven by
     * playback of the chorus video.
     */
    public int resumeRecord() {
        if (mRecordState != RecordState.PAUSED) {
            Logger.e(TAG, "call resumeRecord in wrong state:" + mRecordState.name());
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        if (mConfig.isDisableFastStartFlag()) {
            Logger.e(TAG, "call resumeRecord in wrong mode, resumeRecord not supported when isDisableFastStartFlag is true");
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        Logger.i(TAG, "call resumeRecord playerId:" + mPlayerId +  " mode:" + mConfig.getMode());
        if (mConfig.isChorus() && mPlayerId < 0 && mYLPlayer == null) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        LogInfoStatistics.OnEvent("rec_resume");
        mRecordState = RecordState.RESUMING;
        doStartRecord();
        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * Allowed only from INIT, and in chorus mode only after a player exists. Segments are written
     * to a new directory under the app's external "record" folder, named by the current time in
     * milliseconds. RecordSegmentManager later merges them into savePath.
     */
    public int startRecord(String savePath) {
        if (mRecordState != RecordState.INIT) {
            Logger.e(TAG, "call startRecord in wrong state:" + mRecordState.name());
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        Logger.i(TAG, "call startRecord playerId:" + mPlayerId +  " mode:" + mConfig.getMode() + " state:" + mRecordState);
        if (mConfig.isChorus() && mPlayerId < 0 && mYLPlayer == null) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        LogInfoStatistics.OnEvent("rec_start");
        mSavePath = savePath;
        int renderFps = mCameraSource.getRenderFps();
        mFrameRate = renderFps > 0 ? renderFps : mFrameRate;
        AVMediaFormat videoFormat = null;
        // Chorus output uses orientation 0, while solo output records the current device
        // orientation. Horizontal chorus uses the chorus encode size and bitrate; vertical chorus
        // uses the normal ones.
        if (mConfig.isChorus()) {
            if (mConfig.getChorusMode() == RecordConfig.ChorusMode.horizontal) {
                videoFormat = MovieWriter.createVideoEncodeFormat(mChorusEncodeWidth, mChorusEncodeHeight, mChorusEncodeBitRate, mFrameRate, mEncodeGopSize, 0);
            } else {
                //竖向视频合唱根据正常包含画中画模式的比特率来取
                videoFormat = MovieWriter.createVideoEncodeFormat(mEncodeWidth, mEncodeHeight, mEncodeBitRate, mFrameRate, mEncodeGopSize, 0);
            }
            mMovieWriter.setVideoFormat(videoFormat, true);
        } else {
            videoFormat = MovieWriter.createVideoEncodeFormat(mEncodeWidth, mEncodeHeight, mEncodeBitRate, mFrameRate, mEncodeGopSize, mCurOrientation);
        }
        mMovieWriter.setVideoFormat(videoFormat, true);

        AVMediaFormat audioFormat = MovieWriter.createAudioEncodeFormat(mSampleRate, mChannelCount, 48000);
        mMovieWriter.setAudioFormat(audioFormat, true);

        // Each session gets its own directory, so segments from separate recordings do not mix;
        // onMergeSuccess deletes this path afterwards.
        mTmpFilePath = mAppContext.getExternalFilesDir("record").getAbsolutePath() + "/" + System.currentTimeMillis();
        File dirFile = new File(mTmpFilePath);
        dirFile.mkdirs();
        mRecordSegmentManager = new RecordSegmentManager(mTmpFilePath, savePath, this);
        mRecordSegmentManager.setEnableMergeOptimize(mConfig.isEnableMergeOptimize());
        mRecordState = RecordState.STARTING;
        doStartRecord();
        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * From PAUSED with no segments, the state goes straight back to INIT and no onRecordStop
     * follows. From PAUSED with segments, the player is rewound, the AEC processor freed and a
     * merge started, and onMergeSuccess reports completion. From RECORDING, the stop runs through
     * doStopRecord and ends in the same merge. Any other state is refused and the sticker player
     * is paused.
     */
    public int stopRecord() {
        if (mRecordState == RecordState.PAUSED) {
            Logger.i(TAG, "call stopRecord state:" + mRecordState.name());
            LogInfoStatistics.OnEvent("rec_stop");
            if (mRecordSegmentManager == null || mRecordSegmentManager.getSegmentSize() <= 0) {
                mRecordState = RecordState.INIT;
            } else {
                mRecordState = RecordState.STOPPING;
                if (mYLPlayer != null) {
                    mYLPlayer.seekTo(0);
                } else if (mPlayerId != -1) {
                    MediaPlayerEngine.seekTo(mPlayerId, 0, 1);
                }
                releaseAecProcessor();
                mRecordSegmentManager.mergeAllSegment();
            }
            return ErrorCode.NO_ERROR.getCode();
        } else if (mRecordState != RecordState.RECORDING) {
            Logger.e(TAG, "call stopRecord in wrong state:" + mRecordState.name());
            if (mStickerFilter != null) {
                mStickerFilter.pausePlayer();
            }
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        LogInfoStatistics.OnEvent("rec_pause");
        LogInfoStatistics.OnEvent("rec_stop");
        mRecordState = RecordState.STOPPING;
        doStopRecord();
        // The KSong encoder is stopped on the caller's thread right away, while doStopRecord stops
        // the writer at least 128 ms later on the background thread.
        if (mKSongAACEncoder != null) {
            mKSongAACEncoder.stop();
        }
        return ErrorCode.NO_ERROR.getCode();

    }

    /**
     * Turns orientation tracking on or off; while it is off, mCurOrientation keeps its last value.
     */
    public void enableSoloRotate(boolean enable) {
        if (enable) {
            mOrientationManager.enable();
        } else {
            mOrientationManager.disable();
        }
        Logger.i(TAG, "enableSoloRotate:" + enable);
    }

    /**
     * Chorus only. The display view rotates on the caller's thread, while the texture matrix and
     * both chorus filters rotate on the render thread.
     */
    public int setChorusOrientation(final int orientation) {
        Logger.e(TAG, "setChorusOrientation rotation:" + orientation);
        if (!mConfig.isChorus()) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        if (renderToSurface()) {
            mSurfaceDisplay.setRotation(orientation);
        } else {
            mRenderView.setRotation(orientation);
        }
        mCameraSource.executeOnRenderThread(new Runnable(){
            @Override
            public void run() {
                mTextureProcessMatrix.setRotation(orientation);
                mChorusFilter.setRotation(orientation);
                if (mChorusFilterForRecord != null) {
                    mChorusFilterForRecord.setRotation(orientation);
                }
            }
        });
        return ErrorCode.NO_ERROR.getCode();
    }

    public void setIsHuaweiMagicWindow(boolean isHuaweiMagicWindow) {
        mCameraSource.setIsHuaweiMagicWindow(isHuaweiMagicWindow);
        Logger.i(TAG, "setIsHuaweiMagicWindow:" + isHuaweiMagicWindow);
    }

    /**
     * Returns 0 at once; the outcome arrives through onCameraSwitchDone or onCameraSwitchError.
     */
    public int switchCamera() {
        if(!disableAutoSwitchOppositeCamera) {
            mCameraSource.switchCameraOpposite(this);
        }else {
            mCameraSource.switchCamera(this);
        }
        Logger.i(TAG, "call switchCamera function !");
        return 0;
    }


    /**
     * Not allowed in chorus mode. Disabling also rewinds and pauses this engine's own player
     * before deactivating the sticker filter; enabling activates and starts it.
     */
    public int enableAIResource(final boolean enable) {
        Logger.e(TAG, "enableAIResource enabled:" + enable);
        if (mConfig.isChorus()) {
            return ErrorCode.CALL_ILLEGAL.getCode();
        }
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    mStickerFilter.active();
                    mStickerFilter.start();
                } else {
                    if (mYLPlayer != null) {
                        mYLPlayer.seekTo(0);
                        mYLPlayer.pause();
                    } else if (mPlayerId != -1) {
                        MediaPlayerEngine.pause(mPlayerId);
                        MediaPlayerEngine.seekTo(mPlayerId, 0, 1);
                    }
                    mStickerFilter.deactive();
                    mStickerFilter.pausePlayer();
                }
            }
        });
        return ErrorCode.NO_ERROR.getCode();
    }

    /**
     * The field is assigned on the main thread, where all forwarding runnables read it.
     */
    public int registerMediaPlayerCallback(MediaPlayerCallback callback) {
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                mMediaPlayerCallback = callback;
            }
        });
        return ErrorCode.NO_ERROR.getCode();
    }

    public int startFaceCheck(FaceCheckCallback callback) {
        Logger.i(TAG, "startFaceCheck");
        if(mBeautyFilter != null) {
            mBeautyFilter.startFaceCheck(callback);
        }
        return -1;
    }

    public int stopFaceCheck() {
        Logger.i(TAG, "stopFaceCheck");
        if(mBeautyFilter != null) {
            mBeautyFilter.stopFaceCheck();
        }
        return -1;
    }

    /**
     * The teardown order matters. Pending background work is dropped and players are destroyed.
     * The filters and camera are then released synchronously at the front of the render queue,
     * followed by AEC and the encoder. The background thread is quit after a final task clears the
     * segment manager. Main-thread notifications are dropped and the callback cleared, audio is
     * stopped, and the local engine, native callback and writer are released last.
     */
    public int release() {
        Logger.i(TAG, "Release RecordEngineImpl start() !! mAudioIsRecording:" + mAudioIsRecording
                + " isAudioAlwaysOn:" + mConfig.isAudioAlwaysOn());
        mBgHandler.removeCallbacksAndMessages(null);
        if (mYLPlayer != null) {
            mYLPlayer.destroy();
            mYLPlayer = null;
        }
        if (mPlayerId >= 0) {
            MediaPlayerEngine.destroy(mPlayerId);
        }
        if (renderToSurface()) {
            mSurfaceDisplay.release();
        }

        // invokeAtFrontUninterruptibly blocks until the runnable has run on the camera thread, so
        // no filter is used after this point in release.
        ThreadUtils.invokeAtFrontUninterruptibly(mCameraSource.getHandler(), new Runnable() {
            @Override
            public void run() {
                mCameraSource.removeAllTarget();
                mBeautyFilter.release();
                mBeautyFilter = null;

                if (mBackgroundBlurFilter != null) {
                    mBackgroundBlurFilter.release();
                    mBackgroundBlurFilter = null;
                }

                if (mStickerFilter != null) {
                    mStickerFilter.setAIStickerCallback(null);
                    mStickerFilter.setAIStickerFilterCallback(null);
                    mStickerFilter.release();
                    mStickerFilter = null;
                }
                if (mChorusFilter != null) {
                    mChorusFilter.release();
                }
                if (mChorusFilterForRecord != null) {
                    mChorusFilterForRecord.release();
                }

                if (mMirrorFilter != null) {
                    mMirrorFilter.release();
                }
                mCameraSource.release();
                mLastFilter = null;
            }
        });
        if (mOrientationManager != null) {
            mOrientationManager.clear();
        }
        if (mAudioAligner != null) {
            mAudioAligner.destroy();
            mAudioAligner = null;
        }
        if (mKSongAACEncoder != null) {
            mKSongAACEncoder.destroy();
            mKSongAACEncoder = null;
        }
        mBgHandler.post(new Runnable() {
            @Override
            public void run() {
                mRecordSegmentManager = null;
            }
        });
        mBgThread.quitSafely();
        mMainHandler.removeCallbacksAndMessages(null);
        // Anything posted to the main thread after removeCallbacksAndMessages runs before this
        // runnable and can still reach the callback; anything posted later finds it null.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback = null;
            }
        });
        // Audio is stopped here whether or not RecordConfig keeps it always on, because
        // stopCameraPreview may have left it running.
        if(mAudioIsRecording) {
            mAudioIsRecording = false;
            if (mAudioRecording != null) {
                mAudioRecording.stopAudioRecording();
                mAudioRecording.stopMicrophoneDevice();
            } else {
                EngineManager.getInstance().getDevice().stopMixPlayoutAndMic();
            }
            Logger.d(TAG, "RecordEngineImpl release() audio is always on , stop it !");
        }
        // Mirrors the condition in initRecordEngine: the local engine is destroyed only if this
        // instance created it; otherwise only its callback is unregistered.
        if (!mUseNewAudioEngine || !mUseYLPlayer) {
            MediaPlayerEngine.unregisterCallbackFromList(RecordEngineImpl.this);
            if (mNeedToDestroyLocalEngine) {
                EngineManager.getInstance().destroyLocalEngine();
            } else {
                LocalEngine.registerEngineCallback(null);
            }
            localEngineCallback = null;
        }

        if (mAudioRecording != null) {
            mAudioRecording.destroy();
            // The native callback handle is released after AudioRecording is destroyed and then
            // set to 0.
            if (nativeMicRecordingCallback != 0L) {
                destroyNativeAudioRecordingCallback(nativeMicRecordingCallback);
                nativeMicRecordingCallback = 0L;
            }
        }
        LogInfoStatistics.Uninit();
        mMovieWriter.stopRecord();

        Logger.i(TAG, "Release RecordEngineImpl !!");
        return 0;
    }

    @Override
    public void onByteBufferFrameCaptured(byte[] data, int width, int height, long timestamp, int rotation, long frameTime) {

    }

    @Override
    public void onCameraOpening(String cameraName) {

    }

    /**
     * Tells the client that preview has started and which camera is facing the user.
     */
    @Override
    public void onFirstFrameAvailable() {
        Logger.e(TAG, "onFirstFrameAvailable !");
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onPreviewStart(mCameraSource.isFrontCamera());
                }
            }
        });

    }

    /**
     * The camera's description is only logged; the client receives CAMERA_ERROR.
     */
    @Override
    public void onCameraError(final String errorDescription) {
        Logger.e(TAG, "onCameraError info:" + errorDescription);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onError(ErrorCode.CAMERA_ERROR.getCode());
                }
            }
        });
    }

    @Override
    public void onCameraDisconnected() {
    }

    @Override
    public void onCameraClosed() {

    }

    @Override
    public void onCameraFreezed(String errorDescription) {

    }

    /**
     * A failed capture start becomes OPEN_CAMERA_FAILED; success produces no callback here because
     * onFirstFrameAvailable covers it.
     */
    @Override
    public void onCapturerStarted(boolean success) {
        Log.i(TAG, "onCapturerStarted:" + success);
        if (!success) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onError(ErrorCode.OPEN_CAMERA_FAILED.getCode());
                    }
                }
            });
        }
    }

    @Override
    public void onCapturerStopped() {
        Logger.i(TAG, "onCapturerStopped");
    }

    @Override
    public void onByteEffectReady() {
    }

    /**
     * The effect library's own info code is only logged; the client receives BEAUTY_FAILED.
     */
    @Override
    public void onByteEffectError(final int info) {
        Logger.e(TAG, "onByteEffectError info:" + info);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onError(ErrorCode.BEAUTY_FAILED.getCode());
                }
            }
        });
    }

    /**
     * The recording mirror is active only while recording, starting or resuming with the front
     * camera; in every other case it is turned off. The client is then told which camera is
     * active.
     */
    @Override
    public void onCameraSwitchDone(final boolean isFrontCamera) {

        Logger.i(TAG, "camera switched done ! isFront:" + isFrontCamera
            + " state:" + mRecordState);
        if (mRecordState == RecordState.RECORDING || mRecordState == RecordState.STARTING || mRecordState == RecordState.RESUMING) {
            if(mCameraSource.isFrontCamera()) {
                activeMirror();
            }else {
                deActiveMirror();
            }
        } else {
            deActiveMirror();
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onCameraSwitchDone(isFrontCamera);
                }
            }
        });
    }

    /**
     * The switch error description is only logged; the client receives SWITCH_CAMERA_FAILED.
     */
    @Override
    public void onCameraSwitchError(final String errorDescription) {
        Logger.e(TAG, "onCameraSwitchError info:" + errorDescription);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onError(ErrorCode.SWITCH_CAMERA_FAILED.getCode());
                }
            }
        });
    }

    @Override
    public void onMergeStart() {

    }

    /**
     * Runs when all segments have been merged into mSavePath. On the main thread, the state
     * returns to INIT, the client receives the save path and the temporary segment directory is
     * deleted.
     */
    @Override
    public void onMergeSuccess() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mRecordState = RecordState.INIT;
                LogInfoStatistics.OnEvent("stopRecordCost");
                if (mCallback != null) {
                    mCallback.onRecordStop(mSavePath);
                }
                new File(mTmpFilePath).delete();
            }
        });
    }

    /**
     * The error is always reported. Codes from HAS_NO_AUDIO through HAS_NO_MEDIA_TRACK inclusive
     * leave the state unchanged; any code outside that range resets the state to INIT.
     */
    @Override
    public void onMergeError(final int error) {
        notifyError(error);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                //如果不是前置错误码，也就是后置错误码，停止状态机
                if (error < RecordSegmentManager.ErrorCode.HAS_NO_AUDIO.getCode() || error > RecordSegmentManager.ErrorCode.HAS_NO_MEDIA_TRACK.getCode()) {
                    mRecordState = RecordState.INIT;
                }
            }
        });

    }

    /**
     * Completion of the asynchronous AEC stop started in doStopRecord. It finishes the segment
     * just as the synchronous path does: the writer stops and the segment closes under the lock,
     * then the state decides between merging (STOPPING) and reporting a pause (PAUSING→PAUSED).
     */
    @Override
    public void onAudioAecProcessComplete(boolean result) {
        Logger.i(TAG, "onAudioAecProcessComplete result:" + result + " cur state:" + mRecordState);
        synchronized (progressLock) {
            mMovieWriter.stopRecord();

            if (mRecordSegmentManager != null) {
                mRecordSegmentManager.stopSegment(mMovieWriter.getRecordDuration(), mMovieWriter.getWriteFramesCount());
                encodeInfoStatistics(mRecordSegmentManager.mCurRecord.segmentPath);
            }
        }
        if (mRecordState == RecordState.STOPPING) {
            releaseAecProcessor();
            LogInfoStatistics.OnEvent("rec_pause_end");
            if (mRecordSegmentManager != null) {
                mRecordSegmentManager.mergeAllSegment();
            }
        } else if (mRecordState == RecordState.PAUSING) {
            mRecordState = RecordState.PAUSED;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    LogInfoStatistics.OnEvent("rec_pause_end");
                    if (mCallback != null) {
                        mCallback.onRecordPause();
                    }
                }
            });
        }
    }

    /**
     * In mix mode 3 this is the only route by which audio reaches the writer.
     */
    @Override
    public void onAudioAecProcessedData(AudioFrame audioFrame) {
        mMovieWriter.newAudioDataReady(audioFrame);
    }

    @Override
    public void onAudioAecProcessFailed(int code, String message) {
        Logger.e(TAG, "onAudioAecProcessFailed code:" + code + " msg:" + message);
    }

    /**
     * In KSong mode the callback receives the stereo encoder's output through
     * onStereoEncoderAACData; in other modes the writer delivers its own AAC frames.
     */
    public int registerAACDataCallback(AACDataCallback callback) {
        if (mConfig.getMode() == RecordConfig.RecordMode.KSong) {
            mAACCallback = callback;
        } else {
            mMovieWriter.registerAACDataCallback(callback);
        }
        return ErrorCode.NO_ERROR.getCode();
    }

    public int registerMicrohoneRecordingDataCallback(MicrophoneRecordingCallback callback) {
        Logger.i(TAG, "registerMicrohoneRecordingDataCallback: " + callback);
        mMicrophoneRecordingCallback = callback;
        return ErrorCode.NO_ERROR.getCode();
    }


    @Override
    public void onNoSpeechTimeoutEvent() {

    }

    @Override
    public void onMicrophoneRecordedPcmData(byte[] data, int deviceType) {
    }

    @Override
    public void onMicrophoneRecordedOpusData(byte[] data, int length, int deviceType) {
    }

    @Override
    public void onMicrophoneRecordedAacData(byte[] data, int length, int deviceType) {
    }

    @Override
    public void onMicrophoneRecordedIsacData(byte[] data, int length, int deviceType) {
    }

    /**
     * This and the following sticker-filter event handlers only log the event name and pass it to
     * the matching client callback on the main thread.
     */
    @Override
    public void onSceneStart(final String nEvent) {
        Logger.e(TAG, "onSceneStart name:" + nEvent);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onSceneStart(nEvent);
                }

            }
        });
    }

    @Override
    public void onSceneEnd(final String nEvent) {
        Logger.e(TAG, "onSceneEnd name:" + nEvent);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onSceneEnd(nEvent);
                }

            }
        });
    }

    @Override
    public void onSoundStart(final String nEvent) {
        Logger.e(TAG, "onSoundStart name:" + nEvent);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onSoundStart(nEvent);
                }

            }
        });
    }

    @Override
    public void onSoundEnd(final String nEvent) {
        Logger.e(TAG, "onSoundEnd name:" + nEvent);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onSoundEnd(nEvent);
                }

            }
        });
    }

    @Override
    public void onInstructionStart(final String nEvent) {
        Logger.e(TAG, "onInstructionStart name:" + nEvent);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onInstructionStart(nEvent);
                }

            }
        });
    }

    @Override
    public void onInstructionEnd(final String nEvent) {
        Logger.e(TAG, "onInstructionEnd name:" + nEvent);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onInstructionEnd(nEvent);
                }

            }
        });
    }


    /**
     * Called with each AAC chunk from the KSong stereo encoder; it is dropped when no AAC callback
     * is registered.
     */
    @Override
    public void onStereoEncoderAACData(byte[] data) {
        if (mAACCallback != null) {
            mAACCallback.onMicphoneAACData(data);
        }
    }

    /**
     * The encoder finished writing its dump file; the path is passed to the client on the main
     * thread.
     */
    @Override
    public void onAudioEncoderDataDumpCompleted(final String path) {
        runInMainThread(new Runnable() {
            @Override
            public void run(){
                if (mCallback != null) {
                    mCallback.onRecordKSongAACFileFinished(path);
                }
            }
        });
    }

    /**
     * Handled on the main thread. If the same path is already loaded, the existing player is
     * resumed only while RECORDING. A new path replaces the player, feeding the sticker filter,
     * and is remembered in mAIVideoPath.
     */
    @Override
    public void onVideoPathChange(final String videoPath) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mStickerFilter != null) {
                    if (mAIVideoPath.equals(videoPath) && mYLPlayer != null) {
                        if (mRecordState == RecordState.RECORDING) {
                            mYLPlayer.play();
                        }
                    } else if (mAIVideoPath.equals(videoPath) && mPlayerId >= 0) {
                        if (mRecordState == RecordState.RECORDING) {
                            MediaPlayerEngine.start(mPlayerId);
                        }
                    } else {
                        if (mUseYLPlayer) {
                            createYLPlayer(videoPath, mStickerFilter, mStickerFilter);
                        } else {
                            if (mPlayerId >= 0) {
                                MediaPlayerEngine.destroy(mPlayerId);
                            }
                            mPlayerId = EngineManager.getInstance().getPlayer().prepareAsync(videoPath, mAllowHWDecode, mStickerFilter, mStickerFilter);
                            if (mPlayerId >= 0) {
                                MediaPlayerEngine.setVolume(mPlayerId, mSpeakerAudioLevel, 0);
                            }
                        }
                        mAIVideoPath = videoPath;
                    }
                }
            }
        });
    }

    /**
     * Completion of this engine's own player ends the recording in chorus and solo
     * picture-in-picture modes. Completion of any other player is passed to the sticker filter and
     * to the client's media player callback.
     */
    @Override
    public void onCompletion(final int playerId) {
        Logger.e(TAG, "onCompletion playerId:" + playerId);
        if (mPlayerId == playerId) {
            if (mConfig.isChorus()) {
                stopRecord();
            }
            if (mConfig.isSoloPIP()) {
                stopRecord();
            }
        } else {
            if (mStickerFilter != null) {
                mStickerFilter.onPlayerComplete(playerId);
            }
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayerCallback != null) {
                        mMediaPlayerCallback.onCompletion(playerId);
                    }
                }
            });
        }
    }

    /**
     * For this engine's player, the prepared callback depends on mode: chorus, solo
     * picture-in-picture, or otherwise solo audio. Other players go to mMediaPlayerCallback.
     */
    @Override
    public void onPrepared(final int playerId) {
        Logger.e(TAG, "onPrepared playerId:" + playerId);
        if (mPlayerId == playerId) {
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        if (mConfig.isChorus()) {
                            mCallback.onChorusVideoPrepared();
                        } else if (mConfig.isSoloPIP()) {
                            mCallback.onSoloPIPPrepared();
                        } else {
                            mCallback.onSoloAudioPrepared();
                        }
                    }
                }
            });
        } else {
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayerCallback != null) {
                        mMediaPlayerCallback.onPrepared(playerId);
                    }
                }
            });
        }
    }

    /**
     * Only events from other players are forwarded; timings from this engine's player are dropped.
     */
    @Override
    public void onDecodingOneFrameElapsed(final int playerId, final int milliseconds) {
        if (mPlayerId != playerId) {
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayerCallback != null) {
                        mMediaPlayerCallback.onDecodingOneFrameElapsed(playerId, milliseconds);
                    }
                }
            });
        }
    }

    /**
     * An error from this engine's player becomes PLAYER_ERROR; errors from other players keep
     * their what/extra codes.
     */
    @Override
    public void onError(final int playerId, final int what, final int extra) {
        if (mPlayerId == playerId) {
            notifyError(ErrorCode.PLAYER_ERROR.getCode());
        } else {
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayerCallback != null) {
                        mMediaPlayerCallback.onError(playerId, what, extra);
                    }
                }
            });
        }
    }

    @Override
    public void onInfo(final int playerId, final int what, final int extra) {
        Logger.e(TAG, "onInfo playerId:" + playerId + " what:" + what + " extra:" + extra);
        if (mPlayerId != playerId) {
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayerCallback != null) {
                        mMediaPlayerCallback.onInfo(playerId, what, extra);
                    }
                }
            });
        }
    }

    /**
     * After deleteLastSegment's seek on the older player, SEEKING becomes PAUSED and the remaining
     * segment count is reported. The state changes on this thread before the posted report runs.
     */
    @Override
    public void onSeekComplete(final int playerId, final int seekId) {
        Logger.e(TAG, "onSeekComplete playerId:" + playerId + " seekId:" + seekId);
        if (mPlayerId == playerId) {
            if (mCallback != null && mRecordState == RecordState.SEEKING) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null) {
                            mCallback.onRecordDeleteLastDone(mRecordSegmentManager.getSegmentSize());
                        }
                    }
                });
                mRecordState = RecordState.PAUSED;
            }
        }
        if (mPlayerId != playerId) {
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayerCallback != null) {
                        mMediaPlayerCallback.onSeekComplete(playerId, seekId);
                    }
                }
            });
        }
    }

    /**
     * A bell end on this engine's player is passed to the sticker filter, while bell ends on other
     * players go to the client callback.
     */
    @Override
    public void onBellEnd(final int playerId) {
        Logger.e(TAG, "onBellEnd playerId:" + playerId);
        if (mPlayerId == playerId) {
            if (mStickerFilter != null) {
                mStickerFilter.onPlayerComplete(playerId);
            }
        } else {
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayerCallback != null) {
                        mMediaPlayerCallback.onBellEnd(playerId);
                    }
                }
            });
        }
    }

    /**
     * Returns the updated average from updateDelayValue to the reporting engine.
     */
    @Override
    public int onDelayEvent(int delay) {
        return updateDelayValue(delay);
    }

    @Override
    public void onOpenFileFailed(final int playerId, final String filePath) {
        Logger.e(TAG, "onOpenFileFailed playerId:" + playerId + " fileName:" + filePath);
        if (mPlayerId != playerId) {
            runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayerCallback != null) {
                        mMediaPlayerCallback.onOpenFileFailed(playerId, filePath);
                    }
                }
            });
        } else {
            notifyError(ErrorCode.PLAYER_ERROR.getCode());
        }
    }

    /**
     * A bitmap decode failure is reported as PIC_SOURCE_INVALID_ERROR, and any other type as
     * OTHER_EXCEPTION_ERROR. The source is then dropped, so a later doStartRecord with the camera
     * inactive reports PIC_SOURCE_INVALID_ERROR again.
     */
    @Override
    public void onPictureRenderError(RepeatPictureRenderSource.RenderErrorType type) {
        Logger.e(TAG, "onPictureRenderError error:" + type);
        switch (type) {
            case kBitmapDecodeFailed:
                notifyError(ErrorCode.PIC_SOURCE_INVALID_ERROR.getCode());
                break;
            default:
                notifyError(ErrorCode.OTHER_EXCEPTION_ERROR.getCode());
                break;
        }
        mRepeatPictureRenderSource = null;
    }

    /**
     * Posted to the render thread because the mirror filter belongs to the render chain.
     */
    private void activeMirror() {
        if (mMirrorFilter != null) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    mMirrorFilter.active();
                }
            });

        }
    }

    private void deActiveMirror() {
        if (mMirrorFilter != null) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    mMirrorFilter.deactive();
                }
            });

        }
    }

    /**
     * Registers the record statistics processor and tags events with this instance's hash code as
     * the record id.
     */
    private void initStatisticsInfo() {
        LogInfoStatistics.Init();
        LogInfoStatistics.RegisterLogInfoProcessor(new RecordLogStatisticsImpl());
        LogInfoStatistics.OnEvent("recordId", hashCode());
    }

    private void statisticsErrorInfo(int errorCode) {
        LogInfoStatistics.OnEvent("errorCode", errorCode);
    }

    /**
     * A surface config in RecordConfig chooses RecordSurfaceDisplay over GLTextureView; this check
     * is repeated wherever the two differ.
     */
    private boolean renderToSurface() {
        return mConfig.getSurfaceConfig() != null;
    }

    /**
     * Applies only to Solo kAudioAndPlaceHolder with a non-empty image path and an existing camera
     * source. The image is repeated at 15 fps at the preview size on the camera's render looper,
     * the same thread as the filter chain.
     */
    private void createPictureRenderSource() {
        Logger.d(TAG, "createPictureRenderSource placeHolderImagePath:" + mPlaceHolderImagePath + " soloMode:" + mConfig.getSoloMode() + " mode:" + mConfig.getMode() + " cameraSource is null:"  + (mCameraSource == null));
        if (mPlaceHolderImagePath == null || mPlaceHolderImagePath.isEmpty() || mConfig.getMode() != RecordConfig.RecordMode.Solo
                || mConfig.getSoloMode() != RecordConfig.SoloMode.kAudioAndPlaceHolder || mCameraSource == null) {
            return;
        }
        RepeatPictureRenderCfg cfg = new RepeatPictureRenderCfg.Builder()
                .setRenderFps(15).setOutputWidth(mPreviewWidth).setOutputHeight(mPreviewHeight).build();
        mRepeatPictureRenderSource = new RepeatPictureRenderSource(mCameraSource.getHandler().getLooper(), cfg, this);
        mRepeatPictureRenderSource.renderFile(mPlaceHolderImagePath);
    }

    /**
     * Runs inline when already on the main thread and posts otherwise. An inline run can therefore
     * happen before main-thread runnables that were posted earlier. Null runnables are ignored.
     */
    private void runInMainThread(Runnable runnable) {
        if (mMainHandler != null && runnable != null) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                mMainHandler.post(runnable);
            }
        }
    }

    /**
     * Posts the statistics event and the client callback together, so the error is counted only if
     * the post runs.
     */
    private void notifyError(final int errorCode) {
        Logger.e(TAG, "notifyError code:" + errorCode);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                statisticsErrorInfo(errorCode);
                if (mCallback != null) {
                    mCallback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Starts one segment. Posted steps must run in order: the render thread attaches the writer;
     * then, on mix mode 3 only, the AEC processor is prepared; then, in KSong mode, the encoder is
     * prepared. Finally the background thread opens the segment file, starts the writer and the
     * player and reports start or resume.
     */
    private void doStartRecord() {
        Logger.i(TAG, "call doStartRecord " + " mode:" + mConfig.getMode() + " state:" + mRecordState);

        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if(mMirrorFilter != null) {
                    if(mCameraSource.isFrontCamera()) {
                        // The mirror axis follows the device orientation: 0 or 180 degrees uses
                        // vertical mirroring, 90 or 270 uses horizontal. Any other value keeps the
                        // previous setting.
                        switch (mCurOrientation) {
                            case 0:
                            case 180:
                                mMirrorFilter.setVerticalMirror();
                                break;
                            case 90:
                            case 270:
                                mMirrorFilter.setHorizontalMirror();
                                break;

                        }
                        mMirrorFilter.active();
                    }

                }

                mLastFilter.addTarget(mMovieWriter);
                // With the camera off, the placeholder picture becomes the video source. If there
                // is none, PIC_SOURCE_INVALID_ERROR is reported but the rest of the start still
                // runs.
                if (mRepeatPictureRenderSource != null && !mCameraSource.isActive()) {
                    Logger.d(TAG, "mRepeatPictureRenderSource is not null and cameraSource is not active, add target to mMovieWriter");
                    mRepeatPictureRenderSource.addTarget(mMovieWriter);
                    mRepeatPictureRenderSource.active();
                } else if(mRepeatPictureRenderSource == null && !mCameraSource.isActive()) {
                    Logger.e(TAG, "mRepeatPictureRenderSource is null and cameraSource is not active, placeHolderImagePath:" + mPlaceHolderImagePath);
                    notifyError(ErrorCode.PIC_SOURCE_INVALID_ERROR.getCode());
                }
            }
        });
        // An existing processor is replaced only when stopCameraPreview asked for it; otherwise it
        // is reused across resumes.
        if (mMixParam.getMode() == 3) {
            if (mAudioAligner == null || mNeedToReCreateAudioAecProcessor) {
                if (mAudioAligner != null) {
                    releaseAecProcessor();
                    mNeedToReCreateAudioAecProcessor = false;
                }
                AudioAecProcessor audioAecProcessor = new AudioAecProcessor(mBgHandler, mTmpFilePath, mSampleRate, mChannelCount, this);
                audioAecProcessor.setAudioGainUpdateCallback(new AudioAecProcessor.AudioGainUpdateCallback() {
                    @Override
                    public void onSpeakerAudioUpdateGain(float gain) {
                        Log.e(TAG, "Speaker audio gain update " + gain);
                        if (mYLPlayer != null) {
                            // YLPlayer gets gain × level on both channels; the older player is
                            // updated only for a positive gain. For example, a gain of 0.5 with
                            // level 1.0 gives a volume of 0.5.
                            mYLPlayer.setVolume((float) (gain * mSpeakerAudioLevel), (float) (gain * mSpeakerAudioLevel));
                        } else if (mPlayerId >= 0 && gain > 0) {
                            MediaPlayerEngine.setVolume(mPlayerId, mSpeakerAudioLevel * gain, 0);
                        }
                    }
                });
                mAudioAligner = audioAecProcessor;
            }
        }
        // The KSong encoder is rebuilt on a fresh start and kept across a resume, so one encoder
        // spans all resumed parts of a take.
        if (mConfig.getMode() == RecordConfig.RecordMode.KSong
                && (mKSongAACEncoder == null || mRecordState != RecordState.RESUMING)) {
            if (mKSongAACEncoder != null) {
                mKSongAACEncoder.destroy();
            }
            AudioCommonParam parameter = new AudioCommonParam(mSampleRate, mChannelCount);
            mKSongAACEncoder = new PlannerStereoAudioEncoder(parameter, mTmpFilePath, this);
            mKSongAACEncoder.start();
        }
        mBgHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.i(TAG, " start movieWriter mode:" + mConfig.getMode() + " state:" + mRecordState
                        + " disableFastStartFlag:" + mConfig.isDisableFastStartFlag());
                if(mStickerFilter != null && mStickerFilter.isActive()) {
                    mStickerFilter.resume();
                }
                boolean disableFastStartFlag = mConfig.isDisableFastStartFlag();
                // Each start or resume opens a new segment file from RecordSegmentManager and
                // wraps it in an FFMediaMuxer, using the same fast-start flag for both.
                mMovieWriter.startRecord(FFMediaMuxer.createMediaMuxer(mRecordSegmentManager.startSegment(disableFastStartFlag), disableFastStartFlag));
                // The player is started here only when an AEC processor exists, that is, in mix
                // mode 3. The player position at start is stored so deleteLastSegment can seek
                // back to it.
                if (mAudioAligner != null) {
                    if (mYLPlayer != null) {
                        mYLPlayer.play();
                        mRecordSegmentManager.setPlayerLastStartMs(mYLPlayer.getCurrentPosition());
                    } else if (mPlayerId != -1) {
                        MediaPlayerEngine.start(mPlayerId);
                        mRecordSegmentManager.setPlayerLastStartMs(MediaPlayerEngine.getPosition(mPlayerId));
                    }
                    mAudioAligner.start();
                }
                // The previous state is captured before it is overwritten, so the main-thread
                // runnable can tell a first start (onRecordStart) from a resume (onRecordResume).
                final RecordState lastState = mRecordState;
                mRecordState = RecordState.RECORDING;
                mNeedAudioRecording = true;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastState == RecordState.STARTING) {
                            LogInfoStatistics.OnEvent("rec_start_end");
                            if (mCallback != null) {
                                mCallback.onRecordStart();
                            }
                        } else if (lastState == RecordState.RESUMING) {
                            LogInfoStatistics.OnEvent("rec_resume_end");
                            if (mCallback != null) {
                                mCallback.onRecordResume();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Stops one segment. The player is paused on the caller's thread. The render thread then
     * detaches the writer and picture source. 128 ms later, the background thread closes audio and
     * either stops the AEC processor (completion in onAudioAecProcessComplete) or finishes the
     * segment synchronously.
     */
    private void doStopRecord() {
        final long start = System.currentTimeMillis();
        mCameraSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if(mMirrorFilter != null){
                    mMirrorFilter.deactive();
                }

                mLastFilter.removeTarget(mMovieWriter);
                if (mRepeatPictureRenderSource != null) {
                    mRepeatPictureRenderSource.removeTarget(mMovieWriter);
                    mRepeatPictureRenderSource.deactive();
                }

                Logger.i(TAG, "call stopRecord " + " mode:" + mConfig.getMode() + " state:" + mRecordState
                    + " cost:" + (System.currentTimeMillis() - start));
                // Until this delayed task runs, mNeedAudioRecording stays true, so audio still
                // reaches the writer for about 128 ms after video was detached.
                mBgHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNeedAudioRecording = false;

                        if (mBeautyFilter != null) {
                            mBeautyFilter.statisticByteEffectInfo();
                        }

                        if (mStickerFilter != null && mStickerFilter.isActive()) {
                            mStickerFilter.pause();
                            mStickerFilter.pausePlayer();
                        }

                        //有AudioAligner时先停止AEC处理，等待onAudioAecProcessComplete回调后再处理后续流程
                        if (mAudioAligner != null) {
                            Logger.i(TAG, "do real stop record in async thread, cur mode:" + mConfig.getMode());
                            // Only a full stop rewinds the player to 0; a pause leaves it where it
                            // is so resume continues from there.
                            if (mRecordState == RecordState.STOPPING) {
                                if (mYLPlayer != null) {
                                    mYLPlayer.seekTo(0);
                                } else if (mPlayerId != -1) {
                                    MediaPlayerEngine.seekTo(mPlayerId, 0, 1);
                                }
                            }
                            if (mAudioAligner != null) {
                                mAudioAligner.stop();
                            }
                        } else { //没有AudioAligner的时候可以同步执行stop录制，不需要等待AEC处理完成的回调
                            Logger.i(TAG, "do real stop record by sync,cur mode:" + mConfig.getMode());
                            synchronized(progressLock) {
                                mMovieWriter.stopRecord();
                                mRecordSegmentManager.stopSegment(mMovieWriter.getRecordDuration(), mMovieWriter.getWriteFramesCount());
                            }
                            encodeInfoStatistics(mRecordSegmentManager.mCurRecord.segmentPath);
                            if (mRecordState == RecordState.PAUSING) {
                                mRecordState = RecordState.PAUSED;
                                mMainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogInfoStatistics.OnEvent("rec_pause_end");
                                        if (mCallback != null) {
                                            mCallback.onRecordPause();
                                        }
                                    }
                                });
                            } else if (mRecordState == RecordState.STOPPING) {
                                LogInfoStatistics.OnEvent("rec_pause_end");
                                mRecordSegmentManager.mergeAllSegment();
                            }
                        }
                    }
                }, 128);
            }
        });

        if (mYLPlayer != null) {
            mYLPlayer.pause();
        } else if (mPlayerId != -1) {
            MediaPlayerEngine.pause(mPlayerId);
        }

    }

    /**
     * Probes the finished segment file for size, bitrate, duration and dimensions. If the path is
     * null or cannot be opened, the event is still sent with an empty map.
     */
    private void encodeInfoStatistics(String recordFilename) {
        HashMap<String, Long> extra = new HashMap<>();
        if(recordFilename != null) {
            MediaFileUtils mediaFileUtils = new MediaFileUtils();
            boolean isSucc = mediaFileUtils.setDataSource(recordFilename);
            if (isSucc) {
                extra.put("recordMediaWidth", (long) mediaFileUtils.getWidth());
                extra.put("recordMediaHeight", (long) mediaFileUtils.getHeight());
                extra.put("recordVideoBitrate", (long) mediaFileUtils.getVideoBitrate());
                extra.put("recordFileSize", mediaFileUtils.getFileSize());
                extra.put("recordDuration", mediaFileUtils.getVideoDuration());
            }
        }


        LogInfoStatistics.OnEvent("rec_info", extra);
    }

    // 根据屏幕旋转角度计算帧方向，facing 为 1 时按前置摄像头处理
    private int getFrameOrientation(int cameraOrientation, int facing) {
        int rotation = ((WindowManager) mAppContext.getSystemService("window")).getDefaultDisplay().getRotation();
        int degrees;
        if (rotation != 1) {
            if (rotation != 2) {
                if (rotation != 3) {
                    degrees = 0;
                } else {
                    degrees = 270;
                }
            } else {
                degrees = 180;
            }
        } else {
            degrees = 90;
        }
        return facing == 1 ? (360 - (degrees + cameraOrientation) % 360) % 360 : (cameraOrientation - degrees + 360) % 360;
    }

    /**
     * Only an AudioAecProcessor is destroyed and cleared; any other IAudioAecProcessor
     * implementation is left in place.
     */
    private void releaseAecProcessor() {
        if (mAudioAligner != null && mAudioAligner instanceof AudioAecProcessor) {
            mAudioAligner.destroy();
            mAudioAligner = null;
        }
    }

    /**
     * PCM from the legacy device path. In mix mode 3 it feeds the AEC processor, and while
     * recording it also tries to set the writer's audio time base. The KSong encoder gets the same
     * microphone data while recording.
     */
    public void onMicPcmData(byte[] data, int audioType, int length) {
        if(mAudioAligner != null && mMixParam.getMode() == 3) {
            if (mNeedAudioRecording) {
                mMovieWriter.trySetAudioEncodeTimestamp();//第一次设置的基准点
            }
            mAudioAligner.onRecordedPcmData(data, audioType, length);
        }
        if (mKSongAACEncoder != null && mNeedAudioRecording) {
            mKSongAACEncoder.onRecordedPcmData(data, audioType, length);
        }
    }

    /**
     * Processed PCM from the legacy mix path; it goes to the writer only in mix mode 1.
     */
    public void onProcessedPcmData(byte[] data, int length) {
        deleverAudioData(data);
    }

    /**
     * Used only in mix mode 1 while recording. PCM is wrapped, not copied, in a raw 16-bit frame
     * carrying the current mix delay. For example, at 16000 Hz mono, a 320-byte buffer holds 10 ms
     * of audio.
     */
    private void deleverAudioData(byte[] data) {
        if (mNeedAudioRecording && mMixParam.getMode() == 1) {
            AudioFrame audioFrame = new AudioFrame();
            audioFrame.isRawData = true;
            audioFrame.sampleRate = mSampleRate;
            audioFrame.channelCount = mChannelCount;
            audioFrame.bytePerSample = 2;
            audioFrame.delayMs = mCurrentDelay;
            audioFrame.buffer = ByteBuffer.wrap(data);

            AVCodecBufferInfo bufferInfo = new AVCodecBufferInfo();
            audioFrame.info = bufferInfo;
            bufferInfo.size = data.length;
            bufferInfo.offset = 0;
            bufferInfo.flags = 0;
            bufferInfo.presentationTimeUs = System.currentTimeMillis();
            mMovieWriter.newAudioDataReady(audioFrame);
        }
    }

    /**
     * Speaker-side PCM from the legacy device path; it follows the same mix mode 3 and KSong
     * routing as the microphone data.
     */
    public void onSpeakerPcmData(byte[] data, int audioType, int length) {
        if(mAudioAligner != null && mMixParam.getMode() == 3) {
            if (mNeedAudioRecording) {
                mMovieWriter.trySetAudioEncodeTimestamp();//第一次设置的基准点
            }
            mAudioAligner.onSpeakerPcmData(data, audioType, length);
        }
        if (mKSongAACEncoder != null && mNeedAudioRecording) {
            mKSongAACEncoder.onSpeakerPcmData(data, audioType, length);
        }
    }



    /**
     * Mixed audio from the device mix engine, written through the same mode-1 path as processed
     * PCM.
     */
    @Override
    public void mixCallbackData(byte[] data) {
        deleverAudioData(data);
    }


    /**
     * Fans player output out to both chorus filters. It is both the render callback and render
     * target handed to the player, and its private constructor means only this class creates it.
     */
    public class PlayerInputFilter implements VideoRenderer.Callbacks, IRenderTarget {
        private PlayerInputFilter() {
        }

        @Override
        public void newFrameReady(Frame frame, int id) {
            if (mChorusFilter != null) {
                mChorusFilter.newFrameReady(frame, id);
            }
            if (mChorusFilterForRecord != null) {
                mChorusFilterForRecord.newFrameReady(frame, id);
            }
        }

        /**
         * The display chorus filter decides the next frame index; without it, the index is 1.
         */
        @Override
        public int nextAvailableFrameIndex() {
            if (mChorusFilter != null) {
                return mChorusFilter.nextAvailableFrameIndex();
            }
            return 1;
        }

        /**
         * I420 frames arrive on the player's thread and are moved to the render thread before
         * reaching the chorus filters.
         */
        @Override
        public void renderFrame(VideoRenderer.I420Frame frame) {
            mCameraSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    if (mChorusFilter != null) {
                        mChorusFilter.renderFrame(frame);
                    }
                    if (mChorusFilterForRecord != null) {
                        mChorusFilterForRecord.renderFrame(frame);
                    }
                }
            });
        }
    }

    /**
     * A delay of 0 is ignored. Otherwise it is added to the stored sum and count, and the new
     * average becomes both mCurrentDelay and the MixParam delay. For example, a sum of 600 over 4
     * plus a new 200 gives 800 / 5 = 160 ms, which is also the return value.
     */
    private int updateDelayValue(int delayMs) {
        if (delayMs != 0) {
            int delayCnt = mPrefHelper.getInt(PREF_KEY_DELAY_SUM, 0) + delayMs;
            int delayTime = mPrefHelper.getInt(PREF_KEY_DELAY_COUNT, 0) + 1;
            mPrefHelper.put(PREF_KEY_DELAY_SUM, delayCnt);
            mPrefHelper.put(PREF_KEY_DELAY_COUNT, delayTime);
            if (delayTime != 0) {
                int currentDelay = delayCnt / delayTime;
                mMixParam.setDelay(currentDelay);
                mCurrentDelay = currentDelay;
            }
        }
        return mCurrentDelay;
    }

    /**
     * When the stored backend flag differs from mEngineParamUseOpenSLES, both delay statistics are
     * zeroed and the new flag is stored, so averages measured under the other setting are
     * discarded.
     */
    private void checkToResetDelayData() {
        int use_opensles = mPrefHelper.getInt(PREF_KEY_USEOPENSLES, 0);
        if (use_opensles != mEngineParamUseOpenSLES) {
            mPrefHelper.put(PREF_KEY_DELAY_SUM, 0);
            mPrefHelper.put(PREF_KEY_DELAY_COUNT, 0);
            mPrefHelper.put(PREF_KEY_USEOPENSLES, mEngineParamUseOpenSLES);
        }
    }

    /**
     * Reads optional keys from a JSON string whose "audioParams" and "recordVideoParams" values
     * are read as strings and parsed again. Missing keys keep their defaults. A parse error stops
     * the remaining reads but keeps values already set. Bitrates are applied only when mConfig
     * allows server bitrate config.
     */
    public void setConfigFromEngineParams(String engineParams) {
        if (engineParams == null) {
            Logger.e(TAG, "RecordEngineImpl.setConfigFromEngineParams: engineParams is null");
            return ;
        }

        try {
            JSONObject jsonParams = new JSONObject(engineParams);
            if (jsonParams.has("audioParams")) {
                String audioParamsJson = jsonParams.getString("audioParams");
                JSONObject audioParams = new JSONObject(audioParamsJson);
                if (audioParams.has("speakerAudioLevel")) {
                    mSpeakerAudioLevel = audioParams.getDouble("speakerAudioLevel");
                }
            }

            if (jsonParams.has("recordVideoParams")) {
                String recordVideoParamsJson = jsonParams.getString("recordVideoParams");
                JSONObject recordVideoParams = new JSONObject(recordVideoParamsJson);
                if (recordVideoParams.has("encodeGopSize")) {
                    mEncodeGopSize = recordVideoParams.getInt("encodeGopSize");
                }
                if (recordVideoParams.has("allowHWDecode")) {
                    mAllowHWDecode = recordVideoParams.getBoolean("allowHWDecode");
                }
                if (mConfig != null && mConfig.isvBitrateCfgFromServer()) {
                    if (recordVideoParams.has("chorusAverageBitRate")) {
                        mChorusEncodeBitRate = recordVideoParams.getInt("chorusAverageBitRate");
                    }
                    if (recordVideoParams.has("soloAverageBitRate")) {
                        mEncodeBitRate = recordVideoParams.getInt("soloAverageBitRate");
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG, "RecordEngineImpl.setConfigFromEngineParams: JSONException:"+ e.toString());
        }
        Logger.d(TAG, " soloAverageBitrate:" + mEncodeBitRate
                + " chorusAverageBitRate:" + mChorusEncodeBitRate
                + " gopSize:" + mEncodeGopSize
                + " isvBitrateCfgFromServer:" + (mConfig == null ? "null" : mConfig.isvBitrateCfgFromServer())
                + " mAllowHWDecode:" + mAllowHWDecode);
    }

    /**
     * Reuses an existing local engine by registering a no-op callback; otherwise it creates one
     * and records that release must destroy it. A negative create result returns -1.
     */
    private int initLocalEngine(){
        Logger.i(TAG, "initLocalEngine");
        localEngineCallback = new LocalEngineCallback() {
            @Override
            public void onVideoFrameReceived(int width, int height) {

            }

            @Override
            public void onRecordFileReady(String path) {

            }

            @Override
            public void onRecordError(int errno, int detail) {

            }

            @Override
            public void audioStreamTypeChanged(int streamType) {

            }

            @Override
            public void onAudioRecordingStart() {

            }

            @Override
            public void onAudioRecordingStop() {

            }
        };
        if (EngineManager.getInstance().getLocal() != null) {
            mNeedToDestroyLocalEngine = false;
            LocalEngine.registerEngineCallback(localEngineCallback);
        } else {
            mNeedToDestroyLocalEngine = true;
            int ret = EngineManager.getInstance().createLocalEngine(localEngineCallback, 0);
            if (ret < 0) {
                Logger.e(TAG, "create record engine failed");
                return -1;
            }
        }
        return 0;
    }

    /**
     * Runs once until mAudioIsRecording is cleared, and the flag is set even when a start fails.
     * The new engine uses the MIC_3A pipeline in mix mode 1 and AUDIO_RECORDING otherwise, with a
     * fresh native callback. The legacy path passes the microphone callback only in mix mode 1.
     */
    private int startAudioRecording() {
        /* 开启Microphone设备 并开启AudioRecording录制 */
        int ret = 0;
        if (!mAudioIsRecording) {
            if (mAudioRecording != null) {
                AudioRecordingConfig.Builder configBuilder = new AudioRecordingConfig.Builder();
                configBuilder.setSampleRate(mMixParam.getSamplerate());
                if (mMixParam.getMode() == 1) {
                    configBuilder.setPipelineType(PipelineType.MIC_3A);
                } else {
                    configBuilder.setPipelineType(PipelineType.AUDIO_RECORDING);
                }
                AudioRecordingConfig config = configBuilder.build();
                if (nativeMicRecordingCallback != 0) {
                    destroyNativeAudioRecordingCallback(nativeMicRecordingCallback);
                    nativeMicRecordingCallback = 0;
                }
                nativeMicRecordingCallback = createNativeAudioRecordingCallback();
                // A microphone start failure is only logged. Recording is still attempted, and its
                // result is the one returned.
                ret = mAudioRecording.startMicrophoneDevice( false, true);
                if (ret != 0) {
                    Logger.e(TAG, "startMicrophoneDevice failed, ret=" + ret);
                }
                ret = mAudioRecording.startAudioRecording(nativeMicRecordingCallback,0, config);

                if (ret != 0) {
                    Logger.e(TAG, "startAudioRecording failed, ret=" + ret);
                }
            } else {
                ret = EngineManager.getInstance().getDevice().startMixPlayoutAndMic(this, mMixParam,
                        mMixParam.getMode() == 1 ? mMicrophoneRecordingCallback : null);
                if (ret != 0) {
                    Logger.e(TAG, "startMixPlayoutAndMic failed, ret=" + ret);
                }
            }
            mAudioIsRecording = true;
        }
        return ret;
    }

    /**
     * The native handle routes audio from AudioRecording back to this instance's DelayValue,
     * OnRecordedPcmData and OnSpeakerPcmData overrides.
     */
    private long createNativeAudioRecordingCallback() {
        return EngineManager.getInstance().getEngineCallback().createNativeAudioRecordingCallback(this);
    }

    private void destroyNativeAudioRecordingCallback(long callback) {
        EngineManager.getInstance().getEngineCallback().destroyNativeAudioRecordingCallback(callback);
    }

    private boolean useYLPlayer() {
        return LiveEngine.getSourceFlag("RecordEngineUseYLPlayer");
    }

    private boolean useNewAudioEngine() {
        return LiveEngine.getSourceFlag("RecordEngineUseNewAudioEngine");
    }

    /**
     * Replaces any existing YLPlayer with a new one for filename, using the audio engine and the
     * hardware decode setting. This instance is set as its completion, prepared, error and seek
     * listener. The render callback and target are attached only when given. Volume is set to the
     * speaker level on both channels after prepare is requested.
     */
    public void createYLPlayer(String filename, VideoRenderer.Callbacks renderCallback, IRenderTarget target) {
        if (mYLPlayer != null) {
            mYLPlayer.destroy();
        }
        mYLPlayer = new YLPlayer(mAppContext);
        YLPlayerDataSource dataSource = new YLPlayerDataSource();
        dataSource.path = filename;
        mYLPlayer.setDataSource(dataSource, false);
        YLPlayerOptions options = new YLPlayerOptions();
        options.useAudioEngine = true;
        options.hardwareDecodeAVC = mAllowHWDecode;
        mYLPlayer.setOptions(options);
        mYLPlayer.setOnCompletedListener(this);
        mYLPlayer.setOnPreparedListener(this);
        mYLPlayer.setOnErrorListener(this);
        mYLPlayer.setOnSeekCompletedListener(this);
        if (renderCallback != null) {
            mYLPlayer.setRenderCallback(renderCallback);
        }
        if (target != null) {
            mYLPlayer.setRenderTarget(target);
        }
        mYLPlayer.prepare();
        mYLPlayer.setVolume((float) mSpeakerAudioLevel, (float) mSpeakerAudioLevel);
    }

    // region YLPlayerInterface.OnErrorListener
    @Override
    public void OnError(YLPlayerInterface player, int what, int extra) {
        // Any YLPlayer error is reported as PLAYER_ERROR; what and extra are only logged.
        Logger.i(TAG, "YLPlayer OnError, what=" + what + ", extra=" + extra);
        notifyError(ErrorCode.PLAYER_ERROR.getCode());
    }
    // endregion

    // region YLPlayerInterface.OnSeekCompletedListener
    @Override
    public void OnSeekCompleted(long gotoTimeMs, long curAtTimeMs) {
        // Completes deleteLastSegment on the YLPlayer path: SEEKING becomes PAUSED and the
        // remaining segment count is reported; seeks in any other state are ignored.
        if (mCallback != null && mRecordState == RecordState.SEEKING) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onRecordDeleteLastDone(mRecordSegmentManager.getSegmentSize());
                    }
                }
            });
            mRecordState = RecordState.PAUSED;
        }
    }
    // endregion

    // region YLPlayerInterface.OnPreparedListener
    @Override
    public void onPrepared(YLPlayerInterface player) {
        // Unlike the older player's onPrepared, this has no player id to compare, so every prepare
        // is reported as this engine's chorus, picture-in-picture or solo audio readiness.
        Logger.i(TAG, "YLPlayer onPrepared");
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    if (mConfig.isChorus()) {
                        mCallback.onChorusVideoPrepared();
                    } else if (mConfig.isSoloPIP()) {
                        mCallback.onSoloPIPPrepared();
                    } else {
                        mCallback.onSoloAudioPrepared();
                    }
                }
            }
        });
    }
    // endregion

    // region YLPlayerInterface.OnCompletedListener
    @Override
    public void OnCompleted(YLPlayerInterface player) {
        // End of playback ends the recording in chorus and solo picture-in-picture modes;
        // stopRecord refuses the call if the state is no longer RECORDING or PAUSED.
        Logger.i(TAG, "YLPlayer OnCompleted");
        if (mConfig.isChorus()) {
            stopRecord();
        }
        if (mConfig.isSoloPIP()) {
            stopRecord();

        }
    }

    @Override
    public void DelayValue(int delayInMs) {
        // Delay measured by the new audio engine is folded into the stored average; zero is
        // ignored there.
        Logger.i(TAG, "DelayValue: " + delayInMs);
        updateDelayValue(delayInMs);
    }

    /**
     * In mix mode 1 this raw microphone data is dropped, since that mode writes mixed PCM instead.
     * In mode 3 it goes to the AEC processor, and while recording also to the KSong encoder.
     */
    @Override
    public void OnRecordedPcmData(byte[] data, int nAudioTapFlag, int nSize) {
        if (mMixParam.getMode() == 1) {
            return;
        }
        if(mAudioAligner != null && mMixParam.getMode() == 3) {
            if (mNeedAudioRecording) {
                mMovieWriter.trySetAudioEncodeTimestamp();//第一次设置的基准点
            }
            mAudioAligner.onRecordedPcmData(data, nAudioTapFlag, nSize);
        }
        if (mKSongAACEncoder != null && mNeedAudioRecording) {
            mKSongAACEncoder.onRecordedPcmData(data, nAudioTapFlag, nSize);
        }
    }

    @Override
    public void OnSpeakerPcmData(byte[] data, int nAudioTapFlag, int nSize) {
        // Speaker PCM from the new audio engine is routed the same way as the legacy
        // onSpeakerPcmData: to the AEC processor in mix mode 3 and to the KSong encoder while
        // recording.
        if(mAudioAligner != null && mMixParam.getMode() == 3) {
            if (mNeedAudioRecording) {
                mMovieWriter.trySetAudioEncodeTimestamp();//第一次设置的基准点
            }
            mAudioAligner.onSpeakerPcmData(data, nAudioTapFlag, nSize);
        }
        if (mKSongAACEncoder != null && mNeedAudioRecording) {
            mKSongAACEncoder.onSpeakerPcmData(data, nAudioTapFlag, nSize);
        }
    }
    // endregion
}
