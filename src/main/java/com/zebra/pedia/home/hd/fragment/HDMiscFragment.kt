/*
 * A settings-style home page fragment is built from one view binding, and its blocks are driven by
 * flows from a view-model-scoped HomeMiscViewModel. onCreateView must run first, because it
 * assigns the binding and attaches the view model to the view lifecycle. onViewCreated then
 * subscribes in the view lifecycle scope. The shared miscInfoFlow feeds several observers: the VIP
 * card, the parent-control groups (combined with the offline download badge), the resource cards
 * and the product mall block. Clicks on parent-control items report analytics and clear new tags,
 * then open the item only after any required login or child-lock check.
 */
package com.zebra.pedia.home.hd.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.zebraenglish.home.hd.R
import com.vallenix.android.zebraenglish.home.hd.databinding.FragmentHdMineBinding
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.observeInScope
import com.zebra.android.common.util.observeWithLifecycleOwner
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.frame.viewmodel.HomeTabViewModel
import com.zebra.pedia.home.hd.view.ParentControlBlockView
import com.zebra.pedia.home.misc.api.MiscApi
import com.zebra.pedia.home.misc.data.MiscResourceItem
import com.zebra.pedia.home.misc.viewmodel.HomeMiscViewModel
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.pedia.home.misc.ChildLockCallback
import com.zebra.pedia.home.misc.ParentItemOpenAction
import unnamed.Analytics
import unnamed.BizTagProvider
import unnamed.GlideImageLayoutListener
import unnamed.HomeMiscViewModelFactory
import unnamed.MiscScrollListener
import unnamed.ParentGroupFilter
import unnamed.PlaybackListener2
import unnamed.TitleBar2
import unnamed.ViewClickBinder

/**
 * bizTag is the only member needed for BizTagProvider, and it is defined near the end of the
 * class.
 */
class HDMiscFragment : BaseFragment(), BizTagProvider {

    /**
     * This is assigned in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentHdMineBinding
    
    // 使用HomeMiscViewModel
    internal val homeMiscViewModel: HomeMiscViewModel by viewModels { HomeMiscViewModelFactory(null, null, null, null, null, 31) }
    /**
     * Scoped to the parent fragment so it shares state with it; requireParentFragment throws if
     * this fragment is not nested in another fragment.
     */
    internal val homeTabViewModel: HomeTabViewModel by viewModels({ requireParentFragment() })
    
    /**
     * Set by the miscInfoFlow observer below only while a user is logged in; it is never reset in
     * this class.
     */
    internal var pendingRefresh = false

