package com.vallenix.android.zebraenglish.wavrecord

import android.annotation.SuppressLint
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.FileOutputStream
import kotlin.concurrent.thread
import unnamed.WavHeaderWriter
import unnamed.WaveConfig

/**
 * Records the microphone into a WAV file at [filePath] with the format of [config]: 44 header bytes
 * are reserved, the PCM follows, and the header is written once recording stops. [stopRecording]
 * waits for the recording thread to finish the file and then reports STOP on the caller's thread (its
 * callers read the stop result right after the call); the start and failures are reported on the main
 * thread.
 */
class WaveRecorder(filePath: String) {
    var filePath: String = filePath
        private set
    var config: WaveConfig = WaveConfig()
    var onStateChange: ((RecorderState) -> Unit)? = null
    var onFailed: ((Throwable) -> Unit)? = null

    @Volatile
    var recording: Boolean = false
        private set

    private val mainHandler = Handler(Looper.getMainLooper())
    private var recordThread: Thread? = null
    @Volatile
    private var finished = false

    fun changeFilePath(path: String) {
        filePath = path
    }

    @SuppressLint("MissingPermission")
    fun start() {
        if (recording) {
            return
        }
        recording = true
        finished = false
        val path = filePath
        val waveConfig = config
        recordThread = thread(name = "WaveRecorder") {
            var audioRecord: AudioRecord? = null
            try {
                val bufferSize = AudioRecord.getMinBufferSize(waveConfig.sampleRate, waveConfig.channels, waveConfig.audioEncoding)
                audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, waveConfig.sampleRate, waveConfig.channels, waveConfig.audioEncoding, bufferSize)
                audioRecord.startRecording()
                post { onStateChange?.invoke(RecorderState.RECORDING) }
                val data = ByteArray(bufferSize)
                FileOutputStream(path).use { out ->
                    out.write(ByteArray(44))
                    while (recording) {
                        val read = audioRecord.read(data, 0, bufferSize)
                        if (read > 0) {
                            out.write(data, 0, read)
                        }
                    }
                }
                audioRecord.stop()
                WavHeaderWriter(path, waveConfig).writeWavHeader()
                finished = true
            } catch (e: Throwable) {
                recording = false
                post { onFailed?.invoke(e) }
            } finally {
                audioRecord?.release()
            }
        }
    }

    fun stopRecording() {
        recording = false
        recordThread?.join()
        recordThread = null
        if (finished) {
            finished = false
            onStateChange?.invoke(RecorderState.STOP)
        }
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }
}
