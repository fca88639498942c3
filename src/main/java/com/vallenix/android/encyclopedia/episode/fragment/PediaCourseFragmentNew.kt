/*
 * Runs one course episode by hosting a main video player, web-app child fragments for questions,
 * mind maps, experiments and a report, and an optional Unity fragment, and by moving between them
 * through an ordered list of episode tasks. onCreate subscribes to the view model's page and loads
 * the course. onActivityCreated restores the saved language, then creates and adds the child
 * fragments on a fresh start; after a restore, onRestoreChildFragment re-links them instead. It
 * then posts the init path, which registers JS bridges, prepares transition animations and starts
 * the tasks; seeks in the video pick which suffix of the task list to run next. Progress, language
 * and a session id are shared by the callbacks, and onPause persists progress and daily use
 * minutes.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.EncyclopediaVideoCourseFragmentBinding
import com.vallenix.android.encyclopedia.data.EncyclopediaCourse
import com.vallenix.android.encyclopedia.episode.data.MarkDotData
import com.vallenix.android.encyclopedia.episode.data.MarkTimeData
import com.vallenix.android.encyclopedia.episode.data.ScreenRecordConfig
import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask
import com.vallenix.android.encyclopedia.episode.task.PediaMindMapTask
import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import com.vallenix.android.encyclopedia.episode.task.PediaReportTask
import com.vallenix.android.encyclopedia.episode.task.PediaSubVideoTask
import com.vallenix.android.encyclopedia.episode.task.PediaUnityTask
import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.encyclopedia.episode.utils.GuaranteeProcessHelper
import com.vallenix.android.encyclopedia.episode.utils.PediaVideoFrogHelper
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseViewModel
import com.vallenix.android.encyclopedia.model.PediaCourseTime
import com.vallenix.android.encyclopedia.resourceCacheStorage
import com.vallenix.android.encyclopedia.zvideopredownload.PediaYLVideoPredownloader
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.ytkjsbridge.addJsBridge
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebraenglish.frog.logFrog
import com.vallenix.android.zebraenglish.monitor.api.ZebraMonitorApi
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.engine.common.helper.GsonHelper
import com.bramenia.android.frog.model.FrogData
import com.zebra.android.common.base.BaseMvrxFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.CommonUtils
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.android.lib.frog.FrogConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.pedia.course.data.VipGuideInfoVO
import com.zebra.pedia.pediaCourseQuestion.PediaCourseQuestionConfig
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.mediaplayer.transitionVideo.TransitionVideoHelper
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.video.player.features.quality.Language
import java.io.File
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject
import unnamed.DateUtils
import unnamed.EventBusHelper
import unnamed.Analytics
import unnamed.FrogEventUtil
import unnamed.KvStorage
import unnamed.EncyclopediaCache
import unnamed.ExperimentWebAppFragment
import unnamed.PediaMarkHelper
import unnamed.MindMapWebAppFragment
import unnamed.PracticeQuestionConfigProvider
import unnamed.QuestionWebAppFragment
import unnamed.EncyclopediaWebFragment
import unnamed.EpisodeTask
import unnamed.PediaCourseTimeUtilKt
import unnamed.ProcessHelper
import unnamed.CostTimer
import unnamed.TransitionVideoPlayer
import unnamed.TransitionVideoRequest
import unnamed.UseTimer
import unnamed.VideoMonitorParams
import unnamed.PediaCommonVideoPlayerView
import unnamed.WebAppEventTracker
import unnamed.DimenUtils
import unnamed.orZero
import unnamed.postDelayedToMain
import unnamed.postToMain
import unnamed.Logger

/**
 * Implements UserLeaveListener so leaving the activity is reported to the playback logger, and
 * OnBackPressedCallback so back presses are routed by the current page; onBackPressed always
 * returns true, so the host treats every back press as consumed here.
 */
