package com.zebra.android.lib.zebraUi

import com.zebra.android.lib.findIZConfig
import com.zebra.android.lib.zebraUi.theme.IZebraUiTheme

object ThemeManager {

    /**
     * Resolved on first access; the path must match the theme implementation's Route.
     */
    @get:JvmName("theme")
    val theme by lazy {
        findIZConfig<IZebraUiTheme>("/IZebraUiTheme/IZebraUiTheme")
    }

    /**
     * The same theme, for the callers that ask for it by getTheme().
     */
    @JvmStatic
    fun getTheme(): IZebraUiTheme = theme
}
