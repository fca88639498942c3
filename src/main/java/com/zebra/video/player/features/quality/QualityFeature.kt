/*
 * Manages video quality switching for the player: when featureStates runs, it looks up its sibling
 * features, picks the starting quality and adds four overlays (a snapshot cover, the quality
 * panel, a poor-network tip and an upgrade tip). Picking a quality during local playback shows a
 * captured frame, stops the player, stores the target in pendingQuality, sets qualityChanging and
 * prepares again. Later READY or PAUSE callbacks finish the switch in handleQualityChange: it
 * seeks back to seekPosition, commits the pending quality to currentQuality and the LiveData, and
 * notifies listeners. While projecting, a pick takes effect at once and the projection reconnects.
 * Buffering and playback timers decide when the low-quality and high-quality tips appear.
 */
package com.zebra.video.player.features.quality

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zenglish.mediaplayer.view.BaseSnapshotView
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.video.player.FeatureState
import com.zebra.video.player.R
import com.zebra.video.player.VideoLogger
import com.zebra.video.player.features.control.InterceptResult
import com.zebra.video.player.features.netdiagno.NetDiagnoFeature
import com.zebra.video.player.features.speed.ISpeedFeature
import com.zebra.video.player.videoview.VideoViewDelegate
import com.zebra.video.player.videoview.ZebraVideoPlayController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.BitrateSwitchFeatureKey
import unnamed.ControlView
import unnamed.ControlViewKey
import unnamed.CoverFeatureKey
import unnamed.DefinitionPanelFeatureKey
import unnamed.DetectKey
import unnamed.DimenUtils
import unnamed.EyeProtectHost
import unnamed.FeatureKey
import unnamed.FeaturesManager3
import unnamed.NetDiagnoFeatureKey
import unnamed.NetworkHintFeatureKey
import unnamed.ProjectionPlayer
import unnamed.QualityChangeListener
import unnamed.PlayerControl2
import unnamed.TrackSink
import unnamed.VideoRenderListener
import unnamed.onEyeProtectClick

private const val TAG = "QualityFeature"

/**
 * 画质功能管理类
 */
