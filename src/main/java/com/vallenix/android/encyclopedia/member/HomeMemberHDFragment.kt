/*
 * Builds the member tab screen. It shows a two-column grid of dramas with pull-to-refresh and
 * load-more, an embedded video player, Compose overlays for loading, failure and the non-member
 * tip, and session-duration analytics. onCreateView wires everything in order: first the binding
 * and video view, then the refresh listeners and the loading-state collector, then the grid and
 * adapter, then collectors on the view model's flows. All collectors run in the view lifecycle
 * scope, so they stop with the view. The event bus registration lasts until onDestroy, and
 * onResume and onPause pair up to time each visible session and switch video playback.
 */
package com.vallenix.android.encyclopedia.member

import unnamed.TagProvider
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.vallenix.android.bizencyclopedia.databinding.FragmentHomeMemberHdBinding
import com.vallenix.android.encyclopedia.event.HomeVolumeChangeEvent
import com.vallenix.android.encyclopedia.member.data.TvDramaVO
import com.vallenix.android.encyclopedia.member.video.MemberVideoView
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import com.vallenix.android.zebraenglish.compose.ui.LottieLoadingView
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.zebra.android.common.base.BaseMvrxFragment
import com.zebra.android.common.util.observeInScope
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.MemberSpanSizeLookup
import unnamed.ResourceStrings
import unnamed.SectionSpacingDecoration
import unnamed.StatusBarUtil
import unnamed.TvDramaAdapter

class HomeMemberHDFragment: BaseMvrxFragment(), BizTagProvider {

    lateinit var binding: FragmentHomeMemberHdBinding
    lateinit var videoView: MemberVideoView
    val viewModel: HomeMemberViewModel by viewModels(factoryProducer = HomeMemberViewModelFactoryProvider)
    private var exposureHelper: MemberRecyclerViewExposureHelper? = null
    /**
     * Created on first access and then cached in exposureHelper. It reads binding, so it can only
     * be used after onCreateView. onDestroyView clears the cache so the next view gets a helper
     * bound to its new RecyclerView.
     */
    internal val videoExposureHelper: MemberRecyclerViewExposureHelper
        get() = exposureHelper ?: MemberRecyclerViewExposureHelper(binding.recyclerView, ExposedPositionsListener(this), ScrollDirectionListener(this)).also { exposureHelper = it }

    lateinit var adapter: TvDramaAdapter
    /**
     * Set in onResume and subtracted in onPause. elapsedRealtime keeps counting through sleep and
     * is unaffected by wall-clock changes.
     */
    private var startTime = 0L
    var currentDrama: TvDramaVO? = null

    // 1: can watch, 2: trial watching only, 3: locked
    fun getWatchState(vo: TvDramaVO?): Int {
        // canWatching wins when both flags are true, so the result is 1. A null vo fails both
        // checks and gives 3.
        return if (vo?.canWatching == true) 1 else if (vo?.canTrialWatching == true) 2 else 3
    }

