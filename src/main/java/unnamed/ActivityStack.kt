package unnamed

/** The activity stack of [ActivityManager2], under the names other callers use. */
typealias ActivityStack = ActivityManager2
typealias ActivityManager = ActivityManager2
