/*
 * Wraps AudioRecorder to record into a file, relaying its errors through a Handler and working out
 * a duration when recording stops. A start is ignored while a recording runs, and a stop is
 * ignored when none does.
 */
package com.vallenix.android.zebraenglish.record

import android.os.Handler
import java.io.File
import unnamed.Logger
import unnamed.RecordFileHelper2

class RecordFileHelper : RecordFileHelper2 {

    private val recorder = AudioRecorder().apply {
        encoderType = 1
        recycleBuffers = true
    }

    private var errorCallback: ((Exception?) -> Unit)? = null

    /**
     * Handler() binds to the Looper of the thread that builds this helper, so errors reach
     * errorCallback on that thread.
     */
    private val handler = Handler()

    init {
        // The errorCallback field is read when the posted task runs, so the callback last set by
        // startRecording or setErrorCallback is the one used.
        recorder.errorCallback = { e: Exception? ->
            handler.post {
                errorCallback?.invoke(e)
            }
        }
    }

    override fun startRecording(
        file: File, append: Boolean, errorCallback: ((Throwable?) -> Unit)?
    ) {
        if (recorder.isRecording) {
            Logger.tag(TAG).warn("start record but recorder is already in recording!")
            return
        }

        this.errorCallback = errorCallback
        recorder.outputFile = file
        recorder.appendToFile = append
        recorder.processingEnabled.set(true)
        recorder.start()
    }

    override fun startRecordingToFile(file: File) {
        if(recorder.isRecording){
            return
        }
        recorder.outputFile=file
        recorder.start()
        recorder.processingEnabled.set(true)
    }

    override fun setErrorCallback(errorCallback: ((Exception?) -> Unit)?) {
        this@RecordFileHelper.errorCallback = errorCallback
    }

    override fun stopRecording(
        stopCallback: (file: File, duration: Long) -> Unit,
    ) {
        if(!recorder.isRecording) {
            return
        }
        recorder.processingEnabled.set(false)
        recorder.stop()

        // With no output file, stopCallback is not called. Example: 16-bit mono at 16000 Hz with
        // 32000 bytes written gives 1000*32000/2/16000 = 1000 ms, and integer division drops any
        // fraction.
        val outputFile = recorder.outputFile ?: return
        // Duration in milliseconds: bytes written / (bytes per frame * sample rate)
        val duration = 1000 * (recorder.totalBytesWritten.toLong()) /
                (recorder.bitsPerSample / 8 * recorder.channelCount) / recorder.sampleRate.value
        stopCallback(outputFile, duration)
    }

    companion object {
        private const val TAG = "RecordFileHelper"
    }
}
