/*
 * Shows a home tab that lists pre-order packs, driven by HomePreOrderViewModel. Its page-state
 * flow switches between a Compose loading or failure view and a pull-to-refresh list, and its
 * UI-state flow redraws that list. onCreateView must run first because it sets the binding, and
 * onViewCreated builds the adapter that onResume later walks. The fragment listens for volume
 * events on EventBus from onCreateView to onDestroy, and offers a JavaScript bridge from
 * onViewCreated to onDestroyView whose purchase callbacks refresh the view model. Resume and pause
 * send timing analytics and switch video autoplay on and off.
 */
package com.zebra.pedia.home.preorder

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vallenix.android.encyclopedia.event.HomeVolumeChangeEvent
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import com.vallenix.android.zebraenglish.compose.ui.LottieLoadingView
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomePreorderBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.observeInScope
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.pedia.home.frame.fragment.HomeBaseTabFragment
import com.zebra.pedia.home.mission.LoadingState
import com.zebra.pedia.home.preorder.adapter.HomePreOrderAdapter
import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO
import com.zebra.pedia.home.preorder.video.PreOrderVideoHolder
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.Analytics
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.HomePreOrderItemDecoration
import unnamed.PreOrderCardViewHolder
import unnamed.R
import unnamed.VisibleItemsTracker
import unnamed.WebAppHost
import unnamed.WebAppStackHost
import unnamed.WebViewBridge
import kotlin.math.absoluteValue

open class HomePreOrderFragment : HomeBaseTabFragment(), BizTagProvider {

    /**
     * Set in onCreateView and never cleared, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var binding: FragmentHomePreorderBinding
    /**
     * HomePreOrderViewModelFactory gives the view model its use cases.
     */
    val viewModel by viewModels<HomePreOrderViewModel>(factoryProducer = PreOrderViewModelFactoryProvider)
    internal var preOrderSale: UserPackPreOrderSaleVO? = null

    /**
     * Assigned in onViewCreated; onResume reads it, which relies on the view being created before
     * the fragment is resumed.
     */
    lateinit var preOrderAdapter: HomePreOrderAdapter
    /**
     * Stays null when isVideoEnabled returns false, so every use goes through a safe call.
     */
    internal var videoHelper: PreOrderVideoHolder? = null
    /**
     * Holds elapsedRealtime at the last onResume; onPause subtracts it, so a resume at 10000 ms
     * and a pause at 13500 ms give a duration of 3500.
     */
    private var resumeTime = 0L
    /**
     * Becomes true when loadWebAppPage hands a URL to the web app stack, and false again when that
     * stack reports an exit.
     */
    private var webAppLoaded = false

    /**
     * A single instance, so the same object is added in onViewCreated and removed in
     * onDestroyView; each inject ignores its arguments and returns a new PurchaseJsBridge.
     */
    private val jsInterfaceSupplier = object : WebViewBridge {
        override fun inject(webView: WebView, activity: FragmentActivity?, host: WebAppHost): Any {
            return PurchaseJsBridge()
        }
    }

    /**
     * Kept as a Lazy rather than a delegate, so callers read .value; creating it reads
     * binding.recyclerView, so the first access must come after onCreateView.
     */
    internal val exposureHelper = lazy {
        VisibleItemsTracker(binding.recyclerView, VideoExposureCallback(this), SlideDirectionCallback(this))
    }

    /**
     * Each read builds a new TagProvider, and every one of them returns the tag "HomePreOrder".
     */
    override val bizTag: unnamed.TagProvider get() = TagProvider()

    /**
     * Subclasses may return another manager; onResume handles grid, staggered and linear managers
     * when it finds visible cards.
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * A non-empty nativeUrl wins; with nativeUrl "" and a webUrl set, webUrl is routed; when both
     * are null or empty nothing happens.
     */
    fun openSaleUrl(vo: UserPackPreOrderSaleVO) {
        // Prefer the native route, fall back to the web page
        val url = if (!vo.nativeUrl.isNullOrEmpty()) {
            vo.nativeUrl
        } else if (!vo.webUrl.isNullOrEmpty()) {
            vo.webUrl
        } else {
            null
        }
        url?.let { ZebraActivityRouter.routeUrl(it) }
    }

