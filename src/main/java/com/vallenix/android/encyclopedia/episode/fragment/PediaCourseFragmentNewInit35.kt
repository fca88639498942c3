/*
 * Switches the course view model to the mind map page, then records a mind-map tracking event
 * carrying this task's index and URL.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaMindMapTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

internal class PediaCourseFragmentNewInit35(private val pcfn: PediaCourseFragmentNew, private val index: Int, private val task: PediaMindMapTask) : () -> Unit {
    override fun invoke() {
        pcfn.viewModel.setPediaCoursePage(PediaCoursePage.MINDMAP)
        pcfn.webAppEventState.track("mindMap", index, task.url)
    }
}
