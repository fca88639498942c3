/*
 * Shows the children of one large catalog card as a vertical list with an audio control, and
 * drives an optional draggable knowledge panel around it. Card data comes from the fragment
 * arguments in onCreate and seeds a view model created in onViewCreated; that view model's
 * progress and audio-state flows are observed to repaint the adapter's audio item. A host swaps
 * content through setChildrenData and receives share, detail and back clicks through callback.
 * Every panel operation casts the root to HDKnowledgePanelContainer and does nothing when the
 * inflated layout's root is not one. onPause and onResume form a pair that restarts interrupted
 * audio, measures viewing time and can restore the panel position.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.catalog.unity.adapter.BigCatalogTagItemAdapter
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.PediaBigCatalogTagViewModel
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaBigCardChildrenVO
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.zebraenglish.util.ui.invisible
import com.vallenix.android.zebraenglish.util.ui.clickWithDebounce
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeWithLifecycleOwner
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CatalogCallback
import unnamed.CatalogScrollListener
import unnamed.KnowledgePanelListener2
import unnamed.Logger
import unnamed.CatalogTagPanelListener
import unnamed.PanelListenerProxy
import unnamed.PediaCardsetTracker
import unnamed.bindClick
import com.zebra.lib.log.tag

/**
 * 大模块
 */
class PediaBigCatalogTagFragment : BaseFragment() {

    /**
     * Read from the "card_detail" argument in onCreate and handed to the view model in
     * onViewCreated, so it must be set before the view is created.
     */
    var card: EncyclopediaCard? = null
    /**
     * Read from the "big_catalog_detail_data" argument and replaced whenever setChildrenData runs.
     */
    @JvmField
    var bigCardChildren: EncyclopediaBigCardChildrenVO? = null
    var viewModel: PediaBigCatalogTagViewModel? = null
    var callback: CatalogCallback? = null
    /**
     * Panel state captured in onPause and checked once in onResume, which then resets it to null.
     */
    private var panelExpandedOnPause: Boolean? = null
    /**
     * Only true hides the back button (GONE); onViewCreated passes true again through its first
     * setChildrenData call.
     */
    private var hideDetailBack: Boolean? = true
    private var tagOperateContainer: View? = null
    private var catalogTagSpace: View? = null
    private var detailBackButton: View? = null
    private var shareButton: View? = null
    var bigCatalogTagContent: View? = null
    private var contentRecycler: RecyclerView? = null
    @JvmField
    var adapter: BigCatalogTagItemAdapter? = null
    @JvmField
    var rootView: View? = null

    /**
     * The getter builds a new tagged logger on every access.
     */
    val logger
        get() = Logger.Tagged(
            "PediaBigCatalogTag",
            tag(BizTag.Encyclopedia, ContainerTag.NativeContainer)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        card = arguments?.getParcelable<EncyclopediaCard>("card_detail")
        bigCardChildren =
            arguments?.getParcelable<EncyclopediaBigCardChildrenVO>("big_catalog_detail_data")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val layoutId = if (ProductConfigManager.isSpecialDevice()) {
            R.layout.fragment_big_catalog_tag_hd
        } else {
            R.layout.fragment_big_catalog_tag
        }
        rootView = inflater.inflate(layoutId, container, false)
        // Safe to force-unwrap because the field was assigned on the previous line.
        return rootView!!
    }

    /**
     * Each panel listener receives this fragment; the share click is debounced before it reaches
     * callback.
     */
    private fun initPanelContainer() {
        (rootView as? HDKnowledgePanelContainer)?.collapseListener =
            KnowledgePanelListener2(
                this
            )
        (rootView as? HDKnowledgePanelContainer)?.expandListener = CatalogTagPanelListener(this)
        (rootView as? HDKnowledgePanelContainer)?.panelScrollListener = PanelListenerProxy(this)
        shareButton?.let {
            it.clickWithDebounce(onClick = {
                callback?.onShareClick()
            })
        }
    }

    /**
     * Returns the container's isAtCollapsedPosition result, and false when the view is missing or
     * is not a panel container.
     */
    fun isPanelExpanded(): Boolean {
        return (view as? HDKnowledgePanelContainer)?.isAtCollapsedPosition() ?: false
    }

