package com.vallenix.android.encyclopedia.newhome.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.newhome.api.SaleV2Api
import com.vallenix.android.encyclopedia.newhome.data.HomePushBannerStrategy
import com.vallenix.android.encyclopedia.newhome.data.VipNoticeVo
import com.vallenix.android.encyclopedia.newhome.store.ConfigGuide
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.sale.data.HomepageAiEntrance
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.zebra.android.network.retrofit.flow.FlowExtension.autoRetry
import com.zebra.android.network.retrofit.flow.FlowExtension.collectSuccess
import com.zebra.android.network.retrofit.flow.FlowExtension.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccess
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.BannerState
import unnamed.KvStorage
import unnamed.LoadingState
import unnamed.OptionalValue
import unnamed.RequestError
import unnamed.RequestIdle
import unnamed.RequestSuccess
import unnamed.TemplateStore
import unnamed.tag

class SalePagerViewModelV2 : ViewModel(), IViewModel {
    private val LogTag
        get() = tag(BizTag.HomeSale, ContainerTag.NativeContainer)

    val templateStore = TemplateStore

    val aiEntrance: LiveData<HomepageAiEntrance> = templateStore.aiEntranceLiveData

    private var cachedTemplates: List<TemplateWrapper>? = null

    // 用最近一次缓存默认展示
    val templates: LiveData<List<TemplateWrapper>> = MutableLiveData(
        try {
            // If reading the cache throws, the page starts from an empty list instead of failing
            // construction.
            templateStore.getTemplates()
        } catch (t: Throwable) {
            emptyList()
        }
    )

    private val templatesRequest: LiveData<OptionalValue<List<TemplateWrapper>>> =
        MutableLiveData<OptionalValue<List<TemplateWrapper>>>(
            RequestIdle,
        )

    val pushGuideOpen: LiveData<Boolean> = MutableLiveData()

    private var fetchPushJob: Job? = null

