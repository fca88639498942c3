/*
 * Connects a JSON request to a speech recording and recognition pipeline, and delivers the
 * outcomes through a single-shot live event. sendJson first asks the recorder manager for a
 * microphone slot. On the main thread it then stores asrParams and the timeout, builds the
 * recorder on the owner's lifecycle scope if none exists yet, attaches the progress listener and
 * collects the recorder's flow events. Listener callbacks and flow events both publish
 * RecognizeResult values into resultLiveData, which a ResultObserver bound to the lifecycle owner
 * forwards. reset stops and cancels the current run; release also stops the media engine and drops
 * the recorder.
 */
package com.vallenix.android.encyclopedia.ai

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.common.record.RecordFlowEvent
import com.vallenix.android.zebra.downloadcomponent.misc.runOnUiThread
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.websocket.data.VADDownStreamMessage
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.zbplayer.RecordType
import com.zebra.service.recognize.RecognizeServiceApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import unnamed.JsonRequestHandler
import unnamed.JsonDecoder
import unnamed.Logger
import unnamed.ProgressListener
import unnamed.Recognizer
import unnamed.ResultObserver
import unnamed.ScoreQuery
import unnamed.SingleLiveEvent
import unnamed.SpeechRecorder
import java.io.File
import java.util.HashMap

/**
 * lifecycleOwnerProvider is called on each use. A null owner during sendJson aborts with a record
 * error, while during reset or cancel it only skips the observer removal.
 */
