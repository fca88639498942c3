/*
 * Implements the recognition provider by binding each getter to a singleton and each factory to a
 * new instance of a concrete recorder, recognizer, manager or helper, forwarding arguments
 * unchanged. Null checks guard every non-null reference parameter, so a null fails before any
 * object is built. Its only logic is playSound, which plays a start sound, reads a delay from the
 * app config once, caches it in DelayTimeHolder and then sleeps for it.
 */
package com.zebra.service.recognize;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.common.record.RecordRecognizeManagerImpl;
import com.vallenix.android.network.websocket.IWebSocketContext;
import com.vallenix.android.zebraenglish.picbook.util.SoundUtils;
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;
import com.vallenix.android.zebraenglish.record.AudioRecorder;
import com.vallenix.android.zebraenglish.record.IAudioRecorder;
import com.vallenix.android.zebraenglish.record.RecognizeAudioManager;
import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.RecordFileHelper;
import com.vallenix.android.zebraenglish.record.WavRecordFileHelper;
import com.vallenix.android.zebraenglish.record.ZBRecognizeAudioManager;
import com.vallenix.android.zebraenglish.record.AudioEncoder2;
import com.vallenix.android.zebraenglish.record.MediaCodecAudioEncoder;
import com.vallenix.android.zebraenglish.record.SilenceAudioRecognizer;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.VideoControlAudioRecognizer;
import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator;
import com.vallenix.android.zebraenglish.record.util.IRippleManager;
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlWKSToken;
import com.vallenix.android.zebraenglish.util.AudioPermissionUtils;
import com.zebra.service.config.ConfigServiceApi;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils3;
import unnamed.AudioFileRecorder;
import unnamed.TimeSource;
import kotlin.Unit;
import unnamed.VideoControlRequest;
import unnamed.AudioAmplitudeUtil;
import unnamed.SpeechRecognizerImpl;
import unnamed.ScoreQuery;
import unnamed.ScoreResultCallback;
import unnamed.PlaybackControl;
import unnamed.StringResourceIds3;
import unnamed.RecognizeAudioApi;
import unnamed.Logger4;
import unnamed.RecognizeWebSocket;
import unnamed.AdRequestManager;
import unnamed.OlTypeConfigurator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RecognitionSession;
import unnamed.RecordFileHelper2;
import unnamed.Recognizer;
import unnamed.SpeechRecorder;
import unnamed.SpeakingAudioRecognizer;
import unnamed.RippleManager;
import unnamed.RippleLottieHelper;
import unnamed.AmplitudeManager;
import unnamed.DelayTimeHolder;
import unnamed.AmplitudeListener;

/**
 * ARouter finds this provider by this path, so callers must look it up by exactly this string.
 */
@Route(path = "/Recognize/RecognizeService")
public final class RecognizeServiceImpl implements RecognizeService {

    @Override
    @NotNull
    public RecognizeAudioApi getRecognizeAudioApi() {
        // Returns the OlTypeConfigurator singleton itself, not a copy, so every caller shares one
        // object.
        return OlTypeConfigurator.INSTANCE;
    }

    @Override
    @NotNull
    public AudioAmplitudeUtil getAudioAmplitudeUtil() {
        return AppUtils3.INSTANCE;
    }

    @Override
    @NotNull
    public AdRequestManager getAudioPermissionUtils() {
        return AudioPermissionUtils.INSTANCE;
    }

    @Override
    @NotNull
    public <T,S> SpeechRecorder<T, S> createRecordRecognizeAudioManager(@NotNull final CoroutineScope lifecycleScope, final boolean isRecord, @NotNull final String frogPage, final boolean isOldRecorder, @Nullable final Integer clusterNum, final boolean useLocal, @Nullable final Pair<String, Object>[] customSignParams) {
        // checkNotNullParameter throws at once, naming the parameter, when a Java caller passes
        // null; the nullable clusterNum and customSignParams are not checked.
        Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
        Intrinsics.checkNotNullParameter(frogPage, "frogPage");
        // All seven arguments reach RecordRecognizeManagerImpl in the same order, and its type
        // arguments are inferred from the return type.
        return new RecordRecognizeManagerImpl<>(lifecycleScope, isRecord, frogPage, isOldRecorder, clusterNum, useLocal, customSignParams);
    }

    @Override
    @NotNull
    public <T, S> PlaybackControl<T, S> createZBRecognizeAudioManager(@NotNull final RecognizerType recognizerType, @NotNull final Function0<? extends Recognizer<T, S>> recognizerFactory) {
        Intrinsics.checkNotNullParameter(recognizerType, "recognizerType");
        Intrinsics.checkNotNullParameter(recognizerFactory, "recognizerFactory");
        // A new manager is built on each call and holds the factory rather than a recognizer.
        return new ZBRecognizeAudioManager<>(recognizerType, recognizerFactory);
    }