    /**
     * The view model outlives the view, so it is added as an observer of each new view lifecycle
     * rather than of the fragment's own lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用ViewBinding
        binding = FragmentHdMineBinding.inflate(inflater, container, false)
        
        // 注册HomeMiscViewModel与生命周期绑定
        viewLifecycleOwner.lifecycle.addObserver(homeMiscViewModel)
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 绑定UseCase和UI
        homeMiscViewModel.bindUseCases(getViewLifecycleOwner())
        
        // 用户消息
        val userMessageFlow = homeMiscViewModel.userMessageFlow
        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed and
        // restarts with the next view.
        userMessageFlow.observeInScope(viewLifecycleOwner.lifecycleScope) { message ->
            updateUserMessage(message)
        }
        
        // 会员卡片
        homeMiscViewModel.miscItemUseCase.miscInfoFlow.observeInScope(viewLifecycleOwner.lifecycleScope) { miscInfo ->
            bindVipMessage(miscInfo)
            // Each miscInfo emission marks a refresh as pending when logged in, whether or not the
            // data changed.
            if (isLoggedIn()) {
                pendingRefresh = true
            }
        }
        
        homeMiscViewModel.hintFlow.observeInScope(viewLifecycleOwner.lifecycleScope) { hint ->
            setVipHint(hint)
        }
        
        homeMiscViewModel.titleFlow.observeInScope(viewLifecycleOwner.lifecycleScope) { title ->
            setVipStatus(title)
        }

        // 家长控制模块
        combine(
            // 杂项信息
            homeMiscViewModel.miscItemUseCase.miscInfoFlow,
            // 离线下载角标
            EncyclopediaServiceApi.INSTANCE.offlineDownloadBadgeRepo.observeHasUnreadCompletion(),
             ) { miscInfo, offLineDownLoadBadgeRepoHasUndeployedVersion ->
            (miscInfo.parentCenterModules ?: emptyList())
                .let {
                    // combine emits again whenever either the misc info or the badge flag changes,
                    // so the groups are refiltered with the latest badge state; a null module list
                    // becomes empty and ends up hiding the container.
                    ParentGroupFilter.filter(it,offLineDownLoadBadgeRepoHasUndeployedVersion)
                }
                .filter { group ->
                    !group.items.isNullOrEmpty()
                }
        }.onEach { groups ->
            binding.parentControlContainer.removeAllViews()
            // The container is cleared on every emission above, so each update rebuilds all groups
            // and dividers from scratch instead of appending.
            if (groups.isNotEmpty()) {
                binding.parentControlContainer.visibility = View.VISIBLE
                groups.forEachIndexed { index, group ->
                    // 1.  非首个分组前插入“分割线”
                    if (index > 0) {
                        val divider = View(context)
                        // The gap is 26 dp converted to pixels and truncated; at density 2.0 it is
                        // 52 px, at 1.5 it is 39 px.
                        val heightPx = (26 * divider.resources.displayMetrics.density).toInt()
                        divider.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            heightPx
                        )
                        binding.parentControlContainer.addView(divider)
                    }

                    // 2.  真正的分组视图
                    val groupView = ParentControlBlockView(requireContext())
                    // The click handler runs in order: analytics, new-tag removal, download read
                    // marking, then the login or child-lock gate before the item opens.
                    groupView.setData(group) { item ->
                        Analytics.reportEventWithDuration(
                            "/click/PersonalHomepage/tabControl", 17426,
                            "islogin" to if (isLoggedIn()) 1 else 0,
                            "tabname" to item.id,
                            "ifparents" to 1
                        )

                        val newTag = item.newTag
                        // All three checks must pass so the non-null assertions below cannot
                        // throw; showNewTag null counts as false.
                        if (newTag != null && newTag.showNewTag == true &&
                            !newTag.type.isNullOrEmpty() &&
                            !newTag.resourceId.isNullOrEmpty()
                        ) {
                            // This is launched in the fragment scope, not the view scope, so the
                            // request is not cancelled when the view is destroyed; its result is
                            // not used here.
                            MiscApi.service.removeNewTag(
                                newTag.type!!, newTag.resourceId!!
                            ).onSuccessBody {
                            }.onError {
                            }.launchIn(lifecycleScope)
                        }


                        // Clicking the download entry clears the unread-completion badge, which
                        // makes the combined flow above emit and rebuild the groups.
                        if (item.id == "my_download") {
                            Analytics.reportEvent(
                                "/click/ParentCenter/mydownload",
                                "hasdot" to if (item.newTag?.showNewTag == true) 1 else 0
                            )
                            EncyclopediaServiceApi.INSTANCE.offlineDownloadBadgeRepo.markRead()
                        }

                        // A logged-out user on a login-only item gets the auth page, and the item
                        // itself is not opened on this click.
                        if (item.needLogin && !isLoggedIn()) {
                            BizAccountServiceApi.authLoginHelper.launchAuthPage(
                                requireContext(),
                                4
                            )
                        } else {
                            // 已登录或无需登录，处理 childLock 或直接跳转
                            ParentItemOpenAction(item).let { realClick ->
                                if (item.needChildLock == true) {
                                    // realClick is wrapped so the dialog can run it after a
                                    // successful parent check.
                                    val verifyCallback = ChildLockCallback(realClick)
                                    val verifyParentDialog = ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog
                                    // The callback is attached only when the configured dialog is
                                    // a TitleBar2; other dialog types are still shown but get no
                                    // callback here.
                                    if (verifyParentDialog is TitleBar2) {
                                        verifyParentDialog.setCallback(verifyCallback)
                                    }
                                    verifyParentDialog.show(childFragmentManager, null)
                                } else {
                                    // needChildLock of false or null opens the item at once.
                                    realClick.invoke()
                                }
                            }
                        }
                    }
                    binding.parentControlContainer.addView(groupView)
                }
            } else {
                binding.parentControlContainer.visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 监听滚动变化
        setupScrollListener()
        
        // 商城卡片
        observeProductMallData()
        
        // 设置滚动监听
        setupScrollListener()
        
        // 更新资源卡片
        homeMiscViewModel.miscItemUseCase.miscInfoFlow.observeWithLifecycleOwner(viewLifecycleOwner) { miscInfo ->
            updateResources(miscInfo.resourceList)
        }
        
        // 观察UI状态变化并更新标签图标
        homeMiscViewModel.tabUiStateFlow.observeInScope(lifecycleScope) { uiState ->
            updateTabIcon(uiState)
        }
        
    }
    
    /**
     * 设置滚动监听
     */
    private fun setupScrollListener() {
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(MiscScrollListener(this))
        }
    }

    /**
     * 设置背景图的宽高比
     */
    fun applyBgImageRatio(ratio: String) {
        // A ConstraintSet is built from the current constraints so only the ratio of bg_iv
        // changes; ratio uses ConstraintLayout syntax such as "16:9".
        val rootLayout = binding.rootLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        constraintSet.setDimensionRatio(R.id.bg_iv, ratio)
        constraintSet.applyTo(rootLayout)
    }

    /**
     * 更新资源卡片列表
     */
    private fun updateResources(middleCardImg: List<MiscResourceItem>?) {
        // Null or empty data hides both cards and clears the background click listener.
        if (middleCardImg.isNullOrEmpty()) {
            binding.ivResourceCard1.visibility = View.GONE
            binding.ivResourceCard2.visibility = View.GONE
            binding.bgIv.setOnClickListener(null)
        } else {
            // -------- 只处理第一个、最多两张 --------
            val list = middleCardImg.take(2)

            fun bindResourceCard(
                item: MiscResourceItem?,
                cardView: ImageView,
                idx: Int
            ) {
                // A card is shown only when its item exists, so a one-item list always hides the
                // right card.
                if (item != null) {
                    cardView.visibility = View.VISIBLE
                    updateResourceCard(item, cardView, idx)
                } else {
                    cardView.visibility = View.GONE
                }
            }

            // getOrNull maps missing positions to null, so a one-item list shows card 1 and hides
            // card 2.
            bindResourceCard(list.getOrNull(0), binding.ivResourceCard1, 0)
            bindResourceCard(list.getOrNull(1), binding.ivResourceCard2, 1)
        }
    }

    /**
     * 单张资源卡片：曝光埋点、布局监听与点击
     */
    internal fun updateResourceCard(item: MiscResourceItem, cardView: ImageView, index: Int) {
        // An exposure is reported every time a card is bound, including rebinds from repeated
        // emissions; position is one-based.
        Analytics.reportEvent(
            "/expose/PersonalHomepage/middlecard",
            "jumpurl" to item.url,
            "position" to index + 1,
            "ifparents" to 1
        )
        val layoutListener = GlideImageLayoutListener(this, item, cardView)
        // Each slot keeps its last listener so a rebind removes it first; without this, listeners
        // would pile up on the same ImageView.
        if (index == 0) {
            firstCardLayoutListener?.let { cardView.removeOnLayoutChangeListener(it) }
            cardView.addOnLayoutChangeListener(layoutListener)
            firstCardLayoutListener = layoutListener
        } else {
            secondCardLayoutListener?.let { cardView.removeOnLayoutChangeListener(it) }
            cardView.addOnLayoutChangeListener(layoutListener)
            secondCardLayoutListener = layoutListener
        }
        // This forces a layout pass so the newly added layout listener fires even when the card's
        // size has not changed.
        cardView.requestLayout()
        // The click only reports analytics with the same fields as the exposure.
        ViewClickBinder.setOnSingleClick(cardView) {
            Analytics.reportEvent(
                "/click/PersonalHomepage/middlecard",
                "jumpurl" to item.url,
                "position" to index + 1,
                "ifparents" to 1
            )
        }
    }

    /**
     * These hold the listener currently attached to each card slot so updateResourceCard can
     * detach it on the next bind.
     */
    private var firstCardLayoutListener: View.OnLayoutChangeListener? = null
    private var secondCardLayoutListener: View.OnLayoutChangeListener? = null


    // **************** 工具方法 ****************
    internal fun isLoggedIn() = AccountServiceApi.userLogic.isLogin()


    /**
     * 监听商城数据并更新卡片
     */
    fun observeProductMallData() {
        // Visibility depends only on whether productMall is null, and updateProductMall still
        // receives the full misc info in both cases.
        homeMiscViewModel.miscItemUseCase.miscInfoFlow.observeInScope(viewLifecycleOwner.lifecycleScope) { miscInfo ->

            // productmall 存在则 UI 显示
            val productMallItem = miscInfo.productMall
            if (productMallItem != null) {
                binding.productMallBlockView.visibility = View.VISIBLE
            } else {
                // productMall 为空，隐藏整个 UI
                binding.productMallBlockView.visibility = View.GONE
            }
            updateProductMall(miscInfo)
        }

    }

    /**
     * Each read builds a new BizTag2, so callers get an equal tag but not the same instance.
     */
    override val bizTag: PlaybackListener2 get() {
        return BizTag2()
    }

    class BizTag2 : PlaybackListener2 {
        override fun getTag(): String {
            // The tag is a fixed string, not derived from this class's name.
            return "HDMineFragment"
        }
    }

}
