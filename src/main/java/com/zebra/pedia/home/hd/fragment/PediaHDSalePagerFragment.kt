/*
 * Builds a tablet home page that stacks a header bar, a Compose avatar, an optional AI entrance
 * view and a child sale fragment. It then lets bus events change which header banner and referral
 * card are visible. innerCreateView inflates the binding, wires each view and registers the
 * fragment on the default EventBus. Only after that does it start the view model's login, VIP and
 * AI entrance use cases. Because every event handler writes to the binding, handlers can only run
 * between that registration and the unregistration in onDestroyView.
 */
package com.zebra.pedia.home.hd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.encyclopedia.event.VipInfoExpiredEvent
import com.vallenix.android.zebraenglish.home.hd.databinding.FragmentHdHomeBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.CouponEvent
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardEvent
import com.vallenix.android.zebraenglish.sale.data.ReferralActivityCardTemplate
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.viewLifecycle
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.BaseMvrxFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.pedia.home.hd.view.NewAvatarView
import com.zebra.pedia.home.hd.viewmodel.HomeHDFragmentNewViewModel
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.HomeViewModelFactory2
import unnamed.HomeHeaderBarType
import unnamed.PushBannerOverlayHost
import com.vallenix.android.zebraenglish.home.hd.R
import unnamed.Logger
import unnamed.formatDate
import androidx.fragment.app.commit

/**
 * A new view and binding are built each time the view is recreated, while the view model and the
 * child fragment manager outlive them.
 */
class PediaHDSalePagerFragment : BaseMvrxFragment() {

    /**
     * Assigned at the start of innerCreateView, before any other member touches it, so every later
     * read in this class sees the current view's binding.
     */
    private var binding: FragmentHdHomeBinding by viewLifecycle()

    /**
     * Scoped to the fragment through viewModels with HomeViewModelFactory2, so it survives view
     * recreation; its use cases run on its own viewModelScope.
     */
    private val viewModel: HomeHDFragmentNewViewModel by viewModels<HomeHDFragmentNewViewModel> { HomeViewModelFactory2() }

    /**
     * Holds the latest CouponEvent; it is overwritten on every delivery and only read back inside
     * onCouponEvent.
     */
    private var couponEvent: CouponEvent? = null