    /**
     * The Compose content reads the page state: INITIAL shows a centred Lottie loader, FAILED
     * shows a failure view whose button calls refresh, and PACK_LIST or any other state leaves the
     * box empty.
     */
    open fun initEmptyView() {
        binding.emptyView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(modifier = Modifier.fillMaxSize()) {
                    val pageState by viewModel.preOrderTabPageState.collectAsState()
                    when (pageState) {
                        HomePreOrderTabPageState.INITIAL -> {
                            Box(modifier = Modifier.align(Alignment.Center)) {
                                LottieLoadingView()
                            }
                        }

                        HomePreOrderTabPageState.FAILED -> {
                            EmptyFullScreenView(
                                stringResource(R.string.home_learn_load_failed_desc),
                                imageResId = ComposeThemeManager.getZebraUiTheme().loadingViewTheme.get().emptyImage,
                                buttonText = stringResource(R.string.home_learn_load_failed_button),
                                onButtonClick = { viewModel.refresh() }
                            )
                        }

                        HomePreOrderTabPageState.PACK_LIST -> Unit

                        else -> Unit
                    }
                }
            }
        }
        // Collected in the view lifecycle scope, so it stops with the view; the refresh layout is
        // visible only in PACK_LIST and the empty view in every other state.
        viewModel.preOrderTabPageState.onEach { state ->
            binding.refreshLayout.isVisible = state == HomePreOrderTabPageState.PACK_LIST
            binding.emptyView.isVisible = state != HomePreOrderTabPageState.PACK_LIST
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * As the app bar collapses the header image fades three times faster than the scroll: with
     * totalScrollRange 300 and offset -50, fraction is -0.167 and alpha is 0.5, and from -100 on
     * alpha stays 0.
     */
    open fun initHeader() = binding.run {
        fullHeaderIv.visible()

        appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            val fraction = verticalOffset / appBarLayout.totalScrollRange.toFloat()
            fullHeaderIv.alpha = 1f - (fraction.absoluteValue * 3).coerceIn(0f, 1f)
            // Only offset 0 counts as expanded; any negative offset hides the expanded title and
            // shows the toolbar instead.
            val isExpand = verticalOffset >= 0
            expandTitleTv.isInvisible = !isExpand
            toolBar?.isInvisible = isExpand
        }
        // The toolbar and the expanded title each grow by statusBarHeight, so their content can
        // sit below the status bar.
        toolBar?.updateLayoutParams<ViewGroup.LayoutParams> {
            height += statusBarHeight
        }

        expandTitleTv.updateLayoutParams<ViewGroup.LayoutParams> {
            height = statusBarHeight + height
        }

        // initEmptyView waits until the toolbar has a settled layout; the listener removes itself
        // before running, so it fires only once.
        toolBar?.let { view ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                initEmptyView()
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        initEmptyView()
                    }
                })
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed with attachToParent false because the fragment manager attaches
        // the returned root itself.
        binding = FragmentHomePreorderBinding.inflate(inflater, container, false)
        // The isRegistered check keeps a view recreated during the fragment's life from
        // registering twice, since EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreateView, so volume events keep arriving while the
        // view is destroyed but the fragment is still alive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the supplier added in onViewCreated and releases the player; videoHelper itself
        // is not cleared.
        WebAppServiceApi.removeJavascriptInterfaceSupplier(jsInterfaceSupplier)
        videoHelper?.player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Duration in milliseconds since the last onResume, sent along with the view model's stat
        // params.
        val duration = SystemClock.elapsedRealtime() - resumeTime
        Analytics.reportEvent(
            "/time/LaunchNew/duration",
            *viewModel.buildStatParams(),
            "duration" to duration
        )
        videoHelper?.autoPlay = false
    }

    override fun onResume() {
        super.onResume()
        resumeTime = SystemClock.elapsedRealtime()
        Analytics.reportEvent("/event/LaunchNew/enter", *viewModel.buildStatParams())
        videoHelper?.autoPlay = true

        // Let every visible pack card refresh its reminder state
        preOrderAdapter.run {
            val recyclerView = binding.recyclerView
            // For staggered grids the smallest first position and the largest last position across
            // spans form the range, and 0 is used when a list is empty. Linear managers give -1
            // when nothing is visible, and the loop then checks only position -1, which has no
            // holder.
            val (firstPosition, lastPosition) = when (val layoutManager = recyclerView.layoutManager) {
                is GridLayoutManager ->
                    layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()

                is StaggeredGridLayoutManager ->
                    (layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: 0) to
                        (layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0)

                is LinearLayoutManager ->
                    layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()

                else -> 0 to 0
            }

            // Positions without an attached holder return null and are skipped, along with holders
            // that are not pack cards.
            for (index in firstPosition..lastPosition) {
                val holder = recyclerView.findViewHolderForAdapterPosition(index)
                if (holder is PreOrderCardViewHolder) {
                    holder.handleRemind()
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These flows are given the fragment's lifecycleScope, not the view's lifecycle scope.
        viewModel.needPushGuideFlow.observeInScope(lifecycleScope, AlarmPopHandler(this)::invoke)
        // A subscribe with a renewal popup shows the coupon dialog; the list reloads when it closes.
        viewModel.renewalPopupFlow.observeInScope(lifecycleScope, RenewalPopupHandler(this)::invoke)
        // The tab's red-dot image goes to the mission tab icon.
        viewModel.tabUiState.observeInScope(lifecycleScope, TabIconUpdate(this)::invoke)
        // The header is set up before the list, and the empty view is created from inside it once
        // the toolbar is laid out.
        initHeader()
        if (isVideoEnabled()) {
            // The holder is built only when isVideoEnabled allows it, and is bound to the player
            // with this fragment.
            videoHelper = PreOrderVideoHolder(binding.root, VideoViewTracker(this)).also {
                it.bindPlayer(this@HomePreOrderFragment)
            }
        }

        binding.refreshHeader.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
        binding.refreshFooter.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.refresh()
        }
        // Null loading states are dropped before IdleStateFlow sees them, and each state it emits
        // goes to handleRefreshState.
        IdleStateFlow(viewModel.loadingStateFlow.mapNotNull { it }).onEach {
            handleRefreshState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.noPreOrderView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomePreOrderEmptyTip()
            }
        }

        binding.recyclerView.run {
            layoutManager = createLayoutManager()
            // Each callback wraps this fragment, and the adapter also gets the view model.
            preOrderAdapter = HomePreOrderAdapter(
                viewModel,
                exposeEnabled = ResumedCheck(this@HomePreOrderFragment),
                onCardClick = OpenSaleAction(this@HomePreOrderFragment),
                onButtonClick = PreOrderCardClickAction(this@HomePreOrderFragment),
                onRenewalBarClick = RenewalBarClickAction(this@HomePreOrderFragment)
            )
            adapter = preOrderAdapter

            addItemDecoration(HomePreOrderItemDecoration())
        }
        // The whole list is redrawn on each UI state, and the exposure check runs again.
        viewModel.tabUiState.onEach {
            // Collected after the adapter is set, so the adapter exists before any tab state is
            // applied to it.
            applyPreOrderTabState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Paired with the removal in onDestroyView, so the bridge is offered only while this view
        // exists.
        WebAppServiceApi.addJavascriptInterfaceSupplier(jsInterfaceSupplier)

        (activity as? WebAppStackHost)?.webAppStack?.registerWebAppExitListener(viewLifecycleOwner) {
            webAppLoaded = false
        }
        // This observes the activity, not the view, and is removed when the view is destroyed.
        // Each activity resume refreshes the list unless the mission tab is showing.
        val hostLifecycle = requireActivity().lifecycle
        val activityResumeObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                if (homeTabViewModel.currentTab.value != HomePageTab.MISSION) {
                    viewModel.refresh()
                }
            }
        }
        // Adding an observer to an activity that is already resumed delivers onResume at once,
        // which starts a refresh unless the mission tab is current.
        hostLifecycle.addObserver(activityResumeObserver)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                hostLifecycle.removeObserver(activityResumeObserver)
            }
        })
        // The view model observes the view lifecycle, not the fragment's, so it receives the
        // events of each new view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    /**
     * A null or empty URL and a host that is not a WebAppStackHost are only logged; the flag is
     * set just before a page is handed to the stack.
     */
    internal fun loadWebAppPage(url: String?) {
        if (url.isNullOrEmpty()) {
            tag(bizTag, ContainerTag.NativeContainer)
                .e("loadConfirmOrderHalfScreen: empty url")
        } else {
            val webAppStack = (activity as? WebAppStackHost)?.webAppStack
            if (webAppStack == null) {
                tag(bizTag, ContainerTag.NativeContainer)
                    .e("loadConfirmOrderHalfScreen: host not WebAppStackDelegate")
            } else {
                webAppLoaded = true
                webAppStack.loadWebApp(url)
            }
        }
    }

    /**
     * Delivered on the main thread, so the voice icon can be updated here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVolumeChangeEvent(event: HomeVolumeChangeEvent) {
        videoHelper?.let {
            // The voice is enabled exactly when the reported volume is not 0.
            it.voiceEnabled = event.volume != 0
            it.updateVoiceIcon()
        }
    }

    /**
     * A subclass returning false skips building the video holder, leaving videoHelper null.
     */
    open fun isVideoEnabled(): Boolean {
        return true
    }

    private class TagProvider : unnamed.TagProvider {
        override fun getTag(): String = "HomePreOrder"
    }

    /**
     * An inner class, so each bridge keeps a reference to this fragment. Both methods send the
     * refresh to the UI thread because WebView calls JavascriptInterface methods off that thread,
     * and they return null without refreshing when no activity is attached.
     */
    inner class PurchaseJsBridge {

        @JavascriptInterface
        fun pediaPurchaseSuccess(
            obj: JSONObject?,
            onReturn: (JSONObject) -> Unit
        ): Unit? = activity?.runOnUiThread {
            viewModel.refresh()
        }

        @JavascriptInterface
        fun pediaVIPPurchaseSuccess(
            obj: JSONObject?,
            onReturn: (JSONObject) -> Unit
        ): Unit? = activity?.runOnUiThread {
            viewModel.refresh()
        }
    }
}
