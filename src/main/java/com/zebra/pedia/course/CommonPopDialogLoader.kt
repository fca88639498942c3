/*
 * Callable that asks the owning activity to load its current web app.
 */
package com.zebra.pedia.course

class CommonPopDialogLoader(private val activity: CoursePackDetailListActivity) {
    operator fun invoke() {
        activity.loadCurrentWebApp()
    }
}
