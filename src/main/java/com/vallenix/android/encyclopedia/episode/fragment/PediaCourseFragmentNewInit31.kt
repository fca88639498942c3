/*
 * Handles the end of an experiment task's playback: it records the event and logs the web app
 * list. Outside replay, it then marks that entry finished, refreshes the video's node markers and
 * runs the next task's preload and play callback.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask
import unnamed.withState

internal class PediaCourseFragmentNewInit31(private val pcfn: PediaCourseFragmentNew, private val index: Int, private val task: PediaExperimentTask) : () -> Unit {
    override fun invoke() {
        pcfn.webAppEventState.recordPlayFinished("experiment", index, task.url)
        pcfn.logger.info(buildString {
            append("onPlayFinishedonPlayFinished ")
            append(pcfn.viewModel.webApps)
            append(' ')
            append(pcfn.viewModel.webApps.size)
        })
        pcfn.logger.info(buildString {
            append("onPlayFinishedonPlayFinished ")
            append(pcfn.viewModel.webApps.getOrNull(index)?.finished)
        })
        // An out-of-range index yields null, which never equals false, so index 5 on three entries
        // changes nothing; an already finished entry is skipped too.
        if (!pcfn.viewModel.isReplay && pcfn.viewModel.webApps.getOrNull(index)?.finished == false) {
            pcfn.viewModel.webApps[index] = pcfn.viewModel.webApps[index]?.copy(finished = true)
            pcfn.videoFragment?.updateNodes(pcfn.viewModel.webApps.toList(), pcfn.viewModel.duration)
            withState(pcfn.viewModel) { state ->
                val nextTask = task.nextTask(state)
                nextTask?.let { task ->
                    task.preload(state)
                    task.getExecOnPlay()()
                }
            }
        }
    }
}