class PediaCourseFragmentNew : BaseMvrxFragment(), YtkActivity.UserLeaveListener, YtkActivity.OnBackPressedCallback {
    /**
     * Assigned in innerCreateView; any method that touches binding, such as animateTransition or
     * the video callbacks, must not run before the view is created.
     */
    internal lateinit var binding: EncyclopediaVideoCourseFragmentBinding
    // MvRx's fragmentViewModel() wants an MvRxView host, which BaseMvrxFragment is not; this is the
    // same provider call it makes.
    internal val viewModel: PediaCourseViewModel by lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
            PediaCourseViewModel::class.java,
            PediaCourseState::class.java,
            FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
            PediaCourseViewModel::class.java.name
        )
    }
    /**
     * Every child-fragment field below starts null and is filled either in onActivityCreated on a
     * fresh start or in onRestoreChildFragment after recreation; the init methods that wire tasks
     * return early while the matching field is still null.
     */
    internal var videoFragment: PediaCommonVideoPlayerView? = null
    internal var questionFragment: QuestionWebAppFragment? = null
    internal var mindMapFragment: MindMapWebAppFragment? = null
    internal var experimentFragment: ExperimentWebAppFragment? = null
    internal var reportFragment: EncyclopediaWebFragment? = null
    internal var vipPurchaseFragment: PediaVipPurchaseFragment? = null
    /**
     * Remembers which scene the current vipPurchaseFragment was built for, so showVipPurchase
     * reuses it for the same scene and builds a new one when the scene changes.
     */
    internal var vipPurchaseScene: VipPurchaseScene? = null
    internal var unityFragment: PediaUnityFragment? = null
    /**
     * Only created by initTransitionVideoPlayer when isAlphaVideoEnabled is true and a context
     * exists; when it stays null, animateTransition's alpha path ends only through its timeout.
     */
    internal var transitionVideoPlayer: TransitionVideoPlayer? = null
    /**
     * Computed once per instance from the product flavor and never re-read, so the alpha-video
     * transition path is fixed for the fragment's lifetime.
     */
    internal val isAlphaVideoEnabled: Boolean by lazy { ProductFlavorUtils.isPreFlavor() }
    /**
     * The full ordered task list of the episode; onSeekFinished indexes into it and restarts
     * execution from one of its suffixes.
     */
    internal var taskList: List<EpisodeTask> = emptyList()
    /**
     * Holds the running task coroutine; executeTasks cancels it before starting a new one, so at
     * most one task sequence runs at a time.
     */
    internal var tasksJob: Job? = null
    internal var playbackLogger: PediaVideoFrogHelper? = null
    internal var thumbnailDownloadTask: DownloadTask? = null
    internal var activityCreatedTime: Long? = null
    /**
     * Set to true by the video's completion callback; while it is true onSeekFinished does
     * nothing, and onPause may store a progress of 0 when the saved progress has reached the
     * video's duration.
     */
    internal var isDragging: Boolean = false
    var shouldTrackPause = false
    /**
     * These lazy values read the state's args once, on first access; a later change to args in the
     * view model is not seen through them.
     */
    internal val courseId: Long by lazy { withState(viewModel) { it.args.courseId } }
    internal val englishVipGuideInfo: VipGuideInfoVO? by lazy { withState(viewModel) { it.args.vipGuideInfo } }
    internal val uhdVipGuideInfo: VipGuideInfoVO? by lazy { withState(viewModel) { it.args.uhdVipGuideInfo } }
    internal val supportEnglish: Boolean by lazy { withState(viewModel) { it.args.supportEnglish } }
    internal val isUnityCourse: Boolean by lazy { withState(viewModel) { it.args.unityInAnyCourse } }
    internal val recommendId: String? by lazy { withState(viewModel) { it.args.recommendId } }
    /**
     * Falls back to false when the view model has no course yet at first access, and keeps that
     * value even if the course loads later.
     */
    internal val isTrial: Boolean by lazy { viewModel.course?.trial ?: false }
    internal val courseName: String? by lazy { viewModel.course?.name }
    internal val canSwitchEnglish: Boolean by lazy {
        // Prefers the value passed in args; only when it is null does it fall back to the course's
        // flag, and then to false.
        withState(viewModel) { it.args.canSwitchEnglish } ?: viewModel.course?.canSwitchEnglish ?: false
    }
    internal val canAddToMyTheme: Boolean by lazy { viewModel.course?.canAddToMyTheme == true }
    /**
     * One random id per fragment instance, handed to the web apps, to EncyclopediaClogHelper and
     * to the frog events, so all of them can be matched to the same viewing session.
     */
    val sessionId: String by lazy { UUID.randomUUID().toString() }

    /**
     * Wall-clock time of the last onResume; onPause subtracts it from the current time to count
     * whole minutes of use.
     */
    internal var lastResumeTime = System.currentTimeMillis()
    /**
     * Tracks elapsed time on SystemClock.elapsedRealtime: onCreate sets the start, onPause stamps
     * pauseTime, and onResume adds the paused span to pausedDuration and clears pauseTime back to
     * -1.
     */
    internal val useTimer = UseTimer()
    internal val costTimer = CostTimer()
    /**
     * Last playback position seen by the video tick callback; onPause adjusts it by page and hands
     * it to updateLastProgress.
     */
    internal var lastProgressMillis = 0
    internal val webAppEventState = WebAppEventTracker()
    /**
     * Checked by onSeekFinished and onResume; while it is true, seeks no longer start tasks and
     * resuming does not restart the coursing report.
     */
    internal var isFinishing = false
    /**
     * Starts as Chinese; onActivityCreated may replace it with the user's saved choice, and
     * onLanguageChanged replaces it when the player switches.
     */
    internal var language = Language.LANGUAGE_CN
    /**
     * Taken from the projection manager when the fragment is constructed; initMirrorProjection
     * keeps it updated from the projection play state afterwards.
     */
    internal var isMirroring: Boolean = ProjectionServiceApi.getProjectionManager().isProjecting()
    internal var frogEnterJob: Job? = null
    internal val hasShownQuestionSkip: Boolean by lazy {
        false
    }

    /**
     * Picks which of the four corner dots showMarkDots shows, from the character
     * PediaMarkHelper.getDigit returns for this course's ordinal and the user id. For example, '2'
     * gives MarkDotData(true, false, true, false), and any character outside '0'..'8' keeps the
     * all-false value built just before the when. Courses without a positive ordinal also get all
     * four false.
     */
    internal val markDotData: MarkDotData by lazy {
        val orderId = viewModel.course?.ordinalInNormalCourse ?: -1
        var markDotData: MarkDotData
        if (orderId > 0) {
            val digitNumber: Char =
                PediaMarkHelper.getDigit(orderId, AccountServiceApi.getUserLogic().getUserId(), true)
            PediaMarkHelper.logger().i("getPediaCourseDot digitNumber: $digitNumber")
            markDotData = MarkDotData(false, false, false, false)
            PediaMarkHelper.logger().i("markDotData: " + markDotData.writeJson())
            markDotData = when (digitNumber) {
                '0' -> MarkDotData(true, true, true, true)
                '1' -> MarkDotData(true, false, true, true)
                '2' -> MarkDotData(true, false, true, false)
                '3' -> MarkDotData(false, false, true, true)
                '4' -> MarkDotData(true, false, false, true)
                '5' -> MarkDotData(true, false, false, false)
                '6' -> MarkDotData(false, false, true, false)
                '7' -> MarkDotData(false, false, false, true)
                '8' -> MarkDotData(false, true, false, false)
                else -> markDotData
            }
        } else {
            markDotData = MarkDotData(false, false, false, false)
        }
        markDotData
    }

    /**
     * Builds a window of 20000 starting at digit * 20000 + 10000: digit 0 gives 10000..30000,
     * digit 3 gives 70000..90000. A character that is not a decimal digit makes toInt throw
     * NumberFormatException, which is caught and yields null, as does a missing or non-positive
     * ordinal.
     */
    internal val markTimeData: MarkTimeData? by lazy {
        val orderId = viewModel.course?.ordinalInNormalCourse ?: (-1)
        if (orderId > 0) {
            val digitNumber: Char =
                PediaMarkHelper.getDigit(orderId, AccountServiceApi.getUserLogic().getUserId(), false)
            PediaMarkHelper.logger().i("getPediaWaterMarkTime digitNumber:$digitNumber")
            try {
                val digit = digitNumber.toString().toInt()
                val startTime = digit * 20000 + 10000
                val endTime = (digit + 1) * 20000 + 10000
                val markTimeData = MarkTimeData(startTime, endTime)
                PediaMarkHelper.logger().i("markDotData: " + markTimeData.writeJson())
                markTimeData
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    internal var questionReportUrl: String? = null

    /**
     * Each JSON report pushed by the JS bridge is handed to this block, which uploads it on the IO
     * dispatcher and returns whether the upload succeeded; any Throwable from the upload is logged
     * and counted as failure, and the outcome is also logged as 1 or 0.
     */
    internal val guaranteeProcessHelper: ProcessHelper<JSONObject> =
        GuaranteeProcessHelper<JSONObject> { questionReport ->
            logger.info("start process report")
            val success = try {
                withContext(Dispatchers.IO) {
                    // Uses the shared questionReportUrl field, which postEncyclopediaReport sets
                    // right before each push, so the url in effect when this block runs is the one
                    // posted.
                    viewModel.postQuestionReport(questionReportUrl, questionReport)
                }
            } catch (e: Throwable) {
                logger.error(e, "post pedia question report failed")
                false
            }
            EncyclopediaClogHelper.create("success" to if (success) 1 else 0).i("Course/Question/UploadReport")
            success
        }

    /**
     * Sent as "breaktime" in the restart event and reset to 0 whenever the language changes.
     */
    internal var breakTime: Int = 0
    /**
     * Once set, the watermark refresh in the playback tick callback never runs again for this
     * fragment instance, even after a language switch.
     */
    internal var hasShownTrialTip: Boolean = false

    /**
     * A new tagged logger is built on every access; its tag joins the business and container tags
     * with funcTag.
     */
    val logger: Logger.Tree
        get() {
            val bizTag = BizTag.Encyclopedia
            val containerTag = ContainerTag.NativeContainer
            val funcTag: String? = null
            return Logger.Tagged("PediaCourseFragNew", Logger.tag("${bizTag.tag}-${containerTag.tag}-$funcTag"))
        }

    /**
     * Suspends until the transition between two tasks ends, then returns to the caller. When alpha
     * video is enabled and the chapter's transition video is cached, it plays that video with a
     * 5000 ms limit; otherwise it plays the Lottie animation and waits for its end. In both paths
     * switchNextPage may be called more than once, and the flag inside SwitchNextPage lets only
     * the first call change the page.
     */
    internal suspend fun animateTransition(list: List<EpisodeTask>, index: Int) {
        // The next page may be requested by the animation end, by the Lottie halfway point or by
        // the timeout; the flag makes only the first of these switch to the next task's page.
        val switchNextPage: () -> Unit = SwitchNextPage(Ref.BooleanRef(), list, index, this)
        if (isAlphaVideoEnabled) {
            val chapter = viewModel.chapter ?: return
            val transAnimationVideoUrl = chapter.transAnimationVideoUrl
            val file = resourceCacheStorage.getFile(transAnimationVideoUrl)
            if (file != null) {
                // 刷新缓存文件的时间，避免被清理
                file.setLastModified(System.currentTimeMillis())
                // The sibling file with the ".pre" suffix gets the same timestamp refresh, but
                // only when it exists.
                val preFile = File(file.absolutePath + ".pre")
                if (preFile.exists()) {
                    preFile.setLastModified(System.currentTimeMillis())
                }
            }
            // When the cached file is missing, the code logs and falls through to the Lottie path
            // below instead of returning.
            if (file != null && file.exists()) {
                logger.info("play alphaVideo transition animation")
                // withTimeoutOrNull returns null when the player's end callback has not resumed
                // the coroutine within 5000 ms; this also covers a null transitionVideoPlayer,
                // whose start is never called, so the page still switches through the timeout
                // branch.
                val result = withTimeoutOrNull(5000L) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        transitionVideoPlayer?.start(TransitionVideoRequest(file.absolutePath, transAnimationVideoUrl, 0L, null) {
                            switchNextPage()
                            // The isActive check keeps a callback that arrives after the timeout
                            // from resuming a continuation that is already cancelled.
                            if (continuation.isActive) continuation.resume(Unit)
                        })
                    }
                }
                if (result == null) {
                    logger.debug("play alphaVideo timeout")
                    EncyclopediaClogHelper.create("type" to "alphaVideo").i("Course/Transition/Timeout")
                    switchNextPage()
                }
                return
            }
            logger.error("alpha video url not exist")
        }
        // Local to this call, so each Lottie run can switch the page at most once from the update
        // listener.
        var lottieSwitched = false
        binding.transitionLottieView.playAnimation()
        binding.transitionLottieView.visible()
        EncyclopediaClogHelper.create("type" to "lottie").i("Course/Transition/Start")
        // Unlike the alpha path there is no timeout here; the coroutine stays suspended until
        // onAnimationEnd fires or the calling job is cancelled.
        suspendCancellableCoroutine<Unit> { continuation ->
            binding.transitionLottieView.removeAllAnimatorListeners()
            binding.transitionLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.transitionLottieView.visibility = View.GONE
                    switchNextPage()
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
            binding.transitionLottieView.addAnimatorUpdateListener { animation ->
                if (!lottieSwitched && animation.animatedFraction >= 0.5f) {
                    lottieSwitched = true
                    switchNextPage()
                }
            }
        }
    }

    fun getPackageId(): Long = withState(viewModel) { it.args.packId }

    internal fun shouldShowSkipQuestion(): Boolean { // 开关控制是否可以显示跳过练习
        // True only in the pedia product, when the chapter and all its web apps are finished, and
        // when the practice-question config currently equals the SKIP_EXERCISE value;
        // onSeekFinished uses it to decide whether a seek near a question restarts from that
        // question.
        return CommonUtils.isPediaProduct() && isAllWebAppsFinished() && PracticeQuestionConfigProvider.INSTANCE.getCurrentConfigValue() == PediaCourseQuestionConfig.SKIP_EXERCISE.value
    }

    // 开关控制是否可以显示跳过练习
    internal fun shouldShowQuestionSkip(): Boolean =
        CommonUtils.isPediaProduct() && isAllWebAppsFinished() && !hasShownQuestionSkip

    internal fun initUnityFragment(fragment: PediaUnityFragment) {
        fragment.languageCode = Language.toCode(language)
    }

    internal fun initVideoFragment(pvfn: PediaVideoFragmentNew) {
        // Tags the video monitor data with the package id, so monitor events can be grouped by
        // package.
        pvfn.monitorParams = VideoMonitorParams(
            -1, -99, 10001, hashMapOf(
                "projecttype" to "2", "projectid" to getPackageId().toString()
            )
        )
        pvfn.language = language
        // Called on each playback tick. The dot container is visible only while progress is
        // strictly inside 100000..120000 or 220000..240000: 110000 shows it, while 120000 and
        // 150000 hide it. && binds tighter than ||, so the two ranges are tested separately.
        pvfn.onPlaybackTimeTick = { progress: Int ->
            binding.dotInnerContainer.visibility =
                if (progress > 100000 && progress < 120000 || progress > 220000 && progress < 240000) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            val markTime = markTimeData
            if (markTime != null && progress > markTime.startTime && progress < markTime.endTime && !hasShownTrialTip) {
                hasShownTrialTip = true
                videoFragment?.refreshWatermark()
            }
            lastProgressMillis = progress
        }
        pvfn.onEnglishVipClick = { showVipPurchase(VipPurchaseScene.ENGLISH) }
        pvfn.onUhdVipClick = { showVipPurchase(VipPurchaseScene.UHD_4K) }
        pvfn.onRefreshVideoUrl = { viewModel.refreshVideoUrl({ }, { }) }
        // Only a real change does anything. The order matters: the playback report and timer reset
        // use the just-finished period, switchLanguage runs before reload and startCourseTasks so
        // both use the new language's content, and the trial time is read only afterwards.
        pvfn.onLanguageChanged = { newLanguage: Language ->
            if (language != newLanguage) {
                breakTime = 0
                pvfn.lastReportedProgress = -1
                language = newLanguage
                pvfn.videoPlayerView?.reportPlayback(true, false, true, newLanguage, "duration" to costTimer.elapsed("switchLanguage"))
                costTimer.reset()
                viewModel.switchLanguage(newLanguage)
                videoFragment?.reload(true)
                startCourseTasks()

                // Read after switchLanguage, then copied into both the trial feature's course and
                // its view's course; the view is invalidated so it redraws with the new value.
                val trialTime = viewModel.videoTrialTime
                pvfn.getPlayerController()?.prepare()
                if (trialTime != null) {
                    pvfn.trialFeature?.let { feature ->
                        feature.trialCourse = feature.trialCourse.copy(currentVideoTrialTime = trialTime)
                        feature.trialView?.let { view ->
                            view.course = view.course?.copy(currentVideoTrialTime = trialTime)
                            view.invalidate()
                        }
                    }
                }
            }
        }
        pvfn.onMoreClick = {
            withState(viewModel) { }
        }
        // Shows a preview while the user drags. The time label is mm:ss of whole seconds: position
        // 125000 gives 125 s and "02:05". On a question position a fixed drawable is shown;
        // otherwise the first thumbnail whose offset is within 5000 of the position is used, for
        // example offset 60000 for position 62000, and both the image and the label stay hidden
        // unless that thumbnail's cached file exists and is non-empty.
        pvfn.onQuestionSeek = { position: Int ->
            binding.seekViewContainer.visibility = View.VISIBLE
            val positionInSeconds = position / 1000
            binding.progressTV.text = "%02d:%02d".format(positionInSeconds / 60, positionInSeconds % 60)
            if ((videoFragment?.questionIndex ?: -1) >= 0) {
                binding.progressTV.visibility = View.VISIBLE
                binding.questionTv.visibility = View.VISIBLE
                binding.thumbnailIv.visibility = View.VISIBLE
                binding.thumbnailIv.setImageDrawable(resources.getDrawable(R.drawable.pedia_seeking_question))
            } else {
                binding.questionTv.visibility = View.INVISIBLE
                val thumbnail = viewModel.currentVideoContent?.videoThumbnails
                    ?.firstOrNull { abs(it.offset - position) <= 5000L }
                val file = resourceCacheStorage.getFile(thumbnail?.imageUrl)
                if (file != null && file.exists() && file.length() > 0L) {
                    binding.thumbnailIv.visibility = View.VISIBLE
                    binding.progressTV.visibility = View.VISIBLE
                    ImageLoadUtils.loadFile(binding.thumbnailIv, file, cornerRadius = 8)
                } else {
                    binding.thumbnailIv.visibility = View.INVISIBLE
                    binding.progressTV.visibility = View.INVISIBLE
                }
            }
        }
        // A change of question index is handled as a finished seek to that position, so task
        // execution restarts there.
        pvfn.onQuestionIndexChanged = { position: Int ->
            onSeekFinished(position)
        }
        // Marks the video as completed; onSeekFinished ignores seeks from then on, and onPause may
        // reset the saved progress.
        pvfn.onCompleteListener = {
            isDragging = true
            withState(viewModel) { }
        }
        // Restarting first seeks to 0, which resumes the first sub-video task, then logs the
        // continue-play event; "istrial" is 2 for a trial course and 1 otherwise.
        pvfn.onRestart = {
            EncyclopediaClogHelper.create().i("Course/Episode/Restart")
            onSeekFinished(0)
            val isFinished = if (isChapterFinished()) 1 else 0
            val isTrialValue = if (isTrialCourse()) 2 else 1
            val trialFrom = withState(viewModel) { it.args.trialFrom }
            val map = LinkedHashMap<String, String>()
            map["isfinished"] = isFinished.toString()
            map["sessionid"] = sessionId
            map["courseId"] = courseId.toString()
            map["packageid"] = getPackageId().toString()
            map["breaktime"] = breakTime.toString()
            map["istrial"] = isTrialValue.toString()
            if (trialFrom != null) {
                // The key is added only when the args carry a trial source, so the map has no
                // trialfrom entry otherwise.
                map["trialfrom"] = trialFrom
            }
            map["language"] = Language.toCode(language).toString()
            val frogConfig = FrogConfigManager.config.newFrogConfig
            val data = FrogData(
                frogConfig.productId, frogConfig.versionName,
                "/click/EpisodeChapterTime/ContinuePlay/back", 13701L, map
            )
            FrogEventUtil.reportPageEvent(data, "EpisodeChapterTime", "click", "back", data)
        }
        // Created on every call, so a restored PediaVideoFragmentNew gets a fresh monitor when
        // onRestoreChildFragment re-runs this setup.
        pvfn.videoMonitor = ZebraMonitorApi.createVideoMonitor(-99, 10001, "PediaCourseFragNew", -1, true)
    }

    /**
     * Wires one web-app fragment with the session id, trial and key sources, a close handler and a
     * load-error handler; scene selects the error branch, and null, used for the report, always
     * takes the generic log. It is called both for new fragments and for ones re-linked after a
     * restore.
     */
    internal fun initWebAppFragment(fragment: PediaWebAppFragment, scene: String?) {
        fragment.courseSessionId = sessionId
        fragment.trialFrom = withState(viewModel) { it.args.trialFrom }
        fragment.keyFrom = withState(viewModel) { it.args.keyFrom }
        // Returning true tells the fragment that the close was handled here: the playback logger
        // gets a seek event and the hosting activity is finished.
        fragment.closeInterceptor = {
            logger.info("receive event close web app")
            playbackLogger?.onPositionSeek(3)
            fragment.activity?.finish()
            true
        }
        fragment.onLoadFailedCallback = onWebError@{ url: String?, errorCode: Int, errorMsg: String? ->
            val tracker = webAppEventState
            if (scene != null) {
                when (scene) {
                    "mindMap", "experiment" -> {
                        val node = tracker.nodes[scene]
                        if (node != null && node.errorReported) {
                            return@onWebError
                        }
                        if (node != null) {
                            node.errorReported = true
                        }
                        EncyclopediaClogHelper.create(
                            "nodeIndex" to (node?.nodeIndex ?: tracker.current?.nodeIndex),
                            "duration" to (node?.duration() ?: 0L),
                            "errorType" to "WEB_ERROR"
                        ).i("Course/MindMap/Error")
                        tracker.reportError(
                            scene,
                            node?.nodeIndex ?: tracker.current?.nodeIndex ?: -1,
                            url ?: node?.url
                        )
                        return@onWebError
                    }
                    "question" -> {
                        val node = tracker.nodes["question"]
                        EncyclopediaClogHelper.create(
                            "nodeIndex" to (node?.nodeIndex ?: tracker.current?.nodeIndex),
                            "scene" to "question",
                            "errorCode" to errorCode,
                            "errorMsg" to errorMsg,
                            "url" to (url ?: node?.url ?: tracker.current?.url)
                        ).i("Course/Episode/WebError")
                        if (node != null && !node.errorReported) {
                            node.errorReported = true
                        }
                        return@onWebError
                    }
                }
            }
            // Reached for the report fragment and for any scene not handled above; it describes
            // the error with the tracker's current node rather than a scene-specific one.
            EncyclopediaClogHelper.create(
                "nodeIndex" to tracker.current?.nodeIndex,
                "scene" to tracker.current?.scene,
                "errorCode" to errorCode,
                "errorMsg" to errorMsg,
                "url" to (url ?: tracker.current?.url)
            ).i("Course/Episode/WebError")
        }
    }

    /**
     * Does nothing without a question fragment; otherwise it points the task at it and replaces
     * all of the task's callbacks, so calling it again on the same task drops the earlier
     * handlers.
     */
    internal fun initQuestionTask(task: PediaQuestionTask, index: Int, canSkip: Boolean, autoStart: Boolean) {
        val fragment = questionFragment ?: return
        task.webContainer = fragment
        task.canSkip = canSkip
        task.autoStart = autoStart
        task.onLoaded = { }
        task.onShow = QuestionEntered(this, index, task)
        task.onQuestionComplete = QuestionCompleted(this, index)
        task.onHide = { }
        task.onPlayFinished = { }
        task.onClose = { }
        task.onSkip = { }
        task.onError = { }
    }

    /**
     * Binds the sub-video task to the shared player; a missing player leaves the task unwired.
     */
    internal fun initSubVideoTask(task: PediaSubVideoTask) {
        val player = videoFragment ?: return
        task.fragment = player
        task.onShow = SwitchToVideoPage(this)
        task.onStarted = DisableMaskClick(this)
        task.onEnd = { }
        task.seekable = true
        // The video's end also ends the part: the last part (to the video's end) has no pause point.
        task.listenComplete = true
    }

    /**
     * The init overloads below share one rule: without the matching child fragment they return and
     * leave the task unwired.
     */
    internal fun init(task: PediaExperimentTask, index: Int) {
        val fragment = experimentFragment ?: return
        task.webContainer = fragment
        task.onShow = { }
        task.onPlayFinished = { }
        task.onLoadCancelled = ExperimentEndAction(this)
        task.onStarted = ExperimentStartedAction(this, index, task)
        task.onLoaded = ExperimentLoadedAction(this, index, task)
    }

    internal fun init(task: PediaMindMapTask, index: Int) {
        val fragment = mindMapFragment ?: return
        task.webContainer = fragment
        task.beforeLoad = PediaCourseFragmentNewInit32(this, index, task)
        task.onShow = PediaCourseFragmentNewInit35(this, index, task)
        task.onLoaded = PediaCourseFragmentNewInit36(this)
        task.onLoadCancelled = PediaCourseFragmentNewInit34(this)
    }

    internal fun init(task: PediaUnityTask, index: Int) {
        val fragment = unityFragment ?: return
        task.unityFragment = fragment
        task.onShow = PediaCourseFragmentNewInit39(this, task, index)
    }

    /**
     * Unlike the other overloads it reports whether wiring happened, returning false when there is
     * no report fragment.
     */
    internal fun init(task: PediaReportTask): Boolean {
        val fragment = reportFragment ?: return false
        task.webAppFragment = fragment
        task.onShow = PediaCourseFragmentNewInit41(this)
        task.onExecute = PediaCourseInit43(this, task)
        return true
    }

    /**
     * Without alpha video enabled, or when the fragment has no context, transitionVideoPlayer
     * stays null.
     */
    internal fun initTransitionVideoPlayer() {
        if (isAlphaVideoEnabled) {
            val context = context ?: return
            transitionVideoPlayer = TransitionVideoHelper(context, this, binding.alphaVideoContainer)
        }
    }

    /**
     * Each web view gets its own EncyclopediaQuestionApi; being an inner class, every instance
     * reads the same fragment state, such as language and the view model. A child whose web view
     * is not available yet is skipped, since both calls use safe calls.
     */
    internal fun registerJsBridge() {
        questionFragment?.webView()?.addJsBridge(EncyclopediaQuestionApi())
        mindMapFragment?.webView()?.addJsBridge(EncyclopediaQuestionApi())
        experimentFragment?.webView()?.addJsBridge(EncyclopediaQuestionApi())
        reportFragment?.webView()?.addJsBridge(EncyclopediaQuestionApi())
    }

    /**
     * The cache lookup runs on the IO dispatcher and setAnimation on Main; the file path is passed
     * as the cache key. If the file is not cached, the Lottie view is left without an animation.
     */
    internal fun initLottieView() {
        val chapter = viewModel.chapter ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            val lottieFile = resourceCacheStorage.getFile(chapter.transitionsAnimationUrl)
            if (lottieFile != null && lottieFile.exists()) {
                withContext(Dispatchers.Main) {
                    binding.transitionLottieView.setAnimation(lottieFile.inputStream(), lottieFile.absolutePath)
                }
            }
        }
    }

    internal fun initVideoFrogHelper() {
        withState(viewModel) { }
    }

    /**
     * Requires an attached fragment with a view, because the observer is bound to
     * viewLifecycleOwner and is removed when the view is destroyed. Stop, error and end states set
     * isMirroring to false and may re-secure the window, and PLAYING sets it to true and clears
     * the secure flag; any other state leaves both unchanged.
     */
    internal fun initMirrorProjection() {
        logger.debug("initMirrorProjection")
        if (isAdded && view != null) {
            try {
                val projectionState = ProjectionServiceApi.getProjectionManager().playState()

                // Any Throwable thrown while obtaining or observing the play state is caught and
                // only logged at debug level, so mirroring support simply stays off.
                projectionState.observe(viewLifecycleOwner) { state: ProjectionPlayState ->
                    when (state) {
                        ProjectionPlayState.PLAYING_STOP,
                        ProjectionPlayState.PLAYING_ERROR,
                        ProjectionPlayState.PROJECTION_END -> {
                            isMirroring = false
                            disableScreenRecord()
                        }
                        ProjectionPlayState.PLAYING -> {
                            isMirroring = true
                            enableScreenRecord()
                        }
                        else -> {}
                    }
                }
            } catch (e: Throwable) {
                logger.debug("initMirrorProjection failed: ${e.message}")
            }
        } else {
            logger.debug("initMirrorProjection: Fragment is not added or view is null")
        }
    }

    // 章节已完成且没有未完成的 web app
    internal fun isAllWebAppsFinished(): Boolean {
        if (isChapterFinished()) {
            val webApps = viewModel.webAppContents
            return webApps.firstOrNull { it?.webApp?.finished == false } == null
        } else return false
    }

    internal fun isChapterFinished(): Boolean {
        return withState(viewModel) { it.args.isChapterFinished }
    }

    internal fun isTrialCourse() = isTrial

    /**
     * Chooses where task execution resumes after a seek. On a question position (pos > 0,
     * questionIndex >= 0, no skip offered) it takes that question among the non-skipped questions
     * and experiments, steps back over a mind map and then a Unity task placed right before it,
     * pauses the video and runs from there. Otherwise it finds the sub-video task covering pos and
     * runs from it, falling back to index 0.
     */
    internal fun onSeekFinished(pos: Int) {
        logger.info("onSeekFinished $pos $isDragging")
        binding.seekViewContainer.visibility = View.INVISIBLE
        // Seeks after completion or while the fragment is finishing are ignored entirely, though
        // the seek preview is still hidden.
        if (!isDragging && !isFinishing) {
            val baseIndex = videoFragment?.questionIndex ?: -1
            logger.info("onSeekFinished ${videoFragment?.questionIndex}")
            val index = if (pos > 0 && baseIndex >= 0 && !shouldShowSkipQuestion()) {
                val baseQuestion = taskList.filter {
                    it is PediaQuestionTask && !it.skipped || it is PediaExperimentTask
                }[baseIndex]
                var baseQuestionIndex = taskList.indexOf(baseQuestion)
                var previousIndex = baseQuestionIndex - 1
                // Example: with tasks [video, unity, mindMap, question] and questionIndex 0, the
                // question sits at 3, the mind map at 2 moves the start to 2, and the unity task
                // at 1 moves it to 1. The mind map is checked first, so a mind map placed before a
                // Unity task is not included.
                if (previousIndex >= 0 && taskList[previousIndex] is PediaMindMapTask) {
                    baseQuestionIndex = previousIndex
                }
                previousIndex = baseQuestionIndex - 1
                if (previousIndex >= 0 && taskList[previousIndex] is PediaUnityTask) {
                    baseQuestionIndex = previousIndex
                }
                val tasks = taskList.subList(baseQuestionIndex, taskList.size)
                videoFragment?.pausePlayback()
                // firstLaunch is true when resuming at a question and false when resuming at an
                // experiment.
                executeTasks(tasks, baseQuestion !is PediaExperimentTask)
                return
            } else {
                val position = pos.toLong()
                // A sub-video matches when pos lies in startPoint..endPoint inclusive, or when its
                // endPoint is -1 and pos is at or after its start. Example: with parts 0..60000
                // and 60000..-1, pos 60000 matches the first part and 90000 matches the second.
                taskList.indexOfFirst {
                    it is PediaSubVideoTask && (it.startPoint <= position && position <= it.endPoint ||
                            position >= it.startPoint && it.endPoint == -1L)
                }
            }
            logger.info("seek to index: $index")
            val taskIndex = if (index != -1) index else 0
            val tasks = taskList.subList(taskIndex, taskList.size)
            (taskList[taskIndex] as PediaSubVideoTask).seekOnExit = false
            executeTasks(tasks, false)
        }
    }

    /**
     * Uses the fragment's own layoutInflater rather than the inflater argument; the binding is
     * stored for every later view access.
     */
    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EncyclopediaVideoCourseFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onUserReturn(activity: Activity) {

    }

    /**
     * Called through YtkActivity.UserLeaveListener when the user leaves the activity; nothing is
     * reported while playbackLogger is unset.
     */
    override fun onUserLeaveHint(activity: Activity) {
        playbackLogger?.onPositionSeek(1)
    }

    /**
     * Runs the setup in order: restore the language, set logging context, create child fragments
     * on a fresh start, then schedule view and course init. Because the init is posted to the main
     * thread, it runs after this method returns and the child fragments' add transaction is
     * committed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityCreatedTime = System.currentTimeMillis()
        logger.info("onActivityCreated")
        // The saved language is read from the per-user store under a key containing the course id,
        // with -1 as the default when nothing was saved; it is applied only when the course
        // supports English and switching is allowed.
        if (supportEnglish && canSwitchEnglish) {
            val courseId = courseId
            val savedLanguageCode = KvStorage.getUserStore(
                "pedia_video_player_store", AccountServiceApi.getUserLogic().getUserId()
            ).getInt("video_language_pack_ $courseId", -1)
            this.language = Language.fromCode(savedLanguageCode)
            viewModel.switchLanguage(language)
        }

        // These are shared fields on EncyclopediaClogHelper, so every later clog event carries
        // this package, course, trial flag and session id until another fragment overwrites them.
        withState(viewModel) { state ->
            val session = sessionId
            EncyclopediaClogHelper.packageId = getPackageId()
            EncyclopediaClogHelper.courseId = state.args.courseId
            EncyclopediaClogHelper.isTrial = isTrialCourse()
            EncyclopediaClogHelper.sessionId = session

            if (state.args.offlineVideo == true) {
                ZToast.showToast("正在为您播放离线下载视频")
                Analytics.track(
                    "/expose/VideoPlayer/offlinetoast",
                    "packageid" to state.args.packId,
                    "lessonid" to state.args.courseId
                )
            }
        }

        // Children are created only when there is no saved state; after recreation the fragment
        // manager brings them back and onRestoreChildFragment re-links the fields.
        if (savedInstanceState == null) {
            val pvfn = PediaVideoFragmentNew()
            initVideoFragment(pvfn)
            val question = QuestionWebAppFragment()
            initWebAppFragment(question, "question")
            val report = EncyclopediaWebFragment()
            initWebAppFragment(report, null)
            val mindMap = MindMapWebAppFragment()
            initWebAppFragment(mindMap, "mindMap")
            val experiment = ExperimentWebAppFragment()
            initWebAppFragment(experiment, "experiment")
            videoFragment = pvfn
            questionFragment = question
            reportFragment = report
            mindMapFragment = mindMap
            experimentFragment = experiment
            logger.debug("init PediaUnityFragment: $isUnityCourse")
            // The Unity fragment is never created in the pre flavor, even for a Unity course.
            if (!ProductFlavorUtils.isPreFlavor() && isUnityCourse) {
                val unity = PediaUnityFragment()
                initUnityFragment(unity)
                unityFragment = unity
            }
            childFragmentManager.commit(body = AddFragmentsTransaction(report, question, pvfn, mindMap, experiment, this))
        }
        // The switch read under viewModel.initEventName picks the init path: when it is off,
        // everything including mirror projection is posted together; when it is on, mirror
        // projection is set up right away and only the rest is posted.
        if (!ConfigServiceApi.getSwitchManager().getBoolean(viewModel.initEventName, false)) {
            postToMain { initViewsAndCourse() }
        } else {
            postToMain { initViewsAndCourseNoHint() }
            initMirrorProjection()
        }
    }

    /**
     * 初始化 view & course 代码
     */
    internal fun initViewsAndCourse() {
        registerJsBridge()
        initTransitionVideoPlayer()
        initLottieView()
        initVideoFrogHelper()
        startCourseTasks()
        showMarkDots()
        initMirrorProjection()
        // The flag is kept in the store returned by getStore(null), not the per-user store used
        // elsewhere, so it is not keyed by user id.
        val volumeHintShown = KvStorage.getStore(null).getBoolean("pediaVideoShowVolumeHint", false)
        if (!volumeHintShown) {
            startVolumeBrightnessHint()
            KvStorage.getStore(null).putBoolean(
                "pediaVideoShowVolumeHint", true
            )
        }
    }

    /**
     * 初始化 view & course 代码，镜像投屏由调用方初始化
     */
    internal fun initViewsAndCourseNoHint() {
        registerJsBridge()
        initTransitionVideoPlayer()
        initLottieView()
        initVideoFrogHelper()
        startCourseTasks()
        showMarkDots()
        val volumeHintShown = KvStorage.getStore(null).getBoolean("pediaVideoShowVolumeHint", false)
        if (!volumeHintShown) {
            startVolumeBrightnessHint()
            KvStorage.getStore(null).putBoolean(
                "pediaVideoShowVolumeHint", true
            )
        }
    }

    /**
     * Each page forwards the back press to its own handler; for the web-app pages it is up to the
     * child fragment what happens, and this method still returns true.
     */
    override fun onBackPressed(): Boolean {
        withState(viewModel) {
            when (it.page) {
                PediaCoursePage.VIDEO -> {
                    // An offline video finishes the activity straight away instead of running the
                    // normal video back handling.
                    if (it.args.offlineVideo != true) onVideoBackPressed()
                    else activity?.finish()
                }

                PediaCoursePage.QUESTION -> {
                    questionFragment?.onBackPressed()
                }

                PediaCoursePage.MINDMAP -> {
                    mindMapFragment?.onBackPressed()
                }

                PediaCoursePage.EXPERIMENT -> {
                    experimentFragment?.onBackPressed()
                }

                PediaCoursePage.REPORT -> {
                    reportFragment?.onBackPressed()
                }

                PediaCoursePage.VIP_PURCHASE -> onVipPurchaseBackPressed()

                PediaCoursePage.UNITY -> onUnityBackPressed()
            }
        }
        return true
    }

    internal fun onVideoBackPressed() {
        handleVideoBackPressed()
    }

    internal fun onUnityBackPressed() {
        handleUnityBackPressed()
    }

    /**
     * Registers on the event bus (undone in onDestroy) and subscribes to page changes with
     * RedeliverOnStart, so the page handler receives the current page again after each start;
     * loadCourse then begins loading, and the use timer starts with no paused time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)

        viewModel.subscribeToProp(PediaCourseState::page, RedeliverOnStart, PediaCourseFragmentNewInitViewModel2(this))
        viewModel.subscribeToProp(PediaCourseState::args, RedeliverOnStart) { }
        viewModel.loadCourse()

        useTimer.startTime = SystemClock.elapsedRealtime()
        useTimer.pausedDuration = 0L
        useTimer.pauseTime = -1L
    }

    /**
     * Ends web-app tracking for the current node and both tracked scenes, stops the coursing
     * reporter and clears its onFinish so it cannot call back into this fragment, then cancels
     * jobs and downloads and releases the transition player before the base teardown.
     */
    override fun onDestroy() {
        logger.info("onDestroy")
        webAppEventState.endCurrent()
        webAppEventState.endScene("mindMap")
        webAppEventState.endScene("experiment")
        viewModel.stopCoursingReport()
        viewModel.coursingReporter.cancel()
        viewModel.coursingReporter.onFinish = null
        frogEnterJob?.cancel()
        EventBusHelper.unregister(this)
        thumbnailDownloadTask?.cancel()
        transitionVideoPlayer?.release()
        playbackLogger?.durationRecorder?.let { EventBusHelper.unregister(it) }
        super.onDestroy()
    }

    /**
     * Stops reporting and timers, reports playback unless on the report page, adjusts the saved
     * progress by page, persists it, and for non-trial courses adds the minutes of this visit to
     * today's use time.
     */
    override fun onPause() {
        viewModel.stopCoursingReport()

        useTimer.pauseTime = SystemClock.elapsedRealtime()

        playbackLogger?.durationRecorder?.stop()

        withState(viewModel) { pediaCourseState ->
            if (pediaCourseState.page != PediaCoursePage.REPORT) {
                playbackLogger?.reportPlayback(false, shouldTrackPause, false, language, "duration" to costTimer.elapsed("onPause"))
            }
        }

        // Captured before the progress adjustments below, from the same page the adjustments use.
        val isQuestion = withState(viewModel) { it.page == PediaCoursePage.QUESTION }

        withState(viewModel) { state ->
            when (state.page) {
                // Example: a pause on a question page with lastProgressMillis 60000 saves 59600.
                PediaCoursePage.QUESTION, PediaCoursePage.MINDMAP, PediaCoursePage.EXPERIMENT -> lastProgressMillis -= 400
                PediaCoursePage.REPORT -> lastProgressMillis = 0
                PediaCoursePage.UNITY -> lastProgressMillis -= 400
                PediaCoursePage.VIDEO -> {
                    // At completion with progress at or past the duration, for example 300000 of a
                    // 300000 video, 0 is saved instead.
                    if (isDragging) {
                        val duration = videoFragment?.duration.orZero()
                        if (lastProgressMillis.toLong() >= duration) {
                            lastProgressMillis = 0
                        }
                    }
                    // For a trial course with trial time 180000, a progress of 180000 or more is
                    // saved as 0; a trial time of 0 or less skips this check.
                    val trialTime = viewModel.course?.trialCourse?.videoTrialTime ?: 0L // ms
                    if (isTrialCourse() && trialTime > 0L) {
                        if (lastProgressMillis >= trialTime) {
                            lastProgressMillis = 0
                        }
                    }
                }

                else -> {}
            }
        }
        updateLastProgress(lastProgressMillis.toLong(), isQuestion)

        // 当课程不是试听课时，保存使用时间
        if (!isTrialCourse()) {
            val resumeTime = lastResumeTime
            val currentTime = System.currentTimeMillis()
            var minuteUseTime = ((currentTime - resumeTime) / 60000L).toInt()
            val courseUseTime = EncyclopediaCache.INSTANCE.getCourseUseTime()
            PediaCourseTimeUtilKt.createLogTag().info(
                "lastUseTimeRecord timeStamp:${courseUseTime?.timeStamp} useTime:${courseUseTime?.useTime}"
            )
            if (courseUseTime == null) {
                if (!DateUtils.isToday(resumeTime)) {
                    minuteUseTime = ((currentTime - PediaCourseTimeUtilKt.getStartOfDayMillis()) / 60000L).toInt()
                }
                PediaCourseTimeUtilKt.createLogTag().info("lastUseTimeRecord=null useTimeMin:$minuteUseTime")
                EncyclopediaCache.INSTANCE.setCourseUseTime(PediaCourseTime(currentTime, minuteUseTime))
            } else if (DateUtils.isToday(courseUseTime.timeStamp)) {
                // 当课程使用时间不为空时，判断是否跨天
                PediaCourseTimeUtilKt.createLogTag().info("lastUseTimeRecord!=null useTimeMin:${courseUseTime.useTime + minuteUseTime}")
                EncyclopediaCache.INSTANCE.setCourseUseTime(PediaCourseTime(currentTime, courseUseTime.useTime + minuteUseTime))
            } else {
                if (!DateUtils.isToday(resumeTime)) {
                    minuteUseTime = ((currentTime - PediaCourseTimeUtilKt.getStartOfDayMillis()) / 60000L).toInt()
                }
                PediaCourseTimeUtilKt.createLogTag().info("lastUseTimeRecord!=null useTimeMin:$minuteUseTime")
                EncyclopediaCache.INSTANCE.setCourseUseTime(PediaCourseTime(currentTime, minuteUseTime))
            }
        }
        super.onPause()
    }

    /**
     * Passes a snapshot of the current state to the view model together with the position and
     * whether the page was a question.
     */
    internal fun updateLastProgress(progress: Long, isQuestion: Boolean) {
        withState(viewModel) { state ->
            viewModel.updateLastProgress(state, progress, isQuestion)
        }
    }

    /**
     * Re-links each restored child to its field and re-applies the same setup used at creation.
     * The first matching type wins, so the order of the branches decides where a fragment matching
     * several types goes; only a PediaVideoFragmentNew gets the video callbacks.
     */
    override fun onRestoreChildFragment(fragment: Fragment) {
        super.onRestoreChildFragment(fragment)
        logger.info("onRestoreChildFragment")
        when (fragment) {
            is PediaCommonVideoPlayerView -> {
                videoFragment = fragment
                if (fragment is PediaVideoFragmentNew) {
                    initVideoFragment(fragment)
                }
            }
            is EncyclopediaWebFragment -> {
                reportFragment = fragment
                initWebAppFragment(fragment, null)
            }
            is QuestionWebAppFragment -> {
                questionFragment = fragment
                initWebAppFragment(fragment, "question")
            }
            is MindMapWebAppFragment -> {
                mindMapFragment = fragment
                initWebAppFragment(fragment, "mindMap")
            }
            is ExperimentWebAppFragment -> {
                experimentFragment = fragment
                initWebAppFragment(fragment, "experiment")
            }
            is PediaUnityFragment -> {
                unityFragment = fragment
                initUnityFragment(fragment)
            }
        }
    }

    /**
     * Restarts the duration recorder and cost timer and folds the paused span into the use timer:
     * paused at 1000, resumed at 4000 with 500 already recorded gives 3500. The coursing report
     * restarts unless the fragment is finishing.
     */
    override fun onResume() {
        super.onResume()
        lastResumeTime = System.currentTimeMillis()

        playbackLogger?.durationRecorder?.run {
            this.isRunning = true
            this.startTime = System.currentTimeMillis()
        }

        costTimer.reset()
        if (useTimer.pauseTime != -1L) {
            useTimer.pausedDuration = SystemClock.elapsedRealtime() - useTimer.pauseTime + useTimer.pausedDuration
            useTimer.pauseTime = -1L
        }

        if (!isFinishing) {
            startCoursingReportAndLimit()
        }
    }

    /**
     * The limit action receives this fragment, so the coursing report's callback can act on it.
     */
    internal fun startCoursingReportAndLimit() {
        viewModel.startCoursingReport(CoursingReportLimitAction(this))
    }

    /**
     * Acts only on the Unity page: Unity is destroyed before the activity is finished; on any
     * other page the call does nothing.
     */
    fun caughtException() {
        withState(viewModel) { state ->
            if (state.page == PediaCoursePage.UNITY) {
                logger.debug("caughtException, coursePage = ${state.page}")
                unityFragment?.destroyUnity()
                activity?.finish()
            }
        }
    }

    /**
     * Cancelling the previous job first keeps two task sequences from driving the pages at once;
     * launchWhenStarted also keeps the new sequence suspended while the lifecycle is below
     * STARTED.
     */
    internal fun executeTasks(taskList: List<EpisodeTask>, firstLaunch: Boolean) {
        tasksJob?.cancel()
        tasksJob = lifecycleScope.launchWhenStarted { ExecuteTasksScope(taskList, this@PediaCourseFragmentNew, firstLaunch).invoke(this) }
    }

    /**
     * Sets the player's content before predownloading and starting the course, so the tasks start
     * against the current video; null video urls are passed as empty strings.
     */
    internal fun startCourseTasks() {
        frogEnter()
        videoFragment?.setCourseContent(viewModel.firstVideoContent, viewModel.currentVideoContent)
        PediaYLVideoPredownloader.predownload(
            listOf(
                viewModel.currentVideoContent?.udVideoUrl ?: "",
                viewModel.currentVideoContent?.videoUrl ?: "",
                viewModel.currentVideoContent?.sdVideoUrl ?: "",
                viewModel.currentVideoContent?.encryptUhdVideoUrl ?: "",
                viewModel.currentVideoContent?.encryptDashUdVideoUrl ?: ""
            )
        )
        startCourse()
        downloadThumbnailsIfNeed()
    }

    internal fun frogEnter() {
        frogEnterJob = lifecycleScope.launchWhenStarted { }
        withState(viewModel) { }
    }

    /**
     * Stops quietly when the chapter, the course or the chapter contents are missing; before
     * building tasks it writes the current video trial time into the course's trial data in place.
     */
    internal fun startCourse() {
        logger.info("startCourse")
        val chapter = viewModel.chapter ?: return
        val course = viewModel.course ?: return
        course.trialCourse?.currentVideoTrialTime = viewModel.videoTrialTime
        val contentList = viewModel.chapterContents ?: return
        logger.info("contentListSize ${contentList.size}")
        withState(viewModel, StartCourseLambda(this, chapter, course, contentList))
    }

    /**
     * Only urls whose cached file is missing or empty are queued, all in one DownloadTask; it is
     * kept in thumbnailDownloadTask so onDestroy can cancel it.
     */
    internal fun downloadThumbnailsIfNeed() {
        logger.info("downloadThumbnailsIfNeed")
        val urls = (viewModel.currentVideoContent?.videoThumbnails ?: emptyList())
            .mapNotNull { it.imageUrl }
            .filter { url ->
                val file = resourceCacheStorage.getFile(url)
                !(file != null && file.exists() && file.length() > 0L)
            }
        if (urls.isEmpty()) {
            logger.info("downloadThumbnailsIfNeed skipped")
        } else {
            val task = DownloadTask(urls, resourceCacheStorage, onSuccess = DownloadThumbnailsSuccess(this), onFailed = DownloadThumbnailsFailure(this))
            task.start()
            thumbnailDownloadTask = task
        }
    }

    /**
     * The close is logged even when the panel is already hidden. The panel slides down by its own
     * height while fading over 400 ms, and the page returns to VIDEO only when that animation
     * ends; if the panel is not visible, the page is left unchanged.
     */
    internal fun onVipPurchaseBackPressed() {
        playbackLogger?.let {
            logFrog("/click/EpisodePediaTime/vipValue/close", *it.buildBaseParams())
        }
        val vipContainer = binding.vipPurchaseContainer
        if (vipContainer.visibility == View.VISIBLE) {
            vipContainer.animate()
                .translationY(vipContainer.height.toFloat())
                .alpha(0f)
                .setDuration(400L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        vipContainer.visibility = View.GONE
                        viewModel.setPediaCoursePage(PediaCoursePage.VIDEO)
                    }
                })
                .start()
        }
    }

    /**
     * Only shows dots; a dot that is already visible is never hidden here, so calling it again
     * cannot clear a previous result.
     */
    internal fun showMarkDots() {
        if (markDotData.leftTop) {
            binding.topLeftPoint.visibility = View.VISIBLE
        }
        if (markDotData.rightTop) {
            binding.topRightPoint.visibility = View.VISIBLE
        }
        if (markDotData.leftBottom) {
            binding.bottomLeftPoint.visibility = View.VISIBLE
        }
        if (markDotData.rightBottom) {
            binding.bottomRightPoint.visibility = View.VISIBLE
        }
    }

    /**
     * The touch listener returns false so touches on the hint fall through to the views below;
     * HideVolumeBrightnessHintAction runs after 3000 ms.
     */
    internal fun startVolumeBrightnessHint() {
        playbackLogger?.let {
            logFrog("/expose/EpisodeChapterTime/gestureguide", *it.buildBaseParams())
        }
        binding.volumeBrightnessHintView.setOnTouchListener { _, _ -> false }
        binding.volumeBrightnessHintView.visibility = View.VISIBLE
        postDelayedToMain(3000L, HideVolumeBrightnessHintAction(this))
    }

    /**
     * Without guide info for the scene, nothing is shown. Otherwise the panel for that scene is
     * reused or rebuilt, the video is marked interrupted and paused, the page becomes
     * VIP_PURCHASE, and the panel is brought to the front and slides up.
     */
    internal fun showVipPurchase(scene: VipPurchaseScene) {
        val guideInfo = when (scene) {
            VipPurchaseScene.ENGLISH -> englishVipGuideInfo
            VipPurchaseScene.UHD_4K -> uhdVipGuideInfo
        }
        if (guideInfo == null) {
            logger.warn("showVipPurchase no guide info available for scene=$scene, skip")
            return
        }
        // A new fragment is committed only when the scene changed or none exists, so repeated taps
        // for the same scene reuse the existing panel.
        if (vipPurchaseScene != scene || vipPurchaseFragment == null) {
            val fragment = PediaVipPurchaseFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("vipGuideInfo", guideInfo)
            }
            fragment.onCloseListener = { onVipPurchaseBackPressed() }
            fragment.onPurchaseClickListener = VipPurchaseOpenTracker(this)
            fragment.onDismiss = { }
            vipPurchaseFragment = fragment
            childFragmentManager.commit(body = VipPurchaseFragmentTransaction(fragment))
            vipPurchaseScene = scene
        }
        videoFragment?.setInterrupted(true)
        viewModel.setPediaCoursePage(PediaCoursePage.VIP_PURCHASE)
        binding.vipPurchaseContainer.visibility = View.VISIBLE
        binding.vipPurchaseContainer.bringToFront()
        videoFragment?.pausePlayback()
        slideInUp(binding.vipPurchaseContainer)
        playbackLogger?.let {
            logFrog("/event/EpisodePediaTime/vipValue", *it.buildBaseParams())
        }
    }

    /**
     * Starts the view a full screen away, using the screen width in landscape and the height
     * otherwise, then slides it to 0 and fades it in over 400 ms before calling onEnd.
     */
    internal fun slideInUp(view: View, onEnd: () -> Unit = {}) {
        view.translationY =
            if (CommonUtils.isLandscape()) DimenUtils.getScreenWidth().toFloat()
            else DimenUtils.getScreenHeight().toFloat()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(400L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            .start()
    }

    /**
     * Moves the view left by its own width while fading out over 400 ms; the view stays VISIBLE,
     * so hiding it is left to onEnd.
     */
    internal fun slideOutLeft(view: View, onEnd: () -> Unit) {
        view.animate()
            .translationX(-view.width.toFloat())
            .alpha(0f)
            .setDuration(400L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            .start()
    }

    /**
     * Clearing FLAG_SECURE lets the window's content be captured again, which mirroring needs
     * while it is playing.
     */
    internal fun enableScreenRecord() {
        logger.info("enableScreenRecord")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Does nothing while mirroring. Otherwise the window is secured unless the remote
     * screen-record config enables recording; a missing config counts as disabled.
     */
    internal fun disableScreenRecord() {
        logger.info("disableScreenRecord")
        if (!isMirroring) {
            val screenRecordConfig = ConfigServiceApi.getSwitchManager()
                .getObject("pedia.video.screen.record.config", null, ScreenRecordConfig::class.java) ?: ScreenRecordConfig(false)
            if (screenRecordConfig.enable.not()) {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    internal fun getCurrentVideoUrl(): String? {
        var quality = KvStorage.getUserStore("pedia_video_player_store", AccountServiceApi.getUserLogic().getUserId())
            .getInt("video_quality", -1)
        // A stored value of -1, meaning no choice was saved, and any other negative value are
        // treated as quality 0.
        if (quality < 0) {
            quality = 0
        }
        val content = viewModel.currentVideoContent
        // Quality 0 uses videoUrl, 2 uses udVideoUrl, 3 the encrypted UHD url when the course may be
        // watched in 4K (else udVideoUrl), and any other value sdVideoUrl.
        return when (quality) {
            0 -> content?.videoUrl
            2 -> content?.udVideoUrl
            3 -> withState(viewModel, CurrentOriginalUrlLambda(this))
            else -> content?.sdVideoUrl
        }
    }

    /**
     * The trial-slice match decides whether the video url is included; otherwise "videourl" is
     * sent as an empty value.
     */
    internal fun buildSessionPairs(pediaCourseState: PediaCourseState): Array<Pair<String, String>> {
        val session = sessionId
        val matchTrialSlice = viewModel.course?.trialCourse?.matchTrialSliceExpr == true
        return arrayOf(
            "sessionid" to session,
            "courseId" to pediaCourseState.args.courseId.toString(),
            "isfinished" to if (pediaCourseState.args.isChapterFinished) "1" else "0",
            "packageid" to pediaCourseState.args.packId.toString(),
            "videourl" to if (matchTrialSlice) viewModel.currentVideoContent?.videoUrl.toString() else ""
        )
    }

    /**
     * Keeps the English and 4K purchase panels apart, so showVipPurchase can pick the matching
     * guide info and rebuild its fragment when the scene changes.
     */
    enum class VipPurchaseScene { ENGLISH, UHD_4K }

    /**
     * Methods marked with JavascriptInterface are called from the web pages on the WebView's
     * bridge thread, not the main thread, and read the fragment's language and view-model data
     * directly.
     */
    inner class EncyclopediaQuestionApi {
        @JavascriptInterface
        @Throws(JSONException::class)
        fun getEncyclopediaCourse(packId: Long, courseId: Long): JSONObject {
            logger.info("jsBridge invoke, getEncyclopediaCourse packId=$packId, courseId= $courseId")
            // For English, the course is round-tripped through JSON to build a separate object;
            // the last chapter of that object then gets the English contents, so viewModel.course
            // itself is not modified.
            if (language == Language.LANGUAGE_EN) {
                val realCourse = GsonHelper.fromJson(
                    viewModel.course?.writeJson(),
                    EncyclopediaCourse::class.java
                ) ?: return JSONObject()
                val chapter = realCourse.chapters?.lastOrNull()
                chapter?.setContents(viewModel.chapter?.englishCourseContents)
                return JSONObject(realCourse.writeJson())
            } else {
                val data = viewModel.course ?: return JSONObject()
                return JSONObject(data.writeJson())
            }
        }

        @JavascriptInterface
        fun postEncyclopediaReport(requestUrl: String, report: JSONObject?) {
            logger.info("jsBridge invoke, postEncyclopediaReport, url: $requestUrl, question report size: ${report?.length()}")
            questionReportUrl = requestUrl
            if (report != null) {
                lifecycleScope.launchWhenCreated { guaranteeProcessHelper.push(report) }
            }
        }
    }

    companion object
}
