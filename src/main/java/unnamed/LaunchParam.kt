package unnamed

/**
 * Query parameter names a web app url carries when it is launched.
 */
object LaunchParam {
    // Chosen value (the tree gives none): the query parameter telling the page whether it was opened with a query.
    const val QUERY_WITH_QUERY = "withQuery"
}
