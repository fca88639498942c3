/*
 * Records the device screen together with microphone audio into an MP4 file and reports results
 * and statistics. createScreenRecord first picks an audio backend. setPermissionData then builds
 * the capture source and its render-thread filter chain: crop, then bitmap overlay, then
 * MovieWriter. startScreenRecord starts the microphone, merges encoder settings and calls
 * startRecord, which sizes the video, configures the encoders and opens the muxer. Microphone PCM
 * reaches the writer through onMicrophoneRecordedPcmData, while a worker-thread task checks that
 * audio, video and encoded data keep arriving; stopRecord validates or deletes the file on that
 * worker thread, and release tears everything down.
 */
package com.vallenix.engine.screen;

import com.velvovan.engine.utils.YLSourceFlag;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.DataUploader;
import com.vallenix.engine.common.util.FilterSnapshotManager;
import com.vallenix.engine.device.DeviceModule;
import com.vallenix.engine.device.DeviceModuleOld;
import com.vallenix.engine.device.IDeviceModule;
import com.vallenix.engine.record.FFMediaMuxer;
import com.vallenix.engine.record.MovieWriter;
import com.vallenix.engine.record.audio.AudioFrame;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.render.filter.BitmapFilter;
import com.vallenix.engine.render.filter.CropFilter;
import com.vallenix.engine.render.filter.FrameDetectorFilter;
import com.vallenix.engine.render.source.ScreenRenderSource;
import com.vallenix.engine.render.source.ScreenRenderSourceCallback;
import com.vallenix.engine.screen.statistic.RecordStatistic;
import com.vallenix.engine.screen.statistic.RecordStatisticErrorInfo;
import com.vallenix.engine.screen.statistic.RecordStatisticInfo;
import com.vallenix.engine.screen.statistic.RecordType;
import com.vallenix.engine.sdk.api.DeviceEngine;
import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;
import com.vallenix.engine.sdk.api.ScreenRecordCropConfig;
import com.vallenix.engine.sdk.api.YLDeviceCallback;
import com.vallenix.engine.sdk.api.YLScreenRecordCallback;
import com.vallenix.engine.sdk.api.YLScreenRecordConfig;
import com.vallenix.engine.sdk.impl.AudioRecording;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.LarkV2Impl;
import com.vallenix.engine.sdk.impl.LiveEngine;
import com.vallenix.engine.sdk.impl.Mp4FileChecker;
import com.vallenix.engine.sdk.impl.audiotool.AudioRecordingConfig;
import com.vallenix.engine.sdk.impl.audiotool.PipelineType;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ThreadUtils;

import unnamed.StringUtil2;

/**
 * Listens to activity lifecycle, microphone and device callbacks; among the overridden callbacks
 * only onActivityPaused and onMicrophoneRecordedPcmData do any work.
 */
public class ScreenRecorder implements  Application.ActivityLifecycleCallbacks, MicrophoneRecordingCallback, YLDeviceCallback {
    private final static String TAG = "ScreenRecorder";
    /**
     * Key under which dumped filter snapshot files are queued with DataUploader, and whose list is
     * cleared when the snapshot manager is first created.
     */
    public static final String ScreenFilterDumpId = "screen_filter_dump";

    /**
     * Codes passed as the second argument of onRecordError and onRecordFailed. The liveness
     * checker reports -2 to -5, in the order it tests them, and the MP4 check after stopRecord
     * reports -1.
     */
    private static final int kErrorLongTimeNoAudioFrame = -2;
    private static final int kErrorLongTimeNoVideoFrame = -3;
    private static final int kErrorLongTimeNoAudioEncodedData = -4;
    private static final int kErrorLongTimeNoVideoEncodedData = -5;
    private static final int kErrorInvalidMp4File = -1;

    /**
     * Encoder defaults. updateParams restores these same values before each start, then applies
     * the caller's config and the stored engine params; gopSizeSec times encFps gives the keyframe
     * interval in frames.
     */
    private int videoBitrate = 1000000;
    private float gopSizeSec = 5;
    private int captureFps = 15;
    private int encFps = 30;
    /**
     * Passed to startRecord as encodeVideoBlock, which forwards it to
     * MovieWriter.setEncodeVideoBlock.
     */
    private boolean useSyncStrategyFromServer = false;
    /**
     * Filled in across stopRecord and the worker-thread statistics step, then replaced by a fresh
     * object once it has been sent. costTimeMs first holds the time stopping began and later the
     * elapsed difference.
     */
    private RecordStatisticInfo recordStatisticInfo = new RecordStatisticInfo();

    public enum ScreenRecorderState {
        kIdle,
        kPause,
        kRecording,
    }
    /**
     * startRecord needs kIdle, pauseRecord needs kRecording, resumeRecord needs kPause, and
     * stopRecord acts only in kRecording or kPause.
     */
    private ScreenRecorderState state = ScreenRecorderState.kIdle;
    private ScreenRecorderCallback callback;
    /**
     * Created by setPermissionData and nulled by releaseCaptureAndGLResource; the public record
     * methods return early while it is null.
     */
    private ScreenRenderSource screenCapturer = null;
    /**
     * Created once with the recorder and reused for every recording. It is the last target in the
     * filter chain and also receives microphone PCM.
     */
    private MovieWriter fileWriter = new MovieWriter();
    /**
     * Set by startRecord and cleared to an empty string by the worker task that stopRecord posts,
     * except when the MP4 check fails.
     */
    private String filePath = "";
    /**
     * Output size in pixels. startRecord fits the crop aspect ratio inside 1280x720 here and then
     * rounds down to multiples of 16 only for the encoder, so these fields keep the unrounded size
     * that the statistics report.
     */
    private int videoWidth = 1280;
    private int videoHeight = 720;
    /**
     * There are two audio backends: audioDevice (DeviceModule or DeviceModuleOld) and
     * audioRecording (the audio engine). createScreenRecord refuses to run while either exists,
     * and checkToUseCorrectAudioEngine swaps the first for the second when mixing is requested.
     */
    private IDeviceModule audioDevice = null;
    private AudioRecording audioRecording = null;
    /**
     * Tracks only the audioRecording path: true between a successful
     * startMicrophoneDeviceAndRecording and the matching stopMicrophoneDeviceAndRecording.
     */
    private boolean isRecording = false;
    /**
     * Native handle for the audio engine callback. Zero means none exists, which makes
     * destroyNativeAudioRecordingCallback a no-op.
     */
    private long nativeMicRecordingCallback = 0;
    /**
     * When true, pause and resume leave audio processing alone instead of toggling bypass mode 2.
     */
    private boolean enableAgcWhenPause = false;

