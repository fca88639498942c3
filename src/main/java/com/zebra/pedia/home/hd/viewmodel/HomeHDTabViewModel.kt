/*
 * Holds the home screen's bottom-tab state: a fixed list of four tab descriptors, a per-tab UI
 * state list, and the current tab. The current tab is restored from SavedStateHandle and saved
 * back on every change. The init collector reacts to each current-tab value by storing its ordinal
 * and updating isSelected in the UI state list. selectTab changes the current tab from UI input
 * and runs an upgrade check. initLifecycle takes the screen's lifecycle owner, passes it with the
 * current-tab flow and viewModelScope to the dialog, popup, preload and jump use cases, and reruns
 * the upgrade check on every resume.
 */
package com.zebra.pedia.home.hd.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.pedia.home.frame.uistate.TabUiInfo
import com.zebra.pedia.home.frame.uistate.TabUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.ActivityPopUseCase
import unnamed.Drawables
import unnamed.HomeDialogUseCase
import unnamed.HomeJumpPageUseCase
import unnamed.HomeUpgradeUseCase
import unnamed.LoginPopUseCase
import unnamed.PreloadWebappUseCase
import unnamed.Strings
import unnamed.homePageTabOf

class HomeHDTabViewModel(
    val savedStateHandle: SavedStateHandle,
    private val homeDialogUseCase: HomeDialogUseCase,
    private val homeUpgradeUseCase: HomeUpgradeUseCase,
    private val activityPopUseCase: ActivityPopUseCase,
    private val loginPopUseCase: LoginPopUseCase,
    private val preloadWebappUseCase: PreloadWebappUseCase,
    private val homeJumpPageUseCase: HomeJumpPageUseCase
) : ViewModel() {

    companion object {
        val noticeTabInfo = TabUiInfo(
            tab = HomePageTab.MISSION,
            nameRes = Strings.home_tab_notice,
            iconSelectRes = Drawables.ic_home_tab_notice_select,
            iconUnselectRes = Drawables.ic_home_tab_notice_unselect
        )

        val homeTabInfo = TabUiInfo(
            tab = HomePageTab.LESSON,
            nameRes = Strings.home_tab_home,
            iconSelectRes = Drawables.ic_home_tab_home_select,
            iconUnselectRes = Drawables.ic_home_tab_home_unselect
        )

        val discoverTabInfo = TabUiInfo(
            tab = HomePageTab.READING,
            nameRes = Strings.home_tab_discover,
            iconSelectRes = Drawables.ic_home_tab_explore_select,
            iconUnselectRes = Drawables.ic_home_tab_explore_unselect
        )

        val miscTabInfo = TabUiInfo(
            tab = HomePageTab.MISC,
            nameRes = Strings.home_tab_misc,
            iconSelectRes = Drawables.ic_home_tab_misc_select,
            iconUnselectRes = Drawables.ic_home_tab_misc_unselect
        )
    }

    /**
     * List order sets the tab indices: 0 is homeTabInfo (LESSON), 1 noticeTabInfo, 2
     * discoverTabInfo, 3 miscTabInfo. Both selectTab and the isSelected check in init rely on
     * these indices.
     */
    val tabInfos: List<TabUiInfo> = listOf(
        homeTabInfo,
        noticeTabInfo,
        discoverTabInfo,
        miscTabInfo,
    )

    /**
     * Every isSelected starts at its TabUiState default, and the init collector then applies the
     * real selection.
     */
    val tabUiStates: MutableStateFlow<List<TabUiState>> = MutableStateFlow(
        tabInfos.map { tabInfo ->
            TabUiState(tabInfo)
        }
    )

    val tabUiStatesFlow: StateFlow<List<TabUiState>> = tabUiStates.asStateFlow()
    /**
     * If the key is absent, as on a first launch, the tab falls back to LESSON; otherwise
     * homePageTabOf turns the stored Int into a tab.
     */
    private val currentTab: MutableStateFlow<HomePageTab> = MutableStateFlow(
        savedStateHandle.get<Int>("saveStateCurrentTab")?.let {
            homePageTabOf(it)
        } ?: HomePageTab.LESSON
    )
    val currentTabFlow: StateFlow<HomePageTab> = currentTab.asStateFlow()

    init {
        // 处理currentTab的情况
        currentTabFlow.onEach { currentTab ->
            savedStateHandle["saveStateCurrentTab"] = currentTab.ordinal
            // Only the entry whose list index equals the tab's ordinal is selected. For example,
            // ordinal 2 selects the third entry, discoverTabInfo, and clears the other three.
            tabUiStates.update { oldStates ->
                oldStates.mapIndexed { index, oldState ->
                    oldState.copy(isSelected = index == currentTab.ordinal)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun selectTab(index: Int) {
        // An index outside 0..3 returns here, so no state changes and no upgrade check runs.
        tabInfos.getOrNull(index) ?: return
        // Assigning the tab that is already current emits nothing, because StateFlow skips equal
        // values, but the upgrade check below still runs.
        currentTab.value = homePageTabOf(index)
        homeUpgradeUseCase.checkUpgrade(currentTabFlow.value, viewModelScope)
    }

    fun initLifecycle(lifecycleOwner: LifecycleOwner, from: String?) {
        activityPopUseCase.bind(lifecycleOwner, currentTabFlow, viewModelScope)
        homeDialogUseCase.bind(lifecycleOwner, currentTabFlow, viewModelScope)
        // The lambda lets the login popup ask whether a page jump is pending.
        loginPopUseCase.bind(lifecycleOwner, currentTabFlow, viewModelScope) {
            homeJumpPageUseCase.hasPendingJump()
        }
        preloadWebappUseCase.bind(lifecycleOwner, currentTabFlow, viewModelScope)
        // Only the jump use case receives from.
        homeJumpPageUseCase.bind(lifecycleOwner, currentTabFlow, viewModelScope, from)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Reruns the upgrade check for whichever tab is current each time the owner
                // resumes.
                homeUpgradeUseCase.checkUpgrade(currentTabFlow.value, viewModelScope)
            }
        })
    }
}
