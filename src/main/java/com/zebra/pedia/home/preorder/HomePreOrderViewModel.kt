/*
 * Backs the pre-order tab screen. It turns the repository's tab flow into UI state, tracks loading
 * to choose between the pack list, a failure page and the initial page, and formats each sale
 * card's type and count text. Reloads go through refresh, which runs on every onResume, after a
 * subscribe that shows no renewal popup, and when the coupon dialog closes. Subscribing calls the
 * network API and reports the outcome through toasts and two shared flows: one asks the screen to
 * show a push-permission guide and one carries renewal popups. After a successful reload, the
 * current tab data goes to the pre-cache listener.
 */
package com.zebra.pedia.home.preorder

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.zebra.android.ui.ZToast
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.pedia.home.mission.LoadingState
import com.zebra.pedia.home.preorder.api.HomePreOrderApi
import com.zebra.pedia.home.preorder.data.HomePreOrderRequest
import com.zebra.pedia.home.preorder.data.PreOrderCardType
import com.zebra.pedia.home.preorder.data.PreOrderSaleStatusEnum
import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO
import com.zebra.pedia.home.preorder.store.ConfigGuide
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AppUtils2
import unnamed.BizTagProvider
import unnamed.KvStorage
import unnamed.PlaybackListener2
import unnamed.PreOrderTabListener
import unnamed.PreOrderTabRepository
import unnamed.ProfileHelper
import unnamed.RenewalPopupEvent
import unnamed.StateBinder
import unnamed.ZResponse