    private CropFilter cropFilter;
    private BitmapFilter bitmapFilter;
    /**
     * Created on the render thread when the config enables frame detection, attached after
     * bitmapFilter, and released with the other filters.
     */
    public FrameDetectorFilter frameDetectorFilter;
    /**
     * Holds the decoded overlay only inside startRecord's render-thread task; it is recycled and
     * nulled as soon as bitmapFilter has taken it.
     */
    private Bitmap bitmap;
    /**
     * Created on the first start with dumping enabled and reused afterwards; dumpFilterInit starts
     * it and dumpFilterUninit stops it.
     */
    private FilterSnapshotManager filterSnapshotManager;
    public YLScreenRecordCallback ylScreenRecordCallback;
    public YLScreenRecordConfig ylScreenRecordConfig;
    /**
     * Raw JSON last given to setScreenEngineParams, kept so updateParams can re-apply it on top of
     * each config.
     */
    private String engineParams;
    private boolean screenCaptureIsValid = false;
    private boolean isScreenCaptureShouldStopped = false;

    /**
     * Elapsed realtime of the last microphone PCM callback. It is reset when recording starts so
     * the liveness checker does not measure from a stale value.
     */
    private long audioUpdateTimeMs = 0;
    /**
     * Read once in the constructor; when true the liveness checker is never scheduled or removed.
     */
    private boolean disableErrorDetect = false;
    private boolean useParamsFromServer = false;
    /**
     * Liveness checker on the worker thread. Every second it compares elapsed realtime with the
     * last raw audio frame, video frame, encoded audio and encoded video times, and the first one
     * older than 3000 ms wins. With audio last seen 3500 ms ago it reports -2 even if video is
     * late as well. On an error it reports category 2 to both callbacks and the statistic and
     * stops rescheduling itself; it does not stop capture or the writer.
     */
    private final Runnable mediaAliveCheckerRunnable = new Runnable() {
        @Override
        public void run() {
            int error = 0;
            boolean detectError = false;

            if (fileWriter != null) {
                long curTime = SystemClock.elapsedRealtime();
                if (curTime - audioUpdateTimeMs > 3000) {
                    error = kErrorLongTimeNoAudioFrame;
                    detectError = true;
                    Logger.e(TAG, "checkAudioAliveRunnable: audio is dead, stop record");
                } else if (curTime - fileWriter.getLastVideoFrameUpdateTimeMs() > 3000) {
                    error = kErrorLongTimeNoVideoFrame;
                    detectError = true;
                } else if (curTime - fileWriter.getLastEncodedAudioFrameUpdateTimeMs() > 3000) {
                    error = kErrorLongTimeNoAudioEncodedData;
                    detectError = true;
                } else if (curTime - fileWriter.getLastEncodedVideoFrameUpdateTimeMs() > 3000) {
                    error = kErrorLongTimeNoVideoEncodedData;
                    detectError = true;
                }
            }

            if (detectError) {
                StringUtil2.logError("checkAudioAliveRunnable: detect error, code:", error, TAG);
                if (callback != null) {
                    callback.onRecordError(2, error);
                }
                postErrorToLark(error);
                if (ylScreenRecordCallback != null) {
                    ylScreenRecordCallback.onRecordFailed(2, error);
                }
            } else {
                // No error, so run again in one second. pauseRecord and stopRecord remove this
                // pending post, and startRecord and resumeRecord add it again.
                workerHandler.postDelayed(mediaAliveCheckerRunnable, 1000);
            }
        }
    };

    /**
     * Turns each microphone PCM buffer into a raw AudioFrame and hands it to fileWriter. The frame
     * is described as 16 kHz mono 16-bit, matching the audio format startRecord sets, so a
     * 640-byte buffer holds 320 samples, or 20 ms. The array is wrapped by ByteBuffer.wrap, not
     * copied.
     */
    @Override
    public void onMicrophoneRecordedPcmData(byte[] audio, int speaker) {
        // Feeds the liveness checker's raw-audio test.
        audioUpdateTimeMs = SystemClock.elapsedRealtime();
        AudioFrame audioFrame = new AudioFrame();
        audioFrame.isRawData = true;
        audioFrame.sampleRate = 16000;
        audioFrame.channelCount = 1;
        audioFrame.bytePerSample = 2;
        audioFrame.buffer = ByteBuffer.wrap(audio);
        audioFrame.info = new AVCodecBufferInfo();
        audioFrame.info.size = audio.length;
        audioFrame.info.offset = 0;
        audioFrame.info.flags = 0;
        // The timestamp is the wall clock in milliseconds, stored in the presentationTimeUs field.
        audioFrame.info.presentationTimeUs = System.currentTimeMillis();

        fileWriter.newAudioDataReady(audioFrame);
    }

    @Override
    public void onNoSpeechTimeoutEvent(){};

    @Override
    public void onMicrophoneRecordedAacData(byte[] audio, int speaker, int sampleRate) {
    }

    @Override
    public void onMicrophoneRecordedIsacData(byte[] audio, int speaker, int sampleRate) {
    }

    @Override
    public void onMicrophoneRecordedOpusData(byte[] audio, int speaker, int sampleRate) {
    }
    @Override
    public void onAudioRecordingStart() {

    }

    @Override
    public void onAudioRecordingStop() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    /**
     * Posted to the worker thread. While recording, it reports category 0 code 0 to both
     * callbacks, but it does not pause the recorder itself.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == ScreenRecorderState.kRecording) {
                    if (callback != null) {
                        callback.onRecordError(0, 0);
                    }
                    Logger.e(TAG, "ScreenRecorder onActivityPaused() need pause record");
                    if (ylScreenRecordCallback != null) {
                        ylScreenRecordCallback.onRecordFailed(0, 0);
                    }

                }
            }
        });
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Worker thread for the liveness checker, activity-pause reports and post-stop file handling.
     * It is started in the constructor and quit by release.
     */
    private HandlerThread workerThread = new HandlerThread("screen recorder worker thread");
    private Handler workerHandler;

    /**
     * Delegates to the no-argument constructor, then stores the callback.
     */
    public ScreenRecorder(@NonNull ScreenRecorderCallback cb) {
        this();
        callback = cb;
    }

