/*
 * Runs when playback of a question task ends. It saves completion once per index and can also
 * trigger an experiment report.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import unnamed.withState

class PlayFinishedAction(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
    private val task: PediaQuestionTask,
) : () -> Unit {

    override fun invoke() = with(fragment) {
        logger.log("onPlayFinishedonPlayFinished ${viewModel.webApps} ${viewModel.webApps.size}")
        logger.log("onPlayFinishedonPlayFinished ${viewModel.webApps.getOrNull(index)?.finished}")
        // An out-of-range index or an already finished entry skips the playlist refresh and the
        // save.
        viewModel.webApps.getOrNull(index)?.takeIf { !it.finished }?.also {
            // 播放结束
            viewModel.webApps[index] = viewModel.webApps[index]?.copy(finished = true)
            videoFragment?.updatePlaylist(viewModel.webApps.toList(), viewModel.currentIndex)
            withState(viewModel, SaveCourseStateOnPlayAction(fragment, index))
        }
        // This check does not depend on the finished guard, so a loading task triggers a report on
        // every call.
        if (task.loading) {
            withState(viewModel, ExperimentReportLaunchAction(fragment))
        }
    }
}
