package unnamed

import android.os.SystemClock
import com.vallenix.android.zebraenglish.frog.addFrogByPath

/**
 * Logs one upload made for a web page (a local file, or a string written to a file) as a frog
 * event: its result, the time it took since startTime (elapsedRealtime) and the sizes.
 */
object UploadStatLogger {
    @JvmStatic
    fun logUpload(
        byString: Boolean,
        url: String,
        startTime: Long,
        uploadFileSize: Long,
        originFileSize: Long,
        success: Boolean,
        businessTag: Int,
        vararg extras: Pair<String, String>
    ) {
        val endTime = SystemClock.elapsedRealtime()
        addFrogByPath(
            "/event/WebApp/uploadFile",
            "url" to url,
            "result" to if (success) 1 else 0,
            "isUploadString" to byString,
            "fileSize" to originFileSize,
            "fileTransferSize" to uploadFileSize,
            "fileCostTime" to endTime - startTime,
            "uploadStartTime" to startTime,
            "uploadEndTime" to endTime,
            "businessTag" to businessTag,
            *extras
        )
    }
}
