package unnamed

/**
 * Query parameter names a web app url carries when it is launched.
 */
object LaunchParam {
    // The query parameter telling the page whether it was opened with a query.
    const val QUERY_WITH_QUERY = "withQuery"
}