    /**
     * A new BizTag2 is built on every read of the property.
     */
    override val bizTag: TagProvider get() {
        return BizTag2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeMemberHdBinding.inflate(inflater, container, false)
        // The video view is built on binding.root, so it must follow the inflate above.
        videoView = MemberVideoView(binding.root, VideoViewVolumeTracker(this), VideoViewParamsProvider(this))
        (videoView).setupPlayer(this)
        // 高清刷新样式:Colorful
        binding.refreshHeader.animStyle = ZebraSmartRefreshHeader.Style.COLORFUL
        binding.refreshFooter.animStyle = ZebraSmartRefreshHeader.Style.COLORFUL
        // 高清刷新逻辑:下拉刷新
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        // A finished refresh or load-more (IDLE) ends both indicators with its result; a failure
        // with dramas on screen also shows a toast.
        IdleStateFlow(viewModel.loadingState.filterNotNull()).onEach {
            RefreshResultCollector(this)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.noMemberView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.noMemberView.setContent { emptyTipContentHD() }

        val spanSize = 2
        // The grid has 2 columns. Each item's span comes from MemberSpanSizeLookup, which is given
        // this fragment.
        val layoutManager = GridLayoutManager(requireContext(), spanSize)
        layoutManager.spanSizeLookup = MemberSpanSizeLookup(this)
        binding.recyclerView.layoutManager = layoutManager
        // The adapter is lateinit and the collectors below call notifyDataSetChanged on it, so it
        // must be assigned before they are launched.
        adapter = TvDramaAdapter(viewModel)
        binding.recyclerView.adapter = adapter


        binding.recyclerView.addItemDecoration(SectionSpacingDecoration())

        viewModel.uiState.onEach { PackListStateCollector(this)(it) }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each new tab list is applied first and then the current list is reloaded, so the list
        // shown matches the new tabs.
        viewModel.memberTabUseCase.tabList.observeInScope(viewLifecycleOwner.lifecycleScope) {
            handleInitTab(it)
            viewModel.refreshCurrentList()
        }
        // VIP info can change how every row is drawn, so the whole adapter is redrawn rather than
        // single items.
        viewModel.memberTabUseCase.vipInfo.observeInScope(viewLifecycleOwner.lifecycleScope) {
            handleUserVip(it, viewModel.memberTabUseCase)
            adapter.notifyDataSetChanged()
        }
        viewModel.memberTabUseCase.vipManagementPage.observeInScope(viewLifecycleOwner.lifecycleScope) {
            handleVipManagementPage(it)
            adapter.notifyDataSetChanged()
        }
        binding.emptyView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // collectAsState recomposes this box on every page-state change. INITIAL shows a centred
        // loading animation. FAILED shows a full-screen error whose button calls refresh.
        // PACK_LIST and any other state draw nothing here.
        binding.emptyView.setContent {
            Box(modifier = Modifier.fillMaxSize()) {
                val pageState by viewModel.memberTabPageState.collectAsState()
                when (pageState) {
                    HomeMemberTabPageState.INITIAL -> {
                        Box(modifier = Modifier.align(Alignment.Center)) {
                            LottieLoadingView()
                        }
                    }
                    HomeMemberTabPageState.PACK_LIST -> {}
                    HomeMemberTabPageState.FAILED -> {
                        EmptyFullScreenView(
                            stringResource(ResourceStrings.home_learn_load_failed_desc),
                            imageResId = ComposeThemeManager.getZebraUiTheme().loadingViewTheme.get().emptyImage,
                            buttonText = stringResource(ResourceStrings.home_learn_load_failed_button),
                            onButtonClick = { viewModel.refresh() }
                        )
                    }
                    else -> {}
                }
            }
        }
        // The same page state also drives EmptyViewStateCollector, which runs alongside the
        // composition above.
        viewModel.memberTabPageState.onEach {
            EmptyViewStateCollector(this)(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The view model observes the view's lifecycle rather than the fragment's, so it follows
        // each recreated view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        binding.statusBarHolder.setLayoutHeight(StatusBarUtil.getStatusBarHeight(activity))
        // 注册event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // 解注册event bus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with each view. The safe call skips release when the video view
        // holds no player.
        videoView.player?.release()
        exposureHelper = null
    }

    override fun onPause() {
        super.onPause()
        videoView.active = false
        // Example: resumed at elapsed time 10000 ms and paused at 70000 ms, the event logs a
        // duration of 60000 ms.
        val duration = SystemClock.elapsedRealtime() - startTime
        Analytics.logEvent(
            "/time/VipContent/duration",
            "isLogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
            "isvip" to viewModel.memberTabUseCase.getVipStatus(),
            "vipperiod" to viewModel.memberTabUseCase.getVipExpireTimeText(),
            "duration" to duration
        )
    }

    override fun onResume() {
        super.onResume()
        // VIP status is refreshed on every resume, so changes made on other screens show up when
        // the user returns.
        viewModel.refreshVipUser()
        startTime = SystemClock.elapsedRealtime()
        videoView.active = true
        Analytics.logEvent("/event/VipContent/enter", "islogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0)
    }

    /**
     * MAIN delivery means the video view's UI calls below run on the main thread. A volume of 0
     * mutes the video, and any other value unmutes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVolumeChangeEvent(event: HomeVolumeChangeEvent) {
        videoView.muted = (event.volume == 0)
        videoView.updateVoiceIcon()
        videoView.onVoiceChanged(videoView.muted)
    }

    class BizTag2 : TagProvider {
        override fun getTag(): String = "HomeMissionFragment"
    }
}
