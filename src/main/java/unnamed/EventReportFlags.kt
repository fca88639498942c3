package unnamed

/**
 * Events that are reported once per process (the HD AI answer card's enter event).
 */
object EventReportFlags {
    @JvmStatic
    var enterReported: Boolean = false
}
