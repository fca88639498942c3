package com.zebra.android.lib.zebraUi

import com.zebra.android.lib.findIZConfig
import com.zebra.android.lib.zebraUi.theme.IZebraUiTheme

object ThemeManager {

    /**
     * Resolved on first access; the path must match the theme implementation's Route.
     */
    @JvmStatic
    val theme by lazy {
        findIZConfig<IZebraUiTheme>("/IZebraUiTheme/IZebraUiTheme")
    }
}
