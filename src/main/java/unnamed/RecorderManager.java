/*
 * Drives the native audio engine for microphone recording and audio processing, and forwards its
 * callbacks. State lives in static fields shared by every caller of INSTANCE. startRecording picks
 * an engine mode and reports success once, either through the one-shot result callback or from the
 * engine's recording-start event. setPlaybackFlags starts processing and closes a gate.
 * onAudioStreamProcessCompleted opens the gate again, and setCoverUrl stops processing. Recorded
 * data and detected events go to the single registered AudioEventListener.
 */
package unnamed;

import android.os.Handler;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.engine.sdk.api.AudioProcessStatusCallback;
import com.vallenix.engine.sdk.api.DeviceEngine;
import com.vallenix.engine.sdk.api.LocalEngineCallback;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.SceneInfo;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.mediaplayer.zbplayer.RecordType;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 音频引擎相关
 */
public final class RecorderManager implements MicrophoneRecordingCallback, AudioProcessStatusCallback, MediaPlayerController {

    @NotNull
    public final static RecorderManager INSTANCE;

    /**
     * One-shot result for a pending start: it is invoked with true or false at most once and then
     * cleared.
     */
    @Nullable
    public static Function1<? super Boolean, kotlin.Unit> recordingResultCallback;

    /**
     * Single listener for data and event callbacks, set by setPlayerListener and cleared by
     * release.
     */
    @Nullable
    public static AudioEventListener recordingCallback;

    @NotNull
    public final static Logger.Tree logger;

    @NotNull
    public final static Handler handler;

    /**
     * Gate for setPlaybackFlags. It is closed when processing starts and reopened only by
     * onAudioStreamProcessCompleted, not by setCoverUrl.
     */
    public static boolean canStartProcessing = true;

    /**
     * Set when processing was requested with skip, so setCoverUrl then does not call the engine's
     * stop.
     */
    public static boolean processingSkipped = false;

    /**
     * Returned by isPlaying; true from a successful or skipped start until setCoverUrl runs.
     */
    public static boolean processActive = false;

    /**
     * Cleared on each start or stop and set by each incoming AAC or PCM buffer.
     */
    public static boolean hasRecordedData = false;

    /**
     * Source of the current recording; setSource stops recording only for a matching value.
     */
    @NotNull
    public static String recordingSource = "";

    static {
        BizTag bizTag = BizTag.Record;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        StringBuilder sb = new StringBuilder();
        FrogEventUtil.appendTagPair(bizTag, sb, '-', containerTag, '-');
        logger = new Logger.Tagged("ZBRecorderManager", TagBuilder.toLogger(sb, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")"));
        INSTANCE = new RecorderManager();
        // A Handler built without a looper uses the looper of the thread that first loads this
        // class, so that thread must have one.
        handler = new Handler();
        //设置native层回调
        LocalEngineCallback engineCallback = new LocalEngineCallback() {

            @Override
            public void audioStreamTypeChanged(int i) {
            }

            @Override
            public void onAudioRecordingStart() {
                logger.info("onAudioRecordingStart");
                // Completes a start request through the engine's own start event; the callback is
                // cleared so it fires once.
                Function1<? super Boolean, kotlin.Unit> recordingResultCallback2 = recordingResultCallback;
                if (recordingResultCallback2 != null) {
                    recordingResultCallback2.invoke(true);
                }
                recordingResultCallback = null;
            }

            @Override
            public void onAudioRecordingStop() {
                logger.info("onAudioRecordingStop");
            }

            @Override
            public void onRecordError(int i, int i2) {
                logger.warn("onAudioRecordingStop, level=" + i + ", code=" + i2);
            }

            @Override
            public void onVideoFrameReceived(int modelWidth, int modelHeight) {
            }

            @Override
            public void onRecordFileReady(@Nullable String str) {
            }
        };
        // The listener goes into the dispatcher's shared list, which is how the engine's recording
        // events reach this class.
        if (!MediaPlayerCallbackDispatcher.localEngineCallbacks.contains(engineCallback)) {
            MediaPlayerCallbackDispatcher.localEngineCallbacks.add(engineCallback);
        }
    }

