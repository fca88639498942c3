/*
 * Feeds a speech recognizer from a recorder obtained through MediaPlayerServiceApi, created on
 * first use. prepare sets up the audio file, source, output, append mode and error reporting, then
 * starts the recorder and calls beginRecording. The recognizer reads audio through
 * RecorderAudioSource, which polls the recorder. resetRecognition stops whichever recording is
 * active and then the recognizer.
 */
package com.vallenix.android.zebraenglish.record

import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import unnamed.ByteBufferHolder
import unnamed.AudioRecorderCallback
import unnamed.Logger
import unnamed.Recognizer
import unnamed.SuccessCallback

class ZBRecognizeAudioManager<T, S>(type: RecognizerType, recognizerFactory: () -> Recognizer<T, S>) :
    RecognizeAudioManager<T, S>(type, recognizerFactory) {
    private inner class RecorderAudioSource : AudioDataSource() {
        override val speakingTimeBeforeBeep: Int
            get() = recorder.audioLevel

        /**
         * Each read polls one buffer into the same shared audioData holder, so a returned holder
         * is overwritten by the next read; null means no buffer was ready.
         */
        override val data: ByteBufferHolder?
            get() {
                val buffer = recorder.pollData() ?: return null
                audioData.data = buffer
                audioData.length = buffer.size
                return audioData
            }
    }

    private val recorderLazy = lazy { MediaPlayerServiceApi.createZBAudioRecorder() }
    private val recorder: AudioRecorderCallback
        get() = recorderLazy.value

    private val audioDataHolder = RecorderAudioSource()

    override fun getDataSource(): SuccessCallback<S> = audioDataHolder

    override fun prepare(
        audioKey: String,
        frogPage: String,
        pause: Boolean,
        startImmediately: Boolean,
        displayType: Int?,
        isFirst: Int?,
    ) {
        this.displayType = displayType
        this.isFirst = isFirst
        Logger.getLogger(CommonBizTag.SpeechRecognitionInternal).i("startRecorder audioKey = $audioKey")
        prepareAudioFile(audioKey, frogPage)
        recorder.setSource(getRecognizeMode())
        recorder.setOutputFile(audioFile)
        // pause selects append mode for the output file.
        recorder.setAppendMode(pause)

        recorder.setErrorCallback { e ->
            notifyFailure(
                audioKey, getRequestId(), null, 1, 99,
                "recorder onFailure: ${e?.message}",
            )
            logFrogEvent(frogPage, "recodingFail")
            Logger.getLogger(CommonBizTag.SpeechRecognitionInternal)
                .d("Recorder onFailure requestId = ${getRequestId()}, audioKey = $audioKey")
        }
        // The recorder is started only when audioFile is set, but beginRecording runs either way.
        audioFile?.let { recorder.startRecord(it) }
        beginRecording(startImmediately)
    }

    override val enableSdk: Int get() = version

    override fun resetRecognition(reason: String?) {
        Logger.getLogger(CommonBizTag.SpeechRecognitionInternal).i("zb_recognize_m reset from $reason")
        // An active recording is stopped with the request id and reported through onRecordEnd.
        // Otherwise, if the player manager is playing, the recorder is stopped with a null id. The
        // recognizer is stopped in every case.
        if (recorder.isRecording) {
            recorder.stopRecord(getRequestId())
            listener?.onRecordEnd(audioKey, audioFile)
        } else if (MediaPlayerServiceApi.getZbRecorderManager().isPlaying()) {
            recorder.stopRecord(null)
        }
        recognizer?.stop()
    }

    private var version = 1
}
