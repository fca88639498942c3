/*
 * Runs the sale course pack detail screen: a video banner in a collapsing app bar, a tab strip
 * over a pager with swiping turned off, a loading or empty view, and coupon and pre-order redeem
 * dialogs. A view model shared with the activity feeds three flows collected in onCreateView. Page
 * states drive the loading view, colours, tabs and intro card, and a FinishAndJump state finishes
 * the activity and opens another pack. Each dialog or loading overlay marks a scene in
 * videoInterruptStates and pauses the banner video, and clearing that scene resumes it. Tab
 * selections, from the strip or an EventBus event, toggle the header and status bar views.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.databinding.FragmentSaleCoursePackDetailV2Binding
import com.vallenix.android.encyclopedia.data.CourseLearningCountVO
import com.vallenix.android.encyclopedia.data.PreOrderPop
import com.vallenix.android.encyclopedia.data.PreOrderStatus
import com.vallenix.android.encyclopedia.data.SaleCourseCoupon
import com.vallenix.android.encyclopedia.data.UsePageScene
import com.vallenix.android.encyclopedia.event.TabSwitchEvent
import com.vallenix.android.encyclopedia.pack.sale.adapter.SaleCoursePackPagerAdapter
import com.vallenix.android.encyclopedia.pack.sale.dialog.AdvanceRedeemDialog
import com.vallenix.android.encyclopedia.pack.sale.dialog.SaleCourseCouponDialog
import com.vallenix.android.encyclopedia.pack.sale.fragment.KnowPediaFragmentV2
import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.encyclopedia.pack.sale.view.AppBarBehavior
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.util.awaitAtLeastStarted
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.CourseLauncher
import unnamed.DrawableResources3
import unnamed.IdRes4
import unnamed.LoadingHelper
import unnamed.SaleBannerOffsetListener
import unnamed.TabTitleConfigurator
import unnamed.ScreenUtils
import unnamed.StatusBarUtil
import unnamed.StringResourceIds11
import unnamed.VideoInterruptController
import unnamed.ViewUtils2
import unnamed.WebAppStackHost

/**
 * Acts as its own VideoInterruptController: showInterrupt and hideInterrupt below pause and resume
 * the banner, and setInterruptGuard stores the guard that is read when tabs are built.
 */
@StabilityInferred(parameters = 0)
open class SaleCoursePackDetailFragmentV2 : BaseFragment(), VideoInterruptController, BizTagProvider {

    companion object {
        /**
         * Sets every scene now in the map to false, including keys added later by showInterrupt
         * such as AdvanceRedeemDialog. It writes only values of existing keys and does not resume
         * the video itself.
         */
        @JvmStatic
        fun resetInterruptScenes(fragment: SaleCoursePackDetailFragmentV2) {
            for (scene in fragment.videoInterruptStates.keys) {
                fragment.videoInterruptStates[scene] = false // Reset interrupt states
            }
        }
    }

    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    lateinit var binding: FragmentSaleCoursePackDetailV2Binding

    // Data
    val viewModel by lazy {
        // Keyed by the class name on the activity's store, so the same instance serves anything in
        // this activity that asks with that key, and it outlives this fragment's view.
        ViewModelProvider(requireActivity()).get(
            SaleCoursePackDetailBaseViewModel::class.java.name,
            SaleCoursePackDetailBaseViewModel::class.java
        )
    }

    /**
     * Null when the argument is absent. Only an explicit false changes behaviour (drops type 0
     * tabs, keeps tabLl hidden); null and true act the same.
     */
    val isWeak by lazy {
        arguments?.get("isWeak") as Boolean?
    }

    /**
     * Built on first access in onCreateView with the child fragment manager and this fragment's
     * lifecycle, so pager pages are children of this fragment.
     */
    val pagerAdapter by lazy {
        SaleCoursePackPagerAdapter(childFragmentManager, lifecycle, true)
    }

