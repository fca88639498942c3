/*
 * View click listener that ignores the clicked view and calls the activity's onBackClick.
 */
package com.zebra.pedia.course

import android.view.View

class LoadingBackClick(private val activity: CoursePackDetailListActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.onBackClick()
    }
}
