package unnamed

/** The loading-dialog helper under the name some callers use: the same thing as [LoadingHelper]. */
typealias LoadingDialogHelper = LoadingHelper
