package com.zebra.pedia.home.hd.viewmodel

import unnamed.TagProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.android.common.util.onEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import unnamed.AccountBlockLogoutUseCase
import unnamed.ActivityPopUseCase
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.Analytics
import unnamed.GameControlUseCase
import unnamed.HdHomeUIState
import unnamed.HomeEntryUseCase
import unnamed.HomeJumpPageUseCase
import unnamed.HomeUpgradeUseCase
import unnamed.HomeVipInfoUseCase
import unnamed.LoginPopUseCase
import unnamed.LoginStateUseCase
import unnamed.LoginVerifyUseCase
import unnamed.MqttLogoutUseCase
import unnamed.MutableHdHomeUIState
import unnamed.PreloadUnityUseCase
import unnamed.PreloadWebappUseCase

class HomeHDNewViewModel(
    private val loginStateUseCase: LoginStateUseCase,
    private val homeEntryUseCase: HomeEntryUseCase,
    private val activityPopUseCase: ActivityPopUseCase,
    private val gameControlUseCase: GameControlUseCase,
    private val preloadUnityUseCase: PreloadUnityUseCase,
    private val mqttLogoutUseCase: MqttLogoutUseCase,
    private val loginVerifyUseCase: LoginVerifyUseCase,
    private val accountBlockLogoutUseCase: AccountBlockLogoutUseCase,
    private val homeUpgradeUseCase: HomeUpgradeUseCase,
    internal val preloadWebappUseCase: PreloadWebappUseCase,
    private val homeJumpPageUseCase: HomeJumpPageUseCase,
    private val homeVipInfoUseCase: HomeVipInfoUseCase,
    private val loginPopUseCase: LoginPopUseCase,
) : ViewModel(), IViewModel, BizTagProvider {
    class HomeBizTag : TagProvider {
        override fun getTag(): String = "HomeHDViewModel"
    }

    private val mutableUiState = MutableHdHomeUIState()

    val uiState: HdHomeUIState = mutableUiState

    /**
     * This flow is read-only and starts at LESSON, so the activity pop use case always sees LESSON
     * unless a writer is added.
     */
    private val currentTab: StateFlow<HomePageTab> = MutableStateFlow(HomePageTab.LESSON).asStateFlow()

    init {
        // Emits only after all three flows have emitted once; each later emission from any of them
        // rewrites all three state fields together.
        combine(
            loginStateUseCase.loginStateFlow(),
            homeEntryUseCase.entriesFlow(),
            homeVipInfoUseCase.vipInfoFlow()
        ) { state, entryModels, vipInfo ->
            mutableUiState.loginState = state
            mutableUiState.portalList = entryModels
            mutableUiState.vipInfo = vipInfo
        }.launchIn(viewModelScope)
    }

    fun init(lifecycleOwner: LifecycleOwner, destination: String?) {
        // only the activity pop use case observes currentTab; the others each get their own LESSON tab flow
        val tab = HomePageTab.LESSON
        loginPopUseCase.bind(lifecycleOwner, MutableStateFlow(tab), viewModelScope) {
            homeJumpPageUseCase.isJumping()
        }
        activityPopUseCase.bind(lifecycleOwner, currentTab, viewModelScope)
        loginStateUseCase.bind(lifecycleOwner, viewModelScope)
        homeEntryUseCase.bind(lifecycleOwner, viewModelScope)
        preloadUnityUseCase.bind(lifecycleOwner, viewModelScope)
        preloadWebappUseCase.bind(lifecycleOwner, MutableStateFlow(tab), viewModelScope)
        homeJumpPageUseCase.bind(lifecycleOwner, MutableStateFlow(tab), viewModelScope, destination)
        homeVipInfoUseCase.bind(lifecycleOwner, viewModelScope)

        // Runs on every resume, not once, so the logout and verify checks and both exposure events
        // repeat each time the screen returns.
        lifecycleOwner.lifecycle.onEvent(Lifecycle.Event.ON_RESUME) {
            mqttLogoutUseCase.onResume()
            loginVerifyUseCase.onResume()
            accountBlockLogoutUseCase.onResume()
            // The upgrade check is tagged MISSION while the bound tab flows carry LESSON.
            homeUpgradeUseCase.checkUpgrade(HomePageTab.MISSION, viewModelScope)

            Analytics.track("/expose/HdHomepage/enter")
            Analytics.trackWithParam("/expose/HdHomepage/topBtn", "btnname" to "个人中心", "isnew" to 0)
        }

    }

    /**
     * Returns a new tag object on each read; callers should compare the tag string, not the
     * instance.
     */
    override val bizTag: TagProvider
        get() = HomeBizTag()
}
