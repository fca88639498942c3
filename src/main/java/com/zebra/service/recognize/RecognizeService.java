/*
 * Declares the speech recording and recognition provider: getters for shared audio helpers,
 * factories for recorders, recognizers, audio managers, ripple and amplitude managers, web socket
 * contexts and an AAC encoder, and a start-sound call. A Recognizer from one factory can feed
 * createZBRecognizeAudioManager or createRecognizeAudioManager through a Function0 supplier when T
 * and S match.
 */
package com.zebra.service.recognize;

import com.alibaba.android.arouter.facade.template.IProvider;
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
import unnamed.RecordFileHelper2;
import unnamed.PlaybackControl;
import unnamed.RecognitionSession;
import unnamed.Recognizer;
import unnamed.ScoreQuery;
import unnamed.ScoreResultCallback;
import unnamed.SpeechRecorder;
import unnamed.RecognizeAudioApi;
import unnamed.TimeSource;
import kotlin.Unit;
import unnamed.VideoControlRequest;
import unnamed.AudioFileRecorder;

public interface RecognizeService extends IProvider {
    /**
     * In RecognizeServiceImpl the three getters return singleton objects, so any state they hold
     * is shared by all callers.
     */
    @NotNull
    RecognizeAudioApi getRecognizeAudioApi();

    @NotNull
    AudioAmplitudeUtil getAudioAmplitudeUtil();

    @NotNull
    AdRequestManager getAudioPermissionUtils();

    /**
     * Builds a recording and recognition manager bound to lifecycleScope; clusterNum and
     * customSignParams may be null, and frogPage passes through as given.
     */
    @NotNull
    <T, S> SpeechRecorder<T, S> createRecordRecognizeAudioManager(@NotNull final CoroutineScope lifecycleScope, final boolean isRecord, @NotNull final String frogPage, final boolean isOldRecorder, @Nullable final Integer clusterNum, final boolean useLocal, @Nullable final Pair<String, Object>[] customSignParams);

    /**
     * Takes a supplier of a recognizer, not a recognizer, and the manager's T and S must match
     * that recognizer's request and result types.
     */
    @NotNull
    <T, S> PlaybackControl<T, S> createZBRecognizeAudioManager(@NotNull final RecognizerType recognizerType, @NotNull final Function0<? extends Recognizer<T, S>> recognizerFactory);

    @NotNull
    <T, S> PlaybackControl<T, S> createRecognizeAudioManager(@NotNull final RecognizerType recognizerType, @NotNull final Function0<? extends Recognizer<T, S>> recognizerFactory);

    @NotNull
    AudioFileRecorder createWavRecordFileHelper();

    @NotNull
    RecordFileHelper2 createRecordFileHelper();

    @NotNull
    IAudioRecorder createAudioRecorder();

    /**
     * Every create method returns a new object in the shown implementation, so each caller gets
     * its own instance.
     */
    @NotNull
    Recognizer<ScoreQuery, ScoreResult> createNormalAudioRecognizer(final int examType);

    @NotNull
    Recognizer<VideoControlRequest, VideoControlWKSToken> createVideoControlAudioRecognizer(@NotNull final TimeSource videoProgressDelegate);

    @NotNull
    Recognizer<ScoreQuery, ScoreResult> createSilenceAudioRecognizer();

    @NotNull
    ScoreResultCallback createSpeakingAudioRecognizer();

    @NotNull
    <T> RecognitionSession<T> createAudioRecognizerHelper();

    @NotNull
    IRippleManager createRippleManager();

    @NotNull
    IRippleManager createSmallRippleManager();

    /**
     * Both arguments may be null; the update callback receives an Integer value.
     */
    @NotNull
    AmplitudeListener createAmplitudeManager(@Nullable final AmplitudeGenerator amplitudeGenerator, @Nullable final Function1<? super Integer, Unit> onAmplitudeUpdate);

    @NotNull
    IWebSocketContext createRecognitionWebSocketContext(@NotNull final RecognizerType recognizeType, @NotNull final String socketUrl);

    @NotNull
    AudioEncoder2 createMediaAACAudioEncoder();

    /**
     * Does nothing when playSound is false; otherwise plays a start sound and may block the caller
     * for a configured delay of at most 200 milliseconds.
     */
    void playSound(boolean playSound);
}
