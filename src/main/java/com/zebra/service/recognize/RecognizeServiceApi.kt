package com.zebra.service.recognize

import android.content.Context

import com.vallenix.android.network.websocket.IWebSocketContext
import com.vallenix.android.zebraenglish.record.IAudioRecorder
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.AudioEncoder2
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator
import com.vallenix.android.zebraenglish.record.util.IRippleManager
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlWKSToken

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope


import unnamed.AudioAmplitudeUtil
import unnamed.AdRequestManager
import unnamed.AmplitudeListener
import unnamed.RecordFileHelper2
import unnamed.PlaybackControl
import unnamed.RecognitionSession
import unnamed.Recognizer
import unnamed.ScoreQuery
import unnamed.ScoreResultCallback
import unnamed.SpeechRecorder
import unnamed.RecognizeAudioApi
import unnamed.TimeSource
import unnamed.VideoControlRequest
import unnamed.AudioFileRecorder
import unnamed.ServiceLoaderHelper
import unnamed.RouterUtils

/**
 * Process-wide facade over whichever RecognizeService is found; callers use INSTANCE instead of
 * looking up the provider themselves.
 */
object RecognizeServiceApi : RecognizeService {
    private val delegate: RecognizeService

    /**
     * Resolution order is the ARouter registry first, then the ServiceLoader fallback when the
     * router returns null.
     */
    init {
        var service: Any? = RouterUtils.getService(RecognizeService::class.java)
        if (service == null) {
            service = ServiceLoaderHelper.load(RecognizeService::class.java)
        }
        // The cast throws if the loaded object is not a RecognizeService; a null result is stored
        // as is and fails with NullPointerException on the first forwarded call.
        delegate = service as RecognizeService
    }

    /**
     * init is passed straight through; this facade does no setup of its own.
     */
    override fun init(app: Context?) {
        delegate.init(app)
    }

    override fun getRecognizeAudioApi(): RecognizeAudioApi {
        return delegate.getRecognizeAudioApi()
    }

    override fun getAudioAmplitudeUtil(): AudioAmplitudeUtil {
        return delegate.getAudioAmplitudeUtil()
    }

    override fun getAudioPermissionUtils(): AdRequestManager {
        return delegate.getAudioPermissionUtils()
    }

    override fun <T, S> createRecordRecognizeAudioManager(lifecycleScope: CoroutineScope, isRecord: Boolean, frogPage: String, isOldRecorder: Boolean, clusterNum: Int?, useLocal: Boolean, customSignParams: Array<out Pair<String, Any>?>?): SpeechRecorder<T, S> {
        // Null arguments are rejected here, naming the parameter, so the error points at the
        // caller rather than deep in the delegate.
        return delegate.createRecordRecognizeAudioManager(lifecycleScope, isRecord, frogPage, isOldRecorder, clusterNum, useLocal, customSignParams)
    }

    override fun <T, S> createZBRecognizeAudioManager(recognizerType: RecognizerType, recognizerFactory: () -> Recognizer<T, S>): PlaybackControl<T, S> {
        // Same parameter checks as the implementation, so a null fails before the delegate is
        // reached.
        return delegate.createZBRecognizeAudioManager(recognizerType, recognizerFactory)
    }

    override fun <T, S> createRecognizeAudioManager(recognizerType: RecognizerType, recognizerFactory: () -> Recognizer<T, S>): PlaybackControl<T, S> {
        return delegate.createRecognizeAudioManager(recognizerType, recognizerFactory)
    }

    override fun createWavRecordFileHelper(): AudioFileRecorder {
        return delegate.createWavRecordFileHelper()
    }

    override fun createRecordFileHelper(): RecordFileHelper2 {
        return delegate.createRecordFileHelper()
    }

    override fun createAudioRecorder(): IAudioRecorder {
        return delegate.createAudioRecorder()
    }

    /**
     * examType is passed through unchecked; any range rules belong to the delegate.
     */
    override fun createNormalAudioRecognizer(examType: Int): Recognizer<ScoreQuery, ScoreResult> {
        return delegate.createNormalAudioRecognizer(examType)
    }

    override fun createVideoControlAudioRecognizer(videoProgressDelegate: TimeSource): Recognizer<VideoControlRequest, VideoControlWKSToken> {
        // The time source is required because the recognizer it is handed to is built around video
        // progress.
        return delegate.createVideoControlAudioRecognizer(videoProgressDelegate)
    }

    override fun createSilenceAudioRecognizer(): Recognizer<ScoreQuery, ScoreResult> {
        return delegate.createSilenceAudioRecognizer()
    }

    override fun createSpeakingAudioRecognizer(): ScoreResultCallback {
        return delegate.createSpeakingAudioRecognizer()
    }

    override fun <T> createAudioRecognizerHelper(): RecognitionSession<T> {
        return delegate.createAudioRecognizerHelper()
    }

    override fun createRippleManager(): IRippleManager {
        return delegate.createRippleManager()
    }

    override fun createSmallRippleManager(): IRippleManager {
        return delegate.createSmallRippleManager()
    }

    /**
     * Nulls are passed through unchanged; the delegate decides how to treat a missing generator or
     * callback.
     */
    override fun createAmplitudeManager(amplitudeGenerator: AmplitudeGenerator?, onAmplitudeUpdate: ((Int) -> Unit)?): AmplitudeListener {
        return delegate.createAmplitudeManager(amplitudeGenerator, onAmplitudeUpdate)
    }

    override fun createRecognitionWebSocketContext(recognizeType: RecognizerType, socketUrl: String): IWebSocketContext {
        // socketUrl is checked for null only, not for an empty or malformed value.
        return delegate.createRecognitionWebSocketContext(recognizeType, socketUrl)
    }

    override fun createMediaAACAudioEncoder(): AudioEncoder2 {
        return delegate.createMediaAACAudioEncoder()
    }

    override fun playSound(playSound: Boolean) {
        // This call can block for the delegate's post-sound delay.
        delegate.playSound(playSound)
    }

    /**
     * Assigned once in the constructor and never replaced, so every forwarded call goes to the
     * same provider.
     */
}
