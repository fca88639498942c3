/*
 * Hosts encyclopedia video playback and serves as the player view that the course screen drives
 * through the interfaces this class implements and through its public callback fields. onCreate
 * builds the single player instance. loadVideoSource wraps that player in a video view, adds
 * features chosen from flags on the current videoSource, mounts the view in the layout container
 * and then marks the player ready. Later control calls go through videoViewDelegate's
 * playerController. The fields videoSource, language, the cached subtitle object and the current
 * question index are shared between the builder lambdas, the language observer and the subtitle
 * loader. loadVideoSource needs the fragment's view, because it uses viewLifecycleOwner and
 * findViewById.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.data.PediaTrialCourse
import com.vallenix.android.encyclopedia.data.PediaWebApp
import com.vallenix.android.encyclopedia.episode.data.VideoSource
import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediGuide.PediaCourseGuideFeature
import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediReplay.PediaReplayFeature
import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediTrial.PediaTrialFeature
import com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediaAddToCourse.PediaAddToCourseFeature
import com.vallenix.android.encyclopedia.episode.utils.VideoFrogHelper
import com.vallenix.android.encyclopedia.episode.utils.VideoStatisticsReporter
import com.vallenix.android.encyclopedia.resourceCacheStorage
import com.vallenix.android.network.util.NetworkSpeedMonitorUtils
import com.vallenix.android.projection.tv.PlayListBean
import com.vallenix.android.projection.tv.SecretKeyData
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeProtectVideoStateCallback
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.eye.protect.EyeProtectServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.video.player.QualityUrls
import com.zebra.video.player.VideoPlayData
import com.zebra.video.player.api.ZebraVideoPlayerServiceApi
import com.zebra.video.player.features.control.VideoNodeDelegate
import com.zebra.video.player.features.control.VideoNodeDelegate.VNode
import com.zebra.video.player.features.quality.Language
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import subtitleFile.TimedTextObject
import unnamed.ClosedKey
import unnamed.ColorFactory
import unnamed.ControlView
import unnamed.ControlViewKey
import unnamed.DefaultFeatureKey
import unnamed.DetectKey
import unnamed.EmptyHolder
import unnamed.EyeProtectHost
import unnamed.KvStorage
import unnamed.LayoutResourceIds
import unnamed.Logger
import unnamed.NoOpGate
import unnamed.PediaCommonVideoPlayerView
import unnamed.PediaQuestionSkipFeature
import unnamed.PediaRecommendFeature
import unnamed.PediaVideoFragmentCallbacks
import unnamed.PlayErrorReporter
import unnamed.PlayerStateObserver5
import unnamed.LogData
import unnamed.ProjectionFeatureKey
import unnamed.ProjectionPlayInfoProvider
import unnamed.QualityLanguageFeatureKey
import unnamed.RecommendKey
import unnamed.ReplayListener
import unnamed.ScreenKey
import unnamed.SharedInstanceHolder
import unnamed.SharedProvider
import unnamed.StabilityMarker
import unnamed.StringResourceIds
import unnamed.TrialCallback
import unnamed.TrialFeatureKey
import unnamed.TypefaceStyleCallback
import unnamed.UpKey
import unnamed.VideoNodeDelegateImpl
import unnamed.VideoSeekListener
import unnamed.ViewIds
import unnamed.ILanguageSwitchFeature
import unnamed.Refreshable
import unnamed.VideoMonitorParams
import unnamed.WatermarkKey
import unnamed.ZbPlayerFactory
import unnamed.addFeatureProviderWhen
import unnamed.addFeatureWhen
import unnamed.logTag

/**
 * Implements the eye-protect, player-view and projection contracts in one fragment. The projection
 * play-info getters here return null or zero, so no projection data comes from this class.
 */
