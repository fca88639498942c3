/*
 * Lazily builds the ordered list of playback and interaction tasks for one course chapter. run
 * first assembles a single VideoSource from the view model's first, English and current video
 * contents and from the course arguments. It then walks the web app contents in order, emitting
 * for each one a sub video that ends at its time offset, followed by the tasks tied to it. A
 * closing sub video and, for online playback, a report page end the sequence. Each task is handed
 * to the fragment for setup as it is produced, so the fragment and view model are read at
 * iteration time, not at construction.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.data.EncyclopediaCourse
import com.vallenix.android.encyclopedia.data.EncyclopediaCourseChapter
import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.episode.data.EncyclopediaProjectionVideoSource
import com.vallenix.android.encyclopedia.episode.data.VideoSource
import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask
import com.vallenix.android.encyclopedia.episode.task.PediaMindMapTask
import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import com.vallenix.android.encyclopedia.episode.task.PediaReportTask
import com.vallenix.android.encyclopedia.episode.task.PediaSubVideoTask
import com.vallenix.android.encyclopedia.episode.task.PediaUnityTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.pedia.course.CourseUnityStore
import com.zebra.service.account.AccountServiceApi
import com.zebra.video.player.features.quality.Language
import unnamed.DecryptUtil
import unnamed.EpisodeTask
import unnamed.UrlUtil
import com.airbnb.mvrx.withState

/**
 * Holds the fragment, the state snapshot, the chapter and the course it was built from;
 * contentList is only used to tell whether a web app is the last item of that list.
 */
