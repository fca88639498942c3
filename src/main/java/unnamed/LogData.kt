package unnamed

/** What a projection's events are logged with: the lesson it shows and the page's extra parameters. */
data class LogData(
    @JvmField val missionId: Int = 0,
    @JvmField val subject: Int = 0,
    @JvmField val chapterType: Int = 0,
    @JvmField val projectionParam: HashMap<String, *>? = null,
)