class PediaVideoFragmentNew : BaseFragment(), EyeProtectVideoStateCallback, PediaCommonVideoPlayerView,
    ProjectionPlayInfoProvider {

    var projectionCallback: LogData? = null

    /**
     * Captured in onPause from the live playing state, then read and cleared in onResume, so a
     * resume only restarts video that was playing when the pause happened.
     */
    private var wasPlayingOnPause = false

    /**
     * Set to true only as the last step of loadVideoSource, after the delegate and its features
     * exist. Nothing in this class sets it back to false.
     */
    var playerReady: Boolean = false

    override fun isPlayerReady(): Boolean = playerReady

    override fun setVideoPlayerView(helper: VideoFrogHelper?) {
        videoPlayerView = helper
    }

    var playEndOperator: (() -> Unit)? = null

    override var isControlsEnabled = false

    override var playbackPositionListener: ((Int) -> Unit)? = null

    /**
     * When false, onResume leaves playback paused even if the video was playing at onPause.
     */
    private var showing = true

    override fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    /**
     * While true, resumeDetect keeps eye-protection detection paused. pauseDetect ignores this
     * flag.
     */
    private var detectSuspended = false

    override fun pauseDetect() {
        // Acts only when the eye-protect feature is present. loadVideoSource adds it only when the
        // eye status is open and eye protection is enabled.
        videoViewDelegate?.featuresManager?.withFeature<EyeProtectHost>(DetectKey) { host ->
            host.getEyeProtectPresenter()?.pauseDetect()
        }
    }

    override fun resumeDetect() {
        videoViewDelegate?.featuresManager?.withFeature<EyeProtectHost>(DetectKey) { host ->
            onResumeDetect(host)
        }
    }

    override fun setDetectSuspended(suspended: Boolean) {
        detectSuspended = suspended
    }

    /**
     * Detection resumes only if no DialogFragment is attached to the activity's fragment manager
     * and detection is not suspended. A host that is not a YtkActivity counts as having no dialog.
     */
    private fun onResumeDetect(host: EyeProtectHost) {
        // 有对话框显示时不恢复检测
        val ytkActivity: YtkActivity? = activity as? YtkActivity
        val hasDialog = ytkActivity?.let { current ->
            current.supportFragmentManager.fragments.any {
                it is DialogFragment
            }
        } ?: false
        if (!hasDialog && !detectSuspended) {
            host.getEyeProtectPresenter()?.resumeDetect()
        }
    }

    /**
     * A plain field so Java callers read the same value that the isUserPaused property exposes.
     */
    @JvmField
    var userPaused = false

    override var isUserPaused: Boolean
        get() = userPaused
        set(value) {
            userPaused = value
        }

    override var pendingProgressUpdate = false

    /**
     * Timestamp paired with pendingProgressUpdate. The progress tick sets it back to 0 once it
     * delivers a position.
     */
    var lastProgressUpdateMillis = 0L

    /**
     * Pauses detection and playback, then asks through an alert dialog whether to leave. Returns
     * true only when the dialog reports false, which is the cancel button labelled as the leave
     * action. Choosing OK (stay) resumes detection and, if the video was playing before, playback.
     * A null result, which happens when the host is not a YtkActivity, returns false and resumes
     * nothing.
     */
    override suspend fun queryIfExit(courseName: String, dialogContent: String?): Boolean {
        pauseDetect()
        val wasPlaying = isPlaying
        if (wasPlaying) {
            pausePlayback()
        }
        // Trial videos use the trial retain title, message and buttons. Other videos use the
        // caller's dialogContent, or a formatted exit message built from courseName when
        // dialogContent is null.
        val trial = videoSource.isTrial == true
        val dialogTitle = if (trial)
            LangUtils.formatString(StringResourceIds.pedia_video_trial_retain_dialog_title)
        else
            LangUtils.formatString(StringResourceIds.zebra_common_warm_tips)
        val content = if (trial) LangUtils.formatString(StringResourceIds.pedia_video_trial_retain_dialog_msg)
        else dialogContent ?: LangUtils.formatString(StringResourceIds.lesson_chapter_exit_confirm_format_one_line, courseName)
        val exitText = if (trial) LangUtils.formatString(StringResourceIds.pedia_video_trial_retain_dialog_ok)
        else LangUtils.formatString(StringResourceIds.zebra_common_cancel)
        val cancelText = if (trial) LangUtils.formatString(StringResourceIds.pedia_video_trial_retain_dialog_cancel)
        else LangUtils.formatString(StringResourceIds.pedia_video_retain_dialog_leave)
        val result = (activity as? YtkActivity)?.let {
            it.showAlertDialog(
                dialogTitle, content,
                okText = exitText,
                cancelText = cancelText,
            )
        }
        if (result == true) {
            resumeDetect()
            if (wasPlaying) {
                resumePlayback()
            }
        }
        return result == false
    }

    override fun pausePlayback() {
        videoViewDelegate?.playerController?.pause()
    }

    var onFullscreenChanged: (() -> Unit)? = null

    var onPlaybackStartedListener: (() -> Unit)? = null

    /**
     * Acts only when a player controller exists. Otherwise the call does nothing.
     */
    override fun resumePlayback() {
        videoViewDelegate?.playerController?.let {
            if (it.playingState.value == true) {
                it.resume()
            } else {
                it.setMuted(true)
            }
        }
    }

    override fun setOnPlayEndListener(listener: (() -> Unit)?) {
        playEndOperator = listener
    }

    var onReplayClick: (() -> Unit)? = null

    var onSkipClick: (() -> Unit)? = null

    var onCompleteListener: (() -> Unit)? = null

    /** A user without access picked English (language panel) / 4K (quality panel). */
    var onEnglishVipClick: (() -> Unit)? = null

    var onUhdVipClick: (() -> Unit)? = null

    // Set by the course screen; nothing on this page fires or reads them yet.
    var onRefreshVideoUrl: (() -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null
    var onRestart: (() -> Unit)? = null
    var lastReportedProgress: Int = -1
    var monitorParams: VideoMonitorParams? = null

    /**
     * Marks a seek in progress. The periodic progress tick in createVideoPlayer drops every
     * position while this flag stays true.
     */
    override fun seekTo(progress: Int) {
        seeking = true
        videoViewDelegate?.playerController?.seekTo(progress.toLong())
    }

    var seeking = false

    override val isAddToCourseVisible: Boolean
        get() = addToCourseFeature?.view?.isAddToCourseVisible() == true

    /**
     * Pauses detection and playback before asking whether to add the course to the user's theme.
     * Returns true only when the dialog result is false. Nothing in this method resumes detection
     * or playback afterwards.
     */
    override suspend fun alertAddToMyTheme(): Boolean {
        pauseDetect()
        if (isPlaying) {
            pausePlayback()
        }
        val result = (activity as? YtkActivity)?.let {
            it.showAlertDialog(
                resources.getString(StringResourceIds.add_to_course_dialog_title),
                resources.getString(StringResourceIds.add_to_course_dialog_message),
                okText = resources.getString(StringResourceIds.add_to_course_dialog_submit),
                cancelText = resources.getString(StringResourceIds.add_to_course_dialog_cancel),
            )
        }
        return result == false
    }

    override val duration: Long
        get() {
            // Falls back to 0 before loadVideoSource has built a delegate or when no controller
            // exists.
            return videoViewDelegate?.playerController?.duration?.toLong() ?: 0
        }

    var player: IZBCommonPlayer? = null

    /**
     * Returns the existing player when there is one, so the call from onCreate and the later call
     * from loadVideoSource share one instance. A new player is configured with automatic lifecycle
     * binding to this fragment, the video monitor, and decoder options that enable AVC hardware
     * decoding and prefer H.265.
     */
    private fun createVideoPlayer(): IZBCommonPlayer {
        getLogger().info("createVideoPlayer videoPlayer:$player, monitor:$videoMonitor")
        return player ?: MediaPlayerServiceApi.createZBYLPlayerBuilder().also {
            ZbPlayerFactory.`configureAutoLifecycle$default`(it, this@PediaVideoFragmentNew, true, true, null, 6)
            it.setVideoMonitor(videoMonitor)
            it.setOptions(
                YLPlayerOptions().apply {
                    hardwareDecodeAVC = true
                    useH265First = true
                },
            )
        }.createPlayer(requireContext()).apply {
            // Playback does not start by itself. It starts through the controller after the
            // features are set up.
            setAutoPlay(false)
            scheduleTask(20) {
                // Positions reported during a seek are skipped so listeners never see values from
                // before the seek lands.
                if (seeking) {
                    return@scheduleTask
                }
                val position = it.toInt()
                if (!pendingProgressUpdate || (System.currentTimeMillis() - lastProgressUpdateMillis >= position)) {
                    // A delivered tick clears the pending flag and its timestamp, then passes the
                    // same position to both playbackPositionListener and onPlaybackTimeTick.
                    pendingProgressUpdate = false
                    lastProgressUpdateMillis = 0L
                    playbackPositionListener?.invoke(position)
                    onPlaybackTimeTick?.invoke(position)
                }
            }
        }.also {
            // Stored before the seek listener is attached so any later createVideoPlayer call
            // returns this instance.
            player = it
            it.setOnSeekCompletedListener(VideoSeekListener(this))
        }
    }

    fun getLogger() = Logger.Tagged("PediaVideoFragmentNew", logTag(BizTag.Encyclopedia))

    override fun getLayout() = LayoutResourceIds.pedia_fragment_yl_player_new

    @JvmField
    var videoPlayerView: VideoFrogHelper? = null
    var videoMonitor: VideoMonitor? = null

    var onLanguageChanged: ((Language) -> Unit)? = null
    @JvmField
    var language: Language = Language.LANGUAGE_CN

    /**
     * Holds a default empty source until loadVideoSource replaces it. The feature gates and
     * player-data lambdas read this field when they run, not when they are created.
     */
    var videoSource: VideoSource = VideoSource()

    @JvmField
    var videoViewDelegate: VideoViewDelegate? = null
    fun getPlayerController() = videoViewDelegate?.playerController

    private var subtitleFeature: TypefaceStyleCallback? = null
    var trialFeature: PediaTrialFeature? = null
        private set

    private var subtitleObject: TimedTextObject? = null

    private var controlFeature: ControlView? = null

    /**
     * Evaluated once, at first read. If a later source is loaded with a different trial flag, this
     * value does not change, while the direct videoSource.isTrial checks elsewhere do see the new
     * flag.
     */
    private val isTrial by lazy {
        videoSource.isTrial == true
    }
    private var watermarkFeature: Refreshable? = null

    private var addToCourseFeature: PediaAddToCourseFeature? = null
    var addToCourseCallback: (() -> Unit)? = null
    var onAddToCourseSuccessListener: (() -> Unit)? = null

    var onPlaybackTimeTick: ((Int) -> Unit)? = null

    override val questionIndex: Int
        get() = currentQuestionIndex

    override fun isVideoPlaying(): Boolean = isPlaying

    var onQuestionIndexChanged: ((Int) -> Unit)? = null
    var onQuestionSeek: ((Int) -> Unit)? = null

    /**
     * Starts empty. setVideoNodesAndAddListener replaces it, and updateCurrentQuestionIndex
     * searches it.
     */
    var videoNodes: List<VNode> = arrayListOf()

    /**
     * Built on first access from a copy of the nodes present at that moment. If it is first read
     * before any nodes are set, it starts empty and receives nodes through setNodes later.
     */
    private val nodeDelegate = lazy {
        VideoNodeDelegateImpl(
            videoNodes.map { VNode(it.timeOffset, it.finished, it.enablePodFallback) }
        ).apply {
            addNodeListener(object : VideoNodeDelegate.NodeListener {
                override fun onNodeReached(node: VNode?) {
                }

                // Tapping a node picks the question whose window holds the node's offset. A null
                // node maps to position 0. The callback receives that position, not the index.
                override fun onNodeClick(node: VNode?, progress: Long) {
                    val position = node?.timeOffset?.toInt() ?: 0
                    updateCurrentQuestionIndex(position)
                    onQuestionIndexChanged?.invoke(position)
                }
            })
        }
    }

    private var currentQuestionIndex: Int = -1

    /**
     * Marks each node for pod fallback when it sits less than 500 before the end of the course
     * video. For example, with videoDuration 60000, an offset of 59600 gives 400, which is true,
     * and an offset of 59000 gives 1000, which is false. When courseInfo is null, every node gets
     * false.
     */
    override fun setVideoNodesAndAddListener(nodes: List<PediaWebApp>, courseInfo: PediaCourseContent?) {
        videoNodes = nodes.map { node ->
            // 距视频结束不足 500 的节点
            val enablePodFallback = (courseInfo != null && courseInfo.videoDuration - node.timeOffset < 500)
            VNode(node.timeOffset, node.finished, enablePodFallback)
        }
        getNodeDelegate().setNodes(videoNodes)
    }

    internal fun getNodeDelegate() = nodeDelegate.value
    /**
     * Picks the first node whose offset lies from 500 below to 200 above progress. For example,
     * progress 10300 matches a node at 10000 (a difference of 300) but not one at 10600 (a
     * difference of -300). The result is -1 when no node matches. The predicate logs every node it
     * checks.
     */
    fun updateCurrentQuestionIndex(progress: Int) {
        currentQuestionIndex =
            videoNodes.indexOfFirst {
                getLogger().info("setCurrentQuestionIndex progress=$progress, timeOffset=${it.timeOffset}")
                (progress - it.timeOffset) in -200..500
            }
        getLogger().info("setCurrentQuestionIndex currentQuestionIndex=$currentQuestionIndex")
    }

    /**
     * Rebuilds the whole player view for the given source. It feeds play data and monitoring into
     * a builder, adds the fixed features and the conditional ones, builds the view and mounts it,
     * then wires the language and subtitle features. reload calls this again with the same source.
     */
    override fun loadVideoSource(videoSource: VideoSource) {
        this.videoSource = videoSource
        val builder = ZebraVideoPlayerServiceApi.INSTANCE.createVideoPlayerBuilder()
            .setPlayer(createVideoPlayer())
        // The HD hint interval comes from config in seconds, and 0 disables the hint. The hint
        // shows only when more time than the interval has passed since the time stored for this
        // user, and showing it stores the current time. With an interval of 86400, the hint
        // appears at most about once a day.
        val needShowHdHint = if (hdHintIntervalLazy.value > 0) {
            val now = System.currentTimeMillis()
            if (now - KvStorage.singleBoxData(
                    "encyclopedia_store",
                    AccountServiceApi.userLogic.userId
                )
                    .getLong("encyclopedia_hint_show_time") > (hdHintIntervalLazy.value * 1000)
            ) {
                KvStorage.singleBoxData(
                    "encyclopedia_store",
                    AccountServiceApi.userLogic.userId
                )
                    .putLong("encyclopedia_hint_show_time", now)
                true
            } else {
                false
            }
        } else {
            false
        }

        // canChangeLanguage and canUse4K are lambdas, so they read this.videoSource each time the
        // player asks. Missing 4K permission counts as false.
        builder.setVideoPlayData(
            VideoPlayData(
                qualityUrls = QualityUrls(
                    videoSource.urlHd,
                    videoSource.urlLd,
                    videoSource.urlUd,
                    videoSource.urlEnHd,
                    videoSource.urlEnLd,
                    videoSource.urlEnUd,
                    videoSource.urlUhd,
                    videoSource.urlEnUhd

                ),
                waterMarkData = videoSource.videoWatermarkVO,
                courseId = videoSource.courseId,
                enableEngSubtitle = videoSource.subtitleUrl.isNullOrEmpty().not(),
                enableChnSubtitle = videoSource.chnSubtitleUrl.isNullOrEmpty().not(),
                playOfflineVideo = videoSource.offlineVideo,
                canChangeLanguage = { this.videoSource.canSwitchEnglish },
                canUse4K = { this.videoSource.canWatch4K?.invoke() ?: false },
                loadFullScreenExtraViews = {
                    onPlaybackStartedListener?.invoke()
                },
                enableHighQualityHint = needShowHdHint,
                onFullScreenBtnClickListener = onFullscreenChanged,
                onNotVipPurchaseClick = { onEnglishVipClick?.invoke() },
                onUhd4KNotVipClick = { onUhdVipClick?.invoke() },
            )
        )
        builder.setMonitor(videoMonitor)
        builder.setStatistics(VideoStatisticsReporter {
            videoPlayerView
        })
        builder.bindLifecycle(this, viewLifecycleOwner)

        val nodeDelegate = getNodeDelegate()
        // The node delegate passed here puts the question markers on the control bar. The listener
        // forwards control events back to this fragment.
        val controlFeature = ZebraVideoPlayerServiceApi.INSTANCE.createControlFeature(
            false,
            false,
            true,
            nodeDelegate,
            null
        ).also {
            it.bindData(PediaVideoFragmentListener(this))
        }
        this.controlFeature = controlFeature
        builder.addFeature(ControlViewKey, controlFeature)

        // Added only for trial sources that carry a trial course, so the fallback
        // PediaTrialCourse() is reached only if that property returns null on its second read.
        if (isTrial && videoSource.trialCourse != null) {
            // Java constructor: (trial course, trial from, end info, trial callback, isRecommend, slice video url).
            trialFeature = PediaTrialFeature(
                videoSource.trialCourse ?: PediaTrialCourse(),
                videoSource.trialFrom,
                videoSource.trialEndInfo,
                TrialCallback(this),
                videoSource.isRecommend ?: false,
                videoSource.sliceVideoUrl
            ).also {
                builder.addFeature(TrialFeatureKey, it)
            }
        }

        watermarkFeature = ZebraVideoPlayerServiceApi.INSTANCE.createWaterMarkFeature(false)
            .also {
                builder.addFeature(WatermarkKey, it)
                    .addFeature(ScreenKey)
                    .addFeature(EmptyHolder.INSTANCE)
            }
        // Added for a single-language course whose source reports a size greater than 1.
        builder.addFeatureWhen(NoOpGate.INSTANCE) {
            this.videoSource.courseEnableMultiLanguage.not() && this.videoSource.size > 1
        }
        // Multi-language courses always get the quality/language panel. Other courses get it only
        // when offline and when both the Chinese HD and English HD URLs are present.
        builder.addFeatureWhen(QualityLanguageFeatureKey) {
            return@addFeatureWhen if (this.videoSource.courseEnableMultiLanguage) {
                true
            } else this.videoSource.offlineVideo && this.videoSource.urlHd.isNullOrEmpty()
                .not() && this.videoSource.urlEnHd.isNullOrEmpty().not()
        }
        builder.addFeatureWhen(DetectKey) {
            return@addFeatureWhen EyeProtectServiceApi.isEyeStatusOpen() && EyeProtectServiceApi.isEyeProtectEnabled()
        }
        // The subtitle feature is added when either the English or the Chinese subtitle URL
        // exists. It loads its cues lazily through loadSubtitleObject and starts with the size
        // argument 2 for English, 1 otherwise.
        builder.addFeatureProviderWhen(
            SharedProvider.instance,
            ZebraVideoPlayerServiceApi.INSTANCE.createSubtitleFeature(
                // The Java service takes the suspend loader in its compiled form (a function of the continuation).
                @Suppress("UNCHECKED_CAST")
                (suspend { loadSubtitleObject() } as (Continuation<TimedTextObject?>) -> Any?),
                if (language == Language.LANGUAGE_EN) 2 else 1,
                if (language == Language.LANGUAGE_EN) Typeface.DEFAULT_BOLD else FontUtils.lantingheiTypeface
                    ?: Typeface.DEFAULT_BOLD)
        ) {
            return@addFeatureProviderWhen this.videoSource.subtitleUrl.isNullOrEmpty().not() || this.videoSource.chnSubtitleUrl.isNullOrEmpty().not()
        }
        // The replay feature needs lastProgress above 1000, and the recommend feature below needs
        // it below 1000, so the two never appear together. At exactly 1000, neither one is added.
        builder.addFeatureProviderWhen(
            SharedInstanceHolder.instance,
            // Java constructor: (course name, has other recommend, min position, allow count down, replay listener).
            PediaReplayFeature(
                videoSource.courseName,
                videoSource.isRecommend ?: false,
                videoSource.lastProgress,
                videoSource.showQuestionSkipTip.not() && videoSource.isTrial != true,
                ReplayListener(this)
            )
        ) {
            return@addFeatureProviderWhen this.videoSource.lastProgress > 1000L
        }
        // The question-skip tip is only for online playback of sources that request it.
        builder.addFeatureProviderWhen(StabilityMarker.INSTANCE, PediaQuestionSkipFeature()) {
            return@addFeatureProviderWhen this.videoSource.showQuestionSkipTip && !this.videoSource.offlineVideo
        }
        builder.addFeatureProviderWhen(RecommendKey, PediaRecommendFeature(videoSource.courseName)) {
            return@addFeatureProviderWhen this.videoSource.isTrial == false && this.videoSource.isRecommend == true && this.videoSource.lastProgress < 1000L && !this.videoSource.offlineVideo
        }
        builder.addFeatureProviderWhen(
            ProjectionFeatureKey,
            ZebraVideoPlayerServiceApi.INSTANCE.createMirrorProjectionFeature(
                true,
                projectionCallback
            )
        ) {
            // Mirror projection is offered only while a projection is active, and never for
            // special products, trial sources or offline videos.
            ProjectionServiceApi.getProjectionManager().isProjecting &&
                    !(ProductConfigManager.isSpecialProduct() || isTrial || this.videoSource.offlineVideo)
        }
        builder.addFeatureProviderWhen(ClosedKey, PediaCourseGuideFeature(videoSource.nextCourseName ?: "")) {
            return@addFeatureProviderWhen this.videoSource.isGuideVideo
        }
        // Keeps a reference to the add-to-course feature for isAddToCourseVisible. It also sets
        // addToCourseCallback so callers can show the success state on the main thread through the
        // lifecycle scope.
        builder.addFeatureProviderWhen(
            UpKey,
            PediaAddToCourseFeature {
                onAddToCourseSuccessListener?.invoke()
            }.also { feature ->
                addToCourseFeature = feature
                addToCourseCallback = {
                    lifecycleScope.launch(Dispatchers.Main) {
                        feature.showSuccessAndHide()
                    }
                }
            }
        ) {
            return@addFeatureProviderWhen this.videoSource.canAddToMyTheme && !this.videoSource.offlineVideo
        }
        // The built view replaces everything in the video container and fills it. If the fragment
        // has no view yet, the delegate is still kept but nothing is mounted.
        builder.addFeature(DefaultFeatureKey)
            .build(requireContext()).also { delegate ->
                view?.findViewById<FrameLayout>(ViewIds.videoContainer)?.also {
                    it.removeAllViews()
                    it.addView(delegate.videoView, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                    ))
                }
                delegate.addGlobalEventListener(PediaVideoFragmentCallbacks(this))
        }.also {
            // Player errors and state changes are routed back to this fragment through the
            // delegate's controller, which is the same player created earlier.
            videoViewDelegate = it
            it.playerController?.apply {
                setPlayerListener(PlayErrorReporter(this@PediaVideoFragmentNew))
                addStateObserver(PlayerStateObserver5(this@PediaVideoFragmentNew))
            }
        }
        // On a real language change, the cached subtitles are dropped so the next load reads the
        // file for the new language, and the subtitle style is refreshed. onLanguageChanged fires
        // on every emission, including a repeat of the current language.
        videoViewDelegate?.let { delegate ->
            delegate.featuresManager.withFeature<ILanguageSwitchFeature>(QualityLanguageFeatureKey) { feature ->
                feature.languageData.observe(delegate.viewLifecycleOwner) { l ->
                    if (l != language) {
                        language = l
                        subtitleObject = null
                        subtitleFeature?.updateTextStyle(hasSubtitleForLanguage(), subtitleTypeface(), if (language == Language.LANGUAGE_EN) 2 else 1)
                    }
                    onLanguageChanged?.invoke(l)
                }
            }
        }
        // Keeps a reference to the subtitle feature and applies the style for the current language
        // once, so subtitles match even if the language never changes.
        videoViewDelegate?.featuresManager?.withFeature<TypefaceStyleCallback>(SharedProvider.instance) { feature ->
            subtitleFeature = feature
            feature.updateTextStyle(hasSubtitleForLanguage(), subtitleTypeface(), if (language == Language.LANGUAGE_EN) 2 else 1)
        }

        // Set last so isPlayerReady only reports true once every feature and listener above is in
        // place.
        playerReady = true
    }

    override fun refreshWatermark() {
        watermarkFeature?.refresh()
    }

    /**
     * The force flag is ignored. Every reload rebuilds the player view from the current source.
     */
    override fun reload(force: Boolean) {
        loadVideoSource(videoSource)
    }

    var firstCourseContent: PediaCourseContent? = null
    var currentCourseContent: PediaCourseContent? = null

    override fun setCourseContent(firstContent: PediaCourseContent?, currentContent: PediaCourseContent?) {
        firstCourseContent = firstContent
        currentCourseContent = currentContent
    }

    var videoInterrupted = false

    override fun setInterrupted(interrupted: Boolean) {
        videoInterrupted = interrupted
    }

    // Ended: a known duration and the position at or past it.
    override fun isEnded(): Boolean = getPlayerController()?.let { it.duration > 0 && it.currentPosition >= it.duration } ?: false

    // This page plays one video source; no segment follows it.
    override fun hasNextSegment(): Boolean = false

    override fun prepare() {
        getPlayerController()?.prepare()
    }

    override fun setPlaying(playing: Boolean) {
        if (playing) resumePlayback() else pausePlayback()
    }

    override fun getDefaultValue(): Int = 0

    override fun getPlayList(): PlayListBean? = null

    override fun getSecretKeyData(): SecretKeyData? = null

    override fun getPlayUrl(): String? = null

    private val hdHintIntervalLazy: Lazy<Int> = lazy {
        ConfigServiceApi.switchManager.getInt(
            "encyclopedia.hdhint.interval", 0
        )
    }

    /**
     * Reports the tracker's last position to the monitor as a seek, using 0 when no tracker
     * exists. Without a monitor, the method returns at once.
     */
    override fun onBackPressed() {
        (videoMonitor ?: return).onSeek((videoPlayerView?.tracker?.lastPosition ?: 0).toLong())
    }

    /**
     * Network speed logging starts only when the config switch is on and a context exists.
     * Otherwise the missing context is logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ConfigServiceApi.switchManager.getCachedBooleanByKey(
                "episode.math.video.enableNetworkSpeedLog", false
            )
        ) {
            context?.also {
                NetworkSpeedMonitorUtils.start(it)
            } ?: kotlin.run {
                logTag(BizTag.MathCourse).d("fail start network monitor, context is null")
            }
        }
        // Creates the player early so loadVideoSource can reuse it instead of building a second
        // one.
        createVideoPlayer()
    }

    /**
     * Releases the player view before the base class tears down the view hierarchy.
     */
    override fun onDestroyView() {
        videoViewDelegate?.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        wasPlayingOnPause = isPlaying
        videoViewDelegate?.playerController?.pause()
    }

    /**
     * Restarts playback only if it was playing at pause and the fragment is marked as showing. The
     * flag is cleared either way.
     */
    override fun onResume() {
        super.onResume()
        if (wasPlayingOnPause) {
            if (showing) videoViewDelegate?.playerController?.resume()
        }
        wasPlayingOnPause = false
    }

    override fun onVideoReleased() {
    }

    private val isPlaying: Boolean
        get() = videoViewDelegate?.playerController?.isPlaying ?: false

    /**
     * Returns the cached cues when they are present. Otherwise it reads the subtitle file on the
     * IO dispatcher. The result stays null when there is no URL, no cached file, or a parse
     * failure.
     */
    private suspend fun loadSubtitleObject(): TimedTextObject? {
        if (subtitleObject != null) {
            return subtitleObject
        }
        withContext(Dispatchers.IO) {
            initSubtitleData(this)
        }
        return subtitleObject
    }

    private fun hasSubtitleForLanguage(): Boolean {
        return if (language == Language.LANGUAGE_EN) {
            !videoSource.subtitleUrl.isNullOrEmpty()
        } else {
            !videoSource.chnSubtitleUrl.isNullOrEmpty()
        }
    }

    private fun subtitleTypeface(): Typeface {
        return if (language == Language.LANGUAGE_EN){
            Typeface.DEFAULT_BOLD
        } else {
            FontUtils.lantingheiTypeface ?: Typeface.DEFAULT_BOLD
        }
    }

    private fun initSubtitleData(scope: CoroutineScope) {
        // English prefers the English subtitle URL and falls back to the Chinese one. Any other
        // language does the reverse. If either URL exists, one is used.
        val subUrl = if (language == Language.LANGUAGE_EN) {
            if (videoSource.subtitleUrl.isNullOrEmpty()) videoSource.chnSubtitleUrl else videoSource.subtitleUrl
        } else {
            if (videoSource.chnSubtitleUrl.isNullOrEmpty()) videoSource.subtitleUrl else videoSource.chnSubtitleUrl
        }

        if (subUrl.isNullOrEmpty()) {
            return
        }
        // Reads only a file that the resource cache already holds and that exists on disk. Any
        // exception during lookup or parsing is logged and leaves the cache unchanged, so a later
        // call tries again.
        runCatching {
            resourceCacheStorage.getFile(subUrl)?.let { file ->
                if (file.exists()) {
                    file.inputStream().use { fis ->
                        subtitleObject = ColorFactory()
                            .parse(file.name, fis)
                    }
                }
            }
        }.onFailure {
            getLogger().d(it)
            getLogger().error(it, "")
        }
    }
}
