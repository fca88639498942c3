/*
 * Records mono WAV files through WaveRecorder after checking that the device accepts the requested
 * sample rate and bit depth. The callbacks given to startRecording and stopRecording are stored in
 * fields and called later from the recorder's onFailed and onStateChange hooks. So a stop result
 * arrives when the recorder reports STOP, not when stopRecording returns.
 */
package com.vallenix.android.zebraenglish.record

import android.media.AudioFormat
import android.media.AudioRecord
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.wavrecord.RecorderState
import com.vallenix.android.zebraenglish.wavrecord.WaveRecorder
import java.io.File
import unnamed.AudioFileRecorder
import unnamed.BizTag2
import unnamed.ShareHelper
import unnamed.WaveConfig
import unnamed.BizTagProvider

class WavRecordFileHelper : AudioFileRecorder, BizTagProvider {
    private val recorder = WaveRecorder("")
    private var errorCallback: ((Throwable?) -> Unit)? = null
    private var stopCallback: ((File) -> Unit)? = null

    override val isRecording: Boolean
        get() = recorder.recording

    /**
     * A new WavRecordBizTag is created on each read.
     */
    override val bizTag: BizTag2 get() = WavRecordBizTag()

    init {
        recorder.onStateChange = {
            logTree.log("onStateChangeListener: $it")
            when (it) {
                RecorderState.STOP -> {
                    // This uses the recorder's current filePath, which startRecording set through
                    // changeFilePath.
                    stopCallback?.invoke(File(recorder.filePath))
                }
                else -> {
                }
            }
        }
        recorder.onFailed = {
            logTree.error(it, "onFailed")
            errorCallback?.invoke(it)
        }
    }

    override fun startRecording(
        file: File, sampleRate: Int, bitsPerSample: Int, errorCallback: ((Throwable?) -> Unit)?,
    ) {
        logTree.log(
            "start: audioFile" +
                    "${file}, sampleRate:${sampleRate} bitPerSample:${bitsPerSample} isRecording:${recorder.recording}"
        )
        logTree.log("isSupport: sampleRate:$sampleRate bitPerSample:$bitsPerSample")
        // getMinBufferSize returns ERROR_BAD_VALUE for parameters the device cannot record and
        // ERROR when the query fails, so either result rejects the request.
        val size = AudioRecord.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_IN_MONO,
            ShareHelper.getTypeForFlag(bitsPerSample))
        if (size == AudioRecord.ERROR_BAD_VALUE || size == AudioRecord.ERROR) {
            logTree.log(
                "start: not support sampleRate:${sampleRate} bitPerSample:$bitsPerSample"
            )
            // This check runs before the recording check. An unsupported request therefore reports
            // an error even while a recording is in progress, and the stored errorCallback is not
            // replaced.
            errorCallback?.invoke(
                IllegalArgumentException(
                    "Invalid sample rate or bit per sample"
                )
            )
            SlsClog.logToConan(
                "WavRecord/notSupport",
                "sampleRate" to sampleRate,
                "bitPerSample" to bitsPerSample
            )
            return
        }
        // A second start while recording keeps the earlier file, config and errorCallback.
        if (recorder.recording) {
            logTree.log("start: isRecording:${recorder.recording}")
            return
        }
        this.errorCallback = errorCallback

        recorder.changeFilePath(file.absolutePath)
        recorder.config = WaveConfig(
            sampleRate,
            AudioFormat.CHANNEL_IN_MONO,
            ShareHelper.getTypeForFlag(bitsPerSample))
        recorder.start()
    }

    override fun stopRecording(stopCallback: (File) -> Unit) {
        logTree.log("stop: isRecording:${recorder.recording}}")
        // stopCallback is kept only when a recording is running; otherwise nothing is called.
        if (!recorder.recording) {
            return
        } else {
            this.stopCallback = stopCallback
        }
        recorder.stopRecording()
    }
}
