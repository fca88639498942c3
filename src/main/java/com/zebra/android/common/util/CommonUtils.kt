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

    /**
     * Whether this is the encyclopedia (pedia) product. No product id is known as the pedia product,
     * so, like ProductConfigManager's other product switches no id turns on, it is off (the course
     * screen then offers no question skip).
     */
    @JvmStatic
    fun isPediaProduct(): Boolean = false
}
