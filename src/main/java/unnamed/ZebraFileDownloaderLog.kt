package unnamed

private const val TAG = "zebra_file_downloader"

/**
 * The download component's log lines, under its own tag.
 */
fun logInfo(msg: String) {
    Logger.tag(TAG).i(msg)
}

fun logError(msg: String, t: Throwable) {
    Logger.tag(TAG).e(t, msg)
}

fun logWithTag(tag: String, msg: String) {
    Logger.tag(tag).i(msg)
}