    /**
     * Starts the worker thread before creating workerHandler, because getLooper needs a started
     * thread. It then registers this object for lifecycle callbacks on the engine's app context,
     * which must be an Application for the cast to succeed; release unregisters it. Both feature
     * flags are read only once here.
     */
    public ScreenRecorder() {
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        Application appContext = (Application) EngineManager.getInstance().getAppContext();
        appContext.registerActivityLifecycleCallbacks(this);
        enableAgcWhenPause = LiveEngine.getSourceFlag("enableAGCWhenPauseScreenRecord");
        disableErrorDetect = GetEngineParameters.isEnable("disableScreenRecordErrorDetect20250327");
        Logger.d(TAG, "ScreenRecorder() constructor disableErrorDetect:" + disableErrorDetect);
    }

    /**
     * Takes the screen-capture permission result and builds a new capture source, dropping any
     * previous capturer and its filters first. Returns 0 in every case.
     */
    @TargetApi(21)
    public int setPermissionData(Intent data) {
        Logger.i(TAG, "ScreenRecorder setPermissionData()");

        // Releases the old filters on the render thread and nulls them, so the task below creates
        // fresh ones for the new capturer.
        releaseCaptureAndGLResource();

        screenCapturer = new ScreenRenderSource(EngineManager.getInstance().getAppContext(), data, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                Logger.e(TAG, "ScreenRecorder onStop");
            }
        }, new ScreenRenderSourceCallback() {
            @Override
            public void onScreenCaptureError(int error) {
                StringUtil2.logError("ScreenRecorder onScreenCaptureError() type:", error, TAG);

                // Only error 0 is forwarded, as category 3; other codes are only logged.
                if (error == 0) {
                    if (callback != null) {
                        callback.onRecordError(3, 0);
                    }
                    if (ylScreenRecordCallback != null) {
                        ylScreenRecordCallback.onRecordFailed(3, 0);
                    }
                }
            }
        });

        // Builds the chain on the capturer's render thread: screen frames go to cropFilter, then
        // to bitmapFilter for the overlay, then to fileWriter. startRecord later configures these
        // filters and may add the frame detector behind bitmapFilter.
        screenCapturer.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (bitmapFilter == null) {
                    bitmapFilter = new BitmapFilter(EngineManager.getInstance().getAppContext());
                }
                if (cropFilter == null) {
                    cropFilter = new CropFilter(EngineManager.getInstance().getAppContext());
                }

                screenCapturer.addTarget(cropFilter);
                cropFilter.addTarget(bitmapFilter);
                bitmapFilter.addTarget(fileWriter);
            }
        });

        return 0;
    }

    /**
     * Sends a single error code as a screen-record statistic.
     */
    private void postErrorToLark( int error) {
        RecordStatisticErrorInfo errorInfo = new RecordStatisticErrorInfo();
        errorInfo.errorCode = error;
        RecordStatistic.sendLarkInfo(errorInfo, RecordType.kRecordTypeScreen);
    }

    /**
     * Reads the finished file back with MediaExtractor and fills recordStatisticInfo from its
     * video and audio track formats, then sends it and starts a new info object. Track durations
     * are in microseconds and are divided by 1000 to get milliseconds. An exception is logged and
     * leaves the info unsent, and the extractor is released in every case.
     */
    private void postNewStatisticToLark(String filePath) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(filePath);

            int numTracks = mediaExtractor.getTrackCount();

            MediaFormat format;
            String mime;
            for (int i = 0; i < numTracks; ++i) {
                format = mediaExtractor.getTrackFormat(i);

                 mime = format.getString(MediaFormat.KEY_MIME);
                 if (mime != null && mime.startsWith("video/")) {
                     if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
                         recordStatisticInfo.bitrateBps = format.getInteger(MediaFormat.KEY_BIT_RATE);
                     } else {
                         // Without a bitrate key, the bitrate is estimated from the file size and
                         // the record duration in ms. A 3,750,000-byte file over 30,000 ms gives
                         // 30,000,000 bits / 30 s = 1,000,000, minus 32000 = 968,000. A zero
                         // duration makes the double division infinite, and the int cast turns
                         // that into Integer.MAX_VALUE before the subtraction.
                         File file = new File(filePath);
                         recordStatisticInfo.bitrateBps = (int) (file.length() * 8 / (fileWriter.getRecordDuration() / 1000.0)) - 32000;
                     }
                     if (format.containsKey(MediaFormat.KEY_DURATION)) {
                         recordStatisticInfo.videoDurationMs = format.getLong(MediaFormat.KEY_DURATION) / 1000;
                     }
                     if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                         recordStatisticInfo.recordFps = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                     }
                     if (format.containsKey(MediaFormat.KEY_WIDTH) && format.containsKey(MediaFormat.KEY_HEIGHT)) {
                         recordStatisticInfo.recordWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                         recordStatisticInfo.recordHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                     }
                 } else if (mime != null && mime.startsWith("audio/")) {
                     if (format.containsKey(MediaFormat.KEY_DURATION)) {
                         recordStatisticInfo.audioDurationMs = format.getLong(MediaFormat.KEY_DURATION) / 1000;
                     }
                 }
             }
            // Capture-side values come from the capturer and from the unrounded output size
            // fields, not from the file.
            recordStatisticInfo.captureFps = screenCapturer.getSourceFpsTotal();
            recordStatisticInfo.captureWidth = videoWidth;
            recordStatisticInfo.captureHeight = videoHeight;

            RecordStatistic.sendLarkInfo(recordStatisticInfo, RecordType.kRecordTypeScreen);
            recordStatisticInfo = new RecordStatisticInfo();
        }
        catch (Exception e) {
            Logger.e(TAG, "postNewStatisticToLark: exception:" + e.toString());
        } finally {
            mediaExtractor.release();
        }
    }

    /**
     * The value under screenCaptureParams is itself a JSON string, so it is parsed a second time.
     * Keys that are present override the current fields, and absent keys leave them unchanged. A
     * JSONException stops parsing at that point, so keys applied before it stay applied. Null or
     * empty input changes nothing, including engineParams.
     */
    public void setScreenEngineParams(String params) {
        if (params != null && !params.isEmpty()) {
            engineParams = params;
            try {
                JSONObject json = new JSONObject(params);
                if (json.has("screenCaptureParams")) {
                    String screenParams = json.getString("screenCaptureParams");
                    json = new JSONObject(screenParams);
                    if (json.has("bitrate")) {
                        videoBitrate = json.getInt("bitrate");
                    }
                    if (json.has("videoGopInMs")) {
                        // Milliseconds become seconds, so 2000 becomes 2.0; startRecord later
                        // multiplies this by encFps to get frames.
                        gopSizeSec = json.getInt("videoGopInMs") /1000f;
                    }
                    if (json.has("framerate")) {
                        captureFps = json.getInt("framerate");
                    }
                    if (json.has("encFps")) {
                        encFps = json.getInt("encFps");
                    }
                    if (json.has("enableVideoEncodeSyncStrategy")) {
                        useSyncStrategyFromServer = json.getBoolean("enableVideoEncodeSyncStrategy");
                    }
                }
            } catch (JSONException exception) {
                Logger.e(TAG, "ScreenRecorder.setScreenEngineParams: JSONException:" + exception.toString());
            }

            Logger.d(TAG, "ScreenRecorder setScreenEngineParams: videoBitrate:" + videoBitrate +
                    " gopSizeSec:" + gopSizeSec +
                    " capFps:" + captureFps +
                    " encFps:" + encFps +
                    " useSyncStrategyFromServer:" + useSyncStrategyFromServer);
        } else {
            Logger.e(TAG, "ScreenRecorder setScreenEngineParams: params is null or empty");
        }
    }

    /**
     * Starts capture and the file writer with the given crop, overlay and capture rate. It
     * requires a prior setPermissionData and the kIdle state, and returns 0 on success or -1 on
     * any failure. startScreenRecord calls it after the microphone is already running and stops
     * the microphone itself when this returns nonzero.
     */
    @Deprecated
    public int startRecord(String saveDir, String videoOverlayImagePath, ScreenRecordCropConfig cropInfo, int capFps, boolean encodeVideoBlock) {
        Logger.i(TAG, "ScreenRecorder startRecord() begin state:" + state);

        if (screenCapturer == null) {
            Logger.e(TAG, "startRecord: no permission");
            return -1;
        }

        if (state != ScreenRecorderState.kIdle) {
            Logger.e(TAG, "startRecord: already recording");
            return -1;
        }

        // With no backend from createScreenRecord, the shared DeviceEngine microphone is used;
        // stopRecord stops it through the same null test.
        if (audioDevice == null && audioRecording == null) {
            int ret = DeviceEngine.startRecordingMicrophone(this);
            if (ret != 0) {
                Logger.e(TAG, "startRecord: startRecordingMicrophone failed");
                return -1;
            }
        }

        Logger.i(TAG, "startRecord: cropInfo: screenInfo width: " + cropInfo.getScreenPixelWidth()
                + " height: " + cropInfo.getScreenPixelHeight() +
                ", cropConfig offsetX: " + cropInfo.getOffsetX() + " offsetY: " + cropInfo.getOffsetY() +
                " cropWidth: " + cropInfo.getWidth()  + " cropHeight: " + cropInfo.getHeight()
        );

        int screenSizeX = cropInfo.getScreenPixelWidth();
        int screenSizeY = cropInfo.getScreenPixelHeight();

        // fall back to the real display size when the screen size is not given
        if (screenSizeX == 0 || screenSizeY == 0) {
            Context appContext = EngineManager.getInstance().getAppContext();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

            Logger.i(TAG, "startRecord: get screen info by DisplayMetrics, screenInfo width: " + displayMetrics.widthPixels
                    + " height: " + displayMetrics.heightPixels +
                    ", cropConfig offsetX: " + cropInfo.getOffsetX() + " offsetY: " + cropInfo.getOffsetY() +
                    " cropWidth: " + cropInfo.getWidth()  + " cropHeight: " + cropInfo.getHeight()
            );
            screenSizeX = displayMetrics.widthPixels;
            screenSizeY = displayMetrics.heightPixels;
        }

        // Queued on the render thread before startCapture. It relies on bitmapFilter and
        // cropFilter created by the task that setPermissionData queued.
        screenCapturer.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                Logger.i(TAG, "ScreenRecorder startRecord() init all filter!");

                //设置帧检测filter
                if (ylScreenRecordConfig != null && ylScreenRecordConfig.isEnableFrameDetector() && frameDetectorFilter == null) {
                    FrameDetectorFilter.FrameDetectorFilterConfig config = new FrameDetectorFilter.FrameDetectorFilterConfig();
                    config.detectIntervalMs = ylScreenRecordConfig.getFrameDetectIntervalMs();
                    config.accuracy = ylScreenRecordConfig.getFrameDetectAccuracy();

                    frameDetectorFilter = new FrameDetectorFilter(config, new FrameDetectorFilter.FrameDetectorFilterCallback() {
                        @Override
                        public void onFrameDetectResult(FrameDetectorFilter.FrameDetectResult result) {
                            if (ylScreenRecordConfig.getFrameDetectResultListener() != null) {
                                com.vallenix.engine.sdk.api.FrameDetectResult out_result = new com.vallenix.engine.sdk.api.FrameDetectResult();
                                out_result.setIsBlacked(result.isBlacked);
                                out_result.setIsGreen(result.isGreen);
                                out_result.setIsSolid(result.isSolid);
                                out_result.setIsStatic(result.isStatic);
                                out_result.setSolidColor(result.solidColor);

                                ylScreenRecordConfig.getFrameDetectResultListener().onFrameDetectResult(out_result);
                            }
                        }
                    });
                    bitmapFilter.addTarget(frameDetectorFilter);
                }

                // The overlay file is decoded on every start, pushed into bitmapFilter and
                // recycled at once; a file that fails to decode is only logged.
                if (bitmapFilter != null && videoOverlayImagePath != null) {
                    bitmapFilter.setScaleType(3);
                    bitmap = BitmapFactory.decodeFile(videoOverlayImagePath);
                    if (bitmap != null) {
                        bitmapFilter.update(bitmap);
                        bitmap.recycle();
                        bitmap = null;
                    } else {
                        Logger.e(TAG, "startRecord: invalid bitmap");
                    }
                }

                if (cropFilter != null) {
                    cropFilter.setCropRegion(cropInfo);
                }

                // Snapshot dumping starts here on the render thread, after the filters are
                // configured.
                dumpFilterInit();
            }
        });

        // Capture uses the full screen size, and cropping happens later in cropFilter. Only a
        // result of -1 counts as failure.
        int result = screenCapturer.startCapture(screenSizeX, screenSizeY, capFps);
        if (result == -1) {
            Logger.i(TAG, "ScreenRecorder startRecord() call startCapture failed !");
            return -1;
        }
        // Crop width and height are fractions of the screen, so 0.5 of a 1080-pixel-wide screen
        // gives 540. These locals shadow the fields of the same name.
        int videoWidth = Math.round(screenSizeX * cropInfo.getWidth());
        int videoHeight = Math.round(screenSizeY * cropInfo.getHeight());

        // Fits the crop's aspect ratio into 1280x720. A 1920x1080 crop gives ratio 0.5625 and
        // height 720, so the size is 1280x720. A 1080x1920 crop gives ratio about 1.778 and height
        // 2275, which exceeds 720, so the width becomes 720 / 1.778 = 405 and the size 405x720. If
        // either crop side is zero, this step is skipped and the previous field values are kept.
        if (videoWidth != 0 && videoHeight != 0) {
            this.videoWidth = 1280;
            this.videoHeight = 720;
            float scaleValue = videoHeight * 1.0f / videoWidth;
            videoHeight = (int) (this.videoWidth * scaleValue);
            if (videoHeight > this.videoHeight) {
                // These fields are reset to 1280x720 above, so each startRecord fits inside the
                // original default box.
                this.videoWidth = (int) (this.videoHeight / scaleValue);
            } else {
                this.videoHeight = videoHeight;
            }
        }

        // Rounds each side down to a multiple of 16 for the encoder: 405 becomes 400, and 720
        // stays 720.
        videoWidth = (this.videoWidth >> 4) << 4;
        videoHeight = (this.videoHeight >> 4) << 4;

        // The GOP in frames is seconds times encoder fps, so the defaults of 5 s and 30 fps give
        // 150.
        int targetGopSize = (int)(gopSizeSec * encFps);
        int targetBitrate = videoBitrate;
        int targetFps = encFps;
        Logger.i(TAG, "ScreenRecorder startRecord()  "
                + " targetFps:" + targetFps
                + " targetGopSize:" + targetGopSize
                + " targetBitrate:" + targetBitrate
                + " useParamsFromServer:" + useParamsFromServer);
        fileWriter.setEncodeVideoBlock(encodeVideoBlock);
        fileWriter.setVideoFormat(MovieWriter.createVideoEncodeFormat(videoWidth, videoHeight, targetBitrate, targetFps, targetGopSize, 0), true);
        // Matches the 16 kHz mono PCM frames built in onMicrophoneRecordedPcmData.
        fileWriter.setAudioFormat(MovieWriter.createAudioEncodeFormat(16000, 1, 48000), true);

        // The default name is the elapsed-realtime value inside saveDir. A non-empty save path in
        // the config replaces it and turns on the AAC flag passed to the muxer, so
        // getRecordFileSavePath must not return null whenever a config is set.
        filePath = saveDir + "/" + SystemClock.elapsedRealtime() + ".mp4";
        boolean enableAAC = false;
        if (ylScreenRecordConfig != null && !ylScreenRecordConfig.getRecordFileSavePath().isEmpty()) {
            filePath = ylScreenRecordConfig.getRecordFileSavePath();
            enableAAC = true;
        }
        int ret = fileWriter.startRecord(FFMediaMuxer.createMediaMuxer(filePath, enableAAC));

        if (ret < 0) {
            StringUtil2.logError("ScreenRecorder startRecord()   fileWriter.startRecord() failed ! ret:", ret, TAG);
            return -1;
        }

        // The state becomes kRecording only after the writer has started. The audio timestamp is
        // refreshed so the first liveness check, one second later, measures from this moment.
        state = ScreenRecorderState.kRecording;
        audioUpdateTimeMs = SystemClock.elapsedRealtime();

        if (!disableErrorDetect) {
            workerHandler.postDelayed(mediaAliveCheckerRunnable, 1000);
        }
        if (ylScreenRecordCallback != null) {
            ylScreenRecordCallback.onRecordStarted();
        }
        Logger.i(TAG, "ScreenRecorder startRecord() end state:" + state);
        return 0;
    }

    /**
     * Stops the microphone, capture and writer, then finishes the file on the worker thread: with
     * saveFile it validates and reports the MP4, and otherwise it deletes it. The microphone is
     * stopped before the state checks, so that happens even when nothing is recording; release
     * relies on this with saveFile false. Always returns 0.
     */
    public int stopRecord(boolean saveFile) {

        Logger.i(TAG, "ScreenRecorder stopRecord() begin state:" + state);
        // Holds the wall-clock time stopping began; the worker task turns it into the time from
        // here until the file is reported.
        recordStatisticInfo.costTimeMs = System.currentTimeMillis();
        if (!disableErrorDetect) {
            workerHandler.removeCallbacks(mediaAliveCheckerRunnable);
        }
        // Mirrors the three microphone paths used at start: the audio engine, a device module, or
        // the shared DeviceEngine microphone.
        if (audioRecording != null) {
            stopMicrophoneDeviceAndRecording();
        } else {
            if (audioDevice == null) {
                DeviceEngine.stopRecordingMicrophone();
            } else {
                audioDevice.stopRecordingMicrophone();
            }
        }

        if (screenCapturer == null) {
            Logger.i(TAG, "ScreenRecorder stopRecord() screenCapturer is null state:" + state);
            return 0;
        }
        if (state != ScreenRecorderState.kRecording && state != ScreenRecorderState.kPause) {
            Logger.i(TAG, "ScreenRecorder stopRecord() invalid state, state:" + state);
            return 0;
        }

        Logger.i(TAG, "stopRecord");

        // Capture stops before the writer is finalized, so no new frames reach fileWriter while it
        // closes; the frame counts are then read from the stopped writer.
        screenCapturer.stopCapture();
        fileWriter.stopRecord();
        state = ScreenRecorderState.kIdle;
        dumpFilterUninit();
        recordStatisticInfo.encodedCnt = (int) fileWriter.getWriteFramesCount();
        recordStatisticInfo.shouldEncCnt = fileWriter.getRenderFrameCount();
        // File checks run off the caller's thread. An invalid MP4 reports kErrorInvalidMp4File
        // with category 2 and returns early, keeping both the file and filePath. A valid one goes
        // to both callbacks before the statistics are read back from it.
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (saveFile) {
                    boolean valid =  Mp4FileChecker.isMp4FileValid(filePath);
                    if (!valid) {
                        Logger.e(TAG, "ScreenRecorder stopRecord() file is invalid, delete it");
                        if (callback != null) {
                            callback.onRecordError(2, kErrorInvalidMp4File);
                        }
                        if (ylScreenRecordCallback != null) {
                            ylScreenRecordCallback.onRecordFailed(2, kErrorInvalidMp4File);
                        }

                        return;
                    }
                    Logger.d(TAG, "ScreenRecorder stopRecord() file:" + filePath);

                    if (callback != null) {
                        callback.onRecordFileReady(filePath);
                    }

                    if (ylScreenRecordCallback != null) {
                        ylScreenRecordCallback.onRecordStopped(filePath);
                    }

                    recordStatisticInfo.costTimeMs = System.currentTimeMillis() - recordStatisticInfo.costTimeMs;
                    postNewStatisticToLark(filePath);
                } else {
                    // Discarding deletes the file only when a path was set and it names a regular
                    // file.
                    if (!filePath.isEmpty()) {
                        File file = new File(filePath);
                        if (file.isFile() && file.exists()) {
                            file.delete();
                        }
                    }
                }
                filePath = "";
            }
        });
        // Sent right away while the worker task may still be running. It reads screenCapturer,
        // bitmapFilter and cropFilter, so all three must exist at this point.
        postStatisticToLark();

        Logger.i(TAG, "ScreenRecorder stopRecord() end state:" + state);

        return 0;
    }

    /**
     * Resumes only from kPause and returns -1 otherwise. Unless enableAgcWhenPause is set, bypass
     * mode 2 is switched off on whichever backend exists; the DeviceEngine path has no such call.
     * The liveness checker is posted again.
     */
    public int resumeRecord() {
        Logger.i(TAG, "ScreenRecorder resumeRecord() start state:" + state);
        if (screenCapturer == null) {
            Logger.e(TAG, "ScreenRecorder resumeRecord(): screenCapturer is null");
            return -1;
        }
        if (state != ScreenRecorderState.kPause) {
            Logger.i(TAG, "ScreenRecorder resumeRecord() invalid state:" + state);
            return -1;
        }
        Logger.i(TAG, "resumeRecord");
        if (!enableAgcWhenPause) {
            if (audioRecording != null) {
                audioRecording.setBypassAudioProcessing(2, false);
            } else if (null != audioDevice) {
                audioDevice.setBypassAudioProcessing(2, false);
            }
        }
        fileWriter.resumeRecord();
        state = ScreenRecorderState.kRecording;
        if (ylScreenRecordCallback != null) {
            ylScreenRecordCallback.onRecordResumed();
        }
        if (!disableErrorDetect) {
            workerHandler.postDelayed(mediaAliveCheckerRunnable, 1000);
        }
        Logger.i(TAG, "ScreenRecorder resumeRecord() end state:" + state);
        return 0;
    }

    /**
     * Pauses only from kRecording. The liveness checker is removed first so no check runs while
     * paused. Unless enableAgcWhenPause is set, bypass mode 2 is switched on for the active
     * backend.
     */
    public int pauseRecord() {
        Logger.i(TAG, "ScreenRecorder pauseRecord() begin state:" + state);
        if (screenCapturer == null) {
            Logger.e(TAG, "pauseRecord: no permission");
            return -1;
        }
        if (state != ScreenRecorderState.kRecording) {
            return -1;
        }
        if (!disableErrorDetect) {
            workerHandler.removeCallbacks(mediaAliveCheckerRunnable);
        }

        Logger.i(TAG, "pauseRecord");


        if (!enableAgcWhenPause) {
            if (audioRecording != null) {
                audioRecording.setBypassAudioProcessing(2, true);
            } else if (null != audioDevice) {
                audioDevice.setBypassAudioProcessing(2, true);
            }
        }
        fileWriter.pauseRecord();
        state = ScreenRecorderState.kPause;
        if (ylScreenRecordCallback != null) {
            ylScreenRecordCallback.onRecordPaused();
        }
        Logger.i(TAG, "ScreenRecorder pauseRecord() end state:" + state);
        return 0;
    }

    /**
     * Stops and discards any recording, clears pending worker tasks, quits the worker thread,
     * frees capture, filters and audio backends, and unregisters lifecycle callbacks. The worker
     * thread is never restarted in this class, so tasks posted to workerHandler afterwards do not
     * run.
     */
    public void release() {
        Logger.i(TAG, "ScreenRecorder release() begin !");

        stopRecord(false);
        workerHandler.removeCallbacksAndMessages(null);
        workerThread.quit();

        releaseCaptureAndGLResource();

        ylScreenRecordCallback = null;
        // The audio-engine microphone must be stopped before destroy is called; isRecording shows
        // whether stopRecord has already done that.
        if (audioRecording != null) {
            if (isRecording) {
                stopMicrophoneDeviceAndRecording();
            }
            audioRecording.destroy();
            audioRecording = null;
        }

        if (null != audioDevice) {
            audioDevice.release();
            audioDevice = null;
        }
        Application appContext = (Application) EngineManager.getInstance().getAppContext();
        appContext.unregisterActivityLifecycleCallbacks(this);

        Logger.i(TAG, "ScreenRecorder release() end !");
    }

    /**
     * Runs the filter releases at the front of the capturer's handler queue and waits for them, so
     * GL objects are freed on their own thread before the capturer is released. Nulling the fields
     * lets setPermissionData create new filters. Does nothing when no capturer exists.
     */
    private void releaseCaptureAndGLResource() {
        if (screenCapturer != null) {
            ThreadUtils.invokeAtFrontUninterruptibly(screenCapturer.getHandler(), new Runnable() {
                @Override
                public void run() {
                    if (frameDetectorFilter != null) {
                        frameDetectorFilter.release();
                        frameDetectorFilter = null;
                    }

                    if (cropFilter != null) {
                        cropFilter.release();
                        cropFilter = null;
                    }
                    if (bitmapFilter != null) {
                        bitmapFilter.release();
                        bitmapFilter = null;
                    }
                    Logger.i(TAG, "releaseCaptureAndGLResource release all filter resource in render thread !");
                }
            });

            screenCapturer.release();
            screenCapturer = null;
            Logger.i(TAG, "releaseCaptureAndGLResource release complete !");
        }
    }

    /**
     * Rebuilds the encoder settings for one start: defaults first, then positive config values,
     * then the stored engine params, which come last and so win. The config fps sets both capture
     * and encoder rate, and a GOP in frames becomes seconds, so 60 frames at 15 fps gives 4.0 s. A
     * GOP is ignored unless the fps is also positive.
     */
    private void updateParams(YLScreenRecordConfig config) {
        encFps = 30;
        gopSizeSec = 5;
        captureFps = 15;
        videoBitrate = 1000000;

        if (config.getVideoEncFps() > 0) {
            captureFps = config.getVideoEncFps();
            encFps = config.getVideoEncFps();
        }
        if (config.getVideoEncGop() > 0 && config.getVideoEncFps() > 0) {
            gopSizeSec = config.getVideoEncGop() * 1.0f / config.getVideoEncFps();
        }
        if (config.getVideoEncBitrate() > 0) {
            videoBitrate = config.getVideoEncBitrate();
        }

        if (engineParams != null && !engineParams.isEmpty()) {
            setScreenEngineParams(engineParams);
        }
    }

    /**
     * Creates one backend. When the audio engine is chosen it creates an AudioRecording and
     * returns 0. Otherwise a feature flag picks the IDeviceModule, which is initialized with this
     * object as its callback; a negative init result clears audioDevice and is returned.
     */
    private int createAudioDevice(boolean isUseAudioHan) {
        if (isUseAudioHan) {
            Logger.i(TAG, "using audio recording");
            audioRecording = new AudioRecording();
            audioRecording.create("");
            return 0;
        }

        if (YLSourceFlag.isEnableAndTryLock("enableDeviceManager20260303", false)) {
            audioDevice = new DeviceModule();
        } else {
            audioDevice = new DeviceModuleOld();
        }
        int result = audioDevice.init(this);
        if (result < 0) {
            Logger.e(TAG, "Create audio device failed !!");
            audioDevice = null;
        }
        return result;
    }

    /**
     * Must run before startScreenRecord. Returns -1 when a backend already exists, in which case
     * the earlier callback stays in place.
     */
    public int createScreenRecord(YLScreenRecordCallback recordCallback) {
        Logger.i(TAG, "call createScreenRecord function !");
        if (audioDevice == null && audioRecording == null) {
            ylScreenRecordCallback = recordCallback;
            return createAudioDevice(UsingAudioEngineRecording());
        } else {
            Logger.e(TAG, "Screen record already created !!");
            return -1;
        }
    }

    /**
     * Audio mixing needs the AudioRecording backend, so an existing device module is released and
     * replaced.
     */
    private void checkToUseCorrectAudioEngine(YLScreenRecordConfig config) {
        if (config.getEnableAudioMix() && audioDevice != null) {
            Logger.w(TAG, "audio mix mode only support new audio engine, switch to new audio engine, this should not happen");
            audioDevice.release();
            audioDevice = null;
            createAudioDevice(true);
        }
    }

    /**
     * The audio engine is used only when both source flags are on.
     */
    private boolean UsingAudioEngineRecording() {
        return LiveEngine.getSourceFlag("enableUsingAudioEngineRecording_ScreenRecord4.57.0") && LiveEngine.getAudioEngineSourceFlag("enableUsingAudioEngine4.54.0");
    }

    /**
     * The mix and plain callbacks are different native objects, so the destroy call must pass the
     * same mix flag used here.
     */
    private void createNativeAudioRecordingCallback(boolean isEnableAudioMix) {
        if (isEnableAudioMix) {
            nativeMicRecordingCallback = EngineManager.getInstance().getEngineCallback()
                    .createNativeAudioRecordingMixCallbackFromAudioRecording(this);
        } else {
            nativeMicRecordingCallback = EngineManager.getInstance().getEngineCallback()
                    .createNativeMicRecordingCallbackFromAudioRecording(this);
        }
    }

    private void destroyNativeAudioRecordingCallback(boolean isEnableAudioMix) {
        if (0L == nativeMicRecordingCallback) {
            return;
        }

        if (isEnableAudioMix) {
            EngineManager.getInstance().getEngineCallback()
                    .destroyNativeAudioRecordingMixCallbackFromAudioRecording(nativeMicRecordingCallback);
        } else {
            EngineManager.getInstance().getEngineCallback()
                    .destroyNativeMicRecordingCallbackFromAudioRecording(nativeMicRecordingCallback);
        }
        nativeMicRecordingCallback = 0;
    }

    /**
     * The mix pipeline takes the native handle as its third argument, and the plain pipeline as
     * its first.
     */
    private int startMicrophoneRecording(AudioRecordingConfig config, boolean isEnableAudioMix) {
        if (isEnableAudioMix) {
            return audioRecording.startMicrophoneRecording(0, 0, nativeMicRecordingCallback, config);
        } else {
            return audioRecording.startMicrophoneRecording(nativeMicRecordingCallback, 0, config);
        }
    }

    /**
     * Starts the AudioRecording microphone in three steps: the device, the native callback, then
     * the 16 kHz recording pipeline. If the pipeline fails to start, the first two steps are
     * undone. Returns -1 when already recording or when no AudioRecording exists.
     */
    private int startMicrophoneDeviceAndRecording(boolean enableAec, boolean isEnableAudioMix) {

        Logger.i(TAG, "ScreenRecorder startMicrophoneDeviceAndRecording() begin ! enableAec:" + enableAec + " enableAudioMix:" + isEnableAudioMix);

        if (isRecording || audioRecording == null) {
            Logger.e(TAG, "audioRecording == null !");
            return -1;
        }

        // Built-in AEC is used only when it is both requested and available; otherwise the effect
        // mask below carries the request.
        boolean usingBuiltInAec = enableAec && audioRecording.builtInAECIsAvailable();

        int result = audioRecording.startMicrophoneDevice(usingBuiltInAec, true);
        if (result != 0) {
            Logger.e(TAG, "startMicrophoneDevice failed !");
            return -1;
        }

        createNativeAudioRecordingCallback(isEnableAudioMix);

        AudioRecordingConfig.Builder configBuilder = new AudioRecordingConfig.Builder();
        configBuilder.setSampleRate(16 * 1000);
        configBuilder.setPipelineType(isEnableAudioMix ? PipelineType.MIC_3A_MIX : PipelineType.MIC_3A);
        // With AEC requested but no built-in AEC, the mask is 31 (bits 0 to 4); in every other
        // case it is 22 (bits 1, 2 and 4).
        configBuilder.setEffectOptions(enableAec && !usingBuiltInAec ? (1 | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4)) : ((1 << 1) | (1 << 2) | (1 << 4)));
        result = startMicrophoneRecording(configBuilder.build(), isEnableAudioMix);
        if (result != 0) {
            Logger.e(TAG, "startMicrophoneRecording failed !");
            audioRecording.stopMicrophoneDevice();
            destroyNativeAudioRecordingCallback(isEnableAudioMix);
            return -1;
        }

        audioRecording.updateMicrophoneSceneInfo("ScreenRecorder", "null");

        isRecording = true;
        Logger.i(TAG, "ScreenRecorder startMicrophoneDeviceAndRecording() end !");

        return 0;
    }

    /**
     * Stops the device, then the recording, then destroys the native callback using the mix flag
     * from ylScreenRecordConfig, which startScreenRecord stores before any later stop. Returns the
     * recording info, or an empty info when nothing was recording.
     */
    private RecordingMicrophoneInfo stopMicrophoneDeviceAndRecording() {
        Logger.i(TAG, "ScreenRecorder stopMicrophoneDeviceAndRecording() start !");

        RecordingMicrophoneInfo info;
        if (isRecording && audioRecording != null) {
            audioRecording.stopMicrophoneDevice();
            info = audioRecording.stopMicrophoneRecording();
            destroyNativeAudioRecordingCallback(ylScreenRecordConfig.getEnableAudioMix());

            isRecording = false;

            Logger.i(TAG, "ScreenRecorder stopMicrophoneDeviceAndRecording() end !");

            return info;
        } else {
            info = new RecordingMicrophoneInfo();
            Logger.i(TAG, "ScreenRecorder stopMicrophoneDeviceAndRecording() isRecording:" + isRecording
                    + " audioRecording :" + (audioRecording == null ?"null" : "not null")
            );
        }

        return info;
    }

    /**
     * Entry point for a configured recording. It makes sure the backend suits the mix setting,
     * starts the microphone, merges encoder settings and stores the config, which startRecord
     * reads for frame detection, dumping and the save path. It then starts capture with the crop
     * rectangle and captureFps. If startRecord fails, the microphone is stopped through the same
     * three-way choice as stopRecord; a microphone failure is returned unchanged, and a missing
     * backend returns -1.
     */
    public int startScreenRecord(YLScreenRecordConfig config) {
        Logger.i(TAG, "call startScreenRecord function !");
        int ret = 0;

        checkToUseCorrectAudioEngine(config);

        if (audioRecording != null) {
            ret = startMicrophoneDeviceAndRecording(config.getEnableAec(), config.getEnableAudioMix());
        } else if (audioDevice != null) {
            ret = audioDevice.startRecordingMicrophone(this, config.getEnableAec());
        } else {
            Logger.e(TAG, "startScreenRecord audioDevice is null ,can't work !");
            return -1;
        }

        if (ret < 0) {
            Logger.e(TAG, "audioDevice startRecordingMicrophone failed !!");
            return ret;
        }

        updateParams(config);

        ylScreenRecordConfig = config;
        ScreenRecordCropConfig cropInfo = new ScreenRecordCropConfig(config.getCropXOffset(), config.getCropYOffset(), config.getCropWidth(), config.getCropHeight());
        ret = startRecord(config.getRootDir(), config.getVideoOverlayImage(), cropInfo, captureFps, useSyncStrategyFromServer);
        if (ret != 0) {
            //stop microphone recording  on failed
            if (audioRecording != null) {
                stopMicrophoneDeviceAndRecording();
            } else if (audioDevice == null) {
                DeviceEngine.stopRecordingMicrophone();
            } else {
                audioDevice.stopRecordingMicrophone();
            }
        }

        return ret;
    }

    /**
     * Acts only when dumping is enabled. The first call clears the dump cache for the root dir and
     * the upload list, creates the manager and registers the capturer, bitmapFilter and
     * cropFilter; every call starts it. Finished snapshot file lists are queued for upload under
     * ScreenFilterDumpId.
     */
    private void dumpFilterInit() {
        if (ylScreenRecordConfig != null && ylScreenRecordConfig.isEnableDumpFilter()) {
            if (filterSnapshotManager == null) {
                DataUploader.getInstance().clearCacheDir(ylScreenRecordConfig.getRootDir(), 60 * 2);
                DataUploader.getInstance().clearCacheList(ScreenFilterDumpId);
                FilterSnapshotManager.FilterSnapshotManagerConfig config = new FilterSnapshotManager.FilterSnapshotManagerConfig();
                config.rootDir = ylScreenRecordConfig.getRootDir();
                config.context = EngineManager.getInstance().getAppContext();
                config.listener = new FilterSnapshotManager.SnapshotCompleteListener() {
                    @Override
                    public void onSnapshotComplete(List<String> fileList) {
                        DataUploader.getInstance().addUploadFileList(ScreenFilterDumpId, fileList);
                        Logger.d(TAG, "snap shot complete !!!!" + fileList);
                    }
                };
                filterSnapshotManager = new FilterSnapshotManager(config);
                filterSnapshotManager.addMonitoredFilter(screenCapturer);
                filterSnapshotManager.addMonitoredFilter(bitmapFilter);
                filterSnapshotManager.addMonitoredFilter(cropFilter);
            }

            filterSnapshotManager.Start();
        }
    }

    private void dumpFilterUninit() {
        if (filterSnapshotManager != null) {
            filterSnapshotManager.Stop();
        }
    }

    /**
     * Reports summary figures for the recording just stopped. Duration is given in seconds, and
     * the fps averages are multiplied by 100 and truncated, so 14.736 becomes 1473; the codec type
     * and average filter delays are included too.
     */
    public void postStatisticToLark() {
        LarkV2.ValueEntry valueEntry = new LarkV2.ValueEntry();
        valueEntry.url = "engineSDK/screenRecordStatistic";
        valueEntry.strValues = new HashMap<>();
        valueEntry.strValues.put("duration", String.valueOf(fileWriter.getRecordDuration() / 1000));
        valueEntry.strValues.put("sourceFpsAvg", String.valueOf((int)(screenCapturer.getSourceFpsTotal() * 100)));
        valueEntry.strValues.put("fileFpsAvg", String.valueOf((int)(fileWriter.getWriterFpsTotal() * 100)));
        valueEntry.strValues.put("encodeType", String.valueOf(fileWriter.getCodecType()));
        valueEntry.strValues.put("overlayDelayAvg", String.valueOf(bitmapFilter.getDelayAvg()));
        valueEntry.strValues.put("cropDelayAvg", String.valueOf(cropFilter.getDelayAvg()));
        LarkV2Impl.postValueEntry(valueEntry, LarkV2Impl.Category.ENGINE);
    }
}
