package unnamed

import java.io.File

/**
 * Records audio into a file: the recognize service hands one out, the web app starts, pauses,
 * resumes (appending to the same file) and stops it. Stopping reports the file and the length of
 * the segment in milliseconds.
 */
interface RecordFileHelper2 {
    fun startRecording(file: File, append: Boolean, errorCallback: ((Throwable?) -> Unit)?)

    fun startRecordingToFile(file: File)

    fun setErrorCallback(errorCallback: ((Exception?) -> Unit)?)

    fun stopRecording(stopCallback: (file: File, duration: Long) -> Unit)
}
