package unnamed

import java.io.File

/**
 * Records a WAV file at a given sample rate and bit depth; stopping hands back the file.
 */
interface AudioFileRecorder {
    val isRecording: Boolean

    fun startRecording(file: File, sampleRate: Int, bitsPerSample: Int, errorCallback: ((Throwable?) -> Unit)?)

    fun stopRecording(stopCallback: (File) -> Unit)
}