    // 转介绍领取卡片数据
    private var referralActivityCardTemplate: ReferralActivityCardTemplate? = null

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHdHomeBinding.inflate(inflater, container, false)
        // Captured once; the Compose content and the click handler read its fields when they run,
        // not when this line executes.
        val uiState = viewModel.uiState
        binding.homeHeaderContainer.addView(ComposeView(requireContext()).apply {
            setContent {
                Box(modifier = Modifier.wrapContentWidth()) {
                    Box(modifier = Modifier.padding(start = 36.dp)) {
                        NewAvatarView(
                            loginState = uiState.loginState,
                            vipInfo = uiState.vipInfo,
                            onClick = {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    // Login is checked at click time rather than from
                                    // uiState.loginState, so the branch follows the account state
                                    // at that moment.
                                    val isLogin = AccountServiceApi.userLogic.isLogin()
                                    if (isLogin) {
                                        // A server-provided management page wins; otherwise the
                                        // online or test constant is chosen by isOnlineHost.
                                        val url = uiState.vipManagementPage?.url
                                            ?: if (ProductConfigManager.getInstance().isOnlineHost) {
                                                VIP_MANAGE_PAGE_URL_ONLINE
                                            } else {
                                                VIP_MANAGE_PAGE_URL_BIZ
                                            }
                                        ZebraActivityRouter.routeUrl(url)

                                        Logger.tag("$TAG-${ContainerTag.NativeContainer.tag}").i("newAvatarView:click to member home page, url: ${uiState.vipManagementPage?.url ?: (if (!ProductConfigManager.getInstance().isOnlineHost) VIP_MANAGE_PAGE_URL_BIZ else VIP_MANAGE_PAGE_URL_ONLINE)}")
                                        // isvip is 3 when the formal VIP is active, 2 when status
                                        // equals 5 and 1 otherwise; vipperiod is the formatted
                                        // expireTime, or null when there is none.
                                        Analytics.track(
                                            "/click/HdHomepage/userMessage",
                                            "islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0),
                                            "isvip" to (
                                                if (uiState.vipInfo?.vipDisplayInfo?.isFormalActive == true) {
                                                    3
                                                } else if (uiState.vipInfo?.vipDisplayInfo?.status == 5) {
                                                    2
                                                } else {
                                                    1
                                                }
                                            ),
                                            "vipperiod" to uiState.vipInfo?.vipDisplayInfo?.expireTime?.let {
                                                it.toLong().formatDate()
                                            }
                                        )
                                    } else {
                                        // A logged-out click records only the islogin flag, then
                                        // hands off to the login flow with phase 11.
                                        Analytics.track(
                                            "/click/HdHomepage/userMessage",
                                            "islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0)
                                        )
                                        BizAccountServiceApi.authLoginHelper.startLogin(
                                            context = context,
                                            phase = 11
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        })

        // The returned object is only mounted when it is a View; otherwise the AI entrance
        // container is left untouched and never observed.
        val aiEntranceView = EncyclopediaServiceApi.INSTANCE.createAiEntranceView(requireContext())
        if (aiEntranceView is View) {
            binding.aiEntranceContainer.addView(aiEntranceView)
            // Bound to viewLifecycleOwner so observation stops with this view; a null entrance
            // hides the container and a non-null one fills and shows it.
            viewModel.aiEntrance.observe(viewLifecycleOwner) { entrance ->
                if (entrance != null) {
                    aiEntranceView.setupViews(entrance)
                    binding.aiEntranceContainer.visible()
                } else {
                    binding.aiEntranceContainer.gone()
                }
            }
        }

        // innerCreateView runs again on every view recreation, so the check avoids a double
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // After view recreation the child manager still holds the tagged fragment, so it is reused
        // and only pointed at the new overlay container instead of being added twice.
        val saleFragment = childFragmentManager.findFragmentByTag("SaleHdFragment")
        if (saleFragment != null) {
            (saleFragment as? PushBannerOverlayHost)?.setPushBannerOverlayContainer(binding.pushBannerOverlayContainer)
        } else {
            // A hard cast, so a service result that is not a BaseFragment throws here.
            val fragment = EncyclopediaServiceApi.INSTANCE.getSaleHdFragment() as BaseFragment
            childFragmentManager.commit {
                add(R.id.homeFragmentContainer, fragment, "SaleHdFragment")
            }
            (fragment as? PushBannerOverlayHost)?.setPushBannerOverlayContainer(binding.pushBannerOverlayContainer)
        }
        // All three use cases get this fragment as their lifecycle owner and run on
        // viewModelScope.
        viewModel.loginStateUseCase.collectLoginState(this, viewModel.viewModelScope)
        viewModel.homeVipInfoUseCase.bindLifecycle(this, viewModel.viewModelScope)
        viewModel.homeAiEntranceUseCase.observe(this)
        return binding.root
    }

    /**
     * Chooses a single header bar with priority coupon, then VIP, then WeChat. For example, an
     * event carrying both a couponTemplate and a wechatTemplate shows only the coupon bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponEvent(couponEvent: CouponEvent) {
        this.couponEvent = couponEvent
        val couponEventTemplate = couponEvent.couponTemplate
        // this.couponEvent was just set to the parameter, so these reads see the same event.
        val vipCouponEventTemplate = this.couponEvent?.vipTemplate
        val weChadBarEventTemplate = this.couponEvent?.wechatTemplate
        (if (couponEventTemplate != null) {
            HomeHeaderBarType.Coupon(couponEventTemplate)
        } else if (vipCouponEventTemplate != null) {
            HomeHeaderBarType.Vip(vipCouponEventTemplate)
        } else if (weChadBarEventTemplate != null) {
            HomeHeaderBarType.Wechat(weChadBarEventTemplate)
        } else {
            null
        }).let {
            when (it) {
                is HomeHeaderBarType.Coupon -> {
                    binding.hdHomeCouponView.visible()
                    binding.homeHeaderContainer.visible()
                    binding.hdHomeVipView.gone()
                    binding.hdHomeWechatBarView.gone()
                    // Bars shown alongside the header container use a 46dp top padding, and the
                    // VIP branch uses 8dp.
                    setHeaderTopPadding(46)
                    binding.hdHomeCouponView.setData(it.template)
                }

                is HomeHeaderBarType.Vip -> {
                    binding.hdHomeVipView.visible()
                    binding.hdHomeCouponView.gone()
                    binding.hdHomeWechatBarView.gone()
                    // Only the VIP bar hides the avatar header container; the other bars and the
                    // empty case keep it visible.
                    binding.homeHeaderContainer.gone()
                    setHeaderTopPadding(8)
                    binding.hdHomeVipView.setData(it.template)
                }

                is HomeHeaderBarType.Wechat -> {
                    binding.hdHomeWechatBarView.visible()
                    binding.homeHeaderContainer.visible()
                    binding.hdHomeCouponView.gone()
                    binding.hdHomeVipView.gone()
                    setHeaderTopPadding(46)
                    binding.hdHomeWechatBarView.setData(it.template)
                }

                else -> {
                    // With no template every bar is hidden, but the avatar header stays visible at
                    // the 46dp padding.
                    binding.hdHomeCouponView.gone()
                    binding.hdHomeVipView.gone()
                    binding.hdHomeWechatBarView.gone()
                    binding.homeHeaderContainer.visible()
                    setHeaderTopPadding(46)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here keeps handlers from writing to a binding whose view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Clears the sticky referral event so a later view does not replay an old card on
        // registration.
        EventBus.getDefault().removeStickyEvent(ReferralActivityCardEvent::class.java)
    }

    /**
     * As a sticky subscriber, it receives the last posted ReferralActivityCardEvent as soon as
     * register runs in innerCreateView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReferralActivityCardEvent(event: ReferralActivityCardEvent) {
        referralActivityCardTemplate = event.referralActivityCardTemplate
        // Only GIFT_VIP and INVITE_REWARD cards are shown; any other type or a null template hides
        // the card.
        val template = referralActivityCardTemplate?.takeIf {
            it.activityType == TYPE_GIFT_VIP || it.activityType == TYPE_INVITE_REWARD
        }
        if (template == null) {
            binding.hdHomeReferralActivityCardView.gone()
        } else {
            binding.hdHomeReferralActivityCardView.visible()
            binding.hdHomeReferralActivityCardView.setData(template)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipInfoExpiredEvent(event: VipInfoExpiredEvent) {
        // Re-queries VIP state on the view model's scope, so the refresh is not cancelled with the
        // view.
        viewModel.homeVipInfoUseCase.refreshVipState(viewModel.viewModelScope)
    }

    /**
     * Replaces only the top padding and keeps the other three sides; dp converts by density and
     * truncates, so 46 at density 2.0 gives 92px and at 1.5 gives 69px.
     */
    private fun setHeaderTopPadding(topPadding: Int) {
        binding.headerLayout.setPadding(
            binding.headerLayout.paddingLeft,
            (topPadding * resources.displayMetrics.density).toInt(),  // Convert dp to pixels
            binding.headerLayout.paddingRight,
            binding.headerLayout.paddingBottom
        )
    }

    companion object {
        private const val TAG = "PediaHDSalePagerFragment"

        /**
         * Activity types allowed to show the referral card in onReferralActivityCardEvent.
         */
        private const val TYPE_GIFT_VIP = "GIFT_VIP"
        private const val TYPE_INVITE_REWARD = "INVITE_REWARD"

        /**
         * Fallback pages for the avatar click when uiState has no vipManagementPage; the first is
         * used on the online host and the second otherwise.
         */
        private const val VIP_MANAGE_PAGE_URL_ONLINE =
            "https://member.example/webapp/pedia-web/member-manage/latest/member-manage.html?hideNavigation=true&isFullScreen=true&isWebApp=true&hideNavigationForPad=true&keyfrom=bkapp-hdfirstpage-avatar"
        private const val VIP_MANAGE_PAGE_URL_BIZ =
            "https://member-test.example/webapp/pedia-web/member-manage/latest/member-manage.html?hideNavigation=true&isFullScreen=true&isWebApp=true&hideNavigationForPad=true&keyfrom=bkapp-hdfirstpage-avatar"
    }
}
