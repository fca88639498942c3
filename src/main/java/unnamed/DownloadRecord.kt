package unnamed

/**
 * The record a FileDownloadTask keeps of its downloads; callers call no member of it.
 */
class DownloadRecord
