package com.zebra.android.common.util

import unnamed.R
import unnamed.AppContextProvider

/**
 * Small app-wide checks (PediaCourseFragmentNew).
 */
object CommonUtils {
    /** Whether the app runs with the landscape layout (R.bool.is_landscape, as WebAppApi.isLandscape). */
    @JvmStatic
    fun isLandscape(): Boolean = AppContextProvider.getAppContext().resources.getBoolean(R.bool.is_landscape)
}
