package unnamed

/** A dialog whose positive and cancel actions are set by the one that shows it. */
interface ListenableDialog {
    fun setPositiveListener(function: (() -> Unit)?)

    fun setCancelListener(function: (() -> Unit)?)
}