    /**
     * Set through setInterruptGuard. It is invoked once per ListLoaded, and its result (null when
     * no guard is set) is passed to setTabs.
     */
    var dismissInterceptor: (() -> Boolean)? = null
    /**
     * Created non-null and updated in place on each ListLoaded before being handed to the intro
     * card.
     */
    var courseLearningCount: CourseLearningCountVO? = CourseLearningCountVO()
    var packsLoading: Boolean = false
    /**
     * True for about 200 ms after each tab selection; see tabSelectStatusChange.
     */
    var isTabSwitching: Boolean = false
    /** False until the first tab selection (made while the tabs are set up), which is not logged. */
    var fragmentInited: Boolean = false
    /**
     * Seven scenes start false, and showInterrupt can add more keys. True means that scene has
     * paused the banner video. The banner receives this live map through a lambda in onCreateView.
     */
    val videoInterruptStates: MutableMap<VideoInterruptScene, Boolean> = mutableMapOf(
        VideoInterruptScene.AppBarLayout to false,
        VideoInterruptScene.BottomSellView to false,
        VideoInterruptScene.CouponDialog to false,
        VideoInterruptScene.LoadingDialog to false,
        VideoInterruptScene.LockGuideDialog to false,
        VideoInterruptScene.VerifyDialog to false,
        VideoInterruptScene.Restore to false
    )

    /**
     * Computed once on first use; it needs an attached context.
     */
    val statusBarHeight by lazy {
        StatusBarUtil.getStatusBarHeight(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSaleCoursePackDetailV2Binding.inflate(layoutInflater)

        // Finishes the activity directly, while the loading view's back button goes through
        // onBackPressed.
        binding.headBackButton.setOnClickListener { requireActivity().finish() }

        binding.loadingView.run {
            setShowBackButton(true)
            setOnButtonClick {
                // Retry asks the view model to reload, and the outcome comes back through
                // observeState into handlePageState.
                viewModel.loadDetailInfo()
            }
            setOnBackButtonClick {
                requireActivity().onBackPressed()
            }
        }

        // The pad spacer views are kept only on special devices.
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.padTabLeftSpace.gone()
            binding.padTabRightSpace.gone()
            binding.padViewPagerLeftView.gone()
            binding.padViewPagerRightView.gone()
        }
        val tabLayout = binding.tabLayout
        // tab 监听
        tabLayout.addOnTabSelectedListener(
            SaleCoursePackDetailTabListener(
                this,
                TextView(requireContext()).typeface
            )
        )
        binding.viewPagerContent.adapter = pagerAdapter
        binding.statusBarView.setLayoutHeight(statusBarHeight)
        binding.collapsingToolbarLayout.setMinimumHeight(statusBarHeight)
        // Header height is the status bar plus 44 dp, e.g. 72 px + 132 px at density 3 = 204 px.
        binding.headCl.setLayoutHeight(statusBarHeight + ViewUtils2.dpToPx(44f))
        // 关闭viewPager手势
        binding.viewPagerContent.isUserInputEnabled = false
        // 关闭appBar 默认合并功能
        val params = binding.appBarLayout.layoutParams
        ((params as CoordinatorLayout.LayoutParams).behavior as AppBarBehavior).apply {
            // Once an app bar scroll settles, the status bar view and tab row are shown again.
            listener = AppBarBehavior.ScrollSettleListener { showStatusBar() }
            setVerticalOffsetEnabled(false)
        }
        // Base is the screen width on phones or half the screen height on special devices, scaled
        // by the factor; a 1080 px width gives about 861.1 px.
        val bannerHeight =
            (if (ProductConfigManager.isSpecialDevice()) ScreenUtils.getScreenHeight() / 2 else ScreenUtils.getScreenWidth()) * 0.79733336f
        // Fraction of the banner covered by the header: 204 / 861.12 ≈ 0.237.
        // SaleBannerOffsetListener receives it along with the binding.
        val switchPosition = (ViewUtils2.dpToPx(44f) + statusBarHeight) / bannerHeight
        binding.appBarLayout.addOnOffsetChangedListener(
            SaleBannerOffsetListener(
                this,
                switchPosition,
                binding
            )
        )

        binding.bannerView.run {
            val bannerViewW =
                if (ProductConfigManager.isSpecialDevice()) ScreenUtils.getScreenHeight() / 2 else ScreenUtils.getScreenWidth()

            // Uses the same formula as bannerHeight, truncated to Int, so the view's height
            // matches the value used for switchPosition.
            setLayoutHeight((bannerViewW * 0.79733336f).toInt())
            this.binding.videoBottomMask.visible()
            // The first lambda hands over the live interrupt map, not a snapshot, and the second
            // fetches frog params from the view model each time it is called.
            this.init(
                childFragmentManager,
                this@SaleCoursePackDetailFragmentV2.lifecycle,
                UsePageScene.SaleCourse,
                true,
                { videoInterruptStates },
                {
                    viewModel.getFrogParams()
                }
            )
        }

        // 页面状态
        viewModel.observeState().observeInScope(this.lifecycleScope) {
            // All three collectors run in the fragment's lifecycleScope rather than a
            // view-lifecycle scope.
            handlePageState(it)
        }
        //优惠券--state
        viewModel.coupons.observeInScope(this.lifecycleScope) {
            showCouponDialog(it)
        }
        viewModel.popFlow.observeInScope(this.lifecycleScope) {
            showAdvanceRedeemDialog(it)
        }
        return binding.root
    }

