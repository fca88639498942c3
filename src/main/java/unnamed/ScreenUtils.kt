package unnamed

/** The screen sizes of [DimenUtils], under the name other callers use. */
typealias ScreenUtils = DimenUtils
