package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaUnityTask
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PediaCourseFragmentNewInit38(private val pcfn: PediaCourseFragmentNew, private val task: PediaUnityTask, private val index: Int) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() {
        // Setting translationX to 0 brings the Unity container on screen, and the Unity fragment
        // gets this task's index.
        pcfn.binding.unityContainer.translationX = 0f
        task.unityFragment.taskIndex = index
    }
}
