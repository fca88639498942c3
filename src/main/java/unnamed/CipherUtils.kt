package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The speed logic of a file download task: speed is measured for every file, from the start time
 * kept here per url until its headers arrive.
 */
class CipherUtils : FileDownloadTaskSpeedLogic {
    private val lastDownloadTimes: MutableMap<String, Long> = ConcurrentHashMap()

    override fun isRateLimitEnabled(): Boolean = true

    override fun getLastDownloadTimes(): MutableMap<String, Long> = lastDownloadTimes
}
