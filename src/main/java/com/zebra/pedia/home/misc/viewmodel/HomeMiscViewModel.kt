/*
 * Builds the state of the misc home screen by combining flows from a misc info controller, a
 * login-state use case and three service use cases into one shared MiscUiStateHolder. The init
 * block starts two collectors in viewModelScope. One filters the parent-center modules against the
 * offline-download unread badge. The other copies misc data and service states into the holder,
 * then derives the vip title, the vip hint and the expiry countdown. bindUseCases passes a
 * lifecycle owner and viewModelScope to every use case, and onCleared stops any running countdown.
 */
package com.zebra.pedia.home.misc.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.encyclopedia.event.MemberVipInfoExpiredEvent
import com.vallenix.android.encyclopedia.data.VipStatusEnum
import com.vallenix.android.encyclopedia.util.VipHintHelper
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.zebra.curry.resources.LangUtils
import com.zebra.pedia.home.misc.usecase.LoginState

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

import org.greenrobot.eventbus.EventBus

import unnamed.CouponUseCaseBase
import unnamed.CustomerServiceUseCaseBase
import unnamed.LoginStateUseCaseBase
import unnamed.SettingsNewUseCaseBase
import unnamed.MiscInfoController
import unnamed.MiscHomeData
import unnamed.MiscUiStateHolder
import unnamed.ParentGroupFilter
import unnamed.HomeStrings