    @Override
    public void setSource(@NotNull String str) {
        // Any pending start result is dropped even when nothing is stopped.
        recordingResultCallback = null;
        // Recording stops only if it is running and was started with this same source; any other
        // source leaves it running.
        if (DeviceEngine.isAudioRecording() && Intrinsics.areEqual(recordingSource, str)) {
            recordingSource = "";
            DeviceEngine.stopRecordingMicrophone();
            processActive = false;
            hasRecordedData = false;
            Logger4.withTag("ZBRecorderManager").i("stopRecording");
        }
    }

    @Override
    public void release() {
        recordingCallback = null;
    }

    @Override
    public void setPlaybackFlags(boolean isNoiseReduction, boolean skip) {
        // Stored first, so setCoverUrl knows whether the engine was ever asked to process.
        processingSkipped = skip;
        if (canStartProcessing) {
            // The engine gets the negated noise-reduction flag. With skip the engine is not
            // called, and a return of -1 means failure.
            if (!skip && DeviceEngine.startAudioProcessing(!isNoiseReduction, this) == -1) {
                SlsClog.Companion.logToConan("engineSDK/startProcessDataFail");
                // On failure the gate stays open and processActive is unchanged, so a later call
                // can try again.
                return;
            }
            processActive = true;
            canStartProcessing = false;
            Logger4.withTag("ZBRecorderManager").i("startProcessData");
            handler.postDelayed(ProcessingStartTask.INSTANCE, 200);
        } else {
            Logger4.withTag("ZBRecorderManager").i("startProcessData");
            // Processing is already active, so the same request is posted again 200 ms later
            // instead of starting now.
            handler.postDelayed(new AudioProcessingStarter(skip, isNoiseReduction, this), 200);
        }
    }

    @Override
    public boolean isPlaying() {
        return processActive;
    }

    @Override
    public void setCoverUrl(@Nullable String coverUrl) {
        SceneInfo sceneInfo = new SceneInfo();
        sceneInfo.scene = "ZebraSpeaking";
        if (coverUrl == null) {
            coverUrl = "";
        }
        // A null cover URL becomes "" so the scene always carries a request id.
        sceneInfo.requestId = coverUrl;
        // If processing was skipped the engine stop is not called. Otherwise -1 from the stop is
        // logged as a failure, and both paths reset the same flags.
        if (processingSkipped || DeviceEngine.stopAudioProcessing(sceneInfo) != -1) {
            processingSkipped = false;
            processActive = false;
            Logger4.withTag("ZBRecorderManager").i("stopProcessData");
            hasRecordedData = false;
            return;
        }
        SlsClog.Companion.logToConan("engineSDK/stopProcessDataFail");
        processingSkipped = false;
        processActive = false;
        Logger4.withTag("ZBRecorderManager").i("stopProcessData");
        hasRecordedData = false;
    }

    @Override
    public void setPlayerListener(@NotNull AudioEventListener recordingCallback2) {
        recordingCallback = recordingCallback2;
        Logger4.withTag("ZBRecorderManager").i("registerRecordingCallback");
    }

