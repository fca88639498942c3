/*
 * Hosts a Unity-rendered catalog detail screen and builds its BigCatalogViewModel from the page
 * params. Child fragments are layered over the Unity view: a model-group panel, a tag/detail panel
 * and, on non-special devices, a share panel. The view model's flows for the 3D model, the 2D
 * image, retry state and the title drive the loading, lock and failed views. Work that needs
 * content on screen waits in pendingActions until the model flow or the 2D image flow first emits.
 * EventBus zone events open the detail panel, and pendingMoveStops records the panel stops that
 * onSwitchMoveStop reports back to Unity, each only once.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import unnamed.TagProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.BigCatalogViewModel
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.PediaBigCatalogTagViewModel
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.invisible
import com.vallenix.android.zebraenglish.util.ui.visible
import com.unity3d.player.UnityPlayer
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.ui.button.ZButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.Analytics
import unnamed.Logger
import unnamed.MathUtils
import unnamed.OnCloseListener
import unnamed.PageLifecycle
import unnamed.StringHolder
import unnamed.bindClick
import unnamed.runAfterLayout

/**
 * Open so that subclasses can extend it; it inherits currentCardDetail, params and the panel
 * callbacks from PediaCatalogDetailBaseFragment.
 */
open class PediaBigCatalogDetailFragment : PediaCatalogDetailBaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built lazily on first access, so params must already be readable by then. For each related
     * card, zoneFocusImgs takes the HD background URL on special devices and the normal URL
     * otherwise, and drops null or empty URLs. For example, three cards whose URLs are "a", "" and
     * null give ["a"]. A null relatedCards list gives an empty list.
     */
    override val viewModel: BigCatalogViewModel by lazy {
        val cardDetail = params.cardDetail
        val zoneFocusImgUrl = cardDetailBgImageUrl
        val zoneFocusImgs = params.relatedCardsGroup.relatedCards?.mapNotNull {
            val url = if (ProductConfigManager.isSpecialDevice())
                it.bgResource?.hdBgImageUrl
            else it.bgResource?.bgImageUrl
            if (url?.isNotEmpty() == true) url else null
        } ?: emptyList()
        val maskedBackgroundImageUrl = params.maskedBackgroundImageUrl
        val unityConfigUrl = params.unityConfigUrl
        val isOldDevice = params.isOldDevice
        val relatedCardsGroup = params.relatedCardsGroup
        val startColorStr = cardDetailBgStartColor
        val endColorStr = cardDetailBgEndColor
        val source = params.source

        BigCatalogViewModel(
            cardDetail,
            zoneFocusImgUrl,
            zoneFocusImgs,
            maskedBackgroundImageUrl,
            unityConfigUrl,
            isOldDevice,
            relatedCardsGroup,
            startColorStr,
            endColorStr,
            source
        )
    }
    /**
     * Looked up on every access with the tag string supplied by commonTag.
     */
    override val logger get() = Logger.tag(commonTag.tag)

    // Whether the detail panel has been shown
    private var detailShown = false

    // Log tag holder
    private val commonTag = CommonTag()

    /**
     * Supplies the fixed tag string that the logger getter uses.
     */
    class CommonTag : TagProvider {
        override fun getTag(): String = "PediaBigCatalogDetailFragment"
    }

    // Panel callbacks
    @JvmField
    var groupFragment: PediaBigCatalogGroupFragment? = null
    /**
     * The detail and group panel states and offsets are public fields. Both offsets start as NaN,
     * and resetModel sets both panels to collapsed with offset 1.
     */
    @JvmField
    var detailPanelState = PanelState.STATE_EXPANDED
    @JvmField
    var detailPanelOffset: Float = Float.NaN
    @JvmField
    var groupPanelState = PanelState.STATE_COLLAPSED
    @JvmField
    var groupPanelOffset: Float = Float.NaN

    // Unity callbacks
    @JvmField
    var pendingZoneName: String? = null
    /**
     * Created once in onViewCreated. It stays non-null, so later zone clicks reuse the same detail
     * panel fragment.
     */
    @JvmField
    var tagFragment: PediaBigCatalogTagFragment? = null

    // Share callback
    private var shareFragment: PediaCatalogShareFragment? = null

    /**
     * Null when the hosting activity does not implement PageLifecycle; the close button and the
     * model flow then do nothing through it.
     */
    private var hostListener: PageLifecycle? = null

    /**
     * Callback for share panel interactions.
     */
    private inner class ShareCallback : OnCloseListener {
        /**
         * Both callbacks go through closeSharePanelIfOpen, so a panel that is already hidden is
         * not animated out again.
         */
        override fun close() {
            logger.i("ShareCallback: onPanelExit - hiding share panel")
            closeSharePanelIfOpen()
        }

        fun onShareCompleted() {
            logger.i("ShareCallback: onShareCompleted - hiding share panel")
            closeSharePanelIfOpen()
        }
    }

    // Views
    private var rootView: View? = null
    private var closeView: ImageView? = null
    private var titleView: TextView? = null
    private var reloadButton: ZButton? = null
    private var modeLockMask: ImageView? = null  // Locked overlay
    private var modelLockView: ViewGroup? = null  // Locked overlay
    @JvmField
    var groupContainer: ViewGroup? = null
    @JvmField
    var tagContainer: ViewGroup? = null
    private var shareContainer: ViewGroup? = null
    private var bgImageView: ImageView? = null  // Background image view
    private var loadingView: LottieAnimationView? = null  // Loading animation view
    private var rotateImageView: ImageView? = null  // Rotate indicator view
    private var mode2dImageView: ImageView? = null  // 2D mode image view
    private var failedView: LinearLayout? = null  // Failed view
    private var shareButtonContainer: ViewGroup? = null  // Share button container (top-right)

    /**
     * Captured once from the XML layout params in onViewCreated. updateTitlePosition restores it
     * each time, while resetTitleMargins sets it to 0.
     */
    private var titleMarginStart: Int = 0  // Store original startMargin from XML
    /**
     * A set of expected panel stops; because SwitchMoveStop is a data class, adding the same panel
     * and state twice keeps a single entry.
     */
    @JvmField
    val pendingMoveStops = mutableSetOf<SwitchMoveStop>()
    /**
     * Callbacks waiting for the first model or 2D-image emission; runWhenReady fills this list and
     * both content observers drain it.
     */
    private val pendingActions: MutableList<() -> Unit> = mutableListOf()

    /**
     * Identifies which panel a move-stop belongs to.
     */
    enum class SwitchMovePanel {
        DETAIL, GROUP
    }

    /**
     * Compared by value, so onSwitchMoveStop can remove a pending stop using a freshly built
     * instance.
     */
    data class SwitchMoveStop(val panel: SwitchMovePanel, val targetState: PanelState)

    /**
     * Chooses the HD layout on special devices. Both layouts must provide every view id that
     * onViewCreated looks up, since missing ones simply stay null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutRes = if (ProductConfigManager.isSpecialDevice())
            R.layout.fragment_pedia_big_catalog_detail_hd
        else R.layout.fragment_pedia_big_catalog_detail
        rootView = inflater.inflate(layoutRes, container, false)
        return rootView!!
    }

    /**
     * Order matters here. Views are bound first, then the child fragments are added, then the
     * EventBus and flow observers are set up, and loading starts last, so that emissions arrive at
     * views that already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe cast; an activity that is not a PageLifecycle leaves hostListener null.
        hostListener = this.activity as? PageLifecycle

        logger.i("initBaseView: initializing base views")
        rootView?.apply {
            closeView = findViewById(R.id.closeTv)
            titleView = findViewById(R.id.catalogTitle)
            // Store original startMargin from XML
            titleMarginStart = (titleView?.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart ?: 0

            reloadButton = findViewById(R.id.reloadBtn)
            modeLockMask = findViewById(R.id.modeLockMask)
            modelLockView = findViewById(R.id.modelLockView)
            groupContainer = findViewById(R.id.bigCatalogGroupContainer)
            tagContainer = findViewById(R.id.bigCatalogTagContainer)
            shareContainer = findViewById(R.id.catalogShareContainer)
            // Initialize new views for Unity components
            bgImageView = findViewById(R.id.bgIv)
            loadingView = findViewById(R.id.loadingLottieView)
            rotateImageView = findViewById(R.id.rorateIv)
            mode2dImageView = findViewById(R.id.mode2dIv)
            failedView = findViewById(R.id.failedView)
            shareButtonContainer = findViewById(R.id.ivCatalogShare)
        }

        closeView?.let {
            it.bindClick {
                hostListener?.onExit()
            }
        }

        // Reload button - reload Unity catalog
        reloadButton?.let {
            it.bindClick {
                // Play toast audio when locked
                if (!currentCardDetail.light) {
                    viewModel.playToastAudio()
                }
                // The retry runs even on a locked card; in that case the toast audio is played as
                // well.
                viewModel.retryDownloadModelImages()
            }
        }

        // Mode lock mask - play toast audio when clicked
        modeLockMask?.let {
            it.bindClick {
                viewModel.playToastAudio()
            }
        }

        // Model lock view - play toast audio when clicked
        modelLockView?.let {
            it.bindClick {
                viewModel.playToastAudio()
            }
        }

        /**
         * If the card has model groups, show the group list container and hide the share button,
         * then initialize the group list. Otherwise hide the group list container and show the share button.
         */
        if (!viewModel.hasModelGroups()) {
            // Show share button, hide group list container
            logger.i("No model groups to display")
            // Without model groups, the share button takes the group panel's place and opens the
            // share panel on click.
            groupContainer?.gone()
            shareButtonContainer?.visible()
            shareButtonContainer?.bindClick {
                showShareDialog()
            }
        } else {
            // Initialize model group list data
            val modelGroupInfo = currentCardDetail.modelGroupInfo

            logger.i("Init model group list with " + (modelGroupInfo?.groups?.size) + " groups")

            // Show group list container, hide share button
            groupContainer?.visible()
            shareButtonContainer?.gone()

            // Create and bind PediaBigCatalogGroupFragment
            val fragment = PediaBigCatalogGroupFragment().apply {
                // The group fragment reads its groups from the "model_group_info" argument.
                arguments = Bundle().apply {
                    putParcelable("model_group_info", modelGroupInfo)
                }
                callback = GroupPanelListener(this@PediaBigCatalogDetailFragment)
            }
            // Kept in a field so that the event handler, resetModel and title layout can reach the
            // panel later.
            groupFragment = fragment
            // The commit is not immediate, so anything that touches the group panel is deferred
            // through runWhenReady and runAfterLayout.
            childFragmentManager.beginTransaction()
                .add(R.id.bigCatalogGroupContainer, groupFragment!!)
                .commitAllowingStateLoss()

            // An offset of 0 means the group panel is expanded and 1 means collapsed. The title is
            // placed only after the container has been laid out, because updateTitlePosition
            // returns early while its size is zero.
            runWhenReady {
                groupFragment?.setDraggable(currentCardDetail.light)

                // Update title position after panel layout
                groupContainer?.runAfterLayout {
                    val offset = if (groupFragment?.isPanelExpanded() == true) 0f else 1f
                    updateTitlePosition(offset, true)
                }
            }
        }

        // Create and bind PediaBigCatalogTagFragment (both modes need it)
        if (tagFragment == null) {
            logger.i("Creating PediaBigCatalogTagFragment for placeholder")
            // Both the group and no-group cases use this panel. It receives the whole card detail
            // and reports panel moves through DetailPanelListener.
            tagFragment = PediaBigCatalogTagFragment().apply {
                arguments = bundleOf(
                    "card_detail" to currentCardDetail
                )
                callback = DetailPanelListener(this@PediaBigCatalogDetailFragment)
            }
            childFragmentManager.beginTransaction()
                .add(R.id.bigCatalogTagContainer, tagFragment!!)
                .commitAllowingStateLoss()

            // Keep the tag container hidden for now
            tagContainer?.gone()
            logger.i("CatalogTagFragment created and container set to GONE")
        }

        // Create and bind PediaCatalogShareFragment (only for big catalog, not HD)
        if (!ProductConfigManager.isSpecialDevice()) {
            // The share fragment is created only when the card has share data; otherwise
            // shareFragment stays null and showShareDialog cannot open anything.
            if (!ProductConfigManager.isSpecialDevice()) {
                logger.i("refreshShareData: creating pediaCatalogShareFragment for big catalog")
                if (currentCardDetail.encyclopediaCardShareVO == null) {
                    logger.w("refreshShareData: encyclopediaCardShareVO is null, cardDetail.id=${currentCardDetail.id}")
                } else {
                    shareFragment = PediaCatalogShareFragment().apply {
                        arguments = shareFragmentArguments()
                        closeListener = ShareCallback()
                    }
                    try {
                        // commitNow adds the fragment synchronously, so it exists before the
                        // layout callback below. A failure is only logged.
                        childFragmentManager.beginTransaction()
                            .add(R.id.catalogShareContainer, shareFragment!!)
                            .commitNow()
                        logger.i("pediaCatalogShareFragment added successfully")
                    } catch (e: Exception) {
                        logger.e(e, "Failed to add pediaCatalogShareFragment")
                    }
                    // After layout, the container is moved right by its own width and made
                    // transparent with zero duration, so the share panel starts hidden offscreen.
                    shareContainer?.runAfterLayout {
                        shareContainer?.let { container -> animatePanel(container, 0F, container.width.toFloat(), 1F, 0F, 0L) }
                    }
                }
            }
        }

        // The guard avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViewModelObservers()

        logger.i("loadUnity: initializing big catalog")
        // The background image covers the screen while Unity loads; the model flow hides it once a
        // 3D model is shown.
        bgImageView?.let { loadBackgroundImage(it) }
        bgImageView?.visible()
        startCatalogLoading()

        logger.i("initDetailView: initializing views with data")

        // The loading animation loops until finishLoading pauses and hides it.
        loadingView?.setImageAssetsFolder("lottie/bigCatalogLoading/images")
        loadingView?.setAnimation("lottie/bigCatalogLoading/data.json")
        loadingView?.repeatCount = LottieDrawable.INFINITE

        showLoadingView()

        // Update views after caching completes
        runWhenReady {
            // Queued until the model or 2D flow first emits. It then hides the loader, applies the
            // lock overlay and, only when the 2D image flow has emitted, checks the cached preview
            // files.
            finishLoading()
            updateLockMask()
            // Update ModelView based on 2D model caching status
            if (viewModel.show2dImageFlow.replayCache.isNotEmpty()) {
                updateModelPreview()
            }
        }
    }

    /**
     * Moves the 2D image, failed view and loader by half of offset times detailTranslation. For
     * example, an offset of 200 with a translation of 0.6 shifts each view by 60 px.
     */
    override fun onPanelOffsetChanged(offset: Int, detailTranslation: Float) {
        // Sync translationX for all views with offset-based movement
        val offsetTranslation = offset * detailTranslation / 2
        mode2dImageView?.translationX = offsetTranslation
        failedView?.translationX = offsetTranslation
        loadingView?.translationX = offsetTranslation
    }

    /**
     * Move the 2D image, failed view and loading view by half of the panel offset.
     */
    fun updateContentTranslation(offset: Int, detailTranslation: Float) {
        // Computes the same shift as onPanelOffsetChanged: an offset of 100 with a translation of
        // 1.0 moves each view by 50 px.
        val offsetTranslation = offset * detailTranslation
        mode2dImageView?.translationX = offsetTranslation / 2
        failedView?.translationX = offsetTranslation / 2
        loadingView?.translationX = offsetTranslation / 2
    }

    /**
     * Pairs with markEnterTime in onResume, so each visible span is reported once when the
     * fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopAnimation()
        viewModel.reportStayDuration()
    }

    override fun onResume() {
        super.onResume()
        // Starts the timing that reportStayDuration reports on the next pause.
        viewModel.markEnterTime()
    }

    /**
     * Audio state must be read before resetAudioState clears it, so that exitUnity learns whether
     * audio was playing.
     */
    override fun onDestroy() {
        // Stop audio if playing and clean up state
        val playingAudio = tagFragment?.viewModel?.audioStateFlowReadOnly?.value == PediaBigCatalogTagViewModel.AudioState.PLAY
        logger.i("Fragment onDestroy: cleaning up, playingAudio=$playingAudio")

        // Clears the state that Unity callbacks would otherwise act on after destruction.
        pendingZoneName = null
        pendingMoveStops.clear()
        tagFragment?.resetAudioState()

        viewModel.exitUnity(playingAudio)
        // Matches the guarded registration in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    /**
     * Delivered on the main thread because it touches views. The group selection is reset even
     * when the event has no zone name. If the zone matches pendingZoneName, that name is consumed,
     * and the expected detail stop is switched from collapsed to expanded unless the detail panel
     * is already shown expanded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowModelInfoNineEvent(event: StringHolder) {
        logger.i("Received ShowModelInfoNine event, zoneName: ${event.value}")
        groupFragment?.resetSelectedGroup()
        val zoneName = event.value ?: return
        if (pendingZoneName == zoneName) {
            pendingZoneName = null
            // Expect the detail panel to stop expanded unless it is already shown expanded
            if (!(detailShown && tagFragment?.isPanelExpanded() == true)) {
                pendingMoveStops.remove(SwitchMoveStop(SwitchMovePanel.DETAIL, PanelState.STATE_COLLAPSED))
                pendingMoveStops.add(SwitchMoveStop(SwitchMovePanel.DETAIL, PanelState.STATE_EXPANDED))
            }
        }
        tagFragment?.setDraggable(true)
        showCatalogDetail(zoneName)
    }

    /**
     * Show the detail panel for the clicked zone.
     */
    private fun showCatalogDetail(clickZoneName: String) {
        // Runs in the fragment's lifecycleScope. The share panel hides first, then the detail data
        // is loaded, Unity switches to structure mode, and the tag container is brought in front
        // of the invisible group container.
        lifecycleScope.launch {
            hideSharePanel()
            tagFragment?.setChildrenData(viewModel.getChildByName(clickZoneName), viewModel.isRootCard(), false)
            viewModel.switchToStructureMode(clickZoneName)
            updateGroupContainer(false)
            tagContainer?.visible()
            tagContainer?.bringToFront()
            tagFragment?.setChildrenData(viewModel.getChildByName(clickZoneName), viewModel.isRootCard(), false)
            runWhenReady {
                tagFragment?.setDraggable(currentCardDetail.light)
                // Posted so the title is measured against the detail panel after the current
                // layout pass.
                rootView?.post {
                    updateTitlePosition(if (tagFragment?.isPanelExpanded() == true) 0f else 1f, false)
                }
            }
            // On the first show, the panel container snaps to its expanded position, which is
            // posted when the container has no width yet, and then expands. On later shows it only
            // expands when it is not already expanded.
            if (!detailShown) {
                detailShown = true
                (tagFragment?.rootView as? HDKnowledgePanelContainer)?.apply {
                    if (width > 0) {
                        snapToExpandedPosition()
                    } else {
                        post {
                            snapToExpandedPosition()
                        }
                    }
                }
                tagFragment?.expandPanelIfCollapsed()
            } else if (tagFragment?.isPanelExpanded() != true) {
                tagFragment?.expandPanelIfCollapsed()
            }
        }
    }

    /**
     * Observe ViewModel flows for Unity 3D visualization.
     */
    open fun initViewModelObservers() {
        // Observe showModelFlow (3D model mode)
        viewModel.showModelFlow
            .onEach {
                // Each model emission hides the 2D background, shows the rotate button that resets
                // the model, and runs any queued actions.
                hostListener?.onResume2()
                // Hide 2D elements
                bgImageView?.gone()

                // Show rotate indicator
                rotateImageView?.visible()

                // Set up rotate button click listener
                rotateImageView?.bindClick {
                    logger.i("onRotateClick: reset model")
                    resetModel()
                }

                // Queued actions run in order and are then dropped, so each one runs only once.
                pendingActions.forEach { it() }
                pendingActions.clear()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Observe show2dImageFlow (2D image mode)
        viewModel.show2dImageFlow
            .onEach {

                // Show 2D image
                mode2dImageView?.visible()

                // A 2D-mode emission reloads the background and the 3D preview image, then drains
                // the same queue as the model flow.
                bgImageView?.let { loadBackgroundImage(it) }

                // Load 3D model image synchronously to ensure both images load together
                loadThreeDimensionImage()

                pendingActions.forEach { it() }
                pendingActions.clear()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        // Observe retry flow for reload button
        viewModel.retryFlow
            .onEach { isRetry ->

                if (isRetry) {
                    // Hide failed view and show loading
                    failedView?.gone()
                    // true marks a retry in progress; false marks the end of the retry and repeats
                    // the readiness steps from onViewCreated.
                    showLoadingView()
                } else {
                    finishLoading()
                    updateLockMask()

                    // Update ModelView when reload completes
                    if (viewModel.show2dImageFlow.replayCache.isNotEmpty()) {
                        updateModelPreview()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Null or empty titles are ignored, so the last non-empty title stays.
        viewModel.titleFlow.observeInScope(viewLifecycleOwner.lifecycleScope) { title ->
            if (!title.isNullOrEmpty()) {
                titleView?.text = title
            }
        }
    }

    /**
     * Load and display the 2D model image.
     */
    private fun loadThreeDimensionImage() {
        // Only the first Unity resource's preview URL is used, resolved to a local file. Nothing
        // happens when the view or the URL is missing.
        val imageView = mode2dImageView ?: return
        currentCardDetail.unityResources?.firstOrNull()?.threeDimensionImgUrl?.let { url ->
            ImageLoadUtils.loadFile(imageView, getNormalResourceFile(url))
        }
    }

    /**
     * Records a panel stop that Unity expects to hear about once the panel settles there.
     */
    private fun addMoveStop(panel: SwitchMovePanel, targetState: PanelState) {
        pendingMoveStops.add(SwitchMoveStop(panel, targetState))
    }

    /**
     * Only messages with moveState 1 and panelState 0 (collapsed) or 1 (expanded) count. Unity is
     * notified only when that stop was pending, and the entry is removed. For example, with
     * {GROUP, EXPANDED} pending, {"moveState":1,"panelState":1} for GROUP sends one message, and a
     * repeat sends nothing.
     */
    fun onSwitchMoveStop(panel: SwitchMovePanel, param: JSONObject) {
        if (param.optInt("moveState") != 1) return
        val state = when (param.optInt("panelState")) {
            0 -> PanelState.STATE_COLLAPSED
            1 -> PanelState.STATE_EXPANDED
            else -> return
        }
        val stop = SwitchMoveStop(panel, state)
        val removed = pendingMoveStops.remove(stop)
        if (!removed) return

        Logger.tag("UnityMessenger").i("callbackToUnity: key=switchMoveStop, param=null")
        val message = JSONObject()
        message.put("key", "switchMoveStop")
        // The payload carries only the key, as JSON {"key":"switchMoveStop"}.
        UnityPlayer.UnitySendMessage("NativeMessageNode", "NativeCallUnity", message.toString())
    }

    /**
     * Reset model to initial state.
     */
    fun resetModel() {
        // Returns the screen to its root layout: the share panel is closed, pending Unity
        // expectations are dropped, both panels are marked collapsed with offset 1, and the
        // containers are shown again according to mode and model groups.
        viewModel.resetModel()

        // Close share panel if open
        closeSharePanelIfOpen()

        pendingZoneName = null
        pendingMoveStops.clear()


        // "Root function" is true in FUNCTION mode or on the root card; it decides which
        // containers and buttons are shown below.
        val isRootFunction = viewModel.catalogMode == BigCatalogViewModel.CatalogMode.FUNCTION || viewModel.isRootCard()
        detailPanelState = PanelState.STATE_COLLAPSED
        detailPanelOffset = 1f

        groupPanelState = PanelState.STATE_COLLAPSED
        groupPanelOffset = 1f
        groupFragment?.resetSelectedGroup()
        tagFragment?.setHideDetailBack(isRootFunction)
        // Dragging is turned off after the reset until a zone click enables it again.
        tagFragment?.setDraggable(false)

        tagFragment?.apply {
            resetAudioState()
            (rootView as? HDKnowledgePanelContainer)?.apply {
                if (width > 0) {
                    snapToExpandedPosition()
                } else {
                    post {
                        snapToExpandedPosition()
                    }
                }
            }
        }


        // Root-function mode returns Unity to function mode; otherwise the title is fitted to the
        // collapsed detail panel.
        if (isRootFunction) {
            viewModel.resetToFunctionMode()
        } else {
            updateTitlePosition(panelOffset = 1f, isGroupPanel = false)

        }

        // The detail panel is hidden in root-function mode and kept in front otherwise.
        if (isRootFunction) {
            tagContainer?.gone()
        } else {
            tagContainer?.visible()
            tagContainer?.bringToFront()
        }
        groupFragment?.let {
            (it.rootView as? HDKnowledgePanelContainer)?.apply {
                if (width > 0) {
                    snapToExpandedPosition()
                } else {
                    post {
                        snapToExpandedPosition()
                    }
                }
            }
            // Sets the group panel's arrow to 180 degrees.
            it.arrowView?.rotation = 180f
        }

        // Reset UI containers
        if (!isRootFunction || !viewModel.hasModelGroups()) {
            // The group list is visible only in root-function mode when model groups exist.
            groupContainer?.gone()
        } else {
            groupContainer?.visible()
        }

        // Show/hide share button based on mode (show only in FunctionMode when no model groups)
        if (!isRootFunction || viewModel.hasModelGroups()) {
            // The share button is visible only in root-function mode when there are no model
            // groups.
            shareButtonContainer?.gone()
        } else {
            shareButtonContainer?.visible()
        }

        // Clear title margins when there are no model groups
        if (!viewModel.hasModelGroups()) {
            // Without groups, the title spans the full width; with groups in root-function mode,
            // it is fitted to the collapsed group panel after layout.
            resetTitleMargins()
        } else if (isRootFunction) {
            // Update title position after layout in function mode
            rootView?.post {
                updateTitlePosition(panelOffset = 1f, isGroupPanel = true)
            }
        }
    }

    /**
     * Run the action now if a model or 2D image is already shown, otherwise queue it.
     */
    private fun runWhenReady(action: () -> Unit) {
        // replayCache is non-empty once either flow has emitted, so after the first content
        // appears, actions run at once instead of being queued.
        if (viewModel.show2dImageFlow.replayCache.isNotEmpty() || viewModel.showModelFlow.replayCache.isNotEmpty()) {
            action()
        } else {
            pendingActions.add(action)
        }
    }


    /**
     * Finish Unity loading animation and show content
     */
    private fun finishLoading() {
        // Stop and hide Unity loading Lottie animation
        loadingView?.pauseAnimation()
        // Reveals the title and re-enables the share button that showLoadingView disabled.
        loadingView?.gone()
        titleView?.visible()

        // Enable share button
        shareButtonContainer?.isEnabled = true
    }

    /**
     * The masked background is always loaded. Locked cards (light false) show both overlays, and
     * their clicks play the toast audio.
     */
    private fun updateLockMask() {
        // Show masked background image for locked mode
        modeLockMask?.let { loadMaskedBackgroundImage(it) }

        // Update lock mask visibility
        if (currentCardDetail.light) {
            modeLockMask?.gone()
            modelLockView?.gone()
        } else {
            modeLockMask?.visible()
            modelLockView?.visible()
        }
    }

    /**
     * Update ModelView based on 2D model image availability.
     * If cached, show 2D image; if not cached, show failed view.
     */
    private fun updateModelPreview() {
        // The preview counts as valid only when every resource's preview file exists. For example,
        // two resources with one file missing show the failed view, and a null resource list is
        // also invalid.
        if (viewModel.show2dImageFlow.replayCache.isEmpty()) {
            return  // None available
        }

        val resources = currentCardDetail.unityResources
        val isValid = resources?.all {
            isResourceExists(it?.threeDimensionImgUrl)
        } ?: false

        if (isValid) {
            // Model is cached, show 2D image
            failedView?.gone()
            mode2dImageView?.visible()
            loadThreeDimensionImage()
        } else {
            // Model not cached, show failed view
            mode2dImageView?.gone()
            failedView?.visible()
        }
    }

    /**
     * Show the loading animation and title, and disable the share button while loading.
     */
    fun showLoadingView() {
        // With groups, the title appears only after the group layout, so it never shows with stale
        // margins. Without groups, the share button is shown but disabled until finishLoading.
        loadingView?.visible()
        loadingView?.playAnimation()
        val container = groupContainer
        if (viewModel.hasModelGroups() && container != null) {
            container.runAfterLayout {
                val offset = if (groupFragment?.isPanelExpanded() == true) 0f else 1f
                updateTitlePosition(offset, true)
                titleView?.visible()
            }
        } else {
            titleView?.visible()
        }
        if (!viewModel.hasModelGroups()) {
            shareButtonContainer?.visible()
            shareButtonContainer?.isEnabled = false
        }
    }

    /**
     * Animate panel with translationX and alpha
     */
    private fun animatePanel(
        view: View,
        startTranslationX: Float,
        endTranslationX: Float,
        startAlpha: Float,
        endAlpha: Float,
        duration: Long
    ) {
        // Uses ViewPropertyAnimator, which starts on its own without a start() call.
        view.animate()
            .translationX(startTranslationX)
            .translationX(endTranslationX)
            .alpha(startAlpha)
            .alpha(endAlpha)
            .setDuration(duration)
    }

    /**
     * Hide the share panel with a slide-out animation and show the tag content again.
     */
    private fun hideSharePanel() {
        // The flag is cleared first, so closeSharePanelIfOpen will not trigger again. The panel
        // then slides right by its own width and fades out over 300 ms, and the tag catalog
        // becomes visible again.
        shareFragment?.isShowing = false
        shareContainer?.let { container ->
            animatePanel(container, 0f, container.width.toFloat(), 1f, 0f, 300L)
            tagFragment?.setCatalogVisible(true)
        }
    }

    private fun closeSharePanelIfOpen() {
        // Avoids replaying the exit animation when the panel is already hidden.
        if (shareFragment?.isShowing == true) {
            hideSharePanel()
        }
    }

    /**
     * Update the title margins based on the panel offset (0 = expanded, 1 = collapsed, else in between).
     */
    fun updateTitlePosition(panelOffset: Float, isGroupPanel: Boolean) {
        // Computes maxRight, the x position in root coordinates that the title must not cross, and
        // sets marginEnd to rootWidth minus maxRight. For example, with a root width of 1000 and
        // the panel content at x 700, offset 0 gives a marginEnd of 300 and offset 1 gives 0.
        // Other offsets go through MathUtils.interpolate.
        var maxRight: Int

        if (titleView == null) {
            return
        }

        val contentView = if (isGroupPanel) {
            groupFragment?.rootView
        } else {
            tagFragment?.bigCatalogTagContent
        }
        val container = if (isGroupPanel) groupContainer else tagContainer
        if (container == null) {
            return
        }
        // Returns early until the container has been measured; callers wait for layout or post for
        // this reason.
        if (container.width == 0 || container.height == 0) {
            return
        }

        val child = container.getChildAt(0)
        if (child !is HDKnowledgePanelContainer) {
            return
        }

        // Converts the content's screen x into root coordinates by subtracting the root's screen
        // x.
        if (contentView != null && contentView.width > 0) {
            val location1 = IntArray(2)
            contentView.getLocationOnScreen(location1)
            val location2 = IntArray(2)
            (rootView as? ViewGroup)?.getLocationOnScreen(location2)
            maxRight = location1[0] - location2[0]   // x relative to the root view
        } else {
            // When the content is missing or unmeasured, the container's left edge is used
            // instead.
            maxRight = container.left
        }


        when (panelOffset) {
            0f -> {
                // Keep the panel's left edge
            }

            // A collapsed panel frees the full root width for the title.
            1f -> {
                maxRight = (rootView as? ViewGroup)?.width ?: 0
            }

            else -> {
                // Intermediate offset: interpolate between panel edge and root width
                val rootWidth = (rootView as? ViewGroup)?.width ?: 0
                maxRight = MathUtils.interpolate(rootWidth.toFloat(), maxRight.toFloat(), panelOffset, maxRight.toFloat()).toInt()
            }
        }

        val layoutParams = titleView?.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val rootWidth = (rootView as? ViewGroup)?.width ?: 0
        // Restoring the XML start margin undoes a previous resetTitleMargins.
        layoutParams.marginStart = titleMarginStart
        layoutParams.marginEnd = rootWidth - maxRight
        titleView?.layoutParams = layoutParams
    }

    /**
     * Show or hide the group container, and the share button when there are no model groups.
     */
    private fun updateGroupContainer(expand: Boolean) {
        // Hiding uses invisible rather than gone, so the group container keeps its space. The
        // share button changes only when there are no model groups.
        if (expand) {
            groupContainer?.visible()
            if (!viewModel.hasModelGroups()) {
                shareButtonContainer?.visible()
            }
        } else {
            groupContainer?.invisible()
            if (!viewModel.hasModelGroups()) {
                shareButtonContainer?.gone()
            }
        }
    }

    /**
     * Clear the title's start and end margins when there are no model groups.
     */
    private fun resetTitleMargins() {
        // Lets the title use the full width; updateTitlePosition puts the margins back.
        val params = titleView?.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.marginStart = 0
        params.marginEnd = 0
        titleView?.layoutParams = params
    }

    /**
     * Switch back to functionMode when exiting structure mode
     * Restores group container visibility
     */
    fun switchBackToFunctionMode(collapseGroupPanel: Boolean) {
        // Switches Unity to function mode, hides the detail panel and clears detailShown, so the
        // next zone click snaps the panel again. The group container is shown now and again after
        // the next layout pass.
        logger.i("switchBackToFunctionMode: switching from structure mode first level to function mode")

        // Switch to functionMode
        viewModel.switchToFunctionMode()

        // Hide tag container
        detailShown = false
        tagContainer?.gone()
        rootView?.post {
            updateGroupContainer(true)
        }
        updateGroupContainer(true)

        // If the group panel is not expanded, an expected GROUP/EXPANDED stop is recorded before
        // the container is collapsed. The collapse runs only when the container is not already at
        // its collapsed position, and it is posted while the container is still unmeasured.
        if (collapseGroupPanel) {
            groupFragment?.let {
                if (!it.isPanelExpanded()) {
                    addMoveStop(SwitchMovePanel.GROUP, PanelState.STATE_EXPANDED)
                    val container = it.rootView as? HDKnowledgePanelContainer ?: return@let
                    if (container.width > 0) {
                        if (!container.isAtCollapsedPosition()) {
                            container.collapse()
                        }
                    } else {
                        container.post {
                            if (!container.isAtCollapsedPosition()) {
                                container.collapse()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Locked cards only play the toast audio, and no event is tracked for them. Unlocked cards
     * track the share click and then slide the share panel in from its own width to 0 while it
     * fades in over 300 ms, hiding the tag catalog. Nothing happens when the panel is already
     * showing or no share fragment exists.
     */
    fun showShareDialog() {
        logger.i("showShareDialog for big catalog")

        if (!currentCardDetail.light) {
            viewModel.playToastAudio()
            return
        }

        val params = viewModel.getCardStatParams()
        Analytics.track("/click/PediaCardsetDetail/share", *params)

        lifecycleScope.launch {
            shareFragment?.let { shareFragment ->
                if (!shareFragment.isShowing) {
                    shareFragment.isShowing = true
                    shareContainer?.let { container ->
                        container.visible()
                        container.bringToFront()
                        tagFragment?.setCatalogVisible(false)
                        val screenWidth = container.width.toFloat()
                        animatePanel(container, screenWidth, 0F, 0F, 1F, 300L)
                    }

                }
            }
        }
    }
}
