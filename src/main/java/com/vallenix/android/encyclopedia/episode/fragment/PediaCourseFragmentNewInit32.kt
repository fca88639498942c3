/*
 * Moves the mind map web app container back to zero horizontal offset and records a mind-map
 * tracking event for this task.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaMindMapTask

internal class PediaCourseFragmentNewInit32(private val pcfn: PediaCourseFragmentNew, private val index: Int, private val task: PediaMindMapTask) : () -> Unit {
    override fun invoke() {
        pcfn.binding.webappContainer.translationX = 0f
        pcfn.webAppEventState.track("mindMap", index, task.url)
    }
}