    @Override
    public void startRecording(@NotNull String source, @NotNull RecordType type, @Nullable Function1<? super Boolean, kotlin.Unit> recordingResultCallback2) {
        // Stored before the recording check so that both the immediate reply and the engine's
        // start event can use it.
        recordingResultCallback = recordingResultCallback2;
        // Already recording: reports true at once and keeps the earlier source and mode.
        if (DeviceEngine.isAudioRecording()) {
            Function1<? super Boolean, kotlin.Unit> recordingResultCallback3 = recordingResultCallback;
            if (recordingResultCallback3 != null) {
                recordingResultCallback3.invoke(true);
            }
            recordingResultCallback = null;
        } else {
            // Source is set and logged before the mode check, so an unsupported type throws after
            // this.
            recordingSource = source;
            SlsClog.Companion.logToConan("engineSDK/startRecording", new Pair<>("from", source), new Pair<>("type", type.toString()));
            int n;
            switch (type) {
                case TYPE_DEFAULT_BEEP_ERASE:
                    n = DeviceEngine.startRecordingWithAECBeepEraseAndAACData(this);
                    break;
                case TYPE_MICROPHONE_WITH_SPEAKER:
                    n = DeviceEngine.startRecordingMicrophoneWithSpeakerData(this);
                    break;
                case TYPE_MICROPHONE:
                    n = DeviceEngine.startRecordingMicrophone(this);
                    break;
                default:
                    throw new IllegalArgumentException("not support record type=" + type);
            }
            // Here -1 means the start failed. Any pending callback gets false and is cleared, the
            // dispatcher's start is called, and the same mode is started once more with its result
            // not checked.
            if (n == -1) {
                SlsClog.Companion.logToConan("engineSDK/startRecordingFail", new Pair<>("from", source));
                Function1<? super Boolean, kotlin.Unit> recordingResultCallback4 = recordingResultCallback;
                if (recordingResultCallback4 != null) {
                    recordingResultCallback4.invoke(false);
                }
                recordingResultCallback = null;
                MediaPlayerCallbackDispatcher.INSTANCE.start(null, false);
                switch (type) {
                    case TYPE_DEFAULT_BEEP_ERASE:
                        DeviceEngine.startRecordingWithAECBeepEraseAndAACData(this);
                        break;
                    case TYPE_MICROPHONE_WITH_SPEAKER:
                        DeviceEngine.startRecordingMicrophoneWithSpeakerData(this);
                        break;
                    case TYPE_MICROPHONE:
                        DeviceEngine.startRecordingMicrophone(this);
                        break;
                    default:
                        break;
                }
            }
            // Reset on both the success and the failure path.
            hasRecordedData = false;
            logger.info("startRecording type=" + type);
        }
    }

    @Override
    public void onAudioEventDetected(int i, int i2) {
        // Only the second argument goes into the log; both are forwarded.
        Logger4.withTag("ZBRecorderManager").i(StringUtil2.concatInt("onAudioEventDetected ", i2));
        AudioEventListener recordingCallback2 = recordingCallback;
        if (recordingCallback2 != null) {
            recordingCallback2.onAudioEventDetected(i, i2);
        }
    }

    @Override
    public void onAudioStreamProcessCompleted() {
        Logger4.withTag("ZBRecorderManager").i("onAudioStreamProcessCompleted");
        AudioEventListener recordingCallback2 = recordingCallback;
        if (recordingCallback2 != null) {
            recordingCallback2.onAudioStreamProcessCompleted();
        }
        // Reopened after the listener is told, so the next setPlaybackFlags can start processing
        // directly.
        canStartProcessing = true;
    }

    @Override
    public void onMicrophoneRecordedAacData(@Nullable byte[] bArr, int i, int i2) {
        // Only AAC and PCM buffers mark data as recorded and are forwarded; ISAC and Opus buffers
        // are ignored.
        hasRecordedData = true;
        AudioEventListener recordingCallback2 = recordingCallback;
        if (recordingCallback2 != null) {
            recordingCallback2.onMicrophoneRecordedAacData(bArr, i, i2);
        }
    }

    @Override
    public void onMicrophoneRecordedIsacData(@Nullable byte[] bArr, int i, int i2) {
    }

    @Override
    public void onMicrophoneRecordedOpusData(@Nullable byte[] bArr, int i, int i2) {
    }

    @Override
    public void onMicrophoneRecordedPcmData(@Nullable byte[] bArr, int i) {
        hasRecordedData = true;
        AudioEventListener recordingCallback2 = recordingCallback;
        if (recordingCallback2 != null) {
            recordingCallback2.onMicrophoneRecordedPcmData(bArr, i);
        }
    }

    @Override
    public void onNoSpeechTimeoutEvent() {
    }
}
