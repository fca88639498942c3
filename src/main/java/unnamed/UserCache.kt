package unnamed

/**
 * Cached data of the signed-in user; ZAccountHelper drops it on login and logout so no user sees the last one's.
 */
object UserCache {
    @JvmField
    var cached: Any? = null
}
