package unnamed

/** The downloader's log: its download and Content-Range steps, under the "TaskLogger" tag. */
object TaskLogger {
    @JvmStatic
    fun log(msg: String) {
        Logger4.tag("TaskLogger").log(msg)
    }
}