class PediaCourseStartCourse(
    private val fragment: PediaCourseFragmentNew,
    private val state: PediaCourseState,
    private val chapter: EncyclopediaCourseChapter,
    private val pediaCourse: EncyclopediaCourse,
    val contentList: List<PediaCourseContent>,
) {
    /**
     * Because this is a sequence builder, nothing here runs until the caller starts iterating, and
     * each yield pauses the body until the next task is pulled, so the fragment's init calls
     * happen one task at a time.
     */
    fun run(): Sequence<EpisodeTask> = sequence {
        // Start of the next sub video, moved behind each web app as the contents are walked
        var startOffset = 0L
        val videoSource: VideoSource
        fragment.viewModel.let {
            var projectionVideoSource: EncyclopediaProjectionVideoSource? = null
            // A projection source is built only when all three decrypted values are non-empty; a
            // missing screenProjection or any empty value leaves it null and sends the error to
            // both the remote log and the fragment logger.
            it.currentVideoContent?.screenProjection?.let { vo ->
                val videoUrl = DecryptUtil.decrypt(vo.encryptedVideoUrl).orEmpty()
                val videoKey = DecryptUtil.decrypt(vo.encryptionKey).orEmpty()
                val videoIv = DecryptUtil.decrypt(vo.encryptionIv).orEmpty()
                if (videoUrl.isNotEmpty() && videoKey.isNotEmpty() && videoIv.isNotEmpty()) {
                    projectionVideoSource = EncyclopediaProjectionVideoSource(videoUrl, videoKey, videoIv)
                } else {
                    val msg = "screenProjection decrypt fail, screenProjection=${vo.writeJson()}"
                    SlsClog.logToConan(
                        "Encyclopedia/TVProjection/Error",
                        Pair("errorMsg", msg)
                    )
                    this@PediaCourseStartCourse.fragment.logger.error(msg)
                }
            } ?: run {
                SlsClog.logToConan(
                    "Encyclopedia/TVProjection/Error",
                    Pair("errorMsg", "screenProjection is null")
                )
                this@PediaCourseStartCourse.fragment.logger.error("screenProjection is null")
            }

            val encryptedUhdVideoUrl = it.firstVideoContent?.encryptUhdVideoUrl
            val encryptedUhdVideoUrlEn = it.firstEnglishVideoContent?.encryptUhdVideoUrl
            val encryptedDashUdVideoUrl = it.firstVideoContent?.encryptDashUdVideoUrl
            val encryptedDashUdVideoUrlEn = it.firstEnglishVideoContent?.encryptDashUdVideoUrl

            // offlineVideo is nullable, so only an explicit true switches to the offline URLs, and
            // null counts as online.
            val videoUrl = if (state.courseArgs.offlineVideo == true) {
                state.courseArgs.offlineVideoUrl
            } else {
                it.firstVideoContent?.videoUrl
            }
            val videoUrlEn = if (state.courseArgs.offlineVideo == true) {
                state.courseArgs.offlineVideoUrlEn
            } else {
                it.firstEnglishVideoContent?.videoUrl
            }
            val sdVideoUrl = it.firstVideoContent?.sdVideoUrl
            val sdVideoUrlEn = it.firstEnglishVideoContent?.sdVideoUrl

            // The trial URL is taken from the current video only when the trial course matches its
            // slice expression; otherwise it is an empty string.
            val trialVideoUrl = if (it.course?.trialCourse?.matchTrialSliceExpr == true) {
                it.currentVideoContent?.videoUrl.toString()
            } else {
                ""
            }

            val watermarkVO = chapter.videoWatermarkVO
            val subtitleUrl = it.firstEnglishVideoContent?.subtitleUrl
            val subtitleUrlEn = it.firstVideoContent?.subtitleUrl

            // withState reads the view model's current state synchronously, so these course
            // arguments reflect the moment the first task is requested.
            videoSource = VideoSource(
                encryptedUhdVideoUrl,
                encryptedDashUdVideoUrl,
                videoUrl,
                sdVideoUrl,
                encryptedUhdVideoUrlEn,
                encryptedDashUdVideoUrlEn,
                videoUrlEn,
                sdVideoUrlEn,
                trialVideoUrl,
                watermarkVO,
                subtitleUrl,
                subtitleUrlEn,
                projectionVideoSource,
                fragment.isTrialCourse(),
                it.course?.trialCourse,
                withState(it) { courseState -> courseState.courseArgs.trialFrom },
                fragment.shouldShowQuestionSkip(),
                fragment.breakTime,
                withState(it) { courseState -> courseState.courseArgs.trialEndInfo },
                fragment.courseId,
                fragment.supportEnglish,
                it.chapter?.englishCourseContents != null,
                fragment.canSwitchEnglish,
                fragment.canAddToMyTheme,
                PediaCourseFragmentNewCanWatch4kProvider(fragment, state),
                withState(it) { courseState -> courseState.courseArgs.isGuideVideo },
                withState(it) { courseState -> courseState.courseArgs.nextCourseName },
                withState(it) { courseState -> courseState.courseArgs.isRecommend },
                fragment.courseName,
                state.courseArgs.offlineVideo == true
            )
        }

        // When shouldShowSkipQuestion is true the web apps are skipped entirely, startOffset stays
        // 0, and only the closing sub video below is produced.
        if (!fragment.shouldShowSkipQuestion()) {
            fragment.viewModel.currentWebAppContents.forEachIndexed { index, content ->
                if (content == null) return@forEachIndexed
                // Null entries and entries without a web app yield nothing and leave startOffset
                // unchanged.
                val webAppContent = content.webApp ?: return@forEachIndexed
                // Plays the video from the previous web app up to this one's offset before this
                // web app's tasks run.
                yield(PediaSubVideoTask(startOffset, webAppContent.timeOffset, videoSource).apply {
                    this@PediaCourseStartCourse.fragment.initSubVideoTask(this)
                })
                // For content type 4 an experiment task takes the place of the unity, mind map and
                // regular question tasks.
                if (content.contentType == 4) {
                    yield(PediaExperimentTask(content.experimentJumpUrl ?: "")
                        .apply {
                            fragment.init(this, index)
                        }
                    )
                    // The conclusion question gets component UI and false for both last-item
                    // flags, so it is never marked as the final question.
                    if (content.experimentHasWebappConclusion) {
                        yield(PediaQuestionTask(webAppContent).also {
                            it.isEnableComponentUI = true
                            fragment.initQuestionTask(it, index, false, false)
                        })
                    }
                } else {
                    // A unity task needs the stored switch, which defaults to true when unset, a
                    // non-pre flavor and a non-null question.
                    if (CourseUnityStore.getUnityPrefs().getBoolean(CourseUnityStore.courseSwitchKey, true)
                        && !ProductFlavorUtils.isPreFlavor()
                    ) {
                        content.encyQuestion?.let { question ->
                            yield(
                                PediaUnityTask(
                                    question,
                                    withState(fragment.viewModel) { courseState -> courseState.courseArgs },
                                    fragment.sessionId, Language.toCode(fragment.language)
                                ).apply {
                                    fragment.init(this, index)
                                }
                            )
                        }
                    }

                    // The mind map is added only for Chinese and a non-empty URL, after the last
                    // web app's unity task and before its question.
                    if (index == fragment.viewModel.currentWebAppContents.size - 1) {
                        if (!fragment.viewModel.mindMapJumpUrl.isNullOrEmpty() && fragment.language == Language.LANGUAGE_CN) {
                            yield(PediaMindMapTask(fragment.viewModel.mindMapJumpUrl ?: "").apply {
                                fragment.init(this, index)
                            })
                        }
                    }

                    yield(PediaQuestionTask(webAppContent).also {
                        // The two flags differ: the first checks the web app list, the second
                        // contentList, which may have a different size.
                        fragment.initQuestionTask(
                            it,
                            index,
                            index == fragment.viewModel.currentWebAppContents.lastIndex,
                            index == contentList.lastIndex
                        )
                    })
                }
                // The next sub video resumes 100 past this offset; for example, an offset of 30000
                // makes the next one start at 30100.
                startOffset = webAppContent.timeOffset + 100
            }
        }

        val videoDuration = fragment.viewModel.currentVideoContent?.videoDuration ?: 0L
        // Falls back to 0 when the list is empty or its last entry has no web app.
        val lastDelta = fragment.viewModel.currentWebAppContents.lastOrNull()?.webApp?.timeOffset ?: 0L
        // Closing sub video after the last web app, skipped when too little video is left
        if (fragment.shouldShowSkipQuestion() || videoDuration <= 0 || videoDuration - lastDelta > 500) {
            // Passes -1 as the end instead of a web app offset, starting from the point after the
            // last web app.
            yield(PediaSubVideoTask(startOffset, -1L, videoSource).apply {
                this@PediaCourseStartCourse.fragment.initSubVideoTask(this)
            })
        }

        // The report page is built only for online playback.
        if (state.courseArgs.offlineVideo != true) {
            val url = UrlUtil.append(
                pediaCourse.reportWebAppUrl,
                Pair("packageId", state.courseArgs.packId),
                Pair("courseId", state.courseArgs.courseId),
                Pair("isfinished", if (fragment.isChapterFinished()) 1 else 0),
                Pair("sessionId", fragment.sessionId),
                Pair("startTime", fragment.activityCreatedTime ?: 0L),
                Pair(
                    "nextCourseId",
                    state.courseArgs.nextCourseId
                ),
                Pair(
                    "userId",
                    AccountServiceApi.getUserLogic().userId
                )
            )
            // Any isFullScreen=true in the report URL becomes false; a URL without it is left
            // unchanged.
            val curWebUrl = url.replace(
                "isFullScreen=true",
                "isFullScreen=false"
            )
            val reportTask = PediaReportTask(curWebUrl)
            // The report task is yielded only when fragment.init accepts it, so it is the one task
            // that setup can leave out.
            if (fragment.init(reportTask)) {
                yield(reportTask)
            }
        }
    }
}