    /**
     * 控制返回按钮显隐
     */
    fun setHideDetailBack(hide: Boolean) {
        hideDetailBack = hide
        updateDetailBackVisibility()
    }

    fun updateDetailBackVisibility() {
        // A null flag falls through to VISIBLE.
        val visibility = if (hideDetailBack == true) View.GONE else View.VISIBLE
        detailBackButton?.setVisibility(visibility)
    }

    /**
     * 设置大模块卡片子内容
     *
     * @param children 大模块的子内容数据
     * @param hideDetailBack 是否隐藏详情页的返回按钮
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setChildrenData(
        children: EncyclopediaBigCardChildrenVO?, hideDetailBack: Boolean, expanded: Boolean
    ) {
        // Both fields are stored first so that updateDetailBackVisibility, which runs later, reads
        // the new flag.
        this.bigCardChildren = children
        this.hideDetailBack = hideDetailBack

        // Playback of the previous children is stopped before the view model receives the new
        // ones.
        viewModel?.stopAudio()
        viewModel?.updateCardChildren(children)

        // Adapter and view changes run on the UI thread, immediately if already there; nothing
        // runs when the fragment has no activity.
        activity?.runOnUiThread {
            adapter?.card = children
            adapter?.notifyDataSetChanged()
            contentRecycler?.scrollToPosition(0)
            // 卡片内容变化，更新返回按钮显隐
            updateDetailBackVisibility()
            // This can only expand the panel; false leaves the panel where it is.
            if (expanded) {
                (rootView as? HDKnowledgePanelContainer)?.expand()
            }
        }
    }

    fun setDraggable(draggable: Boolean) {
        // Waits until the fragment is resumed, so a call made earlier takes effect on the next
        // resume.
        lifecycleScope.launchWhenResumed {
            (view as? HDKnowledgePanelContainer)?.draggable = draggable
        }
    }

    fun setCatalogVisible(visible: Boolean) {
        // Showing again re-applies hideDetailBack instead of forcing the back button visible;
        // hiding uses invisible, which keeps the layout space.
        if (visible) {
            shareButton?.visible()
            updateDetailBackVisibility()
        } else {
            shareButton?.invisible()
            detailBackButton?.invisible()
        }
    }

    fun expandPanelIfCollapsed() {
        val container = rootView as? HDKnowledgePanelContainer ?: return

        // A non-zero width means layout has happened; otherwise the check is posted so it runs
        // after the first layout pass.
        if (container.width > 0) {
            // 视图已经渲染，直接展开
            if (!container.isAtCollapsedPosition()) {
                container.expand()
            }
        } else {
            // 视图未渲染，使用post
            container.post {
                if (!container.isAtCollapsedPosition()) {
                    container.expand()
                }
            }
        }
    }

    fun resetAudioState() {
        viewModel?.stopAudio()
    }

    override fun onDestroyView() {
        // The timer and the audio belong to the view model, so they are stopped with the view to
        // stop callbacks into a destroyed view.
        viewModel?.let {
            it.progressTimer?.cancel()
            it.stopAudio()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // Recorded before pausing so that onResume can compare it with the state after the return.
        panelExpandedOnPause = isPanelExpanded()
        viewModel?.let { viewMode ->
            if (viewMode.audioStateFlow.value == PediaBigCatalogTagViewModel.AudioState.PLAY) {
                viewMode.isLoaded = true
                viewMode.pauseAudio()
            }

            // Reports the time since lastTickTime, which onResume sets; resumed at 10000 ms and
            // paused at 25000 ms reports 15000.
            PediaCardsetTracker.INSTANCE.reportDurationEvent(
                viewMode.card?.id,
                viewMode.card?.cardSetId,
                viewMode.isLowLevel,
                System.currentTimeMillis() - viewMode.lastTickTime,
                viewMode.pageFrom
            )
        }
        // Runs whatever the audio state was, after the pause above.
        viewModel?.stopAudio()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.run {
            // Clearing the flag before playAudio makes one pause lead to at most one automatic
            // restart.
            if (isLoaded) {
                isLoaded = false
                playAudio()
            }
            // Restarts the viewing-time clock that the next onPause reports.
            lastTickTime = System.currentTimeMillis()
        }

        // If the panel reads as expanded now but did not at pause, toggle(false) runs after a 100
        // ms delay; the coroutine is tied to the fragment lifecycle.
        if (isPanelExpanded() && panelExpandedOnPause == false) {
            lifecycleScope.launch {
                delay(100)
                (rootView as? HDKnowledgePanelContainer)?.toggle(false)
            }
        }

        panelExpandedOnPause = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is created for each view, so audio state does not survive a view being
        // recreated.
        viewModel = PediaBigCatalogTagViewModel(
            false, card, bigCardChildren
        )

        rootView?.run {
            tagOperateContainer = findViewById(R.id.tagOperateContainer)
            catalogTagSpace = findViewById(R.id.catalogTagSapce)
            detailBackButton = findViewById(R.id.btnDetailBack)
            shareButton = findViewById(R.id.ivCatalogShare)
            bigCatalogTagContent = findViewById(R.id.bigCatalogTagContent)
            contentRecycler = findViewById(R.id.rvContent)
        }

        contentRecycler?.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Without an item animator, notify calls such as updateAudio rebind items without
            // change animations.
            itemAnimator = null
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = true

            // Mutable holders created once per view and shared with the scroll listener together
            // with this fragment.
            val prePos = Ref.IntRef()
            val reachBottom = Ref.BooleanRef()
            addOnScrollListener(CatalogScrollListener(prePos, reachBottom, this@PediaBigCatalogTagFragment))

            // The first lambda logs the click, forwards the node to callback and calls
            // toggle(true); the second forwards audio taps to the view model.
            this@PediaBigCatalogTagFragment.adapter = BigCatalogTagItemAdapter(
                { structNode ->
                    logger.log("View detail clicked: ${bigCardChildren?.name}")
                    callback?.onViewDetail(structNode)
                    (rootView as? HDKnowledgePanelContainer)?.toggle(true)
                },
                { viewModel?.clickAudioView() },
                )
            setAdapter(this@PediaBigCatalogTagFragment.adapter)
        }
        // Both calls are posted so they run after the root is attached; the share button is
        // already looked up by then.
        rootView?.post { initPanelContainer() }
        rootView?.post { updateDetailBackVisibility() }
        
        // 空的点击处理，拦截点击事件
        tagOperateContainer?.bindClick {}
        catalogTagSpace?.bindClick {}
        
        // The host is notified first, then playback is stopped.
        detailBackButton?.bindClick {
            callback?.onDetailBackClick()
            resetAudioState()
        }
        // The initial bind hides the back button and does not expand the panel.
        setChildrenData(bigCardChildren, true, false)
        viewModel?.updateCardChildren(bigCardChildren)
        viewModel?.resetAudio()
        // Any progress emission shows the pause icon with that progress, which means audio is
        // playing.
        viewModel?.progressFlowReadOnly?.observeWithLifecycleOwner(viewLifecycleOwner) {
            adapter?.updateAudio(
                dirProgress = it,
                iconRes = R.drawable.ic_pedia_catalog_audio_pause,
                isLoading = false
            )
        }
        viewModel?.audioStateFlowReadOnly?.observeWithLifecycleOwner(viewLifecycleOwner) {
            // PLAY and any other state fall into the empty branch; while playing, the progress
            // observer above sets the icon.
            when (it) {
                PediaBigCatalogTagViewModel.AudioState.RESET -> {
                    adapter?.updateAudio(
                        dirProgress = null, iconRes = R.drawable.ic_pedia_big_catalog_audio, isLoading = false
                    )
                }

                PediaBigCatalogTagViewModel.AudioState.PAUSE -> {
                    adapter?.updateAudio(
                        dirProgress = null, iconRes = R.drawable.ic_pedia_catalog_audio_play, isLoading = false
                    )
                }

                PediaBigCatalogTagViewModel.AudioState.LOADING -> {
                    adapter?.updateAudio(
                        dirProgress = null, iconRes = R.drawable.ic_pedia_catalog_audio_loading, isLoading = true
                    )
                }

                else -> {}
            }
        }
    }
}
