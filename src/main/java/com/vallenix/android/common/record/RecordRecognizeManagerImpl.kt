/*
 * Runs one speech recording and recognition session and reports its progress as (RecordFlowEvent,
 * payload) pairs on a replaying shared flow. startRecognition builds and configures a recognizer
 * through RecognizeServiceApi and sets the timeout. startEvaluation then marks sending as active
 * and starts that recognizer with two timeout callbacks. prepareRecord and canStartRecord stop or
 * cancel the session. The fields isSendingAudio, cancelled, sendId and ignoredRecordIds carry a
 * cancel through to the later uploadRecordFile callback. Each event is emitted from a coroutine
 * launched on the given scope, so it can arrive after the synchronous state change that follows
 * the launch.
 */
package com.vallenix.android.common.record

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.picbook.util.SoundUtils
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.recognize.RecognizeServiceApi
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.HeaderSet
import unnamed.Logger
import unnamed.PlaybackControl
import unnamed.ProgressListener
import unnamed.Recognizer
import unnamed.SpeechRecorder
import unnamed.StringResourceIds3

/**
 * Each public step logs a tracking event through trackEvent, tagged with this instance's
 * constructor settings.
 */
class RecordRecognizeManagerImpl<T, S>(
    private val coroutineScope: CoroutineScope,
    private val shouldUseEngine: Boolean,
    private val frogPage: String,
    private val enableLocalRecord: Boolean,
    private val displayType: Int?,
    private val autoStop: Boolean,
    private val extraParams: Array<Pair<String, Any?>>?
) : SpeechRecorder<T, S> {

    /**
     * Null until startRecognition runs, so every recognizer call before that does nothing; each
     * startRecognition replaces it.
     */
    private var recognizer: PlaybackControl<T, S>? = null
    /**
     * Name given to startEvaluation; canStartRecord adds it to ignoredRecordIds so a record end
     * for that name is dropped.
     */
    private var sendId: String? = null
    /**
     * True from startEvaluation until prepareRecord; chooses the branches in prepareRecord,
     * stopRecord and canStartRecord.
     */
    private var isSendingAudio: Boolean = false
    // Set when an active send is cancelled, so the following record end is skipped once.
    private var cancelled = false
    /**
     * Name of the last accepted record end; its file is released at the next startRecognition.
     */
    private var lastAudioName: String? = null
    private var ignoredRecordIds = mutableSetOf<String>()
    private var recognizerType: RecognizerType = RecognizerType.Speaking
    /**
     * A new collector first gets the latest pair (OnDefault at start); after that every emitted
     * pair reaches it in order, so back-to-back events such as stop-play then start-send, or a
     * pair equal to the last one, are not dropped.
     */
    private val mutableEventFlow = MutableSharedFlow<Pair<RecordFlowEvent, Any?>>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
        .apply { tryEmit(RecordFlowEvent.OnDefault to null) }
    /**
     * Defaults to 15000 ms; it is passed to recognizer.start and seekTo.
     */
    private var timeoutMillis = TimeUnit.SECONDS.toMillis(15L)

    override fun getRecordEvents() = mutableEventFlow.asSharedFlow()

    /**
     * When not sending, only the engine recognizer is stopped and nothing is emitted. Otherwise it
     * emits OnStopSend with waitResult as payload, may play the stop sound, stops the recognizer
     * and clears the flag. The launched emit may run after the flag is already false.
     */
    override fun prepareRecord(playStopSound: Boolean, waitResult: Boolean, reason: String) {
        trackEvent("dashboard/recording/stopSendAudio")
        Logger.tag(CommonBizTag.SpeechRecognitionInternal).i("stopSendAudio reason=$reason")
        if (!isSendingAudio) {
            if (shouldUseEngine) {
                recognizer?.stop(waitResult)
            }
            return
        }
        coroutineScope.launch {
            trackEvent("dashboard/recording/OnStopSend")
            mutableEventFlow.emit(RecordFlowEvent.OnStopSend to waitResult)
        }
        if (playStopSound) {
            SoundUtils.playSound(StringResourceIds3.stop)
        }
        recognizer?.stop(waitResult)
        isSendingAudio = false
    }

    /**
     * Does nothing while sending. OnStopPlay and OnStartSend are emitted in one coroutine, so
     * their order is kept. The callback receives true at once, possibly before either event is
     * emitted.
     */
    override fun stopRecord(playSound: Boolean, callback: ((Boolean) -> Unit)?) {
        trackEvent("dashboard/recording/prepareSendAudio")
        if (isSendingAudio) {
            return
        }
        coroutineScope.launch {
            trackEvent("dashboard/recording/OnStopPlay")
            mutableEventFlow.emit(RecordFlowEvent.OnStopPlay to null)
            trackEvent("dashboard/recording/OnStartSend")
            mutableEventFlow.emit(RecordFlowEvent.OnStartSend to playSound)
        }
        callback?.invoke(true)
    }

    /**
     * On denial the callback gets false and no event is emitted; otherwise this delegates to
     * stopRecord.
     */
    override fun requestRecordPermission(playSound: Boolean, callback: ((Boolean) -> Unit)?) {
        val granted = ContextCompat.checkSelfPermission(
            AppContextProvider.getAppContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            Logger.tag(CommonBizTag.SpeechRecognitionInternal).i("requestRecordPermission denied")
            callback?.invoke(false)
            return
        }
        stopRecord(playSound, callback)
    }

    /**
     * While sending, it marks the pending record end as cancelled, ignores the current sendId and
     * cancels the recognizer. Because isSendingAudio is still true, prepareRecord then emits
     * OnStopSend without a sound, and this returns true. When idle, it returns false only if the
     * engine is off and forceCancel is false; in every other idle case it cancels and returns
     * true.
     */
    override fun canStartRecord(
        waitResult: Boolean,
        forceCancel: Boolean,
        reason: String
    ): Boolean {
        trackEvent("dashboard/recording/cancelSendAudio")
        Logger.tag(CommonBizTag.SpeechRecognitionInternal).i("cancelSendAudio reason=$reason")
        if (isSendingAudio) {
            cancelled = true
            sendId?.let {
                ignoredRecordIds.add(it)
            }
            recognizer?.cancel()
            prepareRecord(false, waitResult, reason)
            return true
        } else {
            return if (!shouldUseEngine && !forceCancel) {
                false
            } else {
                recognizer?.cancel()
                true
            }
        }
    }

    override fun setMaxDuration(maxDuration: Long) {
        this.timeoutMillis = maxDuration
    }

    /**
     * After a cancel, exactly one call is swallowed by resetting the flag. Later calls with an
     * ignored name emit nothing. A null name is never in the set, so it is accepted and sets
     * lastAudioName to null. The callback is not invoked here.
     */
    override fun uploadRecordFile(name: String?, file: File?, callback: ((Boolean) -> Unit)?) {
        trackEvent("dashboard/recording/onRecordEnd")
        if (cancelled) {
            cancelled = false
            return
        }
        if (name !in ignoredRecordIds) {
            lastAudioName = name
            coroutineScope.launch {
                trackEvent("dashboard/recording/onRecordEndBack")
                mutableEventFlow.emit(RecordFlowEvent.OnRecordEnd to file)
            }
        }
    }

    override fun startRecognition(
        recognizerFactory: () -> Recognizer<T, S>,
        progressListener: ProgressListener<S>?,
        recognizerType: RecognizerType,
        useLongTimeout: Boolean,
        timeout: Long?
    ) {
        // Stored first so the trackEvent call below already reports the new type.
        this.recognizerType = recognizerType
        trackEvent("dashboard/recording/initRecordRecognize")
        val recognizer = if (shouldUseEngine) {
            RecognizeServiceApi.createZBRecognizeAudioManager(recognizerType) {
                recognizerFactory()
            }
        } else {
            RecognizeServiceApi.createRecognizeAudioManager(recognizerType) {
                recognizerFactory()
            }
        }
        this.recognizer = recognizer
        this.recognizer?.setHeaders(extraParams)
        this.recognizer?.setListener(progressListener)
        // Frees the previous session's audio file before the new session records.
        lastAudioName?.let {
            ZebraMediaServiceApi.audioFileHelper.release(it)
        }
        // An explicit timeout wins, then 60000 ms for useLongTimeout; otherwise the earlier value
        // stays, such as one from setMaxDuration.
        if (timeout != null) {
            timeoutMillis = timeout
        } else if (useLongTimeout) {
            timeoutMillis = TimeUnit.SECONDS.toMillis(60)
        }
    }

    override fun startEvaluation(
        playSound: Boolean,
        name: String?,
        sid: String?,
        data: T,
        headers: HeaderSet?,
        mode: Int?,
        playStopSound: Boolean,
        skipSound: Boolean,
        keepAlive: Boolean
    ) {
        trackEvent("dashboard/recording/doStartSendAudio")
        sendId = name
        isSendingAudio = true
        // Playback flags are set only when the recorder is not already playing, and the bell plays
        // unless skipSound is set.
        if (shouldUseEngine) {
            with(MediaPlayerServiceApi) {
                if (!zbRecorderManager.isPlaying()) {
                    zbRecorderManager.setPlaybackFlags(skipSound, keepAlive)
                }
                if (!skipSound) {
                    zbMediaEngineManager.playBell(ResourceFileHelper.diAudioPath)
                }
            }
        } else {
            RecognizeServiceApi.playSound(playSound)
        }
        // prepare needs a name, but start runs even when the name is null.
        if (name != null) {
            recognizer?.prepare(
                name,
                frogPage,
                enableLocalRecord,
                autoStop,
                displayType,
                mode
            )
        }
        // The first lambda handles the record timeout and the second handles the recognize
        // timeout.
        recognizer?.start(
            sid,
            data,
            null,
            timeoutMillis,
            {
                handleRecordTimeOut(playStopSound)
            },
            {
                handleRecognizeTimeout()
            }
        )
    }

    private fun handleRecognizeTimeout() {
        coroutineScope.launch {
            trackEvent("dashboard/recording/onRecognizeTimeout")
            mutableEventFlow.emit(RecordFlowEvent.OnRecognizeTimeout to null)
        }
        recognizer?.setOption(frogPage, -1)
    }

    /**
     * Emits OnRecordTimeOut, then stops and waits for a result; prepareRecord also emits
     * OnStopSend if sending is still active.
     */
    private fun handleRecordTimeOut(playStopSound: Boolean) {
        coroutineScope.launch {
            trackEvent("dashboard/recording/onRecordTimeOut")
            mutableEventFlow.emit(RecordFlowEvent.OnRecordTimeOut to null)
        }
        prepareRecord(playStopSound, true, "onRecordTimeOut")
    }

    override fun cancelRecord() {
        // Seeks the recognizer to the current timeout value.
        recognizer?.seekTo(timeoutMillis)
    }

    /**
     * Every tracked event carries frogPage, recognizerType, shouldUseEngine and displayType as
     * strings; a null displayType is logged as "null".
     */
    private fun trackEvent(eventId: String) {
        SlsClog.logToConan(
            eventId,
            "frogPage" to frogPage,
            "recognizerType" to recognizerType.toString(),
            "shouldUseEngineFinally" to shouldUseEngine.toString(),
            "displayType" to displayType.toString(),
        )
    }
}
