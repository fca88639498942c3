/*
 * Builds the HD home screen state by merging login state, entry list and VIP info into one mutable
 * UI state object, which is exposed through a read-only type. The init method must be called with
 * a lifecycle owner: it hands that owner and viewModelScope to each use case and registers
 * resume-time checks. On every resume it runs the logout and kick-out dialog checks, checks for an
 * upgrade and sends exposure analytics.
 */
package com.zebra.pedia.home.hd.viewmodel

import unnamed.TagProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.android.common.util.observeEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import unnamed.LogoutCheckUseCase
import unnamed.HomePageTabObserver
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.Analytics
import unnamed.IGameControlUseCase
import unnamed.HdHomeUIState
import unnamed.IHomeEntryUseCase
import unnamed.HomePageTabController
import unnamed.IHomeUpgradeUseCase
import unnamed.VipStateHolder
import unnamed.LoginPopInitializer
import unnamed.LoginStateUseCaseBase
import unnamed.ILoginVerifyUseCase
import unnamed.EventListener
import unnamed.MutableHdHomeUIState
import unnamed.IPreloadUnityUseCase
import unnamed.IPreloadWebappUseCase

class HomeHDNewViewModel(
    private val loginStateUseCase: LoginStateUseCaseBase,
    private val homeEntryUseCase: IHomeEntryUseCase,
    private val activityPopUseCase: HomePageTabObserver,
    private val gameControlUseCase: IGameControlUseCase,
    private val preloadUnityUseCase: IPreloadUnityUseCase,
    private val mqttLogoutUseCase: EventListener,
    private val loginVerifyUseCase: ILoginVerifyUseCase,
    private val accountBlockLogoutUseCase: LogoutCheckUseCase,
    private val homeUpgradeUseCase: IHomeUpgradeUseCase,
    internal val preloadWebappUseCase: IPreloadWebappUseCase,
    private val homeJumpPageUseCase: HomePageTabController,
    private val homeVipInfoUseCase: VipStateHolder,
    private val loginPopUseCase: LoginPopInitializer,
) : ViewModel(), IViewModel, BizTagProvider {
    /**
     * The tag is built from a fixed string, so each instance gives the same value.
     */
    class HomeBizTag : TagProvider {
        override fun getTag(): String = "HomeHDViewModel"
    }

    /**
     * Written only by the combine collector in the init block; readers use uiState.
     */
    private val mutableUiState = MutableHdHomeUIState()

    /**
     * Same object as mutableUiState, typed so callers cannot see the mutable form.
     */
    val uiState: HdHomeUIState = mutableUiState

    /**
     * No reference to the mutable flow is kept, so this flow always holds LESSON.
     */
    private val currentTab: StateFlow<HomePageTab> = MutableStateFlow(HomePageTab.LESSON).asStateFlow()

    init {
        // combine first emits after each of the three flows has emitted once; after that, any new
        // value re-runs the lambda with the latest of all three. launchIn collects until
        // viewModelScope is cancelled when the ViewModel is cleared.
        combine(
            loginStateUseCase.loginState(),
            homeEntryUseCase.entryList,
            homeVipInfoUseCase.vipInfo2
        ) { state, entryModels, vipInfo ->
            mutableUiState.loginState = state
            mutableUiState.portalList = entryModels
            mutableUiState.vipInfo = vipInfo
        }.launchIn(viewModelScope)
    }

    fun init(lifecycleOwner: LifecycleOwner, destination: String?) {
        // only the activity pop use case observes currentTab; the others each get their own LESSON tab flow
        val tab = HomePageTab.LESSON
        // The lambda is passed rather than its result, so isTabShowing is read fresh each time the
        // login pop use case calls it.
        loginPopUseCase.init(lifecycleOwner, MutableStateFlow(tab), viewModelScope) {
            homeJumpPageUseCase.isTabShowing()
        }
        activityPopUseCase.collectTabs(lifecycleOwner, currentTab, viewModelScope)
        loginStateUseCase.collectLoginState(lifecycleOwner, viewModelScope)
        homeEntryUseCase.init(lifecycleOwner, viewModelScope)
        preloadUnityUseCase.init(lifecycleOwner, viewModelScope)
        preloadWebappUseCase.init(lifecycleOwner, MutableStateFlow(tab), viewModelScope)
        // destination is given only to the jump-page use case and may be null.
        homeJumpPageUseCase.bindTabState(lifecycleOwner, MutableStateFlow(tab), viewModelScope, destination)
        homeVipInfoUseCase.bindLifecycle(lifecycleOwner, viewModelScope)

        // This runs on each ON_RESUME of the owner, so the dialog checks and exposure events
        // repeat on every return to the screen.
        lifecycleOwner.lifecycle.observeEvent(Lifecycle.Event.ON_RESUME) {
            mqttLogoutUseCase.showMqttLogoutDialogIfNeeded()
            loginVerifyUseCase.showKickOutLogoutDialogIfNeeded()
            accountBlockLogoutUseCase.showDialogIfNeeded()
            // The upgrade check passes MISSION, not the LESSON tab used elsewhere in this class.
            homeUpgradeUseCase.checkUpgrade(HomePageTab.MISSION, viewModelScope)

            Analytics.track("/expose/HdHomepage/enter")
            Analytics.trackWithParam("/expose/HdHomepage/topBtn", "btnname" to "个人中心", "isnew" to 0)
        }

    }

    /**
     * A new HomeBizTag is built on each read, which is cheap because it holds no state.
     */
    override val bizTag: TagProvider
        get() = HomeBizTag()
}
