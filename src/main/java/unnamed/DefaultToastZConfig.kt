package unnamed

import android.view.ViewGroup

/**
 * Toast text as given, no ems cap, message as wide as its text.
 */
class DefaultToastZConfig : ToastZConfig {
    override fun formatMessage(value: String): String = value

    override fun maxEms(): Int? = null

    override fun messageWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
