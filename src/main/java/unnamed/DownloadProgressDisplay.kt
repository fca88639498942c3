package unnamed

/**
 * Shows the progress of the app download: an indeterminate or percent view, its updates, and its close.
 */
interface DownloadProgressDisplay {
    fun setIndeterminate(indeterminate: Boolean)

    fun updateProgress(progress: Int)

    fun dismiss()
}
