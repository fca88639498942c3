/*
 * Hosts the sale course pack detail screen. onCreateView builds the header, tab strip, content
 * pager and banner, then redraws them from the page states, coupon events and pop-up events that
 * the activity-scoped view model emits. Every overlay that should stop banner video goes through
 * showInterrupt and hideInterrupt, which pause or resume the banner and flip a flag in
 * sceneVisibility; the banner reads that same live map through its interruptSceneProvider. A
 * scroll-settle callback from the app bar behavior switches to the compact header. The
 * FinishAndJump state closes the host activity and launches the new pack through
 * scheduleInterruptJob, while setInterruptGuard stores a callback read only when the next loaded
 * list builds tabs.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.TagProvider
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.databinding.FragmentSaleCoursePackDetailBinding
import com.vallenix.android.encyclopedia.data.UsePageScene
import com.vallenix.android.encyclopedia.pack.sale.adapter.SaleCoursePackPagerAdapter
import com.vallenix.android.encyclopedia.pack.sale.dialog.AdvanceRedeemDialog
import com.vallenix.android.encyclopedia.pack.sale.dialog.SaleCourseCouponDialog
import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.encyclopedia.pack.sale.view.AppBarBehavior
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.util.awaitAtLeastStarted
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setBottomMargin
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setMarginEnd2
import com.vallenix.android.zebraenglish.util.ui.setMarginStart2
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Analytics
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.CourseLauncher
import unnamed.Drawables
import unnamed.IdRes
import unnamed.Layout2
import unnamed.LoadingDialogHelper
import unnamed.SaleCoursePackOffsetListener
import unnamed.ScreenUtils
import unnamed.StatusBarUtil
import unnamed.StringResourceIds
import unnamed.VideoInterruptController
import unnamed.ViewUtils2
import unnamed.WebAppStackHost

open class SaleCoursePackDetailFragment : BaseFragment(), VideoInterruptController, BizTagProvider {

    companion object {
        /**
         * Sets every flag in sceneVisibility to false, including scenes added later by
         * showInterrupt, but never calls resumeVideo, unlike hideInterrupt; only values of
         * existing keys change, so assigning while iterating the key set is allowed.
         */
        private fun SaleCoursePackDetailFragment.resetInterrupts() {
            for (scene in sceneVisibility.keys) {
                sceneVisibility[scene] = false
            }
        }
    }

    /**
     * lateinit, so showInterrupt, hideInterrupt and showCompactHeader throw if called before
     * onCreateView has assigned it.
     */
    private lateinit var binding: FragmentSaleCoursePackDetailBinding

    /**
     * Fetched from the activity's ViewModelStore under a fixed key, so every fragment of the same
     * activity using this key shares one instance; created on first access, which needs the
     * fragment to be attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            "com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel",
            SaleCoursePackDetailBaseViewModel::class.java
        )
    }

    /**
     * Owned by childFragmentManager and tied to this fragment's lifecycle, so its page fragments
     * are children of this one; useV2 is false here.
     */
    private val pagerAdapter: SaleCoursePackPagerAdapter by lazy {
        SaleCoursePackPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            useV2 = false
        )
    }

    /**
     * Read once from requireContext() on first use, which happens in onCreateView; later reads
     * reuse the cached pixel height.
     */
    private val statusBarHeight by lazy {
        StatusBarUtil.getStatusBarHeight(
            requireContext()
        )
    }

    /**
     * Insertion-ordered map from scene to whether it currently covers the banner.
     * AdvanceRedeemDialog is not listed and is inserted on its first showInterrupt. The banner
     * receives this same map object through its provider lambda, so every change is visible to it
     * at once.
     */
    private val sceneVisibility: MutableMap<VideoInterruptScene, Boolean> = mutableMapOf(
        VideoInterruptScene.AppBarLayout to false,
        VideoInterruptScene.BottomSellView to false,
        VideoInterruptScene.CouponDialog to false,
        VideoInterruptScene.LoadingDialog to false,
        VideoInterruptScene.LockGuideDialog to false,
        VideoInterruptScene.VerifyDialog to false,
        VideoInterruptScene.Restore to false,
    )

    /**
     * Only ListLoaded writes it in this class, setting it to false; it is public so other callers
     * can read or set it.
     */
    var isDataStale: Boolean = false

    /**
     * Null until setInterruptGuard is called, in which case ListLoaded passes a null showTab to
     * setTabs.
     */
    private var canShowCallback: (() -> Boolean)? = null

    /**
     * Each read builds a new SalePackDetailBizTag; its tag text is fixed.
     */
    override val bizTag: TagProvider get() = SalePackDetailBizTag()

    class SalePackDetailBizTag : TagProvider {
        override fun getTag(): String = "SalePackDetailActivity"
    }

    /**
     * Pauses before marking, so the banner is paused even if the scene was already true; calling
     * twice for one scene just keeps it true.
     */
    override fun showInterrupt(scene: VideoInterruptScene) {
        binding.bannerView.pauseVideo()
        sceneVisibility[scene] = true
    }

    /**
     * Resumes the banner after clearing this one scene, even if other scenes in the map are still
     * true.
     */
    override fun hideInterrupt(scene: VideoInterruptScene) {
        sceneVisibility[scene] = false
        binding.bannerView.resumeVideo()
    }

    /**
     * Run by the app bar behavior when a scroll settles. It only toggles visibility and sets
     * margins, so repeated calls end in the same layout; the 60dp start margin is skipped on
     * special devices.
     */
    fun showCompactHeader() {
        binding.headCl.gone()
        binding.tabBackButton.visible()
        binding.statusBarView.visible()

        // 调整标签区域边距
        binding.tabAreaCl.setBottomMargin(ViewUtils2.dpToPx(8f))

        // 非特殊设备调整标签布局边距
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.tabLayout.setMarginStart2(ViewUtils2.dpToPx(60f))
        }
    }

    /**
     * Returns null when the tab is null, has no custom view, or that view lacks nameTv; tabs only
     * get that custom view from the TabLayoutMediator strategy in ListLoaded.
     */
    fun getTabNameView(tab: TabLayout.Tab?): TextView? {
        return tab?.customView?.findViewById(IdRes.nameTv)
    }

    /**
     * Launched in the host activity's lifecycleScope rather than the fragment's, so the job is not
     * tied to this fragment's view; the returned Job lets a caller cancel it before it runs.
     */
    override fun scheduleInterruptJob(packId: Long): Job {
        return with(requireActivity()) {
            // 在宿主 Activity 的生命周期作用域中执行
            lifecycleScope.launch {
                awaitAtLeastStarted(this@SaleCoursePackDetailFragment.activity)
                // 关闭当前页面并跳转课程包详情列表页
                finish()
                // Runs after finish(), passing the shared view model's keyFrom and recommendId so
                // the new page gets the same values as this one.
                CourseLauncher.launch(
                    context = requireContext(),
                    packId = packId,
                    keyFrom = viewModel.saleCourseArgs.keyFrom,
                    recommendId = viewModel.saleCourseArgs.recommendId
                )
                // 取消动画效果
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the listeners below and the interrupt methods all rely on
        // this binding, so it is assigned first.
        this.binding = FragmentSaleCoursePackDetailBinding.inflate(layoutInflater)

        // 头部区域返回按钮
        binding.headBackButton.setOnClickListener { requireActivity().finish() }

        // 标签区域返回按钮
        binding.tabBackButton.setOnClickListener { requireActivity().finish() }

        // 加载视图：支持重试与返回
        binding.loadingView.setShowBackButton(true)
        // Retry asks the view model to reload; the outcome arrives through the observeState
        // collector below.
        binding.loadingView.setOnButtonClick { viewModel.loadDetailInfo() }
        binding.loadingView.setOnBackButtonClick { requireActivity().onBackPressed() }

        // 标签相关设置
        val tabLayout = binding.tabLayout

        // 非特殊设备隐藏平板相关视图
        if (!ProductConfigManager.isSpecialDevice()) {
            // The pad spacer views stay visible only on special devices; ListLoaded still colors
            // the pad pager views even when they are gone.
            binding.padTabLeftSpace.gone()
            binding.padTabRightSpace.gone()
            binding.padViewPagerLeftView.gone()
            binding.padViewPagerRightView.gone()
        }

        // Typeface of a fresh TextView, used to return unselected tabs to the plain font; selected
        // tabs instead embolden whatever typeface they already have.
        val valueFont = TextView(requireContext()).typeface

        // 标签选择监听
        // As the V2 page's SaleCoursePackDetailTabListener: the selected name bold and opaque, the
        // others in the plain font at 0.8; selections after the first (made at set-up) are logged.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            private var tabsInited = false

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tabsInited) {
                    Analytics.logEvent(
                        "/click/CommerceIntroWechat/subTab",
                        "tabname" to getTabNameView(tab)?.text.toString(),
                        *viewModel.getFrogParams()
                    )
                } else {
                    tabsInited = true
                }
                getTabNameView(tab)?.apply {
                    alpha = 1.0f
                    setTypeface(typeface, android.graphics.Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                getTabNameView(tab)?.apply {
                    alpha = 0.8f
                    setTypeface(valueFont, android.graphics.Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // 内容页适配器
        binding.viewPagerContent.adapter = pagerAdapter

        // 动态设置状态栏与头部高度
        binding.statusBarView.setLayoutHeight(statusBarHeight)
        // The collapsing toolbar's minimum height equals the status bar height, and headCl is 44dp
        // plus that height.
        binding.collapsingToolbarLayout.minimumHeight = statusBarHeight
        binding.headCl.setLayoutHeight(
            ViewUtils2.dpToPx(44f) + statusBarHeight
        )

        // 获取AppBarLayout布局参数并添加状态监听
        val params = binding.appBarLayout.layoutParams
        // Throws ClassCastException unless the layout gives appBarLayout CoordinatorLayout params
        // whose behavior is an AppBarBehavior.
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior as AppBarBehavior
        behavior.listener = AppBarBehavior.ScrollSettleListener { showCompactHeader() }

        // 头部高度比例，供滚动偏移监听使用
        val toolbarRatio = (statusBarHeight + ViewUtils2.dpToPx(44f)) / 299.0f
        // Ratio of the header height to 299, e.g. a 72px status bar plus 44dp at density 3 (132px)
        // gives 204 / 299 ≈ 0.68.
        binding.appBarLayout.addOnOffsetChangedListener(
            SaleCoursePackOffsetListener(
                toolbarRatio,
                binding,
                this
            )
        )

        // 设置轮播图高度
        val bannerView = binding.bannerView
        // Special devices use half the screen width. Height is width × 0.79733336, e.g. 1080px
        // gives 861.1, truncated to 861; a 2048px special screen gives 1024 and then 816.
        val screenWidth = if (ProductConfigManager.isSpecialDevice()) {
            ScreenUtils.getScreenWidth() / 2
        } else {
            ScreenUtils.getScreenWidth()
        }
        val height = screenWidth * 0.79733336f
        bannerView.setLayoutHeight(height.toInt())
        // The banner calls these providers when it needs them, getting the live scene map and
        // fresh tracking params from the view model.
        bannerView.init(
            childFragmentManager,
            lifecycle,
            pageScene = UsePageScene.SaleCourse,
            isCompact = true,
            interruptSceneProvider = { sceneVisibility },
            trackParamsProvider = { viewModel.getFrogParams() }
        )

        // Collected in the fragment's lifecycleScope, so updates stop once the fragment is
        // destroyed.
        viewModel.observeState().observeInScope(lifecycleScope) {
            when (val pageState = it) {
                // 加载
                is PageState.LoadingState -> {
                    binding.loadingView.showLoadingView()
                }
                // 显示加载弹窗
                is PageState.FailedState -> {
                    // A failed state marks the LoadingDialog scene, pausing the banner, and shows
                    // the loading dialog; the flag is cleared by ListLoaded's hideInterrupt or by
                    // a reset in IdleState or EmptyState.
                    showInterrupt(VideoInterruptScene.LoadingDialog)
                    LoadingDialogHelper.showLoading(this)
                }
                // 加载失败
                is PageState.IdleState -> {
                    // Shows the failed view under a transparent status bar. resetInterrupts clears
                    // every scene flag but does not resume the banner.
                    resetInterrupts()
                    LoadingDialogHelper.dismissLoading(this)
                    binding.loadingView.showFailedView()
                    binding.statusBarView.visible()
                    binding.statusBarView.setBackgroundColor(Color.TRANSPARENT)
                }
                // 数据加载完成
                is PageState.ListLoaded -> {
                    binding.loadingView.gone()

                    LoadingDialogHelper.dismissLoading(this)

                    val saleCoursePackDetailVo = pageState.saleCoursePackDetailVo

                    // 特殊设备调整标签背景图
                    if (ProductConfigManager.isSpecialDevice()) {
                        // On special devices the tab background image ends a quarter screen width
                        // short of the end edge, e.g. 512px on a 2048px screen.
                        binding.tabBgIv.setMarginEnd2(ScreenUtils.getScreenWidth() / 4)
                    }

                    // 页面背景色
                    val colorInt = viewModel.backgroundColor()

                    // 整体背景
                    binding.root.setBackgroundColor(colorInt)
                    // 头部背景
                    binding.headView.setBackgroundColor(colorInt)
                    // 状态栏背景
                    binding.statusBarView.setBackgroundColor(colorInt)
                    // 轮播图前（左）背景
                    binding.padViewPagerLeftView.setBackgroundColor(colorInt)
                    // 轮播图后（右）背景
                    binding.padViewPagerRightView.setBackgroundColor(colorInt)

                    // Hidden right after being colored; the color still applies when
                    // showCompactHeader makes it visible again.
                    binding.statusBarView.gone()

                    // tabBgIv becomes visible only when sideImage is present; otherwise its
                    // visibility is left as it was.
                    saleCoursePackDetailVo?.sideImage?.let { imgUrl ->
                        binding.tabBgIv.visible()
                        ImageLoadUtils.loadUrl(binding.tabBgIv, imgUrl)
                    }
                    // 数据未过期
                    isDataStale = false

                    // 配置内容Tab适配器
                    val courseInfo = saleCoursePackDetailVo?.courseInfo
                    val preOrderInfo = saleCoursePackDetailVo?.preOrderInfo
                    // Null when no guard is set, otherwise the guard's answer; read once per
                    // loaded list.
                    val showTab = canShowCallback?.invoke()
                    pagerAdapter.setTabs(
                        saleCoursePackDetailVo?.detailList,
                        courseInfo,
                        preOrderInfo,
                        showTab
                    )

                    // 标签与内容联动
                    TabLayoutMediator(
                        binding.tabLayout,
                        binding.viewPagerContent,
                        // As the V2 page's TabTitleConfigurator: the tab item view, named after
                        // the pack at the same position (the legacy page shows every pack).
                        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                            tab.setCustomView(LayoutInflater.from(requireContext())
                                .inflate(Layout2.tab_item_course_content, tab.view, false))
                            // Names come from detailList by position; if the list is null or
                            // shorter than the tab count, the name is set to null.
                            getTabNameView(tab)?.text = saleCoursePackDetailVo?.detailList?.getOrNull(position)?.name
                        }
                    ).attach()

                    // 轮播图
                    binding.bannerView.setData(saleCoursePackDetailVo?.carouselList ?: emptyList())

                    // Clears the flag set in FailedState and resumes the banner, also when the
                    // list arrives without a FailedState first.
                    hideInterrupt(VideoInterruptScene.LoadingDialog)
                }

                is PageState.FinishAndJump -> {
                    // The Job from scheduleInterruptJob is not kept, so this jump cannot be
                    // cancelled from here.
                    LoadingDialogHelper.dismissLoading(this)
                    scheduleInterruptJob(pageState.packId)
                }

                is PageState.EmptyState -> {
                    // Shows the failed view with its refresh button hidden and an empty message
                    // and image instead of an error.
                    resetInterrupts()
                    binding.loadingView.showFailedView()
                    LoadingDialogHelper.dismissLoading(this)
                    binding.statusBarView.visible()
                    binding.loadingView.failedView.hideRefreshButton()
                    binding.loadingView.setEmptyMessage(LangUtils.getString(
                        StringResourceIds.common_empty_data
                    ))
                    binding.loadingView.setEmptyImage(Drawables.sale_pager_empty_icon)
                }
            }
        }

        // Each coupon event logs, marks CouponDialog to pause the banner and shows
        // SaleCourseCouponDialog on the parent fragment manager.
        viewModel.coupons.observeInScope(lifecycleScope) {

            BizTagProvider.TagBuilder
                .buildTag(this)
                .log("showCouponDialog")

            val isLogin = AccountServiceApi.getUserLogic().isLogin()

            // islogin is 1 or 0; couponIds is comma-joined, e.g. ids 3 and 7 give "3,7", or null
            // when the event has no ids.
            Analytics.logEvent(
                "/event/CommerceIntroWechat/couponPop/enter",
                "islogin" to (if (isLogin) 1 else 0),
                "couponIds" to it.couponIds?.joinToString(separator = ",")
            )

            showInterrupt(VideoInterruptScene.CouponDialog)
            // The view model's saleCourseArgs, handed to the dialog as args_sale_course next to
            // the coupon event.
            val saleCoursePackDetailVo = viewModel.saleCourseArgs
            val bundle: Bundle = bundleOf(
                "arg_sale_course_coupon" to it,
                "args_sale_course" to saleCoursePackDetailVo
            )
            showDialogForJava(
                parentFragmentManager,
                SaleCourseCouponDialog::class.java,
                this,
                SaleCourseCouponDialog::class.java.simpleName,
                false,
                bundle,
                null
            )
                ?.setDismissAction {
                    // Dismissal clears the coupon scene and resumes the banner.
                    hideInterrupt(VideoInterruptScene.CouponDialog)
                }
        }

        // 观察预约领取弹窗事件并展示对应弹窗
        viewModel.popFlow.observeInScope(lifecycleScope) {

            BizTagProvider.TagBuilder
                .buildTag(this)
                .log("showAdvanceRedeemDialog")

            // AdvanceRedeemDialog is absent from the initial map, so the first call inserts it and
            // later resets include it.
            showInterrupt(VideoInterruptScene.AdvanceRedeemDialog)

            Analytics.logEvent(
                "/expose/CommerceIntroWechatReservationTip/enter",
                "jumpurl" to it.url,
                *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams()
            )

            val bundle: Bundle = bundleOf(
                "arg_advance_redeem_jump_url" to it.url,
                "arg_advance_image_url" to it.imgUrl,
            )
            showDialogForJava(
                parentFragmentManager,
                AdvanceRedeemDialog::class.java,
                this,
                AdvanceRedeemDialog::class.java.simpleName,
                false,
                bundle,
                null
            )
                ?.apply {
                    setDismissAction {

                        // The exit event logs the url of the pop event that opened this dialog.
                        Analytics.logEvent(
                            "/click/CommerceIntroWechatReservationTip/exit",
                            "jumpurl" to it.url,
                            *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams()
                        )

                        hideInterrupt(VideoInterruptScene.AdvanceRedeemDialog)
                    }
                    // The button click is logged and the URL loaded only when the host Activity is
                    // a WebAppStackHost. Otherwise the click does nothing here.
                    jumpCallback = { url ->
                        if (this@SaleCoursePackDetailFragment.activity is WebAppStackHost) {

                            // The logged jumpurl is the pop event's url, while loadWebApp receives
                            // the url that the dialog passes to jumpCallback.
                            Analytics.logEvent(
                                "/click/CommerceIntroWechatReservationTip/button",
                                "jumpurl" to it.url,
                                *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams()
                            )

                            (this@SaleCoursePackDetailFragment.activity as WebAppStackHost)
                                .webAppStack.loadWebApp(url)
                        }
                    }
                }
        }

        // The returned root is the same view that ListLoaded recolors with the view model's
        // background color.
        return binding.root
    }

    /**
     * Only stored; it takes effect the next time ListLoaded builds tabs, not on tabs already
     * shown.
     */
    override fun setInterruptGuard(canShow: (() -> Boolean)?) {
        this.canShowCallback = canShow
    }
}
