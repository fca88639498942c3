package unnamed

import com.zebra.android.common.util.ProductConfigManager

/** The pad settings: on for the large-screen devices; the padded content sits on a white background. */
class PadConfigImpl : Switchable {
    override fun isEnabled(): Boolean = ProductConfigManager.isSpecialDevice()

    /** Nothing reads the count; pad mode has no counted state. */
    override fun getCount(): Int = 0

    override fun getBackgroundResId(): Int = android.R.color.white
}
