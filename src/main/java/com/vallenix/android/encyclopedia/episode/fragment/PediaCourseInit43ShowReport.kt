/*
 * Slide-in end callback that marks the report task's web fragment as showing once it is visible.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaReportTask

internal class PediaCourseInit43ShowReport(private val task: PediaReportTask) : () -> Unit {
    override fun invoke() {
        task.webAppFragment.setShowing(true)
    }
}
