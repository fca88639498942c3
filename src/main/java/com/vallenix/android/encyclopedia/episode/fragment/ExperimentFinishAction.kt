package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask

/**
 * 实验结束
 * 继续执行任务队列中实验任务之后的任务
 */
class ExperimentFinishAction(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
    private val task: PediaExperimentTask,
) : () -> Unit {

    override fun invoke() = with(fragment) {
        webAppEventState.beforeLoad("experiment", index, task.url)
        // 继续执行后续任务
        val experimentTask = task
        // If the finished task is not in the list, indexOf gives -1, so the queue resumes at 0.
        var index = taskList.indexOf(experimentTask) + 1
        // One extra task is skipped when skipCheckInTask is set; e.g. experiment at 2 resumes at 4
        // instead of 3.
        if (viewModel.skipCheckInTask) {
            index++
        }
        // Nothing runs when the experiment task was last in the list.
        if (index < taskList.size) {
            val tasks = taskList.subList(index, taskList.size)
            executeTasks(tasks, true)
        }
    }
}
