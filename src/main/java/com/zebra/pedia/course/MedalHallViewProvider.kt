/*
 * Returns the activity's flTMedalHall view, read from the binding each time it is called.
 */
package com.zebra.pedia.course

import android.view.View

class MedalHallViewProvider(private val activity: CoursePackDetailListActivity) : () -> View? {
    override fun invoke(): View? {
        return activity.binding.flTMedalHall
    }
}
