/*
 * Starts a course chapter for the given state by working out a resume point, rebuilding the
 * fragment's task list, then seeking or running tasks from the start. The resume point comes from
 * offline local progress or from the server progress entry matching the current language. It is
 * rewound a few seconds, and when the rewind would cross into another sub-video task, it snaps to
 * the current task's start. Resuming past one second without a pending question skip also reports
 * a continue-play event.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.data.EncyclopediaCourse
import com.vallenix.android.encyclopedia.data.EncyclopediaCourseChapter
import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.episode.task.PediaSubVideoTask
import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.encyclopedia.episode.viewmodel.LanguageType
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.bramenia.android.frog.model.FrogData
import com.zebra.android.lib.frog.FrogConfigManager
import com.zebra.pedia.course.repo.OfflineVideoStore
import com.zebra.video.player.features.quality.Language
import unnamed.FrogEventUtil
import com.airbnb.mvrx.withState

class StartCourseLambda(
    private val fragment: PediaCourseFragmentNew,
    private val chapter: EncyclopediaCourseChapter?,
    private val course: EncyclopediaCourse?,
    private val contentList: MutableList<PediaCourseContent>?
) : (PediaCourseState) -> Unit {
    override fun invoke(state: PediaCourseState) {
        // Offline mode switches both the progress source and the question flag below.
        val offlineContent = withState(fragment.viewModel) { it.courseArgs.offlineVideo == true }
        // Picks the server progress entry whose language type matches the fragment's current
        // language, or null if none matches.
        val courseWatchProgressVO = (if (fragment.language == Language.LANGUAGE_CN) LanguageType.LANGUAGE_TYPE_CN else LanguageType.LANGUAGE_TYPE_EN).value.let {
            fragment.viewModel.course?.courseWatchProgressVOS?.find { progress ->
                progress.languageType == it
            }
        }
        // A missing progress entry or duration yields 0, which skips the resume logic.
        val breakTimeResult = if (offlineContent) {
            //离线时获取本地的播放进度
            OfflineVideoStore.getCourseProgress(fragment.getPackageId(), fragment.courseId)?.first?.toInt() ?: 0
        } else {
            courseWatchProgressVO?.duration?.toInt() ?: 0
        }
        // Offline progress never counts as stopped at a question.
        val question = if (offlineContent) false else courseWatchProgressVO?.question ?: false
        // With no progress, fragment.breakTime keeps its earlier value, which must be non-null
        // because it is dereferenced below.
        if (breakTimeResult > 0) {
            // Rewinds 8000 ms at a question, else 4000 ms; e.g. 30000 gives 22000 or 26000.
            val seekTime = breakTimeResult - (if (question) 8000 else 4000)
            // Sub-video tasks containing the original point and the rewound point; the bounds are
            // inclusive.
            val taskFromTime = fragment.taskList.firstOrNull { it is PediaSubVideoTask && breakTimeResult >= it.startPoint && breakTimeResult <= it.endPoint }
            val taskToTime = fragment.taskList.firstOrNull { it is PediaSubVideoTask && seekTime >= it.startPoint && seekTime <= it.endPoint }
            // If the rewind lands in a different task, resume just past the original task's start.
            // For example, break 30000 in task [28000, 40000] with seek 26000 in an earlier task
            // gives 28200. Otherwise use the rewound time.
            fragment.breakTime = if (taskToTime != null && taskFromTime != taskToTime && taskFromTime is PediaSubVideoTask) {
                taskFromTime.startPoint.toInt() + 200
            } else {
                seekTime
            }
        }
        // chapter and course must be non-null here; a null content list is treated as empty. The
        // snapping above used the task list held before this rebuild.
        fragment.taskList = PediaCourseStartCourse(fragment, state, chapter!!, course!!, contentList.orEmpty()).run().toMutableList()
        // clog
        EncyclopediaClogHelper.buildClog(
            "startTime" to fragment.breakTime,
            "hasComplete" to fragment.isChapterFinished()
        ).i("Course/Episode/Enter")

        // Resume points of 1000 ms or less start the tasks from the beginning instead of seeking.
        if (fragment.breakTime!! > 1000) {
            fragment.onSeekFinished(fragment.breakTime!!)
        } else {
            fragment.executeTasks(fragment.taskList, false)
        }
        // clog
        if (fragment.breakTime!! > 1000 && !fragment.shouldShowQuestionSkip()) {
            EncyclopediaClogHelper.buildClog().i("Course/Episode/ContinuePlay")
            val isFinished = if (fragment.isChapterFinished()) 1 else 0
            val isTrial = if (fragment.isTrialCourse()) 2 else 1
            val trialFrom = withState(fragment.viewModel) { argument ->
                argument.courseArgs.trialFrom
            }
            val sessionId = fragment.sessionId
            val courseId = fragment.courseId
            val packageId = fragment.getPackageId()
            val breakTime = fragment.breakTime
            val language = fragment.language
            // Insertion order is kept, and null values are left out rather than sent as strings.
            val params = LinkedHashMap<String, String>()
            params["isfinished"] = isFinished.toString()
            if (sessionId != null) {
                params["sessionid"] = sessionId
            }
            if (courseId != null) {
                params["courseId"] = courseId.toString()
            }
            if (packageId != null) {
                params["packageid"] = packageId.toString()
            }
            if (breakTime != null) {
                params["breaktime"] = breakTime.toString()
            }
            params["istrial"] = isTrial.toString()
            if (trialFrom != null) {
                params["trialfrom"] = trialFrom
            }
            if (language != null) {
                params["language"] = Language.toCode(language).toString()
            }
            val productId = FrogConfigManager.config.newFrogConfig.productId
            val versionName = FrogConfigManager.config.newFrogConfig.versionName
            // Sent with the product id and version name from the frog config.
            val data = FrogData(productId, versionName, "/event/EpisodeChapterTime/continuePlay", 13700L, params)
            FrogEventUtil.reportPageEvent(data, "EpisodeChapterTime", "event", "continuePlay", data)
        }
        fragment.logger.log("totalTasksSize ${fragment.taskList.size}")
    }
}
