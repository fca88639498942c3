/*
 * Couples one audio recorder with a speech recognizer and reports each stage to analytics and
 * status logs. prepare binds an audio key to an output file, creates the recorder on first use and
 * starts it. start then cancels any previous recognizer, builds a new one and hands it the inner
 * data source, which pulls recorder buffers and receives the recognizer's connect, failure and
 * result callbacks. A main-looper handler holds two delayed messages: what 2 for the recording
 * limit and what 1 for the recognition limit. Both are cleared on cancel, stop, reset or a final
 * result, and listener notifications are posted through that same handler.
 */
package com.vallenix.android.zebraenglish.record

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.websocket.data.ScoreDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.TokenDownstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.VADDownStreamMessage
import com.zensazo.android.common.json.IJsonable
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.recognize.RecognizeServices
import org.json.JSONObject
import java.io.File
import unnamed.ByteBufferHolder
import unnamed.FrogResourcePool
import unnamed.GsonUtils
import unnamed.HeaderSet
import unnamed.KvStorage
import unnamed.Logger4
import unnamed.PlaybackControl
import unnamed.ProgressListener
import unnamed.Recognizer
import unnamed.SuccessCallback

/**
 * 封装audio record和recognizer
 * T为传给recognizer的参数类型，S为识别结果类型，由DataCallback.onSuccess回调给Listener
 **/
