package unnamed

/**
 * The session id of the open course sale page: a fresh UUID while such a page is shown, empty
 * otherwise.
 */
object SessionInfo {
    @JvmStatic
    var sessionId: String = ""
}