class PediaAiRecognizeController(private val lifecycleOwnerProvider: () -> LifecycleOwner?, internal val onProgress: ((String?, Any?) -> Unit)?) :
    JsonRequestHandler {

    private val logger = Logger.Tagged(
        "PediaAiRecognizeController",
        Logger.create(BizTag.Record, ContainerTag.NativeContainer)
    )

    /**
     * Built on the first granted sendJson and reused on later ones, where only its max duration is
     * updated. release sets it back to null.
     */
    private var recorder: SpeechRecorder<ScoreQuery, ScoreResult>? = null

    /**
     * Replaced on every granted sendJson and read later when OnStartSend arrives, so each start
     * event uses the most recent request's values.
     */
    private var asrParams: JSONObject = JSONObject()
    /**
     * Compared only against SERVER_BEEP_ERASE when evaluation starts. Nothing here changes it from
     * the local default, so both server erase flags are passed as false.
     */
    private var beepEraseType = WebRecordType.LOCAL_BEEP_ERASE.code

    /**
     * Holds the audio file delivered with the latest onResult.
     */
    private var recordFile: File? = null
    /**
     * Measured in seconds. It is overwritten on each request and multiplied by 1000 for the
     * recorder's max duration, so 15 becomes 15000.
     */
    private var timeoutSeconds = 15L

    /**
     * Carries every outcome: results, errors, timeouts and permission refusal. Observers are
     * removed before each new registration, so only one ResultObserver is attached per owner.
     */
    private val resultLiveData = SingleLiveEvent<RecognizeResult>()

    /**
     * Passed to startRecognition so that the recorder creates the recognizer itself when it needs
     * one.
     */
    private val audioRecognizerFactory: () -> Recognizer<ScoreQuery, ScoreResult> = {
        RecognizeServiceApi.createNormalAudioRecognizer(-99)
    }

    private val listener = object : ProgressListener<ScoreResult> {
        override fun onConnected() {
            logger.info("recognizeAudioCallback onConnected")
        }

        override fun onResult(result: ScoreResult, serverFileKey: String?, requestId: String?, audioFile: File?) {
            logger.debug("onResult, result=${result.writeJson()}, audioKey=$serverFileKey, audioFile=${audioFile?.absolutePath}, requestId=$requestId")
            recordFile = audioFile
            // A VADDownStreamMessage leaves the recording running. Any other result type cancels
            // the recording before the result is published.
            if (result !is VADDownStreamMessage) {
                recorder?.cancelRecord()
            }
            resultLiveData.postValue(RecognizeResult(result))
        }

        override fun onError(
            serverKey: String?,
            requestId: String?,
            recordFile: File?,
            errorType: Int,
            errorCode: Int,
            errorMsg: String?
        ) {
            logger.debug("recognizeAudioCallback onError, audioKey=$serverKey, requestId=$requestId, errorType=$errorType, errorCode=$errorCode, errorMsg=$errorMsg")
            // errorType 1 maps to a record error. Every other value, including unknown ones, is
            // reported as a network error.
            if (errorType == 1) {
                resultLiveData.setValue(RecognizeResult(error = ErrorResult(ErrorCode.RECORD.code, errorMsg)))
            } else {
                resultLiveData.setValue(RecognizeResult(error = ErrorResult(ErrorCode.NETWORK.code, errorMsg)))
            }
        }

        override fun onRecordEnd(audioKey: String?, file: File?) {
            logger.debug("recognizeAudioCallback onRecordEnd, audioKey=$audioKey audioFile=${file?.absolutePath}")
            // Once recording ends, the captured file is handed back to the recorder for upload
            // under the given key.
            recorder?.uploadRecordFile(audioKey, file, null)
        }
    }

    /**
     * Collected from the recorder's event flow on the owner's lifecycle scope. Only the two
     * timeouts and OnStartSend are handled; all other events are logged and ignored.
     */
    private val flowAction: suspend (Pair<RecordFlowEvent, Any?>) -> Unit = { pair ->
        logger.debug("flowAction action=$pair")
        when (pair.first) {
            // Both timeout kinds map to the same TIMEOUT code and differ only in their message.
            RecordFlowEvent.OnRecordTimeOut -> {
                resultLiveData.setValue(RecognizeResult(error = ErrorResult((ErrorCode.TIMEOUT.code), "OnRecordTimeOut")))
            }

            RecordFlowEvent.OnRecognizeTimeout -> {
                resultLiveData.setValue(RecognizeResult(error = ErrorResult((ErrorCode.TIMEOUT.code), "OnRecognizeTimeout")))
            }

            RecordFlowEvent.OnStartSend -> {
                // The audio file helper builds a new audio key "audio/<biz>/<w>x<h>/<uuid>.<ext>" (as AudioUploadTask does).
                val tempRecordFile = ZebraMediaServiceApi.audioFileHelper.formatPath(8, 0, 0, "aac")
                // Flattens asrParams into string pairs, so {"lang":"en","n":3} gives lang=en and
                // n=3.
                val params = HashMap<String, String>()

                asrParams.keys().forEach {
                    val any = asrParams.opt(it)
                    if (any != null) {
                        params[it] = any.toString()
                    }
                }
                // Only params carries request data; every other field is left null or empty.
                val scoreQuery = ScoreQuery(
                    coreType = null,
                    req_type = "",
                    env = null,
                    refText = null,
                    refLang = null,
                    emotionScene = null,
                    params = params
                )

                // The event payload chooses early stop, and a missing or non-Boolean payload
                // defaults to true.
                val earlyStop = (pair.second as? Boolean) ?: true
                recorder?.startEvaluation(
                    earlyStop,
                    tempRecordFile,
                    "",
                    scoreQuery,
                    null,
                    0,
                    false,
                    beepEraseType == WebRecordType.SERVER_BEEP_ERASE.code,
                    beepEraseType == WebRecordType.SERVER_BEEP_ERASE.code
                )
            }

            else -> {}
        }
    }

    /**
     * Replies with an empty JSON object once recognition is set up. Failures before that point
     * reply with a serialized error RecognizeResult, and later outcomes travel through
     * resultLiveData rather than onReturn.
     */
    override fun sendJson(params: JSONObject, onReturn: ((JSONObject) -> Unit)) {
        logger.info("startRecordAndRecognition params=$params")
        // The recorder slot must be granted first. A refusal returns a record error without
        // touching the recorder.
        // ZBRecorderManager's start of recording for a source ("engineSDK/startRecording", from=source).
        MediaPlayerServiceApi.zbRecorderManager.startRecording("PediaAi", RecordType.TYPE_MICROPHONE) { success ->
            if (success) {
                // dispatch to main
                runOnUiThread {
                    logger.debug("startRecognition")
                    // ZBRecorderManager's start of audio processing ("startProcessData"), second flag at its default.
                    MediaPlayerServiceApi.zbRecorderManager.setPlaybackFlags(false, false)
                    // optJSONObject returns null when the key is missing, so an empty asrParams is used then.
                    val asrParams = params.optJSONObject("asrParams") ?: JSONObject()

                    // Stored for OnStartSend, which reads it later from the event flow.
                    this.asrParams = asrParams
                    // falls back to 15 seconds when no positive timeout is given
                    timeoutSeconds = asrParams.optLong("maxTimeoutSeconds").takeIf { it > 0 } ?: 15L

                    // Checked only after asrParams and the timeout are stored, so a null owner
                    // still leaves both updated.
                    val owner = lifecycleOwnerProvider() ?: run {
                        logger.error("LifecycleOwner is null, cannot start recognition")
                        onReturn.invoke(
                            JSONObject(
                                JsonDecoder.toJson(
                                    RecognizeResult(
                                        error = ErrorResult(ErrorCode.RECORD.code, "LifecycleOwner is null")
                                    )
                                )
                            )
                        )
                        return@runOnUiThread
                    }
                    val timeoutMills = timeoutSeconds * 1000
                    logger.info("initRecordRecognizeManager")
                    // An existing recorder keeps its listener and event collection and only
                    // receives the new duration. A new recorder is wired once, so its events are
                    // not collected twice.
                    recorder?.let { recorder ->
                        recorder.setMaxDuration(timeoutMills)
                    } ?: run {
                        recorder = RecognizeServiceApi.createRecordRecognizeAudioManager(
                            owner.lifecycleScope,
                            true,
                            "EpisodeChapterTime",
                            false,
                            -1,
                            true,
                            null
                        )
                        //lazy init audio recognize
                        recorder?.startRecognition(
                            audioRecognizerFactory,
                            listener,
                            RecognizerType.GPTTalk,
                            false,
                            timeoutMills
                        )
                        //record event handle
                        recorder?.getRecordEvents()?.onEach(flowAction)?.launchIn(owner.lifecycleScope)
                    }
                    // Removing observers before observing keeps a repeated request from attaching
                    // a second observer to the same owner.
                    resultLiveData.removeObservers(owner)
                    // Success is reported before permission is checked, so a permission refusal
                    // arrives through resultLiveData instead of onReturn.
                    onReturn.invoke(JSONObject())
                    resultLiveData.observe(owner, ResultObserver(this@PediaAiRecognizeController))

                    recorder?.requestRecordPermission(true) { finalCanRecord ->
                        if (!finalCanRecord) {
                            // Only a refusal is published; a grant leaves the flow waiting for the
                            // recorder's events.
                            resultLiveData.setValue(RecognizeResult(error = ErrorResult(ErrorCode.PERMISSION.code, "no audio permission")))
                        }
                    }
                }
            } else {
                onReturn.invoke(
                    JSONObject(
                        JsonDecoder.toJson(
                            RecognizeResult(
                                error = ErrorResult(ErrorCode.RECORD.code, "record error")
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Starts the media engine; release calls the matching onDestroy.
     */
    fun create() {
        logger.info("create")
        MediaPlayerServiceApi.zbMediaEngineManager.start(null, false)
    }

    /**
     * Stops the current recording, detaches observers, releases the source slot and then cancels.
     * The recorder object is kept for reuse.
     */
    override fun reset() {
        logger.info("stopRecordAndRecognition")
        logger.debug("stopRecognition")
        recorder?.prepareRecord(false, true, "stopRecognition")
        logger.debug("stopRushRecording")
        lifecycleOwnerProvider()?.let { owner -> resultLiveData.removeObservers(owner) }
        // Stops the recording this source started ("stopRecording").
        MediaPlayerServiceApi.zbRecorderManager.setSource("PediaAi")
        cancelRecordAndRecognition()
    }

    /**
     * Shared by reset and release. With no recorder, only the observer removal runs.
     */
    private fun cancelRecordAndRecognition() {
        logger.debug("cancelRecordAndRecognition")
        recorder?.canStartRecord(false, false, "cancelRecognition")
        lifecycleOwnerProvider()?.let { owner -> resultLiveData.removeObservers(owner) }
    }

    override fun release() {
        logger.info("release")
        cancelRecordAndRecognition()
        MediaPlayerServiceApi.zbMediaEngineManager.onDestroy()
        // Dropping the reference makes the next sendJson build a fresh recorder with its own
        // listener and event collection.
        recorder = null
    }
}
