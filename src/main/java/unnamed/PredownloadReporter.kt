package unnamed

import com.vallenix.zebra.live.LiveAndroid

/**
 * The live module's predownload logger: passes each finished download's figures on to the app's
 * predownload logger (LivePredownloadLoggerHolder), when one is set.
 */
object PredownloadReporter : LiveAndroid.PredownloadLogger {
    init {
        PredownloadLogHolder.logger = this
    }

    override fun logWhenSrcDownloaded(lessonId: Long, classId: Long, srcId: Int) {
        LivePredownloadLoggerHolder.logger?.reportPreStatics(lessonId, classId, srcId)
    }
}