    @Override
    @NotNull
    public <T, S> PlaybackControl<T, S> createRecognizeAudioManager(@NotNull final RecognizerType recognizerType, @NotNull final Function0<? extends Recognizer<T, S>> recognizerFactory) {
        Intrinsics.checkNotNullParameter(recognizerType, "recognizerType");
        Intrinsics.checkNotNullParameter(recognizerFactory, "recognizerFactory");
        // Same inputs as createZBRecognizeAudioManager, but a RecognizeAudioManager is built
        // instead of a ZBRecognizeAudioManager.
        return new RecognizeAudioManager<>(recognizerType, recognizerFactory);
    }

    @Override
    @NotNull
    public AudioFileRecorder createWavRecordFileHelper() {
        return new WavRecordFileHelper();
    }

    @Override
    @NotNull
    public RecordFileHelper2 createRecordFileHelper() {
        return new RecordFileHelper();
    }

    @Override
    @NotNull
    public IAudioRecorder createAudioRecorder() {
        return new AudioRecorder();
    }

    @Override
    @NotNull
    public Recognizer<ScoreQuery, ScoreResult> createNormalAudioRecognizer(final int examType) {
        // examType is passed on unchecked; SpeechRecognizerImpl decides what values are valid.
        return new SpeechRecognizerImpl(examType);
    }

    @Override
    @NotNull
    public Recognizer<VideoControlRequest, VideoControlWKSToken> createVideoControlAudioRecognizer(@NotNull final TimeSource videoProgressDelegate) {
        Intrinsics.checkNotNullParameter(videoProgressDelegate, "videoProgressDelegate");
        return new VideoControlAudioRecognizer(videoProgressDelegate);
    }

    @Override
    @NotNull
    public Recognizer<ScoreQuery, ScoreResult> createSilenceAudioRecognizer() {
        return new SilenceAudioRecognizer();
    }

    @Override
    @NotNull
    public ScoreResultCallback createSpeakingAudioRecognizer() {
        return new SpeakingAudioRecognizer();
    }

    @Override
    @NotNull
    public <T> RecognitionSession<T> createAudioRecognizerHelper() {
        return new AudioRecognizerHelper<>();
    }

    @Override
    @NotNull
    public IRippleManager createRippleManager() {
        return new RippleManager();
    }

    @Override
    @NotNull
    public IRippleManager createSmallRippleManager() {
        // The small variant is backed by RippleLottieHelper instead of RippleManager; both satisfy
        // IRippleManager.
        return new RippleLottieHelper();
    }

    @Override
    @NotNull
    public AmplitudeListener createAmplitudeManager(@Nullable final AmplitudeGenerator amplitudeGenerator, @Nullable final Function1<? super Integer, Unit> onAmplitudeUpdate) {
        // No null checks here because both arguments are nullable; AmplitudeManager receives them
        // as given.
        return new AmplitudeManager(amplitudeGenerator, onAmplitudeUpdate);
    }

    @Override
    @NotNull
    public IWebSocketContext createRecognitionWebSocketContext(@NotNull final RecognizerType recognizeType, @NotNull final String socketUrl) {
        Intrinsics.checkNotNullParameter(recognizeType, "recognizeType");
        Intrinsics.checkNotNullParameter(socketUrl, "socketUrl");
        return new RecognizeWebSocket(recognizeType, socketUrl);
    }

    @Override
    @NotNull
    public AudioEncoder2 createMediaAACAudioEncoder() {
        return new MediaCodecAudioEncoder();
    }

    @Override
    public void playSound(final boolean playSound) {
        // The early return skips both the sound and the delay, so the caller is never blocked when
        // sound is off.
        if (!playSound) {
            return;
        }
        // The sound is requested before the delay is read or applied.
        SoundUtils.INSTANCE.playSound(StringResourceIds3.start, 100, 100);
        // A negative delay means it has not been loaded from the app config yet
        if (DelayTimeHolder.delayTime < 0L) {
            // The config value is capped at 200: a max delay of 500 gives 200, and 150 stays 150.
            // If the config yields a negative value, the holder stays negative, so the config is
            // read again on the next call and no sleep happens.
            DelayTimeHolder.delayTime = Math.min(ConfigServiceApi.INSTANCE.getAppConfigHelperCaller().getMaxDelay(), 200);
            Logger4.forTag("zb_recognize_util").info("delayTime: " + DelayTimeHolder.delayTime);
        }
        // Copied to a local so the check and the sleep use the same value even if the shared field
        // changes between them.
        long delayTime = DelayTimeHolder.delayTime;

        // A zero delay skips the sleep; Thread.sleep counts milliseconds, so the wait lasts at
        // most 200 ms and blocks whichever thread called playSound.
        if (delayTime > 0L) {
            try {
                Thread.sleep(delayTime);
            } catch (InterruptedException e) {
                Logger4.forTag("zb_recognize_util").error(e);
            }
        }
    }

    /**
     * ARouter calls init when it first sets up the provider; the body is empty because the only
     * state used lives in DelayTimeHolder and in the singleton objects.
     */
    @Override
    public void init(@Nullable Context context) {

    }
}
