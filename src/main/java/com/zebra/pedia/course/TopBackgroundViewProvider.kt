/*
 * Returns the activity's topBackground view, read from the binding each time it is called.
 */
package com.zebra.pedia.course

import android.view.View

class TopBackgroundViewProvider(private val activity: CoursePackDetailListActivity) : () -> View? {
    override fun invoke(): View? {
        return activity.binding.topBackground
    }
}