    fun checkPushConfigOpen() = viewModelScope.launch {
        // 系统通知是否开启
        val notificationsEnabled = try {
            // Failing to read the setting counts as enabled, which skips the guide rather than
            // risking a wrong prompt.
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
        val lastShow = localConfig?.lastShownTimeStamp ?: 0L
        // 一天展示一次
        if ((lastShow != 0L) && NetworkStore.getInstance().serverTime - lastShow <= 86_400_000L) {
            return@launch
        }
        SaleV2Api.service
            .pushConfigOpen
            .autoRetry()
            .onError {
                LogTag.logE("pushConfigOpen onError=$it") { it.throwable }
                // Failures refresh server time, which the once-per-day check and the stored
                // timestamp both depend on.
                ignoreExceptions { NetworkStore.getInstance().updateServerTime() }
            }.collectSuccess {
                // The shown time is saved only after a successful request, so a failed request
                // lets the guide retry on the next check.
                pushGuideOpen.setValue(true)
                // 响应式状态保存弹框展示过
                KvStorage.forUser(
                    "LAST_SHOWN_CONFIG_PUSH_GUIDE",
                    AccountServiceApi.getUserLogic().getUserId()
                ).appendObject(
                    "LAST_SHOWN_CONFIG_PUSH_GUIDE", ConfigGuide(NetworkStore.getInstance().serverTime)
                )
            }
    }

    private val mutableTrialEvents = MutableSharedFlow<Boolean>()
    val trialEvents = mutableTrialEvents.asSharedFlow()

    private val mutableBannerState = MutableLiveData<BannerState>()
    val bannerState: LiveData<BannerState> = mutableBannerState

    /**
     * Main.immediate lets setValue and LiveData value writes run on the main thread without
     * posting.
     */
    fun checkTrialMemberWelcome() = viewModelScope.launch(Dispatchers.Main.immediate) {
        LogTag.log("checkTrialMemberWelcome called")
        SaleV2Api.service
            .trialMemberWelcome
            .autoRetry()
            .onError {
                LogTag.logE("trialMemberWelcome onError=$it") { it.throwable }
                ignoreExceptions { NetworkStore.getInstance().updateServerTime() }
            }.collectSuccess {
                // Emitted before the banner lookup, so collectors learn the trial status even if
                // customer service info fails; a null flag counts as false.
                mutableTrialEvents.emit(it.hasTrialMember == true)
                if ((it.hasTrialMember == true)) {
                    CustomerServiceInfoLoader.getExplicitly()
                        .doIfSuccess {
                            mutableBannerState.value = BannerState(
                                bannerWelcomeUrl(),
                                it.serviceWeChatLink
                            )
                        }
                }
            }
    }

    private val mutablePushBannerStrategy = MutableLiveData<HomePushBannerStrategy>()
    val pushBannerStrategy: LiveData<HomePushBannerStrategy> = mutablePushBannerStrategy

    private var pushBannerRequested = false

    fun fetchPushBanner() {
        // Cancelling the previous job keeps a slower earlier response from overwriting a newer
        // strategy.
        fetchPushJob?.cancel()
        fetchPushJob = viewModelScope.launch {
            SaleV2Api.service
                .homePushBanner
                .onError {
                    LogTag.logE("homePushBanner onError=$it") { it.throwable }
                    ignoreExceptions { NetworkStore.getInstance().updateServerTime() }
                }.onSuccess {
                    mutablePushBannerStrategy.postValue(it.strategy)
                    // Set only on success, so a failed fetch leaves the flag false.
                    pushBannerRequested = true
                }.collect()

        }
    }

    fun refreshTemplates(scene: Int)= viewModelScope.launch(Dispatchers.Main.immediate) {
        // A refresh already in flight makes later calls return at once, so overlapping scenes are
        // dropped rather than queued; RequestError or RequestSuccess clears this gate.
        if (templatesRequest.value is LoadingState) {
            return@launch
        }
        templatesRequest.setValue(LoadingState())
        // SaleV2Api.isInitialized is shared across instances, so only the first refresh in the
        // process can map scene 0 to 1; every later call sends scene unchanged, including 0.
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
        SaleV2Api.service
            .getSaleContentV2(tempScene)
            .autoRetry()
            .onError {
                LogTag.logE("templates onError=$it") { it.throwable }
                ignoreExceptions { NetworkStore.getInstance().updateServerTime() }
                // Storing the error also ends the loading state so a later refresh can run.
                templatesRequest.setValue(RequestError().apply { throwable = it.throwable })
            }
            .collectSuccess {
                // The AI entrance template is split out of the list and stored separately, so
                // templates never contain it; if the response lacks it, setAiEntrance receives
                // null.
                val list = it.filterIndexed { i, t -> t.id != TemplateId.AI_ENTRANCE }
                val aiEntrance = it.firstOrNull { it.id == TemplateId.AI_ENTRANCE }
                templateStore.setAiEntrance(aiEntrance)
                templateStore.setTemplates(list)
                templatesRequest.setValue(RequestSuccess(list))
            }
    }

    val vipNotice: LiveData<VipNoticeVo> = MutableLiveData()

    fun refreshVipInfo() = viewModelScope.launch(Dispatchers.Main.immediate) {
        SaleV2Api.service
            .vipNotice
            .autoRetry()
            .onError {
                LogTag.logE("vipNotice onError=$it") { it.throwable }
                ignoreExceptions { NetworkStore.getInstance().updateServerTime() }
            }.collectSuccess {
                vipNotice.setValue(it)
            }
    }

    private val templatesObserver = Observer<OptionalValue<List<TemplateWrapper>>> { request ->
        if (request is RequestSuccess && request.data.isNotEmpty()) {
            // 缓存
            templateStore.putTemplates(request.data)
        }
    }

    init {
        // observeForever has no lifecycle owner, so this observer would outlive the ViewModel
        // without the removeObserver in onCleared.
        templatesRequest.observeForever(templatesObserver)
    }

    override fun onCleared() {
        super.onCleared()
        templatesRequest.removeObserver(templatesObserver)
    }
}