class HomePreOrderViewModel(
    private val userLoginUseCase: StateBinder,
    internal val preOrderPackListUseCase: PreOrderTabRepository,
    // 预缓存用例
    private val preOrderVideoDownloaderUseCase: PreOrderTabListener,
) : ViewModel(), IViewModel, DefaultLifecycleObserver, BizTagProvider {
    /**
     * Each tab emission, null included, is wrapped in PreOrderTabUiState. buildStatParams,
     * subscribe and refresh read its current value synchronously, so before the first emission
     * they see the no-argument PreOrderTabUiState().
     */
    val tabUiState = preOrderPackListUseCase.getPreOrderTab().map { PreOrderTabUiState(it) }.toStateFlow(PreOrderTabUiState())
    /**
     * It is null until the first refresh. refresh sets it to LOADING, then to IDLE carrying
     * whether the check succeeded.
     */
    private val loadingState = MutableStateFlow<LoadingState?>(null)
    val loadingStateFlow = loadingState.asStateFlow()
    /**
     * This flow has no replay and no buffer. An emit with no collector is dropped, and with
     * collectors it suspends until they take the value, so only a screen that is collecting when
     * subscribe finishes sees the guide request.
     */
    private val needPushGuide = MutableSharedFlow<Boolean>()
    val needPushGuideFlow = needPushGuide.asSharedFlow()

    // 续费弹窗事件流
    private val renewalPopupEvents = MutableSharedFlow<RenewalPopupEvent>()
    /**
     * As with needPushGuide, renewal events emitted while nothing collects are lost.
     */
    val renewalPopupFlow = renewalPopupEvents.asSharedFlow()

    /**
     * Any non-null tab gives PACK_LIST, whatever the loading state. With no tab, FAILED appears
     * only after a finished refresh that reported failure. Null (never loaded), LOADING, or
     * IDLE(true) with still no tab data all give INITIAL.
     */
    val preOrderTabPageState =
        combine(loadingState, preOrderPackListUseCase.getPreOrderTab()) { loadingState, recVO ->
            if (recVO != null) HomePreOrderTabPageState.PACK_LIST
            else {
                if (loadingState is LoadingState.IDLE && !loadingState.isSuccess) {
                    HomePreOrderTabPageState.FAILED
                } else {
                    HomePreOrderTabPageState.INITIAL
                }
            }
        }.toStateFlow(HomePreOrderTabPageState.INITIAL)

    /**
     * A new BizTag2 is created on every access; subscribe passes it to tag() when logging errors.
     */
    override val bizTag: PlaybackListener2 get() {
        return BizTag2()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        // Every resume reloads the tab, so returning to the screen fetches fresh pack data and
        // sale states.
        refresh()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    fun buildStatParams(): Array<Pair<String, Any?>> {
        return arrayOf(
            Pair("keyfrom", "native-newtab"),
            Pair("islogin", if (AccountServiceApi.userLogic.isLogin()) 1 else 0),
            Pair("isvip", tabUiState.value.preOrderTabVO?.let { if (it.normalVip) 1 else 0 })
        )
    }

    /**
     * SALEABLE and EXCHANGEABLE give VIEW. SUBSCRIBE splits on vo.preOrder: true gives SUBSCRIBED
     * and false gives SUBSCRIBE. UNSUBSCRIBE and any unknown status fall to WAIT.
     */
    fun getCardType(vo: UserPackPreOrderSaleVO): PreOrderCardType {
        return when (vo.status) {
            PreOrderSaleStatusEnum.SALEABLE.value, PreOrderSaleStatusEnum.EXCHANGEABLE.value -> PreOrderCardType.VIEW
            PreOrderSaleStatusEnum.SUBSCRIBE.value -> if (vo.preOrder) PreOrderCardType.SUBSCRIBED else PreOrderCardType.SUBSCRIBE
            PreOrderSaleStatusEnum.UNSUBSCRIBE.value -> PreOrderCardType.WAIT
            else -> PreOrderCardType.WAIT
        }
    }

    fun getSaleCountText(vo: UserPackPreOrderSaleVO): String {
        // SALEABLE counts learners through saleCount, and the two reservation statuses use
        // preOrderCount. Every other status counts as 0, which yields an empty result below.
        val saleCount = when (vo.status) {
            PreOrderSaleStatusEnum.SALEABLE.value -> vo.saleCount
            PreOrderSaleStatusEnum.EXCHANGEABLE.value,
            PreOrderSaleStatusEnum.SUBSCRIBE.value -> vo.preOrderCount

            else -> 0L
        }
        // Large counts are rounded down to 万 buckets. For example, 1,200,000 gives "100万+".
        // 234,567 gives 234567/100000 = 2, times 10 = "20万+". 56,789 gives "5万+". 1,500 stays
        // "1500". 999 gives "".
        val saleCountBrief = when {
            saleCount >= 1000000 ->
                "100万+"

            saleCount >= 100000 ->
                ((saleCount / 100000) * 10).let {
                    "${it}万+"
                }

            saleCount >= 10000 ->
                "${saleCount / 10000}万+"

            saleCount >= 1000 ->
                saleCount.toString()

            else ->
                ""
        }
        // Counts under 1,000 show no text at all, and no suffix is added.
        if (saleCountBrief.isEmpty()) return ""

        // The else branch is not reached in practice, because statuses other than these three had
        // a count of 0 and already returned "".
        val postfix = when (vo.status) {
            PreOrderSaleStatusEnum.SALEABLE.value -> " 在学"
            PreOrderSaleStatusEnum.EXCHANGEABLE.value,
            PreOrderSaleStatusEnum.SUBSCRIBE.value -> " 已预约"

            else -> ""
        }
        return saleCountBrief.plus(postfix)
    }

    /**
     * This is fire-and-forget. The API flow is collected in a child of the launched coroutine, and
     * its responses are not inspected.
     */
    fun postEliminate(cardId: Long) {
        viewModelScope.launch {
            HomePreOrderApi.instance.service.postEliminate(HomePreOrderRequest(cardId))
                .launchIn(this@launch)
        }
    }

    /** 预约 */
    fun subscribe(userPackPreOrderSaleVO: UserPackPreOrderSaleVO) {
        // A two-stage pipeline handles the request. The first stage reacts to successful
        // responses, the second logs errors, and both pass every response through unchanged.
        // Nothing is collected until launchIn at the end.
        viewModelScope.launch {
            val subscribeFlow = HomePreOrderApi.instance.service
                .preOrderSubscribe(HomePreOrderRequest(userPackPreOrderSaleVO.id, "PREVIEW_TAB"))
            // Only a Success whose body data is non-null and marked success triggers the popup,
            // guide, toast and refresh path; other Success bodies do nothing here.
            val successHandledFlow = flow {
                subscribeFlow.collect { response ->
                    if (response is ZResponse.Success) {
                        val orderResponse = response.body.data
                        if (orderResponse != null) {
                            if (orderResponse.success) {
                                // A popup that fails isValidForDisplay counts as absent, so the
                                // toast-and-refresh path runs instead.
                                val renewalPopup = orderResponse.renewalPopup?.takeIf { it.isValidForDisplay() }
                                if (renewalPopup != null) {
                                    // 有效续费弹窗，发出事件
                                    val tabVO = tabUiState.value.preOrderTabVO
                                    // This path shows no toast and does no refresh; the list
                                    // reloads once onCouponDismissed is called.
                                    renewalPopupEvents.emit(
                                        RenewalPopupEvent(
                                            popup = renewalPopup,
                                            originPackId = userPackPreOrderSaleVO.packId,
                                            couponDecisions = orderResponse.couponDecisions,
                                            isOldUser = tabVO?.normalVip == true,
                                            status = userPackPreOrderSaleVO.status
                                        )
                                    )
                                } else {
                                    // 无有效续费弹窗，直接弹 Toast 并刷新
                                    val notificationsEnabled = try {
                                        NotificationManagerCompat.from(AppUtils2.getAppContext())
                                            .areNotificationsEnabled()
                                    } catch (e: Throwable) {
                                        // If the check throws, notifications count as enabled and
                                        // no guide is offered.
                                        true
                                    }
                                    if (!notificationsEnabled) {
                                        val lastShownPreOrder =
                                            KvStorage.whenUser(
                                                "LAST_SHOWN_PREORDER_PUSH_GUIDE",
                                                AccountServiceApi.userLogic.userId
                                            )
                                                .getObject(
                                                    "LAST_SHOWN_PREORDER_PUSH_GUIDE",
                                                    ConfigGuide::class.java
                                                )
                                        // A missing record or a zero timestamp means the guide was
                                        // never shown: the current server time is stored and the
                                        // guide is requested. Otherwise the guide is offered again
                                        // only after more than 86,400,000 ms. For example, a
                                        // stored 1,000,000 with server time 87,500,000 gives
                                        // 86,500,000, which passes.
                                        when (val time = lastShownPreOrder?.lastShownTimeStamp ?: 0L) {
                                            0.toLong() ->
                                                ProfileHelper.loadUserProfile(
                                                    AccountServiceApi,
                                                    KvStorage,
                                                    "LAST_SHOWN_PREORDER_PUSH_GUIDE"
                                                )
                                                    .putObject(
                                                        "LAST_SHOWN_PREORDER_PUSH_GUIDE",
                                                        ConfigGuide(NetworkStore.getInstance().serverTime)
                                                    )
                                                    .let { needPushGuide.emit(true) }

                                            else -> {
                                                if (NetworkStore.getInstance().serverTime - time > 1000 * 60 * 60 * 24) {
                                                    ProfileHelper.loadUserProfile(
                                                        AccountServiceApi,
                                                        KvStorage,
                                                        "LAST_SHOWN_PREORDER_PUSH_GUIDE"
                                                    )
                                                        .putObject(
                                                            "LAST_SHOWN_PREORDER_PUSH_GUIDE",
                                                            ConfigGuide(NetworkStore.getInstance().serverTime)
                                                        )
                                                        .let { needPushGuide.emit(true) }
                                                }
                                            }
                                        }
                                    }

                                    // The toast shows even when the guide is requested, with an
                                    // empty message if the response has no toast.
                                    val message = orderResponse.toast ?: ""
                                    ZToast.showToast(
                                        message = message,
                                    )

                                    refresh()
                                }
                            } else {
                                // When data reports success false, only its toast is shown and no
                                // refresh happens.
                                ZToast.showToast(
                                    message = orderResponse.toast ?: "",
                                )
                            }
                        }
                    }
                    emit(response)
                }
            }
            // This stage only logs ErrorBase responses under bizTag. launchIn(this) collects the
            // whole chain inside the coroutine launched above.
            flow {
                successHandledFlow.collect { response ->
                    if (response is ZResponse.ErrorBase) {
                        tag(bizTag, ContainerTag.NativeContainer).e("subscribe: onError: $response")
                    }
                    emit(response)
                }
            }.launchIn(this)
        }
    }

    /**
     * The coupon dialog of a renewal popup has closed: the list reloads, as a subscribe without a
     * popup does at once.
     */
    fun onCouponDismissed() {
        refresh()
    }

    fun refresh() {
        // LOADING is set synchronously before the launch, so on a retry with no tab data the page
        // state leaves FAILED at once.
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            // This awaits the repository's check, started with this coroutine's scope, and gets a
            // Boolean success flag.
            preOrderPackListUseCase.checkPreOrderAsync(this).await()
                .let { isSuccess ->
                    loadingState.value = LoadingState.IDLE(isSuccess)
                    if (isSuccess)
                        // This reads tabUiState's current value, so the pre-cache listener gets
                        // whatever the tab flow has delivered by then. Nothing is passed on
                        // failure or while the value is null.
                        tabUiState.value.preOrderTabVO?.let { recVO ->
                            preOrderVideoDownloaderUseCase.onPreOrderTabChanged(viewModelScope, recVO)
                        }
                }
        }
    }
}
