package unnamed

/**
 * One query parameter of a shared URL: its name (first) and value (second), as they stand in the
 * URL.
 */
typealias QueryPair = Pair<String, String>
