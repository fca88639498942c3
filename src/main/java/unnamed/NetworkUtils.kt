package unnamed

/** The network checks of [NetworkTools], under the name other callers use. */
typealias NetworkUtils = NetworkTools
