package unnamed

/**
 * Two values read on every call; null when unknown. Frog sends them as origin and primary user ids.
 */
interface TimeBoundsProvider {
    val start: Long?
    val end: Long?
}
