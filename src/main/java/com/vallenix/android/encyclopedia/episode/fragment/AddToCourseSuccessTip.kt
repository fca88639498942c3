/*
 * Suspends 1500 ms, then toasts the success message, formatted through LangUtils from a string
 * resource.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.delay
import unnamed.StringResourceIds

internal suspend fun showAddToCourseSuccessTip() {
    delay(1500)
    ZToast.showToast(LangUtils.formatString(StringResourceIds.add_to_course_tip_success))
}
