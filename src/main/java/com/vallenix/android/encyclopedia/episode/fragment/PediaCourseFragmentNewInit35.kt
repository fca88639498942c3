package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaMindMapTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PediaCourseFragmentNewInit35(private val pcfn: PediaCourseFragmentNew, private val index: Int, private val task: PediaMindMapTask) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() {
        // The page switches before the show event is recorded, so the event follows the switch.
        pcfn.viewModel.switchPage(PediaCoursePage.MINDMAP)
        pcfn.webAppEventState.recordShow("mindMap", index, task.url)
    }
}
