/*
 * Builds the member home screen: it inflates the view binding, fades the titles and header as the
 * app bar collapses, and passes pull-to-refresh and load-more gestures to the view model. View
 * model flows are collected in the view's lifecycleScope and drive the list, the empty and VIP
 * views, and the refresh header and footer. The view model is scoped to the fragment, so it
 * outlives each view, while the view-bound pieces are rebuilt in onCreateView and torn down in
 * onDestroyView. The EventBus registration lasts from the first onCreateView to onDestroy. Resume
 * and pause mark the video view active and report time on screen.
 */
package com.vallenix.android.encyclopedia.member

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallenix.android.bizencyclopedia.databinding.FragmentHomeMemberBinding
import com.vallenix.android.encyclopedia.event.HomeVolumeChangeEvent
import com.vallenix.android.encyclopedia.event.MemberVipInfoExpiredEvent
import com.vallenix.android.encyclopedia.member.data.TvDramaType
import com.vallenix.android.encyclopedia.member.data.TvDramaVO
import com.vallenix.android.encyclopedia.member.video.MemberVideoView
import com.zebra.android.common.base.BaseMvrxFragment
import com.zebra.android.common.util.observeInScope
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader
import com.zebra.service.account.AccountServiceApi

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.BottomSpacingItemDecoration
import unnamed.Analytics
import unnamed.StatusBarUtil
import unnamed.TvDramaAdapter

class HomeMemberFragment : BaseMvrxFragment(), BizTagProvider {