open class RecognizeAudioManager<T, S>(private val recognizerType: RecognizerType, private val recognizerFactory: () -> Recognizer<T, S>) :
        PlaybackControl<T, S> {
    /**
     * Created once, on the first prepare that finds it null, and reused afterwards, so its bitrate
     * is fixed at creation.
     */
    private var recorder: IAudioRecorder? = null
    /**
     * Replaced on every start and set to null by cancel, so request-id lookups return null between
     * those calls.
     */
    protected var recognizer: Recognizer<T, S>? = null
    protected var audioKey: String? = null  // 音频标识
    @JvmField protected var listener: ProgressListener<S>? = null
    protected var audioFile: File? = null
    /**
     * Set by setHeaders and spread into every duration event sent by reportRecordDuration.
     */
    private var extraParams: Array<Pair<String, Any?>>? = null // 额外的日志信息
    /**
     * Set in beginRecording; used as the base time for both the startRecognition and recognition
     * durations.
     */
    private var recordStartTime: Long = 0

    /**
     * Bound to the main looper, so timeout callbacks and posted listener calls run on the main
     * thread whatever thread the recognizer calls back on.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), MessageCallback())

    /**
     * Stored by scheduleTimeouts so that seekTo can reschedule with the same callbacks; until then
     * they do nothing.
     */
    private var recordMaxTimeCallback: () -> Unit = {}
    private var recognizeMaxTimeCallback: () -> Unit = {}

    /**
     * Set by prepareAudioFile and used to build every frog event path.
     */
    private var frogPage = ""
    /**
     * Holds the literal text "null" until beginRecording first runs; after that it is "1" for
     * PicbookTime, or else the pool's subject param or an empty string.
     */
    private var subject: String = "null"  //学科
    /**
     * Both are copied from prepare's option and subject arguments and are sent as displaytype and
     * isfirst.
     */
    protected var displayType: Int? = -1   // 题目类型
    protected var isFirst: Int? = 0   // 是否为第一次答题

    /**
     * Gates only reportRecordDuration and logFrogEvent; logStatus and the direct Conan logging
     * elsewhere still run when it is false.
     */
    var enabledLogging = true

    /**
     * Only consulted while recorder is null, so replacing it after the first prepare has no
     * effect.
     */
    var recorderFactory: () -> IAudioRecorder = {
        AudioRecorder()
    }

    /**
     * 准备并开始录音
     * audioKey表示这次录音的id, frogPage表示打点上报的页面
     */
    override fun prepare(audioKey: String, frogPage: String, autoFinishOnSilence: Boolean, log: Boolean, option: Int?, subject: Int?) {
        this.displayType = option
        this.isFirst = subject

        // Must come before the recorder block because it sets audioFile, which setOutputFile
        // reads.
        prepareAudioFile(audioKey, frogPage)

        if (recorder == null) {
            recorder = recorderFactory.invoke()
            recorder?.setBitrate(getRecognizeMode())
        }

        recorder?.apply {

            setOutputFile(audioFile)
            // Passes autoFinishOnSilence straight to the recorder's paused flag.
            setPaused(autoFinishOnSilence)

            // Recorder errors are reported with status 1 and code 99 and no audio file, and they
            // also count as a recording failure event.
            setErrorListener {
                notifyFailure(audioKey, getRequestId(), null, 1, 99, "recorder onFailure: ${it?.message}")
                logFrogEvent(frogPage, "recodingFail")
            }

            // 开始录音
            start()
        }
        // Runs after start(), so recordStartTime is taken once the recorder has been started.
        this.beginRecording(log)
    }

    override fun seekTo(time: Long) {
        // Treats time as a new recording-timeout length in milliseconds, reusing the last stored
        // callbacks; a value of 0 or less only logs.
        scheduleTimeouts(time, recordMaxTimeCallback, recognizeMaxTimeCallback)
    }

    override fun setOption(frogPage: String, subject: Int) {
        val chapterType = FrogResourcePool.instance.findParam("chapter_type")
        // A positive subject argument overrides the stored subject, e.g. 3 becomes "3"; zero or
        // negative falls back to the stored value.
        val courseSubject = if (subject > 0) subject.toString() else this.subject

        val path = "/event/${frogPage}/recognitionTimeout/enter"
        addFrogByPath(path, "chaptertype" to chapterType, "subject" to courseSubject)

        Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).d("zb_recognize_m $frogPage recognitionTimeout")
        // Logged as an error status (1) with error type 4.
        logStatus(1, 4, 0, "page:${frogPage} chapterType:${chapterType}")

        SlsClog.logToConan("dashboard/recognitionTimeout/enter",
                           "chapterType" to chapterType.toString(),
                           "subject" to courseSubject,
                           "missionId" to FrogResourcePool.instance.findParam("mission_id").toString())
    }

    /**
     * 取消录音，取消语音识别
     */
    override fun cancel() {
        Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).i("zb_recognize_m record cancel requestID:${recognizer?.currentRequestId()}")
        // Both timeouts are dropped before the recognizer goes away, so a pending limit cannot
        // fire against a recognizer that no longer exists.
        handler.removeMessages(2)
        handler.removeMessages(1)
        recognizer?.cancel()
        recognizer = null
    }

    // 开始录音 发起语音识别
    override fun start(audioKey: String?, param: T?, recognizeConfig: HeaderSet?, contextId: Long, recordMaxTimeCallback: () -> Unit, recognizeMaxTimeCallback: () -> Unit) {
        // Clears the previous session first, so each start runs with exactly one recognizer and
        // fresh timeouts.
        cancel()
        val newRecognizer = recognizerFactory()
        recognizer = newRecognizer
        // Silence detection is switched on only once recognition begins; resetRecognition switches
        // it off again.
        recorder?.setSilenceDetection(true)
        // Passes both the key stored by prepare and the key given here, together with the data
        // source that supplies audio and receives results.
        newRecognizer.start(this.audioKey, audioKey, param, recognizerType, getDataSource(), recognizeConfig)

        SlsClog.logToConan("dashboard/recording/enter",
                           "chapterType" to FrogResourcePool.instance.findParam("chapter_type").toString(),
                           "subject" to subject)

        // contextId is used as the recording timeout in milliseconds.
        scheduleTimeouts(contextId, recordMaxTimeCallback, recognizeMaxTimeCallback)
    }

    override fun setHeaders(headers: Array<Pair<String, Any?>>?) {
        this.extraParams = headers
    }

    override fun setListener(listener: ProgressListener<S>?) {
        this.listener = listener
    }

    fun reportRecordDuration(frogPage: String, status: String, startTime: Long, processTime: Long) {
        if (!enabledLogging) {
            return
        }
        // For any status other than the two handled below, time stays 0 but the event is still
        // sent.
        var time: Long = 0
        val chapterType = FrogResourcePool.instance.findParam("chapter_type")

        // 监控数据：录音时长、计算分数耗时
        when (status) {
            "startRecognition" -> {
                time = System.currentTimeMillis() - startTime
            }
            "recognition" -> {
                // Example: started 10,000 ms ago with processTime 4,000 gives a duration of 6,000;
                // a processTime of 0 or -1 leaves the full 10,000.
                time = System.currentTimeMillis() - startTime
                if (processTime > 0) {
                    Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).i("zb_recognize_m total: $time, processTime:$processTime")
                    time -= processTime
                } else {
                    Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).d("zb_recognize_m total: $time, processTime($processTime) is not valid")
                }
            }
            else -> {
                Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).d("zb_recognize_m not support page: $frogPage")
            }
        }

        val path = "/time/$frogPage/$status/duration"
        addFrogByPath(path,
                      "duration" to time,
                      "chaptertype" to chapterType,
                      "subject" to subject,
                      "recordtype" to if (KvStorage.getInstance(null).getBoolean("key_auto_record", true)) "1" else "2",
                      "displaytype" to displayType,
                      "missionid" to FrogResourcePool.instance.findParam("mission_id").toString(),
                      "isfirst" to isFirst,
                      *(extraParams.orEmpty())
        )
        Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).i("zb_recognize_m status: ${status}, duration: $time subject: $subject  startTime: $startTime")
    }

    fun logFrogEvent(frogPage: String, event: String) {
        if (!enabledLogging) {
            return
        }
        val chapterType = FrogResourcePool.instance.findParam("chapter_type")
        // Only EpisodeChapterTime sends the full parameter set; PicbookTime and TVLiveTime send
        // only chapter type and subject, and other pages send no frog event.
        when (frogPage) {
            "EpisodeChapterTime" -> {
                addFrogByPath("/event/${frogPage}/${event}/enter",
                              "chapterType" to chapterType,
                              "subject" to subject,
                              "recordtype" to (if (KvStorage.getInstance(null).getBoolean("key_auto_record", true)) "1" else "2"),
                              "displaytype" to displayType,
                              "missionid" to FrogResourcePool.instance.findParam("mission_id").toString(),
                              "isfirst" to isFirst)
            }
            "PicbookTime", "TVLiveTime" -> {
                addFrogByPath("/event/${frogPage}/${event}/enter",
                              "chapterType" to chapterType,
                              "subject" to subject)
            }
            else -> {
                Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).d("zb_recognize_m not support page: $frogPage")
            }
        }
        // Runs for every page, so the two failure events reach Conan even when the page had no
        // frog event.
        when (event) {
            "recodingFail" -> SlsClog.logToConan("dashboard/recordingFail/enter",
                                                 "chapterType" to chapterType.toString(),
                                                 "subject" to subject,
                                                 "missionId" to FrogResourcePool.instance.findParam("mission_id").toString())
            "recognitionFail" -> {
                SlsClog.logToConan("dashboard/recognitionFail/enter",
                                   "chapterType" to chapterType.toString(),
                                   "subject" to subject,
                                   "missionId" to FrogResourcePool.instance.findParam("mission_id").toString())
            }
        }
    }

    protected fun getRecognizeMode(): Int {
        // The listed recognizer types give 1 and all others give 0; prepare passes the result to
        // the recorder as its bitrate.
        return when (recognizerType) {
            RecognizerType.MusicSing,
            RecognizerType.Speaking,
            RecognizerType.Presentation,
            RecognizerType.Chinese,
            RecognizerType.ChinesePoetryRecite,
            RecognizerType.MagicTower,
            RecognizerType.VideoControl,
            RecognizerType.GPTTalk,
            RecognizerType.AiOralCourse,
            RecognizerType.AITalk     -> 1

            else                      -> 0
        }
    }

    // 交给recognizer的数据源，子类可覆盖
    open fun getDataSource(): SuccessCallback<S> {
        // The object returned here is what start hands to each new recognizer, so subclasses can
        // swap in their own callback handling.
        return dataSource
    }

    internal fun getRequestId() = recognizer?.currentRequestId()


    // 提供录音数据，并接收语音识别结果回调给listener
    private val dataSource: SuccessCallback<S> = AudioDataSource()

    open inner class AudioDataSource : SuccessCallback<S> {
        val audioData = ByteBufferHolder()
        // Reusable copy target that only grows, never shrinks.
        var buffer: ByteArray? = null

        // Returns null when there is no recorder or no pending buffer. The holder and array are
        // reused on every call, so a caller must consume the bytes before reading again.
        override val data: ByteBufferHolder? get() {
            val recorder = recorder ?: return null

            val buffer = recorder.getAudioBuffer() ?: return null

            val size = buffer.limit()

            // Example: a 3,200-byte read allocates 3,200 bytes; a later 1,600-byte read reuses
            // that array, and length 1,600 marks how many bytes are valid.
            if ((this.buffer?.size ?: 0) < size) {
                this.buffer = ByteArray(size)
            }

            buffer.get(this.buffer, 0, size)
            audioData.data = this.buffer
            audioData.length = size
            // The same buffer object is handed back to the recorder after its bytes have been
            // copied out.
            this@RecognizeAudioManager.recorder?.onAudioData(buffer)
            return audioData
        }

        /**
         * 成功建立语音识别连接
         */
        override fun onConnected() {
            Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).i("record onConnected")

            // A successful connection is recorded as the start of recognition: a frog event, the
            // elapsed time since recording began, and status 3.
            logFrogEvent(frogPage, "recognition")
            reportRecordDuration(frogPage, "startRecognition", recordStartTime, 0)
            logStatus(3, 0, 0, "")
            listener?.onConnected()
        }

        /**
         * @param code 错误码
         * @param msg 错误信息
         */
        override fun onFail(code: Int, msg: String?) {
            SlsClog.logToConan("recognize/onSuccess/resultFormatError",
                               "code" to code.toString(), "msg" to msg.toString(), "requestID" to recognizer?.currentRequestId().toString(),
                               "audioKey" to audioKey.toString())

            // Status 2 marks a recognizer failure; unlike recorder errors, it carries the audio
            // file.
            notifyFailure(audioKey, recognizer?.currentRequestId(), audioFile, 2, code, msg)

            Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).d(
                    "zb_recognize_m dataCallback onFail, code:${code} msg:${msg} requestID:${recognizer?.currentRequestId()}")

            // A "no network" message is counted as a recording failure; every other message is
            // counted as a recognition failure.
            val reporterEvent = if ("no network" == msg) "recodingFail" else "recognitionFail"
            logFrogEvent(frogPage, reporterEvent)
        }

        // 主要任务：打点、返回数据
        override fun onSuccess(param: S) {
            if (param is ScoreResult) {
                // If reading the duration throws, it becomes -1, which reportRecordDuration treats
                // as invalid, so it does not subtract it.
                val duration = try {
                    param.processedAudioDuration
                } catch (e: Exception) {
                    Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).d("zb_recognize_m $e")
                    -1
                }

                if (param is IJsonable) {
                    try {
                        // 序列化可能抛异常，放在try里
                        Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).a("zb_recognize_m Recognize Success, ScoreResult is: ${GsonUtils.toJson3(param)} ")
                    } catch (e: Exception) {
                        Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).d("zb_recognize_m $e")
                    }
                } else {
                    Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).a("zb_recognize_m Recognize Success, star is ${param.star}")
                }

                reportRecordDuration(frogPage, "recognition", recordStartTime, duration.toLong())
                // subject为"1"时从ScoreDownstreamMessage的评分报告中取星级
                val star = if (subject == "1") { (param as? ScoreDownstreamMessage)?.scoreReport?.star ?: 0 } else { param.star }

                val chapterType = FrogResourcePool.instance.findParam("chapter_type").toString()
                SlsClog.logToConan("dashboard/recognition/duration",
                                   "chapterType" to chapterType,
                                   "subject" to subject,
                                   "missionId" to FrogResourcePool.instance.findParam("mission_id").toString(),
                                   "score" to param.score.toString(),
                                   "starcount" to star.toString(),
                                   "enableSDK" to enableSdk.toString(),
                                   "speakingTimeBeforeBeep" to speakingTimeBeforeBeep.toString())
            } else {
                // Results that are not a ScoreResult skip the duration and star reporting and are
                // logged as a format error instead.
                SlsClog.logToConan("recognize/onSuccess/resultFormatError",
                                   "result" to param.toString(), "requestID" to (recognizer?.currentRequestId()).toString(),
                                   "audioKey" to audioKey.toString())
                Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).i(
                        "zb_recognize_m result has not processedAudioDuration, can't frog duration and get stars")
            }

            // Status 2 marks a delivered result.
            logStatus(2, 0, 0, "")

            // 判断是否为最终结果，是则取消超时
            val hasFinalResult: Boolean = when (recognizerType) {
                // For Presentation, every message except a voice-activity message counts as final.
                RecognizerType.Presentation -> param !is VADDownStreamMessage

                // ai对话识别通过token数据的type和finalResult判断是否final
                RecognizerType.GPTTalk,
                RecognizerType.AiOralCourse -> {
                    // Final only for a type-4 token message whose tokens JSON has finalResult
                    // true; missing tokens, bad JSON or a missing key all give false.
                    param is TokenDownstreamMessage &&
                            param.type == 4 &&
                            try {
                                JSONObject(param.tokens ?: "").getBoolean("finalResult")
                            } catch (e: Throwable) {
                                false
                            }
                }

                else                        -> true
            }
            // Intermediate results leave both timeouts running; only a final result clears them.
            if (hasFinalResult) {
                handler.removeMessages(2)
                handler.removeMessages(1)
            }
            // The listener is captured now, but the request id is read when the posted block runs,
            // so a cancel in between makes it null.
            listener?.let { listener ->
                handler.post {
                    listener.onResult(param, audioKey, getRequestId(), audioFile)
                }
            }
        }

        // 额外的日志
        override val speakingTimeBeforeBeep: Int = 0

    }

    protected fun beginRecording(log: Boolean) {
        // Resolved at each recording start, so subject-dependent star handling and logging follow
        // the most recent prepare.
        subject = if ("PicbookTime" == frogPage) "1" else FrogResourcePool.instance.findParam("subject").orEmpty()
        if (log) {
            logFrogEvent(frogPage, "recoding")
        }
        recordStartTime = System.currentTimeMillis()
        Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).a("zb_recognize_m start recorder at $recordStartTime")
        // Status 0 marks the recording start, with the page in the message field.
        logStatus(0, 0, 0, frogPage)
    }

    protected fun notifyFailure(audioKey: String?, requestId: String?, audioFile: File?, status: Int, statusCode: Int, statusMsg: String?) {
        // onError is posted to the main thread, but the status log below is written immediately,
        // on the calling thread.
        handler.post {
            listener?.onError(audioKey, requestId, audioFile, status, statusCode, statusMsg)
        }
        logStatus(1, status, 0, "code:${statusCode};${statusMsg}")
    }

    protected fun prepareAudioFile(audioKey: String, frogPage: String) {
        this.audioKey = audioKey
        this.frogPage = frogPage
        // The output file is derived only from the audio key, so the same key gives the same file.
        audioFile = ZebraMediaServiceApi.getAudioFileHelper().toFile(audioKey)
    }

    /**
     * Status values used in this class are 0 start, 1 error, 2 result and 3 connected; for errors,
     * errorType carries the failure source.
     */
    internal fun logStatus(status: Int, errorType: Int, errorCode: Int, errorMsg: String?) {
        val params = mapOf("audioKey" to (audioKey ?: ""),
                           "status" to status,
                           "errorType" to errorType,
                           "errorCode" to errorCode,
                           "errorMsg" to (errorMsg ?: ""),
                           "subject" to subject)
        var logger = RecognizeServices.clog
        // Each entry is chained onto the logger as an extra before the single error-level "status"
        // line is written.
        params.forEach {
            logger = logger.extra(it.key, it.value)
        }
        logger.e("status")
    }

    // 停止录音和识别
    internal open fun resetRecognition(from: String?) {
        Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).i("zb_recognize_m reset from $from, isRecording = ${recorder?.isRecording()}")
        // The recorder is stopped and onRecordEnd sent only if it is still recording; the
        // recognizer is stopped but kept, unlike in cancel.
        if (recorder?.isRecording() == true) {
            recorder?.setSilenceDetection(false)
            recorder?.stop()
            handler.removeMessages(2)
            listener?.onRecordEnd(audioKey, audioFile)
        }
        handler.removeMessages(1)
        recognizer?.stop()

    }
    private fun scheduleTimeouts(contextId: Long,
                                 recordMaxTimeCallback: () -> Unit,
                                 recognizeMaxTimeCallback: () -> Unit) {
        this.recordMaxTimeCallback = recordMaxTimeCallback
        this.recognizeMaxTimeCallback = recognizeMaxTimeCallback

        // Only the recording timeout (what 2) is scheduled here; the recognition timeout (what 1)
        // is scheduled only by stop.
        if (contextId > 0) {
            handler.removeMessages(2)
            handler.removeMessages(1)
            // 录音超时至少15秒
            val timeout = if (contextId < 15000L) {
                15000L
            } else {
                contextId
            }
            handler.sendEmptyMessageDelayed(2, timeout)
        }
        // The clamped value is logged even when contextId is 0 or less and nothing was scheduled.
        Logger4.tag(CommonBizTag.SpeechRecognitionInternal.tag).i("record timeout time = ${if (contextId < 15000L) 15000L else contextId}")
    }

    // 消息1：识别超时；消息2：录音超时
    private inner class MessageCallback : Handler.Callback {
        /**
         * Returning true marks every message as handled, including unknown ones.
         */
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> recognizeMaxTimeCallback.invoke()
                2 -> recordMaxTimeCallback.invoke()
            }
            return true
        }

    }

    // 停止录音；resetRecorder为true时3秒后触发识别超时回调
    override fun stop(resetRecorder: Boolean) {
        // resetRecognition already removes what 1; the second removal also covers a recorder that
        // was not recording.
        resetRecognition("stop")
        handler.removeMessages(2)
        handler.removeMessages(1)
        if (resetRecorder) {
            // Posted after all removals, so this 3-second recognition timeout survives unless a
            // final result or cancel clears it.
            handler.sendEmptyMessageDelayed(1, 3 * 1000L)
        }
    }

    /**
     * Reported as enableSDK with each scored result; 0 unless a subclass overrides it.
     */
    open val enableSdk: Int
        get() = 0
}