open class QualityFeature(
    private val switchViewWidth: Int = DimenUtils.dpToPx(if (ProductConfigManager.isLargeScreen()) 300f else 200f),
    private val enableHighQualityHint: Boolean = false
) : FeaturesManager3 {
    /**
     * Set only inside featureStates; as a lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoDelegate: VideoViewDelegate
        private set
    lateinit var playController: ZebraVideoPlayController
    protected var controlFeature: ControlView? = null
    protected var speedFeature: ISpeedFeature? = null
    protected var projectionFeature: ProjectionPlayer? = null
    protected var eyeProtectFeature: EyeProtectHost? = null
    protected var netDiagnoFeature: NetDiagnoFeature? = null
    private var snapshotView: BaseSnapshotView? = null
    private var qualitySwitchView: QualitySwitchView? = null
    private var lowQualityTipView: QualityTipView? = null
    private var highQualityTipView: QualityTipView? = null
    /**
     * True from a local selection until handleQualityChange completes the switch. While true, both
     * tips are suppressed and getCurrentUrl answers with pendingQuality.
     */
    protected var qualityChanging = false
    /**
     * True only while the panel callback runs onQualitySelected synchronously.
     */
    private var selectingQuality = false
    /**
     * Playback position captured just before stop(), so the new stream can resume from the same
     * point; handleQualityChange resets it to 0 after a switch completes.
     */
    protected var seekPosition = 0L
    /**
     * True during the 2 s that lowQualityTipView shows the "switched" message, so
     * cancelLowQualityTip leaves that shared view visible.
     */
    private var showingSwitchedTip = false
    /**
     * Blocks a new buffering timer from being scheduled while the poor-network tip is already up.
     */
    private var showingLowQualityTip = false
    private var lowQualityTipJob: Job? = null
    private var highQualityHintJob: Job? = null
    /**
     * Set on READY while network diagnosis is retrying, so handleQualityChange completes the
     * switch even when the position does not match seekPosition.
     */
    private var forceCompleteSwitch = false
    /**
     * Cleared by the upgrade-hint job if the player is not playing at either of its 3 s
     * checkpoints.
     */
    private var bufferingCheckPass = true
    /** 用户在当前播放会话中是否手动切换过画质，切换后 tip 不再弹出 */
    private var userSwitchedInSession = false

    /**
     * Each listener gets seekPosition when a local switch completes; the list is emptied in
     * release().
     */
    private val qualityChangeListeners = mutableListOf<QualityChangeListener>()
    /**
     * HD until initQuality replaces it; write it only through setCurrentQuality so the LiveData
     * stays in step.
     */
    protected var currentQuality = Quality.QUALITY_HD
        private set
    private val mutableQualityData = MutableLiveData(currentQuality)
    private val qualityData: LiveData<Quality> = mutableQualityData
    /**
     * Target of an in-flight local switch. onQualitySelected compares it with a new pick, so
     * picking a quality that is already pending is ignored.
     */
    protected var pendingQuality = currentQuality

    override fun addQualityChangeListener(listener: QualityChangeListener) {
        qualityChangeListeners.add(listener)
    }

    override fun isChangingQuality() = qualityChanging

    override fun isSelectingQuality() = selectingQuality

    open val defaultLanguage: Language
        get() = Language.LANGUAGE_CN

    /**
     * The flow is cold: the panel opens only when a collector starts, and the current title is
     * emitted once.
     */
    override fun changeQuality(): Flow<String> {
        return flow {
            qualitySwitchView?.show(currentQuality)
            emit(currentQuality.title)
        }
    }

    override fun getQualityLiveData(): LiveData<Quality> = qualityData

    override fun isLowQualityTipShowing(): Boolean {
        return lowQualityTipView?.isShowing == true
    }

    /**
     * During a switch this gives the pending quality's URL rather than the playing one. The URL is
     * the second element of the lookup pair, or an empty string when there is no play data or no
     * match.
     */
    override fun getCurrentUrl(): String {
        val quality = if (qualityChanging) {
            pendingQuality
        } else {
            currentQuality
        }
        return videoDelegate.videoPlayData?.qualityUrls?.getUrlByQualityAndLanguage(
            quality,
            Language.LANGUAGE_CN
        )?.second.orEmpty()
    }

    /**
     * Order runs from highest to lowest; for example, with only HD and SD links the result is [HD,
     * SD]. The list is empty when there is no play data.
     */
    override fun getAvailableQualities(): List<Quality> {
        val qualities = mutableListOf<Quality>()
        val urls = videoDelegate.videoPlayData?.qualityUrls ?: return qualities
        // UHD 只看链接是否存在，不判断 canUse4K
        if (!(urls.uhdVideoUrl.isNullOrEmpty())) qualities.add(Quality.QUALITY_UHD)
        if (!urls.udVideoUrl.isNullOrEmpty()) qualities.add(Quality.QUALITY_UD)
        if (!urls.hdVideoUrl.isNullOrEmpty()) qualities.add(Quality.QUALITY_HD)
        if (!urls.sdVideoUrl.isNullOrEmpty()) qualities.add(Quality.QUALITY_SD)
        return qualities
    }

    override fun hideQualitySwitchView() {
        qualitySwitchView?.hide()
    }

    /**
     * Aligning pendingQuality with currentQuality means a first pick of the same quality is
     * treated as "no change".
     */
    open fun initQuality() {
        // 优先使用缓存的画质；4K 不可用时在 resolveQualityForCurrentLanguage 中回退到 UD
        val initial = resolveQualityForCurrentLanguage()
        setCurrentQuality(initial)
        pendingQuality = currentQuality
    }

    /**
     * Assigns LiveData.value (setValue), so callers must be on the main thread.
     */
    fun setCurrentQuality(value: Quality) {
        currentQuality = value
        mutableQualityData.value = value
    }

    /**
     * 返回当前语言下「应使用」的清晰度，优先使用缓存的画质；4K 不可用/未开通时回退到 UD。
     */
    open fun resolveQualityForCurrentLanguage(): Quality {
        // Maps the stored integer preference to a Quality; a missing store (-1) or any unknown
        // value falls back to HD.
        val videoPlayData = videoDelegate.videoPlayData
        val ref = videoPlayData?.mediaPlayStore?.getQuality() ?: -1
        val refQuality = when (ref) {
            Quality.QUALITY_SD.value -> Quality.QUALITY_SD
            Quality.QUALITY_UD.value -> Quality.QUALITY_UD
            Quality.QUALITY_UHD.value -> Quality.QUALITY_UHD
            else -> Quality.QUALITY_HD
        }
        val uhdExists = hasUhdUrl()
        val canUse4KVal = videoPlayData?.canUse4K?.invoke() == true
        // Example: stored UHD with a UHD link but canUse4K false gives UD; the stored value itself
        // is not overwritten here.
        val quality = if (refQuality == Quality.QUALITY_UHD && (!uhdExists || !canUse4KVal)) {
            VideoLogger.logInfo(TAG, "resolveQualityForCurrentLanguage fallback UHD->UD, uhdAvailable=$uhdExists, canUse4K=$canUse4KVal, cached=$ref (DB 保留)")
            Quality.QUALITY_UD
        } else {
            refQuality
        }
        // The result is the Quality in the first slot of the lookup pair for defaultLanguage, or
        // HD when the lookup returns nothing.
        return videoPlayData?.qualityUrls?.getUrlByQualityAndLanguage(quality, defaultLanguage)?.first ?: Quality.QUALITY_HD
    }

    /**
     * Must run after the collaborators are fetched, because the tip buttons bind to
     * eyeProtectFeature's presenter when they are created.
     */
    open fun initView() {
        // [切换画质快照 View]
        snapshotView = BaseSnapshotView(videoDelegate.viewContext).also {
            it.visibility = View.GONE
            videoDelegate.addVideoFeatureView(
                CoverFeatureKey,
                it,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        // [画质切换View]
        qualitySwitchView = QualitySwitchView(videoDelegate.viewContext).also { view ->
            view.setup(
                switchViewWidth,
                ::getAvailableQualities,
                { videoDelegate.videoPlayData?.canUse4K?.invoke() == true }
            ) { quality ->
                selectingQuality = true
                // The eye-protect detection is dismissed before switching so it does not stay over
                // the video during the reload.
                eyeProtectFeature?.getEyeProtectPresenter()?.dismissDetect()
                onQualitySelected(quality)
                selectingQuality = false
            }
            // The panel is switchViewWidth wide and pinned to the end edge; the width is 300 dp on
            // large screens and 200 dp otherwise.
            videoDelegate.addVideoFeatureView(
                DefinitionPanelFeatureKey,
                view,
                FrameLayout.LayoutParams(
                    switchViewWidth, FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.END
                )
            )
        }
        // [低网提示切换低清 View]
        lowQualityTipView = QualityTipView(videoDelegate.viewContext).also { view ->
            view.binding.switchLowQuality.let {
                // The poor-network tip always switches down to SD, whatever the current quality
                // is.
                it.onEyeProtectClick(eyeProtectFeature?.getEyeProtectPresenter()) { _, _ ->
                    onQualitySelected(Quality.QUALITY_SD)
                }
            }
            // Both tips sit at the bottom-start corner but are registered under different feature
            // keys.
            videoDelegate.addVideoFeatureView(
                NetworkHintFeatureKey,
                view,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.START or Gravity.BOTTOM
                )
            )
        }
        // [高速展示清晰切换View]
        highQualityTipView = QualityTipView(videoDelegate.viewContext).also { view ->
            view.binding.switchLowQuality.let {
                it.onEyeProtectClick(eyeProtectFeature?.getEyeProtectPresenter()) { _, _ ->
                    // 根据 canUse4K 与 4K 是否存在选择切换目标：有 4K 且开通则走 4K，否则走 UD
                    val target = resolveUpgradeTargetQuality()
                    onQualitySelected(target)
                }
            }
            videoDelegate.addVideoFeatureView(
                BitrateSwitchFeatureKey,
                view,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.START or Gravity.BOTTOM
                )
            )
        }
    }

    /**
     * The block inside also runs eagerly while flowOf's argument is built, so all wiring happens
     * when featureStates is called, not when the flow is collected. Calling it twice would add
     * observers and views again.
     */
    override fun featureStates(videoDelegate: VideoViewDelegate): Flow<FeatureState> = flowOf(
        FeatureState.Available.also {
            this.videoDelegate = videoDelegate
            playController = videoDelegate.playerController
            controlFeature = videoDelegate.featuresManager.getFeature<ControlView>(ControlViewKey)
            speedFeature = videoDelegate.featuresManager.getFeature<ISpeedFeature>(TrackSink.INSTANCE)
            projectionFeature = videoDelegate.featuresManager.getFeature<ProjectionPlayer>(FeatureKey)
            eyeProtectFeature = videoDelegate.featuresManager.getFeature<EyeProtectHost>(DetectKey)
            netDiagnoFeature = videoDelegate.featuresManager.getFeature<NetDiagnoFeature>(NetDiagnoFeatureKey)
            initQuality()
            initView()
            controlFeature?.bindData(HideSwitchOnTap(this))
            // When projection connects, every local overlay is cleared, because the video is no
            // longer shown on this screen.
            projectionFeature?.connectedState?.observe(videoDelegate.viewLifecycleOwner) { projecting ->
                if (projecting) {
                    hideSnapshot()
                    hideQualitySwitchView()
                    cancelLowQualityTip()
                    hideHighQualityTip()
                }
            }
            // Player state changes are what complete a quality switch and show or hide the tips.
            videoDelegate.playerController.addStateObserver { state -> onPlayStateChanged(state) }
            // The first rendered frame of the new stream removes the snapshot cover.
            videoDelegate.playerController.setVideoSource(object : VideoRenderListener {
                override fun onRenderedFirstFrame() = hideSnapshot()
            })
            // Upgrade hint: playback is checked at 3 s and at 6 s. The tip appears only if both
            // checks passed, the video is online, no switch is in flight and currentQuality.value
            // is below the target's value. About 3 s later the tip is hidden.
            if (enableHighQualityHint) {
                highQualityHintJob?.cancel()
                highQualityHintJob = videoDelegate.playerScope.launch {
                    bufferingCheckPass = true
                    delay(3000)
                    if (!playController.isPlaying) {
                        bufferingCheckPass = false
                    }
                    delay(3000)
                    if (!playController.isPlaying) {
                        bufferingCheckPass = false
                    }
                    val offline = videoDelegate.videoPlayData?.playOfflineVideo == true
                    // 目标高画质：有 4K 且可用则为 UHD，否则 UD
                    val targetQuality = resolveUpgradeTargetQuality()
                    val shouldCheck = currentQuality.value < targetQuality.value
                    if (!offline && bufferingCheckPass && !qualityChanging && shouldCheck) {
                        // A manual pick earlier in the session suppresses the offer and keeps the
                        // tip hidden.
                        if (userSwitchedInSession) {
                            VideoLogger.logInfo(TAG, "showSwitchHighQualityTip skipped: user manually switched in session")
                            highQualityTipView?.hide()
                        } else {
                            speedFeature?.refreshSpeedPanel()
                            speedFeature?.resetSpeed()
                            netDiagnoFeature?.dismissTip()
                            highQualityTipView?.let { view ->
                                view.binding.qualityTip.visibility = View.VISIBLE
                                view.binding.textSwitchQuality.visibility = View.VISIBLE
                                view.binding.switchLowQuality.visibility = View.VISIBLE
                                view.binding.textSwitchQuality.text = LangUtils.getString(
                                    when (targetQuality) {
                                        Quality.QUALITY_UHD -> R.string.lesson_good_network_4k
                                        else -> R.string.lesson_good_network
                                    }
                                )
                            }
                        }
                    } else {
                        VideoLogger.logInfo(TAG, "showSwitchHighQualityTip skipped: offlineVideo=$offline, bufferingCheckPass=$bufferingCheckPass, changeQuality=$qualityChanging, quality=$currentQuality, target=$targetQuality")
                    }
                    delay(3000)
                    // hideHighQualityTip cancels this same job, but hide() still runs because no
                    // suspension point follows the cancel.
                    hideHighQualityTip()
                }
            }
        }
    )

    /**
     * Cancels any pending buffering timer and clears its flag. The view is hidden only when it is
     * not showing the "switched" message.
     */
    override fun cancelLowQualityTip() {
        lowQualityTipJob?.cancel()
        showingLowQualityTip = false
        if (!showingSwitchedTip) {
            lowQualityTipView?.hide()
        }
    }

    override fun hideHighQualityTip() {
        highQualityHintJob?.cancel()
        highQualityTipView?.hide()
    }

    /**
     * Clearing the drawable drops the snapshot bitmap reference.
     */
    override fun release() {
        snapshotView?.setImageDrawable(null)
        qualityChangeListeners.clear()
    }

    /**
     * Paths: UHD without canUse4K fires the not-VIP callback and returns. Locally, re-picking the
     * current or pending quality only retries a stalled player; otherwise a reload is started.
     * While projecting, the quality is committed at once. Both switching paths end by recording
     * the new URL. userSwitchedInSession is set even on the blocked UHD path.
     */
    private fun onQualitySelected(quality: Quality) {
        // 用户手动切换画质，标记本次会话已切换，不再弹升级提示
        userSwitchedInSession = true
        // 4K 不可用：关闭面板并回调 onUhd4KNotVipClick，不切换
        if (quality == Quality.QUALITY_UHD) {
            val canUse4K = videoDelegate.videoPlayData?.canUse4K?.invoke() == true
            if (!canUse4K) {
                VideoLogger.logInfo(TAG, "onQualitySelected UHD blocked: canUse4K=false → fire onUhd4KNotVipClick")
                qualitySwitchView?.hide()
                videoDelegate.videoPlayData?.onUhd4KNotVipClick?.invoke()
                return
            }
        }
        // 本地
        if (!(projectionFeature?.isProjecting() == true)) {
            qualitySwitchView?.hide()
            if (currentQuality == quality || pendingQuality == quality) {
                // Retries only when playingState is explicitly false; a null value does nothing.
                if (playController.playingState.value == false) {
                    netDiagnoFeature?.retry()
                }
                return
            }
            // 设置快照
            videoDelegate.captureFrame(
                Bitmap.Config.RGB_565
            )?.let { bitmap ->
                snapshotView?.apply {
                    setImageBitmap(bitmap)
                    visibility = View.VISIBLE
                }
            }
            // 重置识屏状态
            eyeProtectFeature?.getEyeProtectPresenter()?.openRecognized(false)
            // 更新状态信息
            seekPosition = playController.currentPosition
            playController.stop()
            speedFeature?.resetSpeed()
            netDiagnoFeature?.dismissTip()
            lowQualityTipView?.showSwitching(quality, true)
            pendingQuality = quality
            qualityChanging = true
            playController.prepare()
            // Stores the preference that resolveQualityForCurrentLanguage reads at the next init.
            videoDelegate.videoPlayData?.mediaPlayStore?.saveQuality(quality.value)
        } else {
            // 投屏
            qualitySwitchView?.hide()
            if (currentQuality == quality) {
                return
            }
            // 更新状态信息
            seekPosition = playController.currentPosition
            // The projection path has no prepare or READY round-trip, so currentQuality is
            // committed here and pendingQuality stays unchanged.
            setCurrentQuality(quality)
            // Main.immediate runs the state change at once when already on the main thread, and
            // otherwise posts it there.
            videoDelegate.playerScope.launch(Dispatchers.Main.immediate) {
                // The projection reconnects with the URL of the quality now set (its currentUrl reads it).
                projectionFeature?.setPlayState(ProjectionPlayState.CONNECTING)
            }
        }
        // 上报视频切换 (the statistics take a quality change as the new URL; the player monitor has no quality report)
        videoDelegate.statistics?.recordVideoUrl(getCurrentUrl())
    }

    /**
     * READY and PAUSE try to complete a switch. BUFFERING may schedule the poor-network tip.
     * PLAYING and PAUSE clear the snapshot and cancel that tip.
     */
    private fun onPlayStateChanged(state: State) {
        when (state) {
            State.READY -> {
                if (netDiagnoFeature?.isRetrying() == true) {
                    forceCompleteSwitch = true
                }
                handleQualityChange(state)
                // Seeks only while seekPosition still holds a value; a completed switch has
                // already reset it to 0.
                if (netDiagnoFeature?.isRetrying() == true && seekPosition != 0L) {
                    playController.seekTo(seekPosition)
                    seekPosition = 0L
                }
            }

            State.BUFFERING -> {
                // Both the global projection manager and this player's projection feature must
                // report that nothing is projecting. SD is excluded because there is no lower
                // quality to offer.
                if (!ProjectionServiceApi.getProjectionManager().isInProjection()) {
                    if (projectionFeature?.isProjecting() != true && !showingLowQualityTip &&
                        currentQuality in listOf(
                            Quality.QUALITY_UHD,
                            Quality.QUALITY_UD,
                            Quality.QUALITY_HD
                        )
                    ) {
                        lowQualityTipJob?.cancel()
                        // Each buffering event restarts the 4 s timer. The tip shows only if the
                        // player is still not playing, no switch is in flight and the video is
                        // online; the upgrade tip is hidden first.
                        lowQualityTipJob = videoDelegate.playerScope.launch {
                            delay(4000)
                            hideHighQualityTip()
                            val offline = videoDelegate.videoPlayData?.playOfflineVideo == true
                            if (playController.playingState.value == false && !qualityChanging && !offline) {
                                showingLowQualityTip = true
                                speedFeature?.refreshSpeedPanel()
                                speedFeature?.resetSpeed()
                                netDiagnoFeature?.dismissTip()
                                lowQualityTipView?.let { view ->
                                    view.binding.qualityTip.visibility = View.VISIBLE
                                    view.binding.textSwitchQuality.visibility = View.VISIBLE
                                    view.binding.switchLowQuality.visibility = View.VISIBLE
                                    view.binding.textSwitchQuality.text =
                                        LangUtils.getString(R.string.lesson_poor_network)
                                }
                            }
                        }
                    }
                }
            }

            State.PLAYING -> {
                hideSnapshot()
                cancelLowQualityTip()
            }

            State.PAUSE -> {
                hideSnapshot()
                // PAUSE is passed through so a completed switch does not resume a paused player.
                handleQualityChange(state)
                cancelLowQualityTip()
            }

            else -> Unit
        }
    }

    /**
     * 根据 canUse4K 与是否存在 4K 链接，计算高速播放/升级提示应切换到的目标画质。
     * 有 4K 且 canUse4K 为 true 时返回 UHD，否则返回 UD。
     */
    open fun resolveUpgradeTargetQuality(): Quality {
        val videoPlayData = videoDelegate.videoPlayData
        val canUse4K = videoPlayData?.canUse4K?.invoke() == true
        val uhdAvailable = hasUhdUrl()
        val target = when {
            canUse4K && uhdAvailable -> Quality.QUALITY_UHD
            else -> Quality.QUALITY_UD
        }
        VideoLogger.logInfo(TAG, "resolveUpgradeTargetQuality: target=$target, canUse4K=$canUse4K, uhdAvailable=$uhdAvailable")
        return target
    }

    /** UHD 视频链接是否存在（与 getAvailableQualities 是否含 UHD 一致），不包含 canUse4K 等运行时条件 */
    open fun hasUhdUrl(): Boolean {
        return !videoDelegate.videoPlayData?.qualityUrls?.uhdVideoUrl.isNullOrEmpty()
    }

    private fun hideSnapshot() {
        snapshotView?.let {
            it.setImageDrawable(null)
            it.visibility = View.GONE
        }
    }

    /**
     * Completes when the position has reached seekPosition or a completion is forced; otherwise it
     * seeks and waits for the next READY or PAUSE. Example: seekPosition 12000, position 0 leads
     * to seekTo(12000); the next callback at 12000 completes the switch.
     */
    private fun handleQualityChange(state: State) {
        if (qualityChanging) {
            if (playController.currentPosition == seekPosition || forceCompleteSwitch) {
                forceCompleteSwitch = false
                // Listeners run before currentQuality is committed, so during the callback the old
                // quality is still current.
                qualityChangeListeners.forEach {
                    it.onQualityChanged(seekPosition)
                }
                setCurrentQuality(pendingQuality)
                playController.seekTo(seekPosition)
                speedFeature?.refreshSpeedPanel()
                speedFeature?.resetSpeed()
                highQualityTipView?.hide()
                lowQualityTipView?.showSwitching(currentQuality, false)
                showingSwitchedTip = true
                // The "switched" message stays up for 2 s; showingSwitchedTip shields it from
                // cancelLowQualityTip during that time.
                videoDelegate.playerScope.launch {
                    delay(2000)
                    lowQualityTipView?.hide()
                    showingSwitchedTip = false
                    netDiagnoFeature?.dismissTip()
                }
                if (state != State.PAUSE) {
                    playController.resume()
                }
                seekPosition = 0L
                qualityChanging = false
            } else {
                playController.seekTo(seekPosition)
            }
        }
    }
}

/** Hides the quality panel when the user taps the video (the control bar releases its listeners on a tap). */
private class HideSwitchOnTap(private val feature: QualityFeature) : PlayerControl2 {
    /**
     * Every other control callback is a no-op, and interception uses the interface default.
     */
    override fun play() = Unit
    override fun seekTo(millis: Long) = Unit
    override fun setProgress(progress: Long) = Unit
    override fun setMuted(isMuted: Boolean) = Unit
    override fun pause() = Unit
    override fun stop() = Unit
    override fun release() = feature.hideQualitySwitchView()
    override fun intercept(): InterceptResult = PlayerControl2.Defaults.defaultIntercept()
    override fun setDuration(duration: Long) = Unit
}