class HomeMiscViewModel(
    internal val miscItemUseCase: MiscInfoController,
    internal val customerServiceUseCase: CustomerServiceUseCaseBase,
    private val loginStateUseCase: LoginStateUseCaseBase,
    private val settingsNewUseCase: SettingsNewUseCaseBase,
    internal val couponUseCase: CouponUseCaseBase,
) : ViewModel(), DefaultLifecycleObserver, IViewModel {

    internal val miscStateHolder = MiscUiStateHolder()
    /**
     * This is the same holder instance as miscStateHolder, typed as MiscHomeData, so writes made
     * inside init show through this reference.
     */
    val miscUiState: MiscHomeData = miscStateHolder
    /**
     * Owns the expiry countdown, which is started and stopped from the second combine in init and
     * from onCleared.
     */
    internal val vipHintHelper = VipHintHelper()

    /**
     * 会员中心（vipMessage）的提示文案
     */
    val hintFlow: StateFlow<String> = MutableStateFlow("")
    /**
     * 会员中心（vipMessage）的标题文案
     */
    val titleFlow: StateFlow<String> = MutableStateFlow("")

    /**
     * 用户信息（元组）流，关联两个UseCase，<第一项为登录状态, 第二项为birthDayText字段>
     */
    val userMessageFlow: StateFlow<Pair<LoginState?, String?>> = combine(
        loginStateUseCase.loginState(),
        miscItemUseCase.miscInfoFlow
    ) { loginState, miscItemData ->
        loginState to miscItemData.mine?.birthDayText
    }
        .toStateFlow(null to "")

    /**
     * tab状态
     */
    val tabUiStateFlow = miscItemUseCase.miscInfoFlow
        .map {
            // showRedDot stays null when newTag is missing.
            MiscTabUiState(
                showRedDot = it.newTag?.showNewTag,
            )
        }
        .toStateFlow(MiscTabUiState())

    // 绑定useCase生命周期到本viewModelScope
    fun bindUseCases(owner: LifecycleOwner) {
        miscItemUseCase.bindLifecycle(owner, viewModelScope)
        customerServiceUseCase.bind(owner, viewModelScope)
        loginStateUseCase.collectLoginState(owner, viewModelScope)
        settingsNewUseCase.bind(owner, viewModelScope)
        couponUseCase.bind(owner, viewModelScope)
    }

    /**
     * Both collectors run in viewModelScope, and each reruns on every emission of any of its
     * source flows.
     */
    init {
        // 监听离线下载红点，过滤家长中心模块
        combine(
            miscItemUseCase.miscInfoFlow,
            EncyclopediaServiceApi.INSTANCE.offlineDownloadBadgeRepo.observeHasUnreadCompletion()
        ) { miscDataLoaded, needShow ->
            val parentGroupList = miscDataLoaded.parentCenterModules ?: emptyList()
            // A null parentCenterModules is filtered as an empty list, so the filter always
            // receives a list.
            miscStateHolder.parentGroups.value = ParentGroupFilter.filter(parentGroupList, needShow)
        }.launchIn(viewModelScope)

        // 监听关联useCase，更新MiscUiState各项状态
        combine(
            miscItemUseCase.miscInfoFlow,
            loginStateUseCase.loginState(),
            customerServiceUseCase.stateFlow(),
            settingsNewUseCase.stateFlow(),
            couponUseCase.stateFlow(),
        ) { miscItemData, loginState, customerService, settings, coupon ->
            miscStateHolder.apply {
                // A single growthTrack is wrapped in a one-element list, and a null growthTrack
                // gives an empty list.
                growthTracks.value = miscItemData.growthTrack?.let { listOf(it) } ?: listOf()
                productMall.value = miscItemData.productMall
                vipCenter.value = miscItemData.vipMessage
                birthDayText.value = miscItemData.mine?.birthDayText
                loginStatus.value = loginState
                // 合并各服务状态为map
                serviceStates.value = mapOf(
                    "customer_service" to customerService,
                    "settings" to settings,
                    "coupon" to coupon,
                )
                // All holder fields above are refreshed before the vip handling, so they still
                // update when vipMessage is null and the lambda returns early.
                resourceList.value = miscItemData.resourceList
            }

            // 拆分vip状态为title和hint
            val vipMessage = miscItemData.vipMessage ?: return@combine
            // The same hint text goes to both the holder and hintFlow, so readers of either see
            // the same value.
            vipHintHelper.getVipHintText(true, vipMessage.vipDisplayInfo).let { hintNotNull ->
                miscStateHolder.vipHint.value = hintNotNull
                // 另存一份独立流
                emitState(hintFlow, hintNotNull)
            }

            // For example, active formal vip with WillExpire or RenewVip status gives the near
            // title, other active statuses give the vip title, inactive with status 5 gives the
            // expire title, and a null vipDisplayInfo gives the no-vip title.
            val title = vipMessage.vipDisplayInfo.let {
                when {
                    it == null -> LangUtils.formatString(HomeStrings.home_vip_status_new_title_no_vip)
                    it.isFormalActive -> {
                        if (it.vipStatus == VipStatusEnum.WillExpire.value || it.vipStatus == VipStatusEnum.RenewVip.value) {
                            LangUtils.formatString(HomeStrings.home_vip_status_new_title_near)
                        }else {
                            LangUtils.formatString(HomeStrings.home_vip_status_new_title_vip)
                        }
                    }
                    // status为5时展示过期标题
                    it.status == 5 -> LangUtils.formatString(HomeStrings.home_vip_status_new_title_expire)
                    else -> LangUtils.formatString(HomeStrings.home_vip_status_new_title_no_vip)
                }
            }
            // Like the hint, the title is written to both the holder and titleFlow.
            miscStateHolder.vipTitle.value = title
            emitState(titleFlow, title)

            // 非会员，清空倒计时
            val vipDisplayInfo = vipMessage.vipDisplayInfo
            // Stopping here keeps a countdown started by an earlier emission from overwriting the
            // hint after the user is no longer an active formal vip.
            if (vipDisplayInfo == null || !vipDisplayInfo.isFormalActive) {
                vipHintHelper.stopCountDown()
                return@combine
            }
            // Only WillExpire starts a countdown. RenewVip shares the near title, but it falls
            // through to stopCountDown.
            if (vipDisplayInfo.vipStatus == VipStatusEnum.WillExpire.value) {
                vipHintHelper.startCountDown(
                    expireTime = vipDisplayInfo.expireTime,
                    expireAction = {
                        // 发送会员过期事件
                        EventBus.getDefault().post(MemberVipInfoExpiredEvent())
                    },
                    setCountDownTextAction = { hint ->
                        miscStateHolder.vipHint.value = hint
                        emitUI(hintFlow, hint)
                    }
                )
            }else {
                // Any countdown left from an earlier WillExpire emission is stopped when the
                // status changes to another active status.
                vipHintHelper.stopCountDown()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The countdown is stopped before the base class clears the ViewModel.
     */
    override fun onCleared() {
        vipHintHelper.stopCountDown()
        super.onCleared()
    }
}
