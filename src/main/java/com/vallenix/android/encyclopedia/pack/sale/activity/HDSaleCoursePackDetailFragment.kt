/*
 * Shows a sale course pack detail page whose content comes from a view model shared with the host
 * activity. onCreateView sizes the status bar strip, header, app bar and banner, and ties app bar
 * scrolling to the head views. onViewCreated then observes the page state and the coupon and
 * pre-order pop-up flows. Each overlay marks its scene in sceneVisibility through showInterrupt,
 * which pauses the banner video, and clears it through hideInterrupt, which resumes it; the banner
 * reads the same map through its provider lambda. A jump state ends in scheduleInterruptJob, which
 * finishes the activity and launches the course.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import unnamed.TagProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.databinding.FragmentSaleCoursePackDetailHdBinding
import com.vallenix.android.encyclopedia.data.UsePageScene
import com.vallenix.android.encyclopedia.pack.sale.dialog.AdvanceRedeemDialog
import com.vallenix.android.encyclopedia.pack.sale.dialog.SaleCourseCouponDialog
import com.vallenix.android.encyclopedia.pack.sale.fragment.CourseContentFragment
import com.vallenix.android.encyclopedia.pack.sale.fragment.KnowPediaFragment
import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.encyclopedia.pack.sale.view.AppBarBehavior
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.util.awaitAtLeastStarted
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.CourseLauncher
import unnamed.DimenUtils
import unnamed.Drawables
import unnamed.HeadOffsetListener
import unnamed.LoadingDialogHelper
import unnamed.ScreenUtils
import unnamed.StatusBarUtil
import unnamed.StringResourceIds
import unnamed.VideoInterruptController
import unnamed.ViewIds
import unnamed.WebAppStackHost
import unnamed.withArguments

open class HDSaleCoursePackDetailFragment : BaseFragment() , VideoInterruptController, BizTagProvider {

    /**
     * Set by setInterruptGuard. The course content fragment's enabledChecker is true only when
     * this lambda exists and returns true, so it is false while this is null.
     */
    private var backInterceptor: (() -> Boolean)? = null
    /**
     * Records which interrupting scenes are showing. The banner gets this map by reference as its
     * scene provider, so it sees every later change. Scenes not listed here, such as
     * AdvanceRedeemDialog, are added on their first showInterrupt.
     */
    private val sceneVisibility = mutableMapOf(
        VideoInterruptScene.AppBarLayout to false,
        VideoInterruptScene.BottomSellView to false,
        VideoInterruptScene.CouponDialog to false,
        VideoInterruptScene.LoadingDialog to false,
        VideoInterruptScene.LockGuideDialog to false,
        VideoInterruptScene.VerifyDialog to false,
        VideoInterruptScene.Restore to false,
    )

    /**
     * Scoped to the activity with an explicit key, so every caller using the same key and class
     * gets this one instance. It is lazy, so it must first be used once the fragment is attached.
     */
    private val viewModel: SaleCoursePackDetailBaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            "com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel",
            SaleCoursePackDetailBaseViewModel::class.java
        )
    }
    /**
     * Assigned in onCreateView. Any earlier access, including through the interrupt callbacks,
     * throws.
     */
    private lateinit var binding: FragmentSaleCoursePackDetailHdBinding
    /**
     * Read once from the context and cached. It sizes the status bar strip, the title margin, the
     * toolbar minimum height and the header height.
     */
    private val statusBarHeight by lazy {
        StatusBarUtil.getStatusBarHeight(requireContext())
    }

    /**
     * Called when the page falls back to the empty or idle views, so the banner's provider no
     * longer reports any leftover overlay as open. It does not touch the video.
     */
    private fun resetSceneVisibility() {
        sceneVisibility.forEach {
            sceneVisibility[it.key] = false
        }
    }

    /**
     * Pauses the banner before recording the scene. Callers pair this with hideInterrupt for the
     * same scene, as the dialogs do in their dismiss actions.
     */
    override fun showInterrupt(scene: VideoInterruptScene) {
        binding.bannerView.pauseVideo()
        sceneVisibility[scene] = true
    }

    /**
     * The ListLoaded branch hides the status bar strip, so this brings the strip back together
     * with the header row.
     */
    fun showHeadViews() {
        binding.headCl.visible()
        binding.statusBarView.visible()
    }

    /**
     * Resumes the banner even if other scenes in the map are still marked true.
     */
    override fun hideInterrupt(scene: VideoInterruptScene) {
        sceneVisibility[scene] = false
        binding.bannerView.resumeVideo()
    }

    /**
     * Returns a new SaleBizTag on every read; its tag string is fixed.
     */
    override val bizTag: TagProvider get() {
        return SaleBizTag()
    }

    /**
     * Runs in the activity's lifecycle scope, so the job can outlive this fragment's view. It
     * waits until the activity is at least started, finishes it, then starts the course for packId
     * with the keyFrom and recommendId of the current sale args.
     */
    override fun scheduleInterruptJob(packId: Long): Job {
        return with(requireActivity()) {
            lifecycleScope.launch {
                awaitAtLeastStarted(this@HDSaleCoursePackDetailFragment.activity)
                finish()
                CourseLauncher.launch(
                    requireContext(),
                    packId,
                    keyFrom=viewModel.saleCourseArgs.keyFrom,
                    recommendId = viewModel.saleCourseArgs.recommendId,
                )
                // Zero enter and exit animations, so the finish and the course launch play no
                // transition.
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with the fragment's own inflater and no parent; the container argument is not
        // used.
        binding = FragmentSaleCoursePackDetailHdBinding.inflate(layoutInflater)

        binding.headBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The loading view's retry button reloads detail info through the view model, and its back
        // button acts like the header back button.
        with(binding.loadingView) {
            setShowBackButton(true)
            setOnButtonClick { viewModel.loadDetailInfo() }
            setOnBackButtonClick { requireActivity().onBackPressed() }

        }
        // Example with a 72 px status bar and 44 dp at density 3 (132 px): the strip is 72 px, the
        // title sits 72 px down and is 132 px tall, the head row is 204 px, and the collapsed
        // toolbar keeps at least 72 px.
        binding.statusBarView.setLayoutHeight(statusBarHeight)
        binding.knowTitle.setLayoutHeight(DimenUtils.dpToPx(44f))
        binding.knowTitle.setTopMargin(statusBarHeight)
        binding.collapsingToolbarLayout.minimumHeight = statusBarHeight
        binding.headCl.setLayoutHeight(statusBarHeight + DimenUtils.dpToPx(44f))
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).also {
            // A settle ends a collapse to the full scroll range: the head views show, as HeadOffsetListener
            // shows them at full collapse.
            (it.behavior as AppBarBehavior).listener = AppBarBehavior.ScrollSettleListener { showHeadViews() }
        }

        // Header height relative to the 299 px scroll range of the app bar
        val targetOffset = (statusBarHeight + DimenUtils.dpToPx(44f)) / 299f

        // With the figures above, targetOffset is 204 / 299, about 0.68. It goes to
        // HeadOffsetListener along with the binding and this fragment.
        binding.appBarLayout.addOnOffsetChangedListener(
            HeadOffsetListener(
                targetOffset,
                binding,
                this
            )
        )

        // Banner height follows a fixed aspect ratio of the base size
        binding.bannerView.setLayoutHeight(
            ((if (ProductConfigManager.isSpecialDevice() == true)
                (ScreenUtils.getScreenWidth() * 0.6f).toInt()
            else
                ScreenUtils.getScreenHeight()) * 0.6732348f).toInt()
        )
        // Passes sceneVisibility itself through the provider, so the banner always reads the live
        // map. The tracking provider asks the view model on each call.
        binding.bannerView.init(childFragmentManager, lifecycle, UsePageScene.SaleCourse,
            isCompact = false, interruptSceneProvider =
            { sceneVisibility }, trackParamsProvider = { viewModel.getFrogParams() })

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeState().observeInScope(lifecycleScope) {
            // Loading shows the loading view's spinner. Empty and idle clear every scene and show
            // the failed view. A jump drops the loading dialog and schedules the launch.
            // ListLoaded fills the page, and any other state is ignored.
            when (it) {
                is PageState.LoadingState -> {
                    binding.loadingView.showLoadingView()
                }
                is PageState.EmptyState -> {
                    resetSceneVisibility()
                    binding.loadingView.showFailedView()
                    LoadingDialogHelper.dismissLoading(this)
                    binding.statusBarView.visible()
                    // The empty view hides the refresh button, so the retry click set in
                    // onCreateView is not offered here.
                    binding.loadingView.failedView.hideRefreshButton()
                    binding.loadingView.setEmptyMessage(LangUtils.getString(StringResourceIds.common_empty_data))
                    binding.loadingView.setEmptyImage(
                        Drawables.sale_pager_empty_icon
                    )
                }
                is PageState.FailedState -> {
                    // This LoadingDialog scene is cleared only at the end of the ListLoaded branch
                    // or by the reset in the empty and idle branches.
                    showInterrupt(VideoInterruptScene.LoadingDialog)
                    LoadingDialogHelper.showLoading(this)
                }
                is PageState.FinishAndJump -> {
                    LoadingDialogHelper.dismissLoading(this)
                    scheduleInterruptJob(it.packId)
                }
                is PageState.IdleState -> {
                    resetSceneVisibility()
                    LoadingDialogHelper.dismissLoading(this)
                    binding.loadingView.showFailedView()
                    binding.statusBarView.visible()
                    // Color 0 is fully transparent.
                    binding.statusBarView.setBackgroundColor(0)
                }
                is PageState.ListLoaded -> {
                    binding.loadingView.gone()
                    LoadingDialogHelper.dismissLoading(this)
                    val data = it.saleCoursePackDetailVo
                    binding.apply {
                        // The root, the head and the status strip share the view model's
                        // background color. The strip is then hidden and comes back through
                        // showHeadViews.
                        val color = viewModel.backgroundColor()
                        root.setBackgroundColor(color)
                        headView.setBackgroundColor(color)
                        statusBarView.setBackgroundColor(color)
                        statusBarView.gone()
                    }
                    binding.apply {
                        // Takes the first detail entry that has a category node. If there is none,
                        // or data is null, the fragment gets a null node.
                        val pack1 = data?.detailList?.firstOrNull { it -> it.categoryNode != null }
                        val fragment = CourseContentFragment.newInstance(
                            pack1?.categoryNode,
                            data?.courseInfo,
                            data?.preOrderInfo,
                        )
                        // The flag is read from backInterceptor at call time, so a guard set later
                        // still applies.
                        fragment.enabledChecker = {
                            backInterceptor?.invoke() == true
                        }
                        // replace swaps out any content fragment left by an earlier ListLoaded, so
                        // repeated loads do not stack fragments.
                        childFragmentManager.beginTransaction()
                            .replace(ViewIds.courseContent, fragment).commit()

                        // Likewise takes the first entry with introductions. When there is none,
                        // null is passed on under the knowPedia key.
                        val pack2 = data?.detailList?.firstOrNull { it -> it.introductions != null }
                        val introductions = pack2?.introductions
                        val knowPediaFragment = KnowPediaFragment()
                        knowPediaFragment.withArguments("knowPedia" to introductions)
                        childFragmentManager.beginTransaction()
                            .replace(ViewIds.knowContent, knowPediaFragment).commit()
                        // A null carousel becomes an empty list, so the banner always receives a
                        // list.
                        binding.bannerView.setData(
                            data?.carouselList ?: let { emptyList() },
                        )
                    }
                    // Clears the scene set in FailedState and resumes the banner video.
                    hideInterrupt(VideoInterruptScene.LoadingDialog)
                }
                else -> {}
            }
        }
        // Each coupon emission logs and reports the pop-up event with the login state and the
        // comma-joined coupon ids, which are null when the list is null. It then marks the coupon
        // scene and shows the dialog with the coupon and the sale args. The scene is cleared only
        // by the dialog's dismiss action, which is set only if a dialog was returned.
        viewModel.coupons.observeInScope(lifecycleScope) {
            BizTagProvider.TagBuilder.buildTag(this).log("showCouponDialog")
            Analytics.reportEvent("/event/CommerceIntroWechat/couponPop/enter",
                "islogin" to if (AccountServiceApi.getUserLogic().isLogin()) 1 else 0,
                "couponIds" to it.couponIds?.joinToString(","),
            )
            showInterrupt(VideoInterruptScene.CouponDialog)
            showDialogForJava(
                parentFragmentManager,
                SaleCourseCouponDialog::class.java,
                this,
                "SaleCourseCouponDialog",
                false,
                bundleOf(
                    "arg_sale_course_coupon" to it,
                    "args_sale_course" to viewModel.saleCourseArgs,
                ),
                null
            )?.also {
                it.setDismissAction { hideInterrupt(VideoInterruptScene.CouponDialog) }
            }
        }
        // Follows the coupon pattern: an exposure event, the AdvanceRedeemDialog scene, and a
        // dialog carrying the jump and image URLs. Dismissing it reports an exit event and clears
        // the scene.
        viewModel.popFlow.observeInScope(lifecycleScope) { preOrderPop ->
            BizTagProvider.TagBuilder.buildTag(this).log("showAdvanceRedeemDialog")
            showInterrupt(VideoInterruptScene.AdvanceRedeemDialog)
            Analytics.reportEvent("/expose/CommerceIntroWechatReservationTip/enter",
                "jumpurl" to preOrderPop.url,
                *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams(),
            )
            showDialogForJava(
                parentFragmentManager,
                AdvanceRedeemDialog::class.java,
                this,
                "AdvanceRedeemDialog",
                false,
                bundleOf(
                    "arg_advance_redeem_jump_url" to preOrderPop.url,
                    "arg_advance_image_url" to preOrderPop.imgUrl,
                ),
                null
            )?.also {
                it.setDismissAction {
                    Analytics.reportEvent("/click/CommerceIntroWechatReservationTip/exit",
                        "jumpurl" to preOrderPop.url,
                        *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams(),
                    )
                    hideInterrupt(VideoInterruptScene.AdvanceRedeemDialog)
                }
                // Reports a click and loads the URL into the host's web app stack only when the
                // activity is a WebAppStackHost; otherwise the jump does nothing.
                it.jumpCallback = { url ->
                    if (activity is WebAppStackHost) {
                        Analytics.reportEvent("/click/CommerceIntroWechatReservationTip/button",
                            "jumpurl" to preOrderPop.url,
                            *viewModel.courseCarpOrFrogParamsUseCase.getFrogParams(),
                        )
                        (activity as WebAppStackHost).webAppStack.loadWebApp(url)
                    }
                }
            }
        }
    }

    /**
     * Stores the guard read by the content fragment's enabledChecker; passing null makes that
     * check false.
     */
    override fun setInterruptGuard(function: (() -> Boolean)?) {
        backInterceptor = function
    }

}
