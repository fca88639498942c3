/*
 * Callback that moves the course view model to the page matching the task at a given index. It
 * does this at most once for each shared flag.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask
import com.vallenix.android.encyclopedia.episode.task.PediaMindMapTask
import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import com.vallenix.android.encyclopedia.episode.task.PediaSubVideoTask
import com.vallenix.android.encyclopedia.episode.task.PediaUnityTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import kotlin.jvm.internal.Ref
import unnamed.EpisodeTask

internal class SwitchNextPage(
    private val hasSwitchPage: Ref.BooleanRef,
    private val tasks: List<EpisodeTask>,
    private val index: Int,
    private val fragment: PediaCourseFragmentNew
) : () -> Unit {
    override fun invoke() {
        if (hasSwitchPage.element) {
            return
        }
        // The flag is set before the page is chosen. Every later call that shares the same
        // BooleanRef returns early and changes nothing.
        hasSwitchPage.element = true
        // The task's runtime type picks the page, and any other task type maps to REPORT. An index
        // outside tasks throws after the flag has already been set.
        val nextPage = when (tasks[index]) {
            is PediaSubVideoTask -> PediaCoursePage.VIDEO
            is PediaQuestionTask -> PediaCoursePage.QUESTION
            is PediaMindMapTask -> PediaCoursePage.MINDMAP
            is PediaExperimentTask -> PediaCoursePage.EXPERIMENT
            is PediaUnityTask -> PediaCoursePage.UNITY
            else -> PediaCoursePage.REPORT
        }
        fragment.viewModel.setPediaCoursePage(nextPage)
    }
}
