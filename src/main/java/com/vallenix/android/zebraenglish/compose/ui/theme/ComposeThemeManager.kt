/*
 * Gives lazily created, process-wide access to two themes: one looked up by router path and
 * checked with RouterUtils.requireZConfig, and the one ThemeManager holds.
 */
package com.vallenix.android.zebraenglish.compose.ui.theme

import com.zebra.android.lib.zebraUi.ThemeManager
import com.zebra.android.lib.zebraUi.theme.IZebraUiTheme
import unnamed.RouterUtils

object ComposeThemeManager {
    private val themeLazy by lazy {
        "/ZComposeTheme/ZComposeTheme".let { path ->
            (RouterUtils.getServiceByPath<Any>(path) ?: error("path:$path has no config")).apply {
                RouterUtils.requireZConfig(path, this)
            } as ZComposeTheme
        }
    }

    @JvmStatic
    fun getTheme(): ZComposeTheme = themeLazy

    private val zebraUiThemeLazy by lazy {
        ThemeManager.theme
    }

    @JvmStatic
    fun getZebraUiTheme(): IZebraUiTheme = zebraUiThemeLazy
}
