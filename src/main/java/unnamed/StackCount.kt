package unnamed

/**
 * One sampled main-thread stack, how often it was seen, and its hash (the sum of its elements').
 */
class StackCount(val stackTrace: Array<StackTraceElement>, var count: Int, val hash: Int)
