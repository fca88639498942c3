package com.zebra.service.recognize;

import android.content.Context;

import com.vallenix.android.network.websocket.IWebSocketContext;
import com.vallenix.android.zebraenglish.record.IAudioRecorder;
import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.AudioEncoder2;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator;
import com.vallenix.android.zebraenglish.record.util.IRippleManager;
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlWKSToken;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AudioAmplitudeUtil;
import unnamed.AdRequestManager;
import unnamed.AmplitudeListener;
import unnamed.IRecordFileHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlaybackControl;
import unnamed.RecognitionSession;
import unnamed.Recognizer;
import unnamed.ScoreQuery;
import unnamed.ScoreResultCallback;
import unnamed.SpeechRecorder;
import unnamed.RecognizeAudioApi;
import unnamed.TimeSource;
import unnamed.Unit;
import unnamed.VideoControlRequest;
import unnamed.WavFileHelper;
import unnamed.ServiceLoaderHelper;
import unnamed.RouterUtils;

/**
 * Process-wide facade over whichever RecognizeService is found; callers use INSTANCE instead of
 * looking up the provider themselves.
 */
public final class RecognizeServiceApi implements RecognizeService {

    @NotNull
    public final static RecognizeServiceApi INSTANCE = new RecognizeServiceApi();

    /**
     * Resolution order is the ARouter registry first, then the ServiceLoader fallback when the
     * router returns null.
     */
    private RecognizeServiceApi() {
        Object service = RouterUtils.getService(RecognizeService.class);
        if (service == null) {
            service = ServiceLoaderHelper.INSTANCE.load(RecognizeService.class);
        }
        // The cast throws if the loaded object is not a RecognizeService; a null result is stored
        // as is and fails with NullPointerException on the first forwarded call.
        this.delegate = (RecognizeService)service;
    }

    /**
     * init is passed straight through; this facade does no setup of its own.
     */
    @Override
    public void init(Context app) {
        delegate.init(app);
    }

    @Override
    @NotNull
    public RecognizeAudioApi getRecognizeAudioApi() {
        return this.delegate.getRecognizeAudioApi();
    }

    @Override
    @NotNull
    public AudioAmplitudeUtil getAudioAmplitudeUtil() {
        return this.delegate.getAudioAmplitudeUtil();
    }

    @Override
    @NotNull
    public AdRequestManager getAudioPermissionUtils() {
        return this.delegate.getAudioPermissionUtils();
    }

    @Override
    @NotNull
    public <T, S> SpeechRecorder<T, S> createRecordRecognizeAudioManager(@NotNull CoroutineScope lifecycleScope, boolean isRecord, @NotNull String frogPage, boolean isOldRecorder, @Nullable Integer clusterNum, boolean useLocal, @Nullable Pair<String, Object>[] customSignParams) {
        // Null arguments are rejected here, naming the parameter, so the error points at the
        // caller rather than deep in the delegate.
        Intrinsics.checkNotNullParameter(lifecycleScope, "lifecycleScope");
        Intrinsics.checkNotNullParameter(frogPage, "frogPage");
        return this.delegate.createRecordRecognizeAudioManager(lifecycleScope, isRecord, frogPage, isOldRecorder, clusterNum, useLocal, customSignParams);
    }

    @Override
    @NotNull
    public <T, S> PlaybackControl<T, S> createZBRecognizeAudioManager(@NotNull RecognizerType recognizerType, @NotNull Function0<? extends Recognizer<T, S>> recognizerFactory) {
        // Same parameter checks as the implementation, so a null fails before the delegate is
        // reached.
        Intrinsics.checkNotNullParameter(recognizerType, "recognizerType");
        Intrinsics.checkNotNullParameter(recognizerFactory, "recognizerFactory");
        return this.delegate.createZBRecognizeAudioManager(recognizerType, recognizerFactory);
    }

    @Override
    @NotNull
    public <T, S> PlaybackControl<T, S> createRecognizeAudioManager(@NotNull RecognizerType recognizerType, @NotNull Function0<? extends Recognizer<T, S>> recognizerFactory) {
        Intrinsics.checkNotNullParameter(recognizerType, "recognizerType");
        Intrinsics.checkNotNullParameter(recognizerFactory, "recognizerFactory");
        return this.delegate.createRecognizeAudioManager(recognizerType, recognizerFactory);
    }

    @Override
    @NotNull
    public WavFileHelper createWavRecordFileHelper() {
        return this.delegate.createWavRecordFileHelper();
    }

    @Override
    @NotNull
    public IRecordFileHelper createRecordFileHelper() {
        return this.delegate.createRecordFileHelper();
    }

    @Override
    @NotNull
    public IAudioRecorder createAudioRecorder() {
        return this.delegate.createAudioRecorder();
    }

    /**
     * examType is passed through unchecked; any range rules belong to the delegate.
     */
    @Override
    @NotNull
    public Recognizer<ScoreQuery, ScoreResult> createNormalAudioRecognizer(int examType) {
        return this.delegate.createNormalAudioRecognizer(examType);
    }

    @Override
    @NotNull
    public Recognizer<VideoControlRequest, VideoControlWKSToken> createVideoControlAudioRecognizer(@NotNull TimeSource videoProgressDelegate) {
        // The time source is required because the recognizer it is handed to is built around video
        // progress.
        Intrinsics.checkNotNullParameter(videoProgressDelegate, "videoProgressDelegate");
        return this.delegate.createVideoControlAudioRecognizer(videoProgressDelegate);
    }

    @Override
    @NotNull
    public Recognizer<ScoreQuery, ScoreResult> createSilenceAudioRecognizer() {
        return this.delegate.createSilenceAudioRecognizer();
    }

    @Override
    @NotNull
    public ScoreResultCallback createSpeakingAudioRecognizer() {
        return this.delegate.createSpeakingAudioRecognizer();
    }

    @Override
    @NotNull
    public <T> RecognitionSession<T> createAudioRecognizerHelper() {
        return this.delegate.createAudioRecognizerHelper();
    }

    @Override
    @NotNull
    public IRippleManager createRippleManager() {
        return this.delegate.createRippleManager();
    }

    @Override
    @NotNull
    public IRippleManager createSmallRippleManager() {
        return this.delegate.createSmallRippleManager();
    }

    /**
     * Nulls are passed through unchanged; the delegate decides how to treat a missing generator or
     * callback.
     */
    @Override
    @NotNull
    public AmplitudeListener createAmplitudeManager(@Nullable AmplitudeGenerator amplitudeGenerator, @Nullable Function1<? super Integer, Unit> onAmplitudeUpdate) {
        return this.delegate.createAmplitudeManager(amplitudeGenerator, onAmplitudeUpdate);
    }

    @Override
    @NotNull
    public IWebSocketContext createRecognitionWebSocketContext(@NotNull RecognizerType recognizeType, @NotNull String socketUrl) {
        // socketUrl is checked for null only, not for an empty or malformed value.
        Intrinsics.checkNotNullParameter(recognizeType, "recognizeType");
        Intrinsics.checkNotNullParameter(socketUrl, "socketUrl");
        return this.delegate.createRecognitionWebSocketContext(recognizeType, socketUrl);
    }

    @Override
    @NotNull
    public AudioEncoder2 createMediaAACAudioEncoder() {
        return this.delegate.createMediaAACAudioEncoder();
    }

    @Override
    public void playSound(boolean playSound) {
        // This call can block for the delegate's post-sound delay.
        this.delegate.playSound(playSound);
    }

    /**
     * Assigned once in the constructor and never replaced, so every forwarded call goes to the
     * same provider.
     */
    private final RecognizeService delegate;
}
