package unnamed

/**
 * The shared ThreadCountUtils; callers call no member of it.
 */
object ThreadCountUtilsImpl : ThreadCountUtils
