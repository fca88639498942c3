/*
 * Hosts the Unity 3D scene for one encyclopedia card and stacks native overlays on top of it: a
 * loading animation, the model and card switchers, a 2D fallback image, a lock mask, and child
 * fragments for the knowledge panel, share and tag containers. onViewCreated sets the views up,
 * starts the view-model observers, starts catalog loading and builds the child fragments. Work
 * that needs scene data is kept in pendingActions until showModelFlow or show2dImageFlow first
 * emits. Native code talks to Unity through callbackToUnity, and Unity talks back through EventBus
 * events. The shareFragment.isShowing, tagFragment.hasData and panel-visibility flags together
 * decide when the shared Unity offset animation runs.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogSceneType
import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.CatalogPageAdapter
import com.vallenix.android.bizencyclopedia.handbook.model.ClickZoneType
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard3DClickZoneResourceVO
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardSetType
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaUnityModelResource
import com.vallenix.android.pediacatalog.databinding.FragmentPediaCatalogDetailBinding
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setBottomMargin
import com.vallenix.android.zebraenglish.util.ui.setLayoutSize
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.visible
import com.unity3d.player.UnityPlayer
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.CatalogViewIds
import unnamed.DetailViewCallback
import unnamed.Logger
import unnamed.MoveToOriginEvent
import unnamed.NullableText
import unnamed.OnCloseListener
import unnamed.OptionalString
import unnamed.PageLifecycle
import unnamed.ViewUtils2
import unnamed.bindClick
import unnamed.runAfterLayout
import unnamed.Analytics

open class PediaCatalogDetailFragment : PediaCatalogDetailBaseFragment(), DetailViewCallback {

    /**
     * The logger property below builds a tree from this provider's tag on every access.
     */
    private val commonTag = LogTagProvider()

    /**
     * Its hasData flag acts as the visibility flag of the tag container, for both showContainer
     * and hideContainerWithAnimation.
     */
    internal var tagFragment: PediaCatalogTagFragment? = null

    /**
     * Created once, on the first refreshKnowledgePanel(false) call. Later card changes update this
     * instance in place rather than replacing it.
     */
    private var knowledgePanelFragment: PediaCatalogKnowledgePanelFragment? = null
    lateinit var binding: FragmentPediaCatalogDetailBinding
    /**
     * Replaced by a new instance on every refreshShareData call. Its isShowing flag records
     * whether the share container is on screen.
     */
    private var shareFragment: PediaCatalogShareFragment? = null

    /**
     * Re-read from currentCardDetail on every access and capped at the first ten entries. Null
     * entries are kept, so indexes line up with the card's own list.
     */
    private val unityResources: List<EncyclopediaUnityModelResource?>
        get() = currentCardDetail.unityResources?.take(10) ?: emptyList()

    internal var clickZoneResource: EncyclopediaCard3DClickZoneResourceVO? = null

    /**
     * Actions deferred by runWhenDataReady. Whichever observer of showModelFlow or show2dImageFlow
     * fires first runs and clears them, so each action runs at most once.
     */
    private val pendingActions = mutableListOf<() -> Unit>()

    /**
     * Width of the tag container minus 30dp of margin, used as the travel distance for
     * onUnityOffsetChanged. Before layout the width is 0, so this value is negative.
     */
    internal val tagContainerTargetWidth
        get() = binding.catalogTagContainer.width - ViewUtils2.dpToPx(30)

    override val logger: Logger.Tree
        get() = Logger.tag(commonTag.tag)

    override fun onViewportChanged(isInViewport: Boolean, ratio: Double) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPediaCatalogDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads the audio-playing flag before stopKnowledgePanelAudio releases the audio, because
     * afterwards it would report false. The unregister is guarded so that a missing register call
     * cannot throw.
     */
    override fun onDestroy() {
        val playingAudio = knowledgePanelFragment?.isAudioPlaying() == true
        logger.info("Fragment onDestroy: cleaning up, playingAudio=${playingAudio}")
        stopKnowledgePanelAudio()
        viewModel.exitUnity(playingAudio)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Captures the knowledge panel's playing state for exitUnity and then tells the host activity,
     * if it implements PageLifecycle, to leave.
     */
    open fun exitDetail() {
        val playingAudio = knowledgePanelFragment?.isAudioPlaying() == true
        viewModel.exitUnity(playingAudio)
        hostCallback?.onExit()
    }

    override fun onBack() {
        exitDetail()
    }

    override fun handlePanelStateChange() {
        stopKnowledgePanelAudio()
        viewModel.stopAudio()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopAnimation()
    }

    override fun onDetailReady() {
    }

    /**
     * Order matters here. The observers are attached before loadUnity starts loading, so the flows
     * are collected when loading emits. initDetailView comes last, so its runWhenDataReady calls
     * can check the flows' replay caches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostCallback = activity as? PageLifecycle

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initBaseView()
        initViewModelObservers()
        loadUnity()
        initDetailView()
    }

    private fun initBaseView() {
        logger.info("initBaseView: initializing base views")

        // Devices that are not special get fixed sizes and margins for the close and rotate
        // buttons. Special devices keep the sizes from the layout.
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.closeTv.setLayoutSize(ViewUtils2.dpToPx(26f), ViewUtils2.dpToPx(26f))
            binding.rorateIv.setLayoutSize(ViewUtils2.dpToPx(30f), ViewUtils2.dpToPx(30f))
            binding.closeTv.setTopMargin(ViewUtils2.dpToPx(20))
            binding.rorateIv.setBottomMargin(ViewUtils2.dpToPx(30f))
        }

        binding.modeLockMask.bindClick(InitBaseViewAction1(this))
        binding.modelLockView.bindClick(InitBaseViewAction2(this))
        binding.reloadBtn.bindClick { startCatalogLoading() }
        binding.closeTv.bindClick(InitBaseViewAction5(this))
        binding.aiCloseLayout.bindClick(InitBaseViewAction6(this))
        binding.aiHDCloseLayout.bindClick { exitDetail() }
    }

    /**
     * The isUnityReady guard keeps a second call from attaching a duplicate set of flow
     * collectors.
     */
    private fun initViewModelObservers() {
        if (isUnityReady) {
            logger.warn("initViewModelObservers: already initialized")
            return
        }

        logger.info("initViewModelObservers: initializing observers")
        isUnityReady = true

        observeViewModelChanges()
    }

    private fun loadUnity() {
        logger.info("loadUnity: initializing")

        // AI_WEB_APP scenes swap the plain close button for one of the two AI close layouts,
        // picked by device type. NORMAL scenes show only the plain button. Any other scene type
        // leaves the layout's default visibility unchanged.
        val sceneType = params.sceneType
        if (sceneType == PediaCatalogSceneType.AI_WEB_APP.type) {
            if (ProductConfigManager.isSpecialDevice()) {
                binding.aiHDCloseLayout.visible()
            } else {
                binding.aiCloseLayout.visible()
            }

            binding.closeTv.gone()
        } else if (sceneType == PediaCatalogSceneType.NORMAL.type) {
            binding.aiHDCloseLayout.gone()
            binding.aiCloseLayout.gone()
            binding.closeTv.visible()
        }

        showBackgroundImage()
        binding.bgIv.visible()

        startCatalogLoading()
    }

    /**
     * LITERATURE card sets use the catalogLoading Lottie assets, and every other set type uses
     * natureCatalogLoading. The animation loops until hideLoadingView pauses it.
     */
    private fun initDetailView() {
        logger.info("initDetailView: initializing views with data")
        showBackgroundImage()

        if (params.cardSetType == EncyclopediaCardSetType.LITERATURE.type) {
            binding.loadingLottieView.setImageAssetsFolder("lottie/catalogLoading/images")
            binding.loadingLottieView.setAnimation("lottie/catalogLoading/data.json")
        } else {
            binding.loadingLottieView.setImageAssetsFolder("lottie/natureCatalogLoading/images")
            binding.loadingLottieView.setAnimation("lottie/natureCatalogLoading/data.json")
        }

        binding.loadingLottieView.repeatCount = ValueAnimator.INFINITE
        showLoadingView()

        runWhenDataReady { onDetailReady() }

        // The knowledge panel is built only when none exists yet, and the share fragment only on
        // devices that are not special.
        if (knowledgePanelFragment == null) {
            refreshKnowledgePanel(false)
        }

        if (shareFragment == null) {
            if (!ProductConfigManager.isSpecialDevice()) {
                refreshShareData()
            }
        }
    }

    open fun observeViewModelChanges() {

        // Each emission means the 3D model is showing. The static background is hidden, the rotate
        // button is enabled, and the deferred actions are run.
        viewModel.showModelFlow.onEach {
            hostCallback?.onResume2()
            binding.bgIv.gone()
            binding.rorateIv.visible()

            binding.rorateIv.bindClick {
                val button = binding.rorateIv
                // The selected state means rotation is stopped. Clicking a selected button sends
                // start=true and clears the selection, and clicking an unselected one sends
                // start=false and selects it.
                button.isSelected = if (button.isSelected) {
                    callbackToUnity(
                        "startRotation",
                        JSONObject().put("start", true).toString()
                    )
                    false
                } else {
                    callbackToUnity(
                        "startRotation",
                        JSONObject().put("start", false).toString()
                    )
                    true
                }
            }

            // Execute pending actions
            pendingActions.forEach { action -> action() }
            pendingActions.clear()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Shows the 2D fallback and starts a collector on currentIndex. On each index it loads
        // that resource's thumbnail, or its 3D image when the thumbnail URL is null, but only if
        // the file is already cached.
        viewModel.show2dImageFlow.onEach {
            binding.mode2dIv.visible()
            showBackgroundImage()
            viewModel.currentIndex.onEach { index ->
                val res = unityResources.getOrNull(index)
                val imgUrl = res?.thumbnailImgUrl ?: res?.threeDimensionImgUrl
                if (isResourceExists(imgUrl)) {
                    ImageLoadUtils.loadFile(binding.mode2dIv, getNormalResourceFile(imgUrl))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Execute pending actions
            pendingActions.forEach { action -> action() }
            pendingActions.clear()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // true means a reload has started, so the switchers and failed view are hidden behind the
        // loading animation. false means loading finished, so the switchers and 2D view are
        // rebuilt from the current data.
        viewModel.retryFlow.onEach { show ->
            if (show) {
                binding.failedView.gone()
                binding.switchModelView.gone()
                binding.switchView.gone()
                binding.indicatorModelView.gone()
                showLoadingView()
            } else {
                hideLoadingView()
                initSwitchModelView()
                setupIndicatorView()
                updateMode2dView()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Observe cardDetail changes and update knowledge panel
        viewModel.cardDetail.observeInScope(
            viewLifecycleOwner.lifecycleScope
        ) { cardDetail ->
            if (currentCardDetail == viewModel.cardDetail.value) return@observeInScope
            // Equal card details are skipped, so repeated emissions do not resend the background
            // or rebuild the panel. The value is read from the view model rather than from the
            // lambda argument.
            currentCardDetail = viewModel.cardDetail.value
            val bgImageUrl = currentBgImageUrl
            val bgStartColor = currentBgStartColor
            val bgEndColor = currentBgEndColor
            val bgImageFile = getNormalResourceFile(bgImageUrl)
            // The image path is sent only when the cached file exists. Otherwise the JSON carries
            // a null path, and Unity gets only the two colors.
            val backgroundImagePath =
                if (bgImageFile != null && bgImageFile.exists()) bgImageFile.absolutePath else null
            val background = JSONObject()
            background.put("bgStartColor", bgStartColor)
            background.put("bgEndColor", bgEndColor)
            background.put("backgroundImagePath", backgroundImagePath)
            callbackToUnity("setBackground", background.toString())

            viewModel.stopAudio()
            // The panel is updated in place (isUpdate = true). The share fragment is recreated and
            // slid in on the main dispatcher, except on special devices.
            refreshKnowledgePanel(true)
            if (!ProductConfigManager.isSpecialDevice()) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    refreshShareData()
                    showContainer(true)
                }
            }

            updateModelLockView()
        }
    }

    /**
     * Null when the activity does not implement PageLifecycle; every use goes through a safe call.
     */
    internal var hostCallback: PageLifecycle? = null

    /**
     * A non-empty replay cache on either flow means the scene has already reported, so the action
     * runs right away. Otherwise it waits in pendingActions.
     */
    private fun runWhenDataReady(action: () -> Unit) {
        if (viewModel.show2dImageFlow.replayCache.isNotEmpty() || viewModel.showModelFlow.replayCache.isNotEmpty()) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    // Sends a keyed message, with an optional JSON parameter, to the Unity scene
    private fun callbackToUnity(key: String, param: String? = null) {
        Logger.tag("UnityMessenger").info("callbackToUnity: key=$key, param=$param")
        // The message has the form {"key":..., "param":...}, where param is itself a JSON string
        // stored as a string value. It goes to the NativeCallUnity method on the NativeMessageNode
        // object.
        val message = JSONObject()
        message.put("key", key)
        if (param != null) {
            message.put("param", param)
        }
        UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeCallUnity", message.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveToOriginEvent(ev: MoveToOriginEvent) {
    }

    /**
     * Stops the knowledge panel audio and the view model's audio first, so that only the effect is
     * heard. The effect is then the first entry audio whose audioName equals the event value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayEffectEvent(ev: OptionalString) {
        stopKnowledgePanelAudio()
        val audioFileName = ev.value

        viewModel.stopAudio()

        val cardSetUnityEncyAudioURL =
            viewModel.getEncyEntryAudios().firstOrNull { it?.audioName == audioFileName }?.audioUrl

        if (cardSetUnityEncyAudioURL != null) {
            val audioFile = resourceCacheStorage().getFile(cardSetUnityEncyAudioURL)

            // Plays only when the URL is already in the resource cache. Otherwise nothing plays
            // and audioId keeps its previous value.
            if (audioFile != null && audioFile.exists()) {
                viewModel.audioId = viewModel.audioPlayer.play(audioFile.path)
            }
        }
        hostCallback?.onDestroy2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowModelInfoZoneEvent(ev: NullableText) {
        val onShowContent = ev.text
        if (onShowContent != null) {
            // Check if fragment is attached
            if (!isAdded) {
                logger.warn("showPediaCatalogTagFragment: Fragment not attached yet")
                return
            }
            viewLifecycleOwner.lifecycleScope.launch {
                showPediaCatalogTagFragment(onShowContent)
            }

        }
    }

    fun refreshShareData() {
        // Special devices never get a share fragment; initDetailView and the cardDetail observer
        // also check this before calling.
        if (ProductConfigManager.isSpecialDevice()) return
        logger.info("refreshShareData: creating pediaCatalogShareFragment")
        val fragment = PediaCatalogShareFragment()
        fragment.arguments = shareFragmentArguments()
        // Closing hides the share container and the knowledge panel only while the share fragment
        // is marked as showing, so a second close does nothing.
        fragment.closeListener = object : OnCloseListener {
            override fun close() {
                val shareFragmentValue = shareFragment
                if (shareFragmentValue?.isShowing == true) {
                    hideContainerWithAnimation(true)
                    knowledgePanelFragment?.hidePanel(true)
                }
            }
        }
        this.shareFragment = fragment
        // replace removes any earlier share fragment in the container. commitNow adds the new one
        // before the layout step below. If the commit fails, the new instance is still kept in
        // shareFragment.
        try {
            childFragmentManager.beginTransaction()
                .replace(CatalogViewIds.catalogShareContainer, shareFragment!!)
                .commitNow()
            logger.info("pediaCatalogShareFragment added successfully")
        } catch (e: Exception) {
            logger.error(e, "Failed to add pediaCatalogShareFragment")
        }
        val view = binding.catalogShareContainer
        // After layout the container width is known, so the zero-duration animation can leave it
        // at translationX equal to its width and alpha 0, off screen to the right, until
        // showContainer slides it in.
        view.runAfterLayout {
            animateTranslationAndAlpha(view, 0f, view.width.toFloat(), 1f, 0f, 0L)
        }
    }

    private fun refreshKnowledgePanel(isUpdate: Boolean) {
        logger.info("refreshKnowledgePanel: isUpdate=${isUpdate}")

        // false builds and adds a new panel fragment with the current card and scene parameters.
        // true reuses the existing panel and only swaps its card and restarts its audio.
        if (!isUpdate) {

            val panelFragment = PediaCatalogKnowledgePanelFragment()

            val args = Bundle()
            args.putParcelable(
                "card_detail",
                currentCardDetail
            )

            args.putBoolean(
                "is_old_device",
                params.isOldDevice
            )

            args.putBoolean(
                "use_light_bg_color",
                params.useLightBgColor
            )
            args.putInt(
                "card_set_type",
                params.cardSetType
            )

            args.putString(
                "source",
                params.source.toString()
            )

            args.putString(
                "scene_type",
                params.sceneType
            )

            panelFragment.arguments = args

            val listener = object : KnowledgePanelListener {
                override fun onClose() {
                    // For a card that is not light, closing plays the toast audio. For a light
                    // card, closing brings in the share container. The share click is logged
                    // either way.
                    if (!currentCardDetail.light) {
                        viewModel.playToastAudio()
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            showContainer(true)
                        }
                    }
                    Analytics.logEvent(
                        "/click/PediaCardsetDetail/share",
                        *viewModel.getCardStatParams()
                    )
                }

                override fun onPanelStateChanged(newState: PanelState) {
                    val handlePanelStateChange = newState
                    logger.debug("handlePanelStateChange, newState=${newState} lastPanelState=${panelState}")
                    // Inside this when, panelState still means the fragment's stored previous
                    // state. The destructured names take effect only after it. For example,
                    // COLLAPSED then DRAGGING gives (0, 0), EXPANDED then SETTLING gives (0, 1),
                    // and DRAGGING then EXPANDED gives (1, 1). Any other pair gives nulls.
                    val (moveState: Int?, panelState: Int?) = when {
                        panelState == PanelState.STATE_COLLAPSED || panelState == PanelState.STATE_EXPANDED -> {
                            when (handlePanelStateChange) {
                                PanelState.STATE_DRAGGING, PanelState.STATE_SETTLING -> {
                                    if (panelState == PanelState.STATE_COLLAPSED) {
                                        0 to 0
                                    } else {
                                        0 to 1
                                    }
                                }

                                else -> {
                                    null to null
                                }
                            }
                        }

                        panelState == PanelState.STATE_DRAGGING || panelState == PanelState.STATE_SETTLING -> {
                            when (handlePanelStateChange) {
                                PanelState.STATE_COLLAPSED, PanelState.STATE_EXPANDED -> {
                                    if (handlePanelStateChange == PanelState.STATE_COLLAPSED) {
                                        1 to 0
                                    } else {
                                        1 to 1
                                    }
                                }

                                else -> {
                                    null to null
                                }
                            }
                        }

                        else -> {
                            null to null
                        }
                    }

                    // The new state is stored before the null check, so pairs that cause no
                    // notification still count as the previous state next time.
                    this@PediaCatalogDetailFragment.panelState = handlePanelStateChange

                    if (moveState == null || panelState == null) return

                    logger.debug("handlePanelStateChange, moveState=${moveState}, panelState=${panelState}")
                    viewModel.notifyPanelStateChange(moveState, panelState)
                }

                override fun onPanelSlide(slideOffset: Float) {
                    onUnityOffsetChanged(tagContainerTargetWidth, slideOffset)
                }

                override fun onBackToParent() {
                    viewModel.playToastAudio()
                }

                override fun playAudio() {
                    callbackToUnity("stopAnimation")
                    viewModel.stopAudio()
                }
            }

            panelFragment.listener = listener

            this.knowledgePanelFragment = panelFragment

            // add, not replace, is safe here only because this branch runs while
            // knowledgePanelFragment is null, which initDetailView checks. A failed commit is
            // logged, and the instance stays assigned.
            try {
                logger.info("Adding knowledgePanelFragment to knowledgeContainer")
                childFragmentManager.beginTransaction()
                    .add(
                        CatalogViewIds.knowledgeContainer,
                        knowledgePanelFragment!!
                    )
                    .commitNow()

                logger.info("knowledgePanelFragment added successfully")
            } catch (e: Exception) {
                logger.error(e, "Failed to add knowledgePanelFragment")
            }
        } else {
            knowledgePanelFragment?.let { container ->
                container.card = currentCardDetail
                container.viewModel?.releaseAudio()
                container.viewModel?.initAudio(
                    card = container.card,
                    pageFrom = container.pageFrom.value
                )
                // initContainer returning false skips initAudio. The view model's audio has
                // already been re-initialised above either way.
                container.activity?.runOnUiThread {
                    if (!container.initContainer()) {
                        return@runOnUiThread
                    }
                    container.initAudio()
                }
            }
        }

        // Dragging is allowed only for light cards. Both calls wait until the scene has shown a
        // model or a 2D image.
        runWhenDataReady {
            knowledgePanelFragment?.setDraggable(currentCardDetail.light)
            knowledgePanelFragment?.checkDownloadIntroductionAudio()
        }
    }

    /**
     * Every overlay over the scene moves by half the product of the two arguments. For example,
     * index 400 with slideOffset 0.5 moves each view by 100px.
     */
    override fun onPanelOffsetChanged(index: Int, slideOffset: Float) {
        val translation = (index * slideOffset / 2)
        binding.switchModelView.translationX = translation
        binding.switchView.translationX = translation
        binding.indicatorModelView.translationX = translation
        binding.mode2dIv.translationX = translation
        binding.failedView.translationX = translation
        binding.loadingLottieView.translationX = translation
    }

    /**
     * Audio is released only while it is playing; with no panel this does nothing.
     */
    private fun stopKnowledgePanelAudio() {
        val container = knowledgePanelFragment ?: return

        if (container.isAudioPlaying()) {
            container.viewModel?.releaseAudio()
        }
    }

    /**
     * ViewPropertyAnimator keeps the last value set for each property, so the view ends at
     * translationXEnd and alphaEnd. The animation starts on the next frame without an explicit
     * start().
     */
    private fun animateTranslationAndAlpha(
        view: View,
        translationXStart: Float,
        translationXEnd: Float,
        alphaStart: Float,
        alphaEnd: Float,
        duration: Long
    ) {
        view.animate()
            .translationX(translationXStart)
            .translationX(translationXEnd)
            .alpha(alphaStart)
            .alpha(alphaEnd)
            .setDuration(duration)
    }

    private fun hideContainerWithAnimation(isShare: Boolean = false, duration: Long = 300L) {
        // The hidden part's flag is cleared before the check below, so that part no longer counts
        // as visible.
        if (isShare) {
            shareFragment?.isShowing = false
        } else {
            tagFragment?.hasData = false
        }

        // The shared Unity offset animates back only when the panel, tag container and share
        // container are all hidden.
        val shouldHideCommonContainer = when {
            knowledgePanelFragment?.fragmentVisible == true -> false
            tagFragment?.hasData == true -> false
            shareFragment?.isShowing == true -> false
            else -> true
        }

        val targetContainer = if (isShare) {
            binding.catalogShareContainer
        } else {
            binding.catalogTagContainer
        }
        val targetTranslationXStart = 0f
        val targetTranslationEnd = targetContainer.width.toFloat()
        val targetAlphaStart = 1f
        val targetAlphaEnd = 0f
        animateTranslationAndAlpha(
            targetContainer,
            targetTranslationXStart,
            targetTranslationEnd,
            targetAlphaStart,
            targetAlphaEnd,
            300L
        )

        // This animator drives onUnityOffsetChanged from 0 to 1 over the duration parameter. The
        // container slide itself always lasts 300ms.
        if (shouldHideCommonContainer) {
            val commonValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                setDuration(duration)

                addUpdateListener {
                    onUnityOffsetChanged(tagContainerTargetWidth, it.animatedValue as Float)
                }
            }
            commonValueAnimator.start()
        }
    }

    internal fun showContainer(isShare: Boolean) {
        // The check runs before the flag is set. Otherwise the part being shown would always count
        // itself as visible, and the shared offset would never move.
        val shouldShowCommonContainer = when {
            knowledgePanelFragment?.fragmentVisible == true -> false
            tagFragment?.hasData == true -> false
            shareFragment?.isShowing == true -> false
            else -> true
        }

        if (isShare) {
            shareFragment?.isShowing = true
        } else {
            tagFragment?.hasData = true
        }

        val targetContainer = if (isShare) {
            binding.catalogShareContainer
        } else {
            binding.catalogTagContainer
        }
        val targetTranslationXStart = targetContainer.width.toFloat()
        val targetTranslationEnd = 0f
        val targetAlphaStart = 0f
        val targetAlphaEnd = 1f
        animateTranslationAndAlpha(
            targetContainer,
            targetTranslationXStart,
            targetTranslationEnd,
            targetAlphaStart,
            targetAlphaEnd,
            300L
        )

        // Runs from 1 to 0, the reverse of the hide animation, and only when nothing else was
        // visible before.
        if (shouldShowCommonContainer) {
            val commonValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                setDuration(300L)

                addUpdateListener {
                    onUnityOffsetChanged(tagContainerTargetWidth, it.animatedValue as Float)
                }
            }
            commonValueAnimator.start()
        }
    }

    internal fun hideModelInfoZone() {
        val tagFragment = this.tagFragment ?: return
        // Does nothing unless the tag container holds data. popuptype is 1 for a BIG click zone
        // and 2 otherwise, including when there is no click-zone resource, which then defaults to
        // SMALL.
        if (tagFragment.hasData) {
            val clickZoneType = clickZoneResource?.clickZoneType ?: ClickZoneType.SMALL.type
            Analytics.logEvent(
                "/click/PediaCardsetDetailPopup/close",
                "popuptype" to if (clickZoneType != ClickZoneType.BIG.type) 2 else 1,
                *viewModel.getCardStatParams()
            )
            hideContainerWithAnimation()
            callbackToUnity("hideModelInfoZone")
        }
    }

    fun showLoadingView() {
        binding.loadingLottieView.visible()
        binding.loadingLottieView.playAnimation()
    }

    private fun hideLoadingView() {
        binding.loadingLottieView.pauseAnimation()
        binding.loadingLottieView.gone()
    }

    private fun initSwitchModelView() {
        // The switcher needs at least two models and a cached thumbnail for every one. Otherwise
        // it is not set up or made visible.
        val unityRes = unityResources.size
        if (unityRes <= 1) {
            logger.info("unityResources size <= 1, not show switch model view")
            return
        }

        val unityResources = unityResources
        if (unityResources.all { isResourceExists(it?.thumbnailImgUrl) }) {
            binding.switchModelView.apply {
                val imageUrls = unityResources.map { it?.thumbnailImgUrl.orEmpty() }
                setModelImages(
                    imageUrls,
                    viewModel.currentIndex.value,
                    params.useLightBgColor
                )
                // Set up model switch listener
                setOnModelSwitchListener { position ->
                    viewModel.switchModel(position)
                }
                visible()
            }
        }
    }

    // Setup indicator model view
    private fun setupIndicatorView() {
        // Needs more than one related card. Thumbnails from all related cards are flattened into
        // one list, and null URLs are dropped.
        if ((params.relatedCardsGroup.relatedCards?.size ?: 0) <= 1) {
            logger.info("relatedCardsGroup size <= 1, not show indicator model view")
            return
        }

        val unityResources =
            params.relatedCardsGroup.relatedCards?.flatMap { card ->
                card.unityResources?.mapNotNull { it?.thumbnailImgUrl }
                    ?: emptyList()
            }
                ?: emptyList()
        if (unityResources.isEmpty()) return

        val index = findCurrentCardIndex()

        // Exactly two images use the two-option switch view. Any other count uses the looping
        // pager.
        if (unityResources.size == 2) {
            binding.switchView.setOnPositionChangeListener { position ->
                viewModel.stopAudio()
                viewModel.switchGroupModel(position)
            }
            binding.switchView.setData(
                unityResources[0],
                unityResources[1],
                index
            )
            binding.switchView.visible()
        } else {
            val adapter = CatalogPageAdapter()
            binding.indicatorModelView.apply {
                onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        viewModel.stopAudio()
                        viewModel.switchGroupModel(position)
                    }
                }
                this.adapter = adapter
                // Start near the middle of the looping pager, aligned to the current card
                val realCount = unityResources.size
                // 50 - 50 % realCount is the largest multiple of realCount not above 50. For
                // example, realCount 3 and index 1 give 50 - 2 + 1 = 49, and 49 % 3 == 1 lands on
                // the current card.
                val correctPosition = 50 - 50 % realCount + index
                adapter.imageUrls = unityResources
                viewPager.adapter = adapter
                viewPager.setCurrentItem(correctPosition, false)
                viewPager.registerOnPageChangeCallback(internalPageChangeCallback)
                visible()
            }
        }
    }

    // Update 2D mode view
    private fun updateMode2dView() {
        val currentUnityResources = unityResources
        // LITERATURE card sets always show the first resource's image; other set types follow the
        // current model index.
        val currentIndex = if (params.cardSetType == EncyclopediaCardSetType.LITERATURE.type) {
            0
        } else {
            viewModel.currentIndex.value
        }
        // The 2D image is shown only when every resource's 3D image is cached. A single missing
        // file shows the failed view instead.
        val shouldShowBackground =
            unityResources.all { isResourceExists(it?.threeDimensionImgUrl) }

        if (shouldShowBackground) {
            binding.failedView.gone()
            binding.mode2dIv.visible()
            ImageLoadUtils.loadFile(
                binding.mode2dIv,
                getNormalResourceFile(currentUnityResources.getOrNull(currentIndex)?.threeDimensionImgUrl)
            )
        } else {
            binding.mode2dIv.gone()
            binding.failedView.visible()
        }
    }

    // Update model lock view
    private fun updateModelLockView() {
        // The masked background is loaded for every card. The mask and lock views are shown only
        // for cards that are not light, and the mask's click handler is set in initBaseView.
        loadMaskedBackgroundImage(binding.modeLockMask)
        if (!currentCardDetail.light) {
            binding.modeLockMask.visible()
            binding.modelLockView.visible()
        } else {
            binding.modeLockMask.gone()
            binding.modelLockView.gone()
        }
    }

    private fun showBackgroundImage() {
        loadBackgroundImage(binding.bgIv)
    }

    companion object {
        const val NO_INDEX = 0
    }
}
