@file:JvmName("IntNonNegative")

package unnamed

/** This count, or 0 where it is below 0. */
fun Int.nonNegative(): Int = coerceAtLeast(0)
