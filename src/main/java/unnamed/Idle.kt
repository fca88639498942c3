package unnamed

/**
 * The state of a request that has not started yet: no value, not loading and no failure.
 */
object Idle : OptionalValue<Nothing>(false, false, null, null)