    companion object {
        @JvmStatic
        fun initEmptyView(fragment: HomeMemberFragment) {
            // Needs binding and viewLifecycleOwner, so it may only run while a view exists; it is
            // called from the toolbar's doOnLayout in onCreateView.
            fragment.binding.emptyView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    InitEmptyViewContent(fragment)
                }
            }
            // The collector stops when the view lifecycle ends, so each recreated view starts its
            // own collector.
            fragment.viewModel.memberTabPageState.onEach (InitEmptyViewStateCollector(fragment)::invoke)
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * A new tag object is built on every read, and its tag string is fixed.
     */
    override val bizTag: BizTag2 get() {
        return HomeMemberBizTag()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeMemberBinding
    lateinit var videoView: MemberVideoView

    lateinit var memberAdapter: TvDramaAdapter
    /**
     * Set from elapsedRealtime in onResume and subtracted in onPause, e.g. resumed at 10000 ms and
     * paused at 25000 ms reports 15000.
     */
    private var resumeTime = 0L
    var tvDrama: TvDramaVO? = null
    /**
     * Lazy because requireContext throws before attach; the first read happens in onCreateView.
     */
    private val statusBarHeight by lazy { StatusBarUtil.getStatusBarHeight(requireContext()) }
    /**
     * NewInstanceFactory builds the view model with its no-argument constructor, and it survives
     * view recreation.
     */
    val viewModel by viewModels<HomeMemberViewModel> { ViewModelProvider.NewInstanceFactory() }

    /**
     * The helper is built only on the first value read and captures the binding.recyclerView
     * current at that moment.
     */
    var videoExposureHelper = createVideoExposureHelper()

    private fun createVideoExposureHelper(): Lazy<MemberRecyclerViewExposureHelper> = lazy {
        MemberRecyclerViewExposureHelper(
            binding.recyclerView,
            VideoExposureLaunchLambda(this@HomeMemberFragment),
            VideoExposureDirectionLambda(this@HomeMemberFragment)
        )
    }

    private class HomeMemberBizTag() : BizTag2 {
        override fun getTag(): String {
            return "HomeMissionFragment"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeMemberBinding.inflate(inflater, container, false)

        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
            // Fraction collapsed: 0 fully expanded, 1 at the total scroll range.
            val collapsed = Math.abs(offset).toFloat() / appBarLayout.totalScrollRange
            // For example, with totalScrollRange 300 and offset -150, collapsed is 0.5, both
            // titles sit at alpha 0.5 and the header moves up 150 px.
            binding.collapseTitleTv.alpha = collapsed
            binding.expandTitleTv.alpha = 1f - collapsed
            binding.fullHeaderIv.translationY = offset.toFloat()
            binding.fullHeaderIv.alpha = 1f - collapsed
        }
        binding.toolBar.updateLayoutParams<ViewGroup.LayoutParams> {
            // Grows the toolbar by the status bar height so the bar also covers the status bar
            // area.
            height += statusBarHeight
        }
        binding.expandTitleTv.updateLayoutParams<ViewGroup.LayoutParams> {
            height += statusBarHeight
        }

        // doOnLayout runs right away if the toolbar is already laid out, otherwise once after its
        // next layout.
        binding.toolBar.doOnLayout {
            //初始化空页面
           initEmptyView(this@HomeMemberFragment)
        }

        videoView = MemberVideoView(
            binding.root,
            { reportVolumeClick(it) },
            { videoPairs(it) }
        )
        videoView.setupPlayer(this)

        binding.refreshHeader.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
        binding.refreshFooter.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
        binding.refreshLayout.run {

            setEnableRefresh(true)

            setEnableLoadMore(true)

            // A pull-down reloads from the start, and reaching the bottom asks the view model for
            // the next page.
            setOnRefreshListener { viewModel.refresh() }

            setOnLoadMoreListener { viewModel.loadMore() }

        }
        // Only finished (IDLE) loads reach the refresh header and footer.
        InitRefreshMapNotNull(viewModel.loadingState).onEach { handleRefreshState(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.noMemberView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.noMemberView.setContent(emptyTipContent)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter receives the view model directly, and the same instance is kept in
            // memberAdapter.
            adapter = TvDramaAdapter(this@HomeMemberFragment.viewModel).also {
                this@HomeMemberFragment.memberAdapter = it
            }
            addItemDecoration(BottomSpacingItemDecoration())
        }

        viewModel.uiState.onEach (InitPackListStateCollector(this)::invoke).launchIn(viewLifecycleOwner.lifecycleScope)

        // These collect in the view's lifecycleScope, so they stop with the view and a recreated
        // view starts them once again.
        viewModel.memberTabUseCase.tabList.observeInScope(viewLifecycleOwner.lifecycleScope) { applyTabCatalogs(it) }
        viewModel.memberTabUseCase.let { useCase ->
            useCase.vipInfo.observeInScope(viewLifecycleOwner.lifecycleScope) { applyUserVip(it, useCase) }
            useCase.vipManagementPage.observeInScope(viewLifecycleOwner.lifecycleScope) { applyVipManagementPage(it) }
        }
        // Lets the view model follow the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // onCreateView runs again for each new view while registration lasts until onDestroy, and
        // EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        return binding.root
    }

    // 1: can watch (or advertisement), 2: trial only, 3: cannot watch
    fun getWatchState(videoInfo: TvDramaVO?): Int {
        // Order matters: an advertisement counts as watchable before any flag is checked, and null
        // flags count as false, so canWatching false with canTrialWatching true gives 2.
        return when {
            videoInfo?.type == TvDramaType.ADVERTISE.type -> 1
            videoInfo?.canWatching ?: false -> 1
            videoInfo?.canTrialWatching ?: false -> 2
            else -> 3
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onCreateView, so the subscription spans the whole
        // fragment rather than one view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // player is nullable, so nothing is released if the video view never created one.
        videoView.player?.release()
        // A fresh Lazy makes the next view build its helper against its own recycler view rather
        // than the destroyed one.
        videoExposureHelper = createVideoExposureHelper()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberVipInfoExpiredEvent(event: MemberVipInfoExpiredEvent) {
        // Delivered on the main thread; a VIP expiry reloads the whole page.
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        videoView.active = false

        // Time on screen since the matching onResume.
        val duration = SystemClock.elapsedRealtime() - resumeTime


        // Reports login as 1 or 0, along with the VIP status, the expiry text and the duration.
        Analytics.track(
            "/time/VipContent/duration",
            "isLogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
            "isvip" to viewModel.memberTabUseCase.getVipStatus(),
            "vipperiod" to viewModel.memberTabUseCase.getVipExpireTimeText(),
            "duration" to duration
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads VIP info on every resume, including returns from other screens.
        viewModel.refreshVipUser()
        resumeTime = SystemClock.elapsedRealtime()
        videoView.active = true

        Analytics.track(
            "/event/VipContent/enter",
            "islogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVolumeChangeEvent(event: HomeVolumeChangeEvent) {
        // A volume of 0 mutes the video, and any other value unmutes it; the icon and voice
        // callback then follow the new state.
        videoView.muted = event.volume == 0
        videoView.updateVoiceIcon()
        videoView.onVoiceChanged(videoView.muted)
    }
}
