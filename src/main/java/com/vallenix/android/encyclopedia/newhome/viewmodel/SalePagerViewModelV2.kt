/*
 * Backs a sale home page: it shows the last cached templates at once, then refreshes them and
 * several side features (push guide, trial welcome, push banner, VIP notice) from SaleV2Api, each
 * through FlowExtension's retry and success helpers. The templatesRequest LiveData is both the
 * loading gate for refreshTemplates and the source that a forever observer writes back to
 * TemplateStore, so successful results become the next launch's cached default. The observer is
 * attached in init and must be detached in onCleared.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.newhome.api.SaleV2Api
import com.vallenix.android.encyclopedia.newhome.data.HomePushBannerStrategy
import com.vallenix.android.encyclopedia.newhome.data.HomePushBannerVo
import com.vallenix.android.network.data.Result
import com.vallenix.android.encyclopedia.newhome.data.VipNoticeVo
import com.vallenix.android.encyclopedia.newhome.store.ConfigGuide
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.sale.data.HomepageAiEntrance
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.BannerState
import unnamed.KvStorage
import unnamed.Idle
import unnamed.LoadingState2
import unnamed.Logger
import unnamed.Logger4
import unnamed.OptionalValue
import unnamed.Success
import unnamed.TemplateStore
import unnamed.ZResponse

class SalePagerViewModelV2 : ViewModel(), IViewModel {
    /**
     * A getter, so a new tag is built on every access; the last segment is the literal text null.
     */
    internal val logTag: Logger.Tree
        get() = Logger4.tag("${BizTag.HomeSale.tag}-${ContainerTag.NativeContainer.tag}-null")

    val templateStore = TemplateStore

    val aiEntrance: LiveData<HomepageAiEntrance?> = templateStore.aiEntranceLiveData

    internal var cachedTemplates: List<TemplateWrapper>? = null

    // 用最近一次缓存默认展示
    val templates: LiveData<List<TemplateWrapper>> = MutableLiveData(
        try {
            // Read once when the ViewModel is built; if reading the cache throws, the page starts
            // from an empty list instead of failing.
            templateStore.getTemplates()
        } catch (t: Throwable) {
            emptyList()
        }
    )

    /**
     * Starts Idle, and the cast gives Idle the generic type this LiveData needs.
     */
    internal val templatesRequest: LiveData<OptionalValue<List<TemplateWrapper>>> =
        MutableLiveData<OptionalValue<List<TemplateWrapper>>>(
            Idle as OptionalValue<List<TemplateWrapper>>,
        )

    val pushGuideOpen: LiveData<Boolean> = MutableLiveData()

    private var fetchPushJob: Job? = null

    fun checkPushConfigOpen() = viewModelScope.launch {
        // 系统通知是否开启
        val notificationsEnabled = try {
            // If the system check throws, notifications count as enabled, so the guide is skipped
            // rather than shown wrongly.
            NotificationManagerCompat.from(AppContextProvider.context).areNotificationsEnabled()
        } catch (t: Throwable) {
            true
        }
        if (notificationsEnabled) {
            return@launch
        }
        // 是否展示过弹框
        val localConfig = KvStorage.forUser(
            "LAST_SHOWN_CONFIG_PUSH_GUIDE",
            AccountServiceApi.getUserLogic().getUserId()
        ).getObject("LAST_SHOWN_CONFIG_PUSH_GUIDE", ConfigGuide::class.java)
        // A missing stored config gives 0, which is treated as never shown.
        val lastShow = localConfig?.lastShownTimeStamp ?: 0L
        // 一天展示一次
        if ((lastShow != 0L) && NetworkStore.getInstance().serverTime - lastShow <= 86_400_000L) {
            // Reached when the guide was shown within one day by server time; with lastShow 1000,
            // a server time of 86_401_000 still returns here, and one millisecond later the
            // request goes ahead.
            return@launch
        }
        // Failures are logged and passed on; a true result stores the time the guide was shown.
        with(FlowExtension) {
            flow { collectCheckPushConfigOpen(SaleV2Api.INSTANCE.service.pushConfigOpen.autoRetry(), this) }
                .collectOnSuccess { handleCheckPushConfigOpenResult(it) }
        }
    }

    /**
     * No replay is set, so a trial event emitted while nothing collects is lost.
     */
    internal val mutableTrialEvents = MutableSharedFlow<Boolean>()
    val trialEvents = mutableTrialEvents.asSharedFlow()

    internal val mutableBannerState = MutableLiveData<BannerState>()
    val bannerState: LiveData<BannerState> = mutableBannerState

    /**
     * Main.immediate runs the start of the block inline when the caller is already on the main
     * thread.
     */
    fun checkTrialMemberWelcome() = viewModelScope.launch(Dispatchers.Main.immediate) {
        logTag.log("checkTrialMemberWelcome called")
        with(FlowExtension) {
            flow { collectTrialMemberWelcome(SaleV2Api.INSTANCE.service.trialMemberWelcome.autoRetry(), this) }
                .collectOnSuccess { handleTrialMemberWelcomeResult(it) }
        }
    }

    internal val mutablePushBannerStrategy = MutableLiveData<HomePushBannerStrategy>()
    val pushBannerStrategy: LiveData<HomePushBannerStrategy> = mutablePushBannerStrategy

    /**
     * Set only after a Success response has been handled, so it stays false after errors or a
     * cancelled job.
     */
    internal var pushBannerRequested = false

    fun fetchPushBanner() {
        // Cancelling the previous job means only the newest banner request can deliver a result.
        fetchPushJob?.cancel()
        fetchPushJob = viewModelScope.launch {
            with(FlowExtension) {
                flow<ZResponse<out Result<HomePushBannerVo>>> { collectWithErrorLog(SaleV2Api.INSTANCE.service.homePushBanner, this@SalePagerViewModelV2) }
                    .collect {
                        if (it is ZResponse.Success) {
                            handleFetchPushBannerResult(it.body)
                            pushBannerRequested = true
                        }
                    }
            }
        }
    }

    fun refreshTemplates(scene: Int)= viewModelScope.launch(Dispatchers.Main.immediate) {
        // A refresh already in flight makes later calls return at once, so overlapping scenes are
        // dropped rather than queued; Fail or Success clears this gate.
        if (templatesRequest.value is LoadingState2) {
            return@launch
        }
        // On the main thread with Main.immediate, the check and this set happen before the caller
        // returns, so a second call made right after sees the loading state.
        templatesRequest.setLiveData(LoadingState2())
        // SaleV2Api.isInitialized is set before the request is sent, so only the first refresh in
        // the process maps scene 0 to 1, even if that request fails; e.g. refreshTemplates(0) then
        // refreshTemplates(0) request scenes 1 and then 0.
        val tempScene = if (!SaleV2Api.isInitialized) {
            SaleV2Api.isInitialized = true
            if (scene == 0) {
                // 首次请求时 scene 为 0 则按 1 请求
                1
            } else {
                scene
            }
        } else {
            scene
        }
        // Failures are logged and mark the request failed (which ends the loading state).
        with(FlowExtension) {
            flow { TemplatesFlowCollect(SaleV2Api.INSTANCE.service.getSaleContentV2(tempScene).autoRetry(), this@SalePagerViewModelV2).collectTo(this) }
                .collectOnSuccess { onRefreshTemplatesSuccess(it) }
        }
    }

    val vipNotice: LiveData<VipNoticeVo> = MutableLiveData()

    fun refreshVipInfo() = viewModelScope.launch(Dispatchers.Main.immediate) {
        with(FlowExtension) {
            flow { VipInfoFlowCollect(SaleV2Api.INSTANCE.service.vipNotice.autoRetry(), this@SalePagerViewModelV2).collectTo(this) }
                .collectOnSuccess { VipInfoResultHandler(this@SalePagerViewModelV2).handle(it) }
        }
    }

    /**
     * Only a non-empty Success is cached, so an empty result keeps the previous templates as the
     * next default.
     */
    private val templatesObserver = Observer<OptionalValue<List<TemplateWrapper>>> { request ->
        if (request is Success && request.value.isNotEmpty()) {
            // 缓存
            templateStore.putTemplates(request.value)
        }
    }

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        templatesRequest.observeForever(templatesObserver)
    }

    override fun onCleared() {
        super.onCleared()
        templatesRequest.removeObserver(templatesObserver)
    }
}
