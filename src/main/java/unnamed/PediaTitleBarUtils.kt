package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.zebra.android.common.util.ProductConfigManager

/**
 * The title bar of the encyclopedia (pedia) pages on an HD device.
 */
object PediaTitleBarUtils {
    // The title bar height of the HD pages.
    private const val HD_TITLE_BAR_HEIGHT_DP = 64

    /** On an HD device, sets the title bar to the HD height; elsewhere it keeps its own. */
    @JvmStatic
    fun updatePediaHDTitleBarHeight(titleBar: View) {
        if (ProductConfigManager.isSpecialDevice()) {
            titleBar.setLayoutHeight((HD_TITLE_BAR_HEIGHT_DP * titleBar.resources.displayMetrics.density).toInt())
        }
    }
}
