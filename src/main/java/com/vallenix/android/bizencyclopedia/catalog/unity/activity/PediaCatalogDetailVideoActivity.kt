/*
 * Plays one encyclopedia card's video full screen. A knowledge-point panel sits beside it, and a
 * share panel is added on devices that are not special. onCreate builds everything in a fixed
 * order: background and cover, the two panels, the progress bar, the close button, the player, the
 * tap handler, and then the collectors. Those collectors send the view model's progress,
 * completion, pause and cover state to the views and fragments. One player is shared by the video
 * view and the view model; it is paused and resumed around onPause/onResume and released in
 * onDestroy. Panel offsets and share-slide steps move the video area's end guideline.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogKnowledgePanelFragment
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogShareFragment
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.CatalogVideoViewModel
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardSetType
import com.vallenix.android.pediacatalog.R
import com.vallenix.android.pediacatalog.databinding.PediaCatalogDetailVideoActivityLayoutBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.util.argumentOf
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setLayoutSize
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.engine.playerv2.DisplayConfig
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.core.state.State
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.CatalogVideoViewModelFactory
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import unnamed.PediaCardsetTracker
import unnamed.PlayerCallbackRegistry
import unnamed.ShareActionListener
import unnamed.VideoPlayer
import unnamed.VideoProgressListener
import unnamed.bindClick
import unnamed.ZbPlayerFactory
import unnamed.runAfterLayout

@Route(path = "/bizPediaCatalogApi/PediaCatalogDetailVideoActivity")
class PediaCatalogDetailVideoActivity : ZBBaseActivity(), BizTagProvider, PlayerCallbackRegistry {

    /**
     * The tag name is a fixed string, so every instance returns the same value.
     */
    class TagProvider : unnamed.TagProvider {

        override fun getTag(): String = "pediaCatalogDetailVideo"
    }

    companion object {
        /**
         * These keys are read from the launching intent, and the same names are written into both
         * fragments' argument bundles so the fragments can read them too.
         */
        private const val KEY_CARD = "card_detail"
        private const val KEY_BACKGROUND_IMAGE_URL = "background_image_url"
        private const val KEY_IS_OLD_DEVICE = "is_old_device"
        private const val KEY_BG_START_COLOR = "bgStartColor"
        private const val KEY_BG_END_COLOR = "bgEndColor"
        private const val KEY_USE_LIGHT_BG_COLOR = "use_light_bg_color"
        private const val KEY_SOURCE = "source"
    }

    val binding by lazy { PediaCatalogDetailVideoActivityLayoutBinding.inflate(layoutInflater) }
    private val card: EncyclopediaCard by argumentOf(KEY_CARD)
    private val backgroundImageUrl: String? by argumentOf(KEY_BACKGROUND_IMAGE_URL)

    private val isOldDevice: Boolean by argumentOf(KEY_IS_OLD_DEVICE)

    private val bgStartColor: String? by argumentOf(KEY_BG_START_COLOR)

    private val bgEndColor: String? by argumentOf(KEY_BG_END_COLOR)

    private val useLightBgColor: Boolean by argumentOf(KEY_USE_LIGHT_BG_COLOR)

    /**
     * Defaults to 0 when the launcher sets no source. Card, old-device flag and source are the
     * only values passed to the view model factory.
     */
    private val source: Int by argumentOf(KEY_SOURCE, 0)

    /**
     * The view model is created lazily on first access, which happens in initPlayer. By then the
     * argument delegates can already read the intent.
     */
    val viewModel by viewModels<CatalogVideoViewModel> {
        CatalogVideoViewModelFactory(
            card,
            isOldDevice,
            source,
        )
    }

    /**
     * Stays null until initKnowledgePanel runs, so the calls on it below are written null-safe.
     */
    @JvmField
    internal var knowledgePanelFragment: PediaCatalogKnowledgePanelFragment? = null

    /**
     * Stays null on special devices, because initSharePanel is skipped there. Every
     * shareFragment?. call then does nothing.
     */
    @JvmField
    internal var shareFragment: PediaCatalogShareFragment? = null

    @JvmField
    internal var player: VideoPlayer? = null

    /**
     * Set only when onPause actually paused a playing video. A video the user paused stays paused
     * after onResume.
     */
    private var wasPlayingOnPause: Boolean = false

    /**
     * Starts as NaN, and NaN never equals any float, so the first notifyOffsetUpdate call always
     * gets past the duplicate check.
     */
    private var panelOffset = Float.NaN

    /**
     * A new TagProvider is built on every read. They all return the same tag.
     */
    override val bizTag: unnamed.TagProvider get() {
        return TagProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the timing includes the base setup. reportEnd in
        // onResume closes it.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        PediaCardsetTracker.appId = ProductConfigManager.getInstance().getProductId()
        PediaCardsetTracker.sessionId = DeviceUtils.getVersionName()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)

        // Only devices that are not special get a 26×26 dp close button with a 20 dp top margin.
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.closeTv.setLayoutSize(
                DisplayUtils.dpToPx(26f),
                DisplayUtils.dpToPx(26f)
            )
            binding.closeTv.setTopMargin(DisplayUtils.dpToPx(20))
        }

        tryLoadBackground()

        loadVideoCoverImage()

        initKnowledgePanel()

        if (!ProductConfigManager.isSpecialDevice()) {
            initSharePanel()
        }

        initProgressView()

        binding.closeTv.bindClick(InitViewCloseAction(this))

        // Runs after the panels exist and before initData. The collectors read flows that the view
        // model drives from this player.
        initPlayer()

        initVideoClick()

        initData()

        // Fullscreen is added last, after keep-screen-on was set before the content view.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun initSharePanel() {
        // 分享卡片
        shareFragment = PediaCatalogShareFragment().apply {
            // The cover image URL is passed under the literal key "model_url". Its value is null
            // when the card has no share VO.
            arguments = Bundle().apply {
                putParcelable(KEY_CARD, this@PediaCatalogDetailVideoActivity.card)
                putString(
                    KEY_BACKGROUND_IMAGE_URL,
                    this@PediaCatalogDetailVideoActivity.backgroundImageUrl
                )
                putString(
                    "model_url",
                    this@PediaCatalogDetailVideoActivity.card.encyclopediaCardShareVO?.cardShareImageUrl
                )
                putBoolean(KEY_IS_OLD_DEVICE, this@PediaCatalogDetailVideoActivity.isOldDevice)
                putString(KEY_BG_START_COLOR, this@PediaCatalogDetailVideoActivity.bgStartColor)
                putString(KEY_BG_END_COLOR, this@PediaCatalogDetailVideoActivity.bgEndColor)
                putInt(KEY_SOURCE, this@PediaCatalogDetailVideoActivity.source)
            }
            closeListener = ShareActionListener(this@PediaCatalogDetailVideoActivity)
        }

        // add commits asynchronously and tolerates state loss. The fragment's view may not exist
        // yet when this returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.catalogShareContainer, shareFragment!!)
            .commitAllowingStateLoss()

        binding.catalogShareContainer?.let {
            // Waits for layout because width is 0 before it. The container then jumps, with
            // duration 0, to translationX = its own width and alpha 0. Example: a 400 px wide
            // container ends up 400 px to the right and invisible.
            it.runAfterLayout {
                // 布局就绪，确保宽度已知后设置初始位移
                it.animatePanelTransition(
                    0f,
                    it.width.toFloat(),
                    alpha = 1f,
                    targetAlpha = 0f,
                    duration = 0
                )
            }
        }
    }

    private fun initKnowledgePanel() {
        // 知识点卡片
        knowledgePanelFragment = PediaCatalogKnowledgePanelFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_CARD, this@PediaCatalogDetailVideoActivity.card)
                putBoolean(KEY_IS_OLD_DEVICE, this@PediaCatalogDetailVideoActivity.isOldDevice)
                putBoolean(KEY_USE_LIGHT_BG_COLOR, this@PediaCatalogDetailVideoActivity.useLightBgColor)
                putInt("card_set_type", EncyclopediaCardSetType.NATURAL.type)
            }
            listener = PediaCatalogDetailPanelListener(this@PediaCatalogDetailVideoActivity)
        }

        // replace, unlike add in the share panel, drops any fragment already in the container
        // before adding this one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.knowledgeContainer, knowledgePanelFragment!!)
            .commitAllowingStateLoss()
        knowledgePanelFragment?.setTransparentBackground(true)
        knowledgePanelFragment?.showInitialState()
    }

    private fun initProgressView() {
        BizTagProvider.logger(this).info("initProgressView")
        // The listener gets the activity itself, so progress-view events can reach this screen's
        // player and view model.
        binding.videoProgressView.setListener(VideoProgressListener(this))
    }

    private fun initPlayer() {
        BizTagProvider.logger(this).info("initPlayer")
        val builder = MediaPlayerServiceApi.createZBYLPlayerBuilder()
        // The default-arguments helper is called directly. The 4 is its default mask, and it is
        // passed along unchanged.
        ZbPlayerFactory.`configureAutoLifecycle$default`(builder, this@PediaCatalogDetailVideoActivity, false, true, null, 4)
        // Playback starts only from a user tap, through setAutoPlay(true) in initVideoClick.
        // The builder's setLooping sets whether new players start on their own (its autoStart).
        builder.setLooping(false)
        builder.setDisplayConfig(DisplayConfig().apply {
            scaleType = 3
            renderWithAlpha = true
        })
        // The same player instance goes to the video view for rendering, to the field for tap and
        // pause handling, and to the view model, which exposes its state and progress.
        val player = builder.createPlayer(this)
        binding.videoView.setup(player)
        this.player = player
        viewModel.initPlayer(this, player)
    }

    private fun initVideoClick() {
        // 点击播放or暂停
        binding.viewVideoClick.bindClick {
            // Tap handling does nothing until initPlayer has set the player.
            player?.also { player ->
                val isIdleOrPlayComplete = viewModel.playerState.value == State.IDLE ||
                        viewModel.playerState.value == State.STOPPED ||
                        viewModel.playerState.value == State.PLAYCOMPLETE
                // IDLE, STOPPED and PLAYCOMPLETE all restart from the URL. PLAYING pauses, PAUSE
                // resumes, and any other state is only logged.
                if (isIdleOrPlayComplete) {
                    BizTagProvider.logger(this@PediaCatalogDetailVideoActivity).info("playOrPauseVideo isIdleOrPlayComplete")
                    SlsClog.logToConan(
                        "catalog/video/playStart",
                        "videoUrl" to viewModel.cardDetail.cardVideo?.videoUrl.toString(),
                        *viewModel.buildLogParams()
                    )
                    knowledgePanelFragment?.showKnowledgePanel()
                    // A downloaded copy of the video is used when one exists; otherwise the remote
                    // URL is used. A null or empty URL becomes "". Example: a cached URL gives the
                    // local file's absolute path, and an uncached one is passed through as-is.
                    val url = viewModel.cardDetail.cardVideo?.videoUrl.let {
                        val exists = if (it.isNullOrEmpty()) "" else {
                            if (isResourceExists(it)) {
                                getNormalResourceFile(it)?.absolutePath ?: it
                            } else it
                        }
                        exists
                    }
                    player.setUrl(url)
                    // The builder sets autoplay to false, so the true passed here is what starts
                    // playback after a tap (the YL player's setAutoPlay prepares the source).
                    player.setAutoPlay(true)
                } else if (viewModel.playerState.value == State.PLAYING) {
                    BizTagProvider.logger(this@PediaCatalogDetailVideoActivity).info("playOrPauseVideo isPlaying")
                    player.pause()
                } else if (viewModel.playerState.value == State.PAUSE) {
                    BizTagProvider.logger(this@PediaCatalogDetailVideoActivity).info("playOrPauseVideo isPause")
                    knowledgePanelFragment?.showKnowledgePanel()
                    player.resume()
                } else {
                    BizTagProvider.logger(this@PediaCatalogDetailVideoActivity).info("playOrPauseVideo error")
                }
            }
        }
    }

    private fun initData() {
        // 播放时，底部的进度条
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, so the bar
            // does not update in the background. collectLatest drops an update that is superseded.
            viewModel.playProgress.flowWithLifecycle(lifecycle).collectLatest {
                // Skips updates until the duration is known. Times in seconds become milliseconds:
                // 12.5 s of 60 s gives updateProgress(12500, 60000).
                if (!viewModel.playProgress.value.duration.isNaN()) {
                    binding.videoProgressView.updateProgress((it.currentTime * 1000).toInt(), (it.duration * 1000).toInt())
                }
            }
        }

        // 当全部进度条数据发生变更时，更新全部知识点的处理
        viewModel.playProgress.map {
            // Flooring to whole seconds plus distinctUntilChanged makes this fire at most once per
            // second. For example, 3.2 s and 3.9 s both map to 3. The fractional current time is
            // still what gets passed on.
            it.currentTime.toInt()
        }.distinctUntilChanged().onEach {
            knowledgePanelFragment?.updateKnowledgePoints(viewModel.playProgress.value.currentTime)
        }.launchIn(lifecycleScope)

        // 更新知识点APPEARED和REACHED的状态
        viewModel.playProgress.map {
            // Same per-second throttle as above, for point states. This collector and the one
            // above run in lifecycleScope and keep running while the activity is stopped.
            it.currentTime.toInt()
        }.distinctUntilChanged().onEach {
            knowledgePanelFragment?.updateKnowledgePointStates(viewModel.playProgress.value.currentTime)
        }.launchIn(lifecycleScope)

        // 视频播放完成后，监听事件
        lifecycleScope.launch {
            // receiveAsFlow hands each completion to exactly one collector. Each completion logs
            // the end event and tells the share fragment once.
            viewModel.completeChannel.receiveAsFlow().collect {
                SlsClog.logToConan("catalog/video/playEnd", *viewModel.buildLogParams())
                shareFragment?.onVideoComplete()
            }
        }

        // 播放暂停、停止、完成后，更新播放按钮的状态
        viewModel.isPausedOrStopped.onEach { isPauseOrStop ->
            knowledgePanelFragment?.setPlaying(!isPauseOrStop)
        }.launchIn(lifecycleScope)

        // Hiding the cover also hides the share panel. Showing it leaves the share panel as it
        // was.
        viewModel.coverVisibleState.onEach { state ->
            when (state) {
                true -> binding.ivCover.visible()
                false -> {
                    binding.ivCover.gone()
                    shareFragment?.hidePanel()
                }
            }
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy. The field is not cleared afterwards.
        player?.release()
    }

    private fun loadVideoCoverImage(){
        val coverUrl = card.cardVideo?.videoCoverImgUrl
        BizTagProvider.logger(this).info("loadVideoCoverImage coverUrl:$coverUrl")
        // No cover URL hides the cover view. Otherwise a local file is preferred over loading the
        // URL with Glide.
        if (coverUrl.isNullOrEmpty()) {
            binding.ivCover.gone()
        } else {
            binding.ivCover.visible()
            if (isResourceExists(coverUrl)) {
                ImageLoadUtils.loadFile(
                    binding.ivCover,
                    getNormalResourceFile(coverUrl)
                )
            } else {
                Glide.with(this).load(coverUrl).into(binding.ivCover)
            }
        }
    }

    private fun tryLoadBackground() {
        BizTagProvider.logger(this).info("tryLoadBackground backgroundImageUrl:$backgroundImageUrl")
        // A locally available background image wins. Otherwise a top-to-bottom gradient is built
        // from the two color strings.
        if (!backgroundImageUrl.isNullOrEmpty() && isResourceExists(backgroundImageUrl)) {
            ImageLoadUtils.loadFile(
                binding.bgIv,
                getNormalResourceFile(backgroundImageUrl)
            )
        } else {
            try {
                // "0x" is rewritten to "#" so values like "0xFF112233" parse as "#FF112233". A
                // missing or unparsable color throws here and ends up in the catch.
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(bgStartColor?.replace("0x", "#")),
                        Color.parseColor(bgEndColor?.replace("0x", "#"))
                    )
                )
                binding.bgIv.setImageDrawable(drawable)
            } catch (ignore: kotlin.Throwable) {
                BizTagProvider.logger(this).error(ignore, "set background failed")
                // If the gradient cannot be built, the background falls back to a default color
                // resource.
                binding.bgIv.setImageResource(R.color.pedia_catalog_detail_default_bg_color)
            }
        }
    }

    fun notifyOffsetUpdate(percent: Float) {
        // Repeated identical offsets return early. Each end position is tracked only when it is
        // newly reached.
        if (percent == panelOffset) {
            return
        }
        panelOffset = percent
        BizTagProvider.logger(this).info("notifyOffsetUpdate percent:$percent")
        // Offset 0 is tracked as the panel going down, and 1 as going up. Values in between are
        // only logged and applied.
        if (percent == 0.0f) {
            val pairs = viewModel.buildEventParams()
            Analytics.track("/click/PediaCardsetDetail/downPanel", *pairs)
        } else if (percent == 1.0f) {
            val pairs = viewModel.buildEventParams()
            Analytics.track("/click/PediaCardsetDetail/upPanel", *pairs)
        }

        // Maps the offset onto guideline percent 0.555 to 0.938. For example, 0 gives 0.555, 0.5
        // gives 0.7465 and 1 gives 0.938.
        binding.endGuideLine.setGuidelinePercent(percent * 0.383f + 0.555f)
    }

    /**
     * A step of the share panel's slide (1 to 0 as it opens, 0 to 1 as it closes): the video area's end
     * guideline follows it on the knowledge panel's range, without the panel's up/down tracking.
     */
    fun applyAnimatedValue(value: Float) {
        binding.endGuideLine.setGuidelinePercent(value * 0.383f + 0.555f)
    }


    /**
     * Only the second translationX and alpha values take effect, because each call replaces the
     * earlier target. The animator starts on its own.
     */
    fun View.animatePanelTransition(
        fromTranslationX: Float, // 起始
        targetTranslationX: Float, // 目标
        alpha: Float,
        targetAlpha: Float,
        duration: Long
    ) {
        animate().translationX(fromTranslationX)
            .translationX(targetTranslationX)
            .alpha(alpha)
            .alpha(targetAlpha)
            .setDuration(duration)
    }

    override fun setOnRetryCallback(callback: (() -> Unit)?) {
        // The activity finishes first, and then the callback runs. A null callback throws.
        finish()
        callback!!.invoke()
    }

    override fun isImmersive(): Boolean {
        return true
    }
    override val isFullScreen: Boolean
        get() = true

    override fun onPause() {
        super.onPause()
        // Pauses only a playing video and remembers that it did, so onResume can restart it.
        if (viewModel.playerState.value == State.PLAYING) {
            player?.pause()
            wasPlayingOnPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before resuming, so a later onResume does not resume again unless
        // another pause set it.
        if (wasPlayingOnPause) {
            wasPlayingOnPause = false
            player?.resume()
        }
        // Reported on every resume, not only the first.
        ActivitySpeedTracker.reportEnd(this)
    }
}