    private fun handlePageState(state: PageState) {
        when (state) {
            is PageState.LoadingState -> {
                binding.loadingView.showLoadingView()
            }
            is PageState.FailedState -> {
                // Pauses the banner under the LoadingDialog scene and shows the loading dialog.
                // That scene is cleared by ListLoaded's hideInterrupt or by the resets in
                // IdleState and EmptyState.
                showInterrupt(VideoInterruptScene.LoadingDialog)
                LoadingHelper.showLoadingDialog(this)
            }
            is PageState.IdleState -> {
                // Clears every interrupt flag without resuming video, then shows the failed view
                // with a transparent status bar view.
                resetInterruptScenes(this)
                LoadingHelper.dismissLoadingDialog(this)
                binding.loadingView.showFailedView()
                binding.statusBarView.visible()
                binding.statusBarView.setBackgroundColor(0)
            }
            is PageState.ListLoaded -> {
                binding.loadingView.gone()
                LoadingHelper.dismissLoadingDialog(this)
                val detail = state.saleCoursePackDetailVo
                val color = viewModel.backgroundColor()
                binding.root.setBackgroundColor(color)
                binding.headView.setBackgroundColor(color)
                binding.statusBarView.setBackgroundColor(color)
                binding.padViewPagerLeftView.setBackgroundColor(color)
                binding.padViewPagerRightView.setBackgroundColor(color)
                binding.statusBarView.gone()
                // Clears packsLoading whenever a list arrives.
                packsLoading = false
                // isWeak 为 false 时去掉 type 为 0 的 tab
                val tabList = if (isWeak == false) {
                    detail?.detailList?.filter { it.type != 0 }
                } else {
                    detail?.detailList
                }
                // Tabs use the possibly filtered list, while categoryNode below comes from the
                // unfiltered list, so the intro card still gets the type 0 node when its tab is
                // dropped.
                pagerAdapter.setTabs(
                    tabList,
                    detail?.courseInfo,
                    detail?.preOrderInfo,
                    dismissInterceptor?.invoke()
                )
                val preOrderInfo = detail?.preOrderInfo
                val courseInfo = detail?.courseInfo
                // With preOrderInfo null, null != status gives notInSale = true, so both counts
                // become null. Only when the status equals SALE.status do the counts come from
                // courseInfo.
                val notInSale = preOrderInfo?.preOrderStatus != PreOrderStatus.SALE.status
                courseLearningCount?.isNotInSale = notInSale
                courseLearningCount?.learningCount =
                    if (notInSale) preOrderInfo?.preOrderCount else courseInfo?.learningCount
                courseLearningCount?.showLearningCount =
                    if (notInSale) preOrderInfo?.showPreOrderCount else courseInfo?.showLearningCount
                // A new mediator is attached on every ListLoaded, with tab titles set by
                // TabTitleConfigurator from this detail.
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPagerContent,
                    TabTitleConfigurator(this, detail)
                ).attach()
                val categoryNode = detail?.detailList?.firstOrNull { it.type == 0 }?.categoryNode
                // A null carousel list becomes an empty list.
                binding.bannerView.setData(detail?.carouselList ?: emptyList())
                binding.introCardView.setData(categoryNode, courseLearningCount)
                // Resumes the video paused by FailedState.
                hideInterrupt(VideoInterruptScene.LoadingDialog)
            }
            is PageState.FinishAndJump -> {
                LoadingHelper.dismissLoadingDialog(this)
                // The loading dialog is dismissed first, then the finish-and-launch job is
                // scheduled on the activity.
                scheduleInterruptJob(state.packId)
            }
            is PageState.EmptyState -> {
                // Like IdleState, but it hides the refresh button and sets the empty message and
                // image on the loading view.
                resetInterruptScenes(this)
                binding.loadingView.showFailedView()
                LoadingHelper.dismissLoadingDialog(this)
                binding.statusBarView.visible()
                binding.loadingView.failedView.hideRefreshButton()
                binding.loadingView.setEmptyMessage(LangUtils.getString(StringResourceIds11.common_empty_data))
                binding.loadingView.setEmptyImage(DrawableResources3.sale_pager_empty_icon)
            }
        }
    }

    private fun showCouponDialog(coupon: SaleCourseCoupon) {
        BizTagProvider.TagBuilder.buildTag(this).log("showCouponDialog")
        // islogin is 1 or 0, and couponIds are joined with commas; a null list logs null.
        Analytics.logEvent(
            "/event/CommerceIntroWechat/couponPop/enter",
            "islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0),
            "couponIds" to coupon.couponIds?.joinToString(",")
        )
        // The video pauses before the dialog appears, and the dismiss action below clears the
        // scene and resumes it.
        showInterrupt(VideoInterruptScene.CouponDialog)
        val bundle = bundleOf(
            "arg_sale_course_coupon" to coupon,
            "args_sale_course" to viewModel.saleCourseArgs
        )
        // Shown on the parent fragment manager under a fixed tag, with the coupon and the view
        // model's sale args in its arguments.
        val dialog = showDialogForJava(
            parentFragmentManager,
            SaleCourseCouponDialog::class.java,
            this,
            "SaleCourseCouponDialog",
            false,
            bundle,
            null
        )
        dialog?.setDismissAction {
            hideInterrupt(VideoInterruptScene.CouponDialog)
        }
    }

    private fun showAdvanceRedeemDialog(preOrderPop: PreOrderPop) {
        BizTagProvider.TagBuilder.buildTag(this).log("showAdvanceRedeemDialog")
        // AdvanceRedeemDialog is not one of the initial keys, so this call adds it to the map.
        showInterrupt(VideoInterruptScene.AdvanceRedeemDialog)
        // The exposure, exit and button events all send jumpurl plus the spread frog params from
        // the view model.
        Analytics.logEvent(
            "/expose/CommerceIntroWechatReservationTip/enter",
            "jumpurl" to preOrderPop.url,
            *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams()
        )
        val bundle = bundleOf(
            "arg_advance_redeem_jump_url" to preOrderPop.url,
            "arg_advance_image_url" to preOrderPop.imgUrl
        )
        val dialog = showDialogForJava(
            parentFragmentManager,
            AdvanceRedeemDialog::class.java,
            this,
            "AdvanceRedeemDialog",
            false,
            bundle,
            null
        )
        if (dialog != null) {
            dialog.setDismissAction {
                Analytics.logEvent(
                    "/click/CommerceIntroWechatReservationTip/exit",
                    "jumpurl" to preOrderPop.url,
                    *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams()
                )
                hideInterrupt(VideoInterruptScene.AdvanceRedeemDialog)
            }
            // The jump is handled only when the host activity is a WebAppStackHost; otherwise
            // the click does nothing here.
            dialog.jumpCallback = { url: String ->
                if (activity is WebAppStackHost) {
                    Analytics.logEvent(
                        "/click/CommerceIntroWechatReservationTip/button",
                        "jumpurl" to preOrderPop.url,
                        *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams()
                    )
                    (activity as WebAppStackHost).webAppStack.loadWebApp(url)
                }
            }
        }
    }

    /**
     * Pairs with the registration in onViewCreated; the isRegistered checks on both sides prevent
     * double registration when the view is recreated.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread. An index with no tab returns null and the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSwitchEvent(tabSwitchEvent: TabSwitchEvent) {
        // 接收tab跳转
        val switchTab = binding.tabLayout.getTabAt(tabSwitchEvent.pageIndex)
        if (switchTab != null) {
            binding.tabLayout.selectTab(switchTab)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun setInterruptGuard(guard: (() -> Boolean)?) {
        dismissInterceptor = guard
    }

    override fun showInterrupt(scene: VideoInterruptScene) {
        // Each scene is flagged on its own.
        binding.bannerView.pauseVideo()
        videoInterruptStates[scene] = true
    }

    override fun hideInterrupt(scene: VideoInterruptScene) {
        // Clears only this scene and calls resumeVideo whatever the other flags hold.
        videoInterruptStates[scene] = false
        binding.bannerView.resumeVideo()
    }


    /**
     * Returns null when the tab is null, has no custom view, or lacks nameTv.
     */
    fun getTabNameView(tab: TabLayout.Tab?): TextView? {
        return tab?.customView?.findViewById(IdRes4.nameTv)
    }

    fun updateStatusBarVisibility() {
        val currentTab = binding.tabLayout.selectedTabPosition
        // Matches the selected tab's title text against the literal "简介".
        when (getTabNameView(binding.tabLayout.getTabAt(currentTab))?.text) {
            "简介" -> {
                binding.statusBarView.gone()
                binding.tabLl.visibility = View.INVISIBLE
            }
            else -> {
                binding.statusBarView.visible()
                if (isWeak != false) {
                    binding.tabLl.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called by the app bar settle listener and on non-"简介" tab selection. tabLl keeps its current
     * visibility when isWeak is false.
     */
    fun showStatusBar() {
        binding.statusBarView.visible()
        if (isWeak != false) {
            binding.tabLl.visibility = View.VISIBLE
        }
    }

    override fun scheduleInterruptJob(targetPackId: Long): Job {
        val activity = requireActivity()
        // Runs in the activity's lifecycleScope, not this fragment's. It waits until the activity
        // is at least started, finishes it, starts the target pack, then
        // overridePendingTransition(0, 0) removes the transition animation.
        return activity.lifecycleScope.launch {
            awaitAtLeastStarted(this@SaleCoursePackDetailFragmentV2.activity)
            activity.finish()
            launchCoursePackDetailList(requireContext(), targetPackId)
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun launchCoursePackDetailList(context: Context, packId: Long) {
        // Carries keyFrom and recommendId over from the current sale args.
        CourseLauncher.launch(
            context,
            packId,
            keyFrom = viewModel.saleCourseArgs.keyFrom,
            recommendId = viewModel.saleCourseArgs.recommendId
        )
    }

    fun tabSelectStatusChange(tab: TabLayout.Tab?) {
        // Sets isTabSwitching at once and clears it 200 ms later, after the header changes are
        // applied.
        lifecycleScope.launch {
            //tab切换，头部文字状态改变
            isTabSwitching = true
            when (getTabNameView(tab)?.text) {
                "简介" -> {
                    binding.topWrapper.visibility = View.VISIBLE
                    binding.headView.visibility = View.VISIBLE
                    // The head view is made visible but starts fully transparent.
                    binding.headView.alpha = 0f
                    updateStatusBarVisibility()
                    (childFragmentManager.fragments.firstOrNull { it is KnowPediaFragmentV2 } as? KnowPediaFragmentV2)?.let {
                        // Scrolls the first KnowPediaFragmentV2 among the child fragments back to
                        // the top; if none exists, nothing happens.
                        it.binding.knowPediaRv.scrollToPosition(
                            0
                        )
                    }
                }
                else -> {
                    binding.topWrapper.visibility = View.GONE
                    binding.headView.visibility = View.GONE
                    showStatusBar()
                }
            }
            delay(200)
            isTabSwitching = false
        }
    }

    class SaleCoursePackDetailBizTag : BizTag2 {
        /**
         * Fixed tag string used by the BizTagProvider logging calls above.
         */
        override fun getTag(): String = "SalePackDetailActivity"
    }

    /**
     * Each read returns a new tag instance.
     */
    override val bizTag: BizTag2
        get() = SaleCoursePackDetailBizTag()
}
