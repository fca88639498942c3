/*
 * Uploads an experiment report in a coroutine launched from the fragment and returns the Job. The
 * report is built from the view model's experiment id and the pack and course ids in the given
 * state. The request is wrapped in FlowExtension.autoRetry and then awaited.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.api.EncyclopediaApi
import com.vallenix.android.encyclopedia.episode.data.ExperimentReport
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 上报实验报告
 */
class ExperimentReportLaunchAction(private val fragment: PediaCourseFragmentNew) : (PediaCourseState) -> Job {
    override fun invoke(state: PediaCourseState): Job {
        // Main.immediate runs the body at once, without a redispatch, when the caller is already
        // on the main thread.
        return fragment.launch(Dispatchers.Main.immediate) {
            FlowExtension.await(
                FlowExtension.autoRetry(
                    EncyclopediaApi.service.updateEncyclopediaExperimentReport(
                        ExperimentReport(fragment.viewModel.experimentId, state.courseArgs.packId, state.courseArgs.courseId)
                    )
                )
            )
        }
    }
}
