/*
 * Brings the Unity container back to zero horizontal offset and tells the task's Unity fragment
 * which task index it serves.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaUnityTask

internal class PediaCourseFragmentNewInit38(private val pcfn: PediaCourseFragmentNew, private val task: PediaUnityTask, private val index: Int) : () -> Unit {
    override fun invoke() {
        pcfn.binding.unityContainer.translationX = 0f
        task.unityFragment.taskIndex = index
    }
}
