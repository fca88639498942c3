/*
 * Holds the home screen's bottom-tab state: which tab is selected and how each of the four tab
 * slots is drawn. The selected tab lives in a StateFlow that is restored from SavedStateHandle and
 * written back to it. A collector started in init rebuilds every slot's selection, mission badge
 * and parent red dot whenever the tab changes. selectTab handles user taps, and initLifecycle must
 * be called once a LifecycleOwner exists to hand the tab flow to the injected use cases and fetch
 * the red-dot config. setParentRedDot changes only the MISC slot.
 */
package com.zebra.pedia.home.frame.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.splash.SplashServiceApi
import com.zebra.pedia.home.frame.uistate.TabUiInfo
import com.zebra.pedia.home.frame.uistate.TabUiState
import com.zebra.pedia.home.misc.api.MiscApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.DrawableResourceIds4
import unnamed.HomePageTabController
import unnamed.HomePageTabObserver
import unnamed.HomeTabObserver
import unnamed.IHomeUpgradeUseCase
import unnamed.IPreloadWebappUseCase
import unnamed.LoginPopInitializer
import unnamed.Logger4
import unnamed.StringResources9
import unnamed.UrlParser
import unnamed.TagProvider
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult

class HomeTabViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val homeDialogUseCase: HomeTabObserver,
    private val homeUpgradeUseCase: IHomeUpgradeUseCase,
    private val activityPopUseCase: HomePageTabObserver,
    private val loginPopUseCase: LoginPopInitializer,
    private val preloadWebappUseCase: IPreloadWebappUseCase,
    internal val homeJumpPageUseCase: HomePageTabController,
) : ViewModel() {
    companion object {
        private val noticeTab = TabUiInfo(
            homePageTab = HomePageTab.MISSION,
            name = StringResources9.home_tab_notice,
            selectDrawable = DrawableResourceIds4.ic_home_tab_notice_select,
            unselectDrawable = DrawableResourceIds4.ic_home_tab_notice_unselect
        )
        private val homeTab = TabUiInfo(
            homePageTab = HomePageTab.LESSON,
            name = StringResources9.home_tab_home,
            selectDrawable = DrawableResourceIds4.ic_home_tab_home_select,
            unselectDrawable = DrawableResourceIds4.ic_home_tab_home_unselect
        )
        private val discoverTab = TabUiInfo(
            homePageTab = HomePageTab.READING,
            name = StringResources9.home_tab_discover,
            selectDrawable = DrawableResourceIds4.ic_home_tab_explore_select,
            unselectDrawable = DrawableResourceIds4.ic_home_tab_explore_unselect
        )
        private val parentTab = TabUiInfo(
            homePageTab = HomePageTab.MISC,
            name = StringResources9.home_tab_parent,
            selectDrawable = DrawableResourceIds4.ic_home_tab_misc_select,
            unselectDrawable = DrawableResourceIds4.ic_home_tab_misc_unselect
        )
    }

    // MISSION Tab的角标文案
    var missionBadge: String? = null
    // MISC Tab是否显示红点
    var showParentRedDot: Boolean? = null

    /**
     * init and setParentRedDot compare slot positions with HomePageTab ordinals, so position i
     * must hold the tab whose ordinal is i.
     */
    private val tabs: List<TabUiInfo> = listOf(homeTab, noticeTab, discoverTab, parentTab)
    internal val _tabSlots = MutableStateFlow(tabs.map { TabUiState(it) })
    val tabSlots = _tabSlots.asStateFlow()
    /**
     * Restores the tab from the saved Int index through UrlParser; with nothing saved, as on a
     * first launch, LESSON is shown.
     */
    private val _currentTab = MutableStateFlow(
        savedStateHandle.get<Int>("saveStateCurrentTab")?.let { UrlParser.homeTabFromIndex(it) } ?: HomePageTab.LESSON
    )
    val currentTab = _currentTab.asStateFlow()

    private val commonTag: TagProvider = HomeTagProvider()


    init {
        // StateFlow emits only distinct values, so slots are rebuilt once for the initial value
        // and then once per actual tab change; the ordinal is saved first so a recreated process
        // reopens the same tab.
        currentTab.onEach { tab ->
            savedStateHandle["saveStateCurrentTab"] = tab.ordinal
            _tabSlots.update { slots ->
                slots.mapIndexed { index, itemTabTab ->
                    if (index == HomePageTab.MISSION.ordinal) {
                        // MISSION takes missionBadge as it is at the moment of the switch, so a
                        // badge set between switches appears only on the next tab change.
                        itemTabTab.copy(isSelected = (index == tab.ordinal), imgUrl = missionBadge)
                    } else if (index == HomePageTab.MISC.ordinal) {
                        // Reads the field so the red dot survives this copy; setParentRedDot keeps
                        // the field and the slot in step.
                        itemTabTab.copy(isSelected = (index == tab.ordinal), showRedDot = (showParentRedDot == true))
                    } else {
                        itemTabTab.copy(isSelected = (index == tab.ordinal))
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun selectTab(index: Int) {
        // 切换Tab时更新各个Tab的badge
        if (index == HomePageTab.MISSION.ordinal) {
            // Cleared before _currentTab changes, so the collector copies a null badge into the
            // MISSION slot.
            missionBadge = null
        }

        // 选中“我的”(MISC)Tab且有红点时，调用removeNewTag接口移除红点
        if (index == HomePageTab.MISC.ordinal && showParentRedDot == true) {
            Logger4.tag(commonTag.tag).i("removeParentCenterRedDot: calling removeNewTag with tagType=parent_center_tab, resourceId=parent_center_tab")
            // Sent before the bounds check below; the dot is hidden only on success, so after an
            // error it stays and the request repeats on the next MISC tap.
            MiscApi.service.removeNewTag(
                "parent_center_tab",
                "parent_center_tab",
            ).onSuccessBody {
                Logger4.tag(commonTag.tag).i("removeParentCenterRedDot success")
                // 更新红点状态为false
                setParentRedDot(false)
            }.onError {
                Logger4.tag(commonTag.tag).i("removeParentCenterRedDot onError")
            }.launchIn(viewModelScope)
        }
        // Out-of-range indexes, such as -1 or 4, leave the current tab and the upgrade check
        // untouched.
        if (tabs.getOrNull(index) == null) return
        // 切换Tab逻辑
        _currentTab.value = UrlParser.homeTabFromIndex(index)
        // 显示版本升级提示
        homeUpgradeUseCase.checkUpgrade(currentTab.value, viewModelScope)
    }

    /**
     * Every use case gets the same currentTab flow and viewModelScope, so all of them react to
     * selectTab without extra wiring; only homeJumpPageUseCase receives startPage.
     */
    fun initLifecycle(lifecycleOwner: LifecycleOwner, startPage: String?) {
        // 监听当前Tab，根据Tab切换后续展示
        activityPopUseCase.collectTabs(lifecycleOwner, currentTab, viewModelScope)
        homeDialogUseCase.observeTabs(lifecycleOwner, currentTab, viewModelScope)
        // The lambda lets the login popup call homeJumpPageUseCase.isTabShowing() at the time it
        // runs rather than once now.
        loginPopUseCase.init(lifecycleOwner, currentTab, viewModelScope, { homeJumpPageUseCase.isTabShowing() })
        preloadWebappUseCase.init(lifecycleOwner, currentTab, viewModelScope)
        homeJumpPageUseCase.bindTabState(lifecycleOwner, currentTab, viewModelScope, startPage)

        // 拉取misc配置，决定"我的"页红点
        MiscApi.service.getMiscConfig().onSuccessResult {
            // A null newTag or null showNewTag counts as false, which hides the dot.
            val showRedDot = it.newTag?.showNewTag == true
            Logger4.tag(commonTag.tag).i("fetchMiscConfig success: showRedDot=$showRedDot")
            setParentRedDot(showRedDot)
        }.onError {
            Logger4.tag(commonTag.tag).e(it.exception, "fetchMiscConfig failed")
        }.launchIn(viewModelScope)

        // On every resume, including the first, the upgrade check runs for the current tab, the
        // same check selectTab makes after a switch.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // 显示版本升级提示
                homeUpgradeUseCase.checkUpgrade(currentTab.value, viewModelScope)
                // Splash loading is skipped when ProductConfigManager reports a special device.
                if (!ProductConfigManager.isSpecialDevice()) SplashServiceApi.getSplashHelperCaller().loadSplash()
            }
        })
    }

    /**
     * Called after the config fetch and after removeNewTag succeeds; storing the field first means
     * the init collector keeps this value on later tab switches.
     */
    fun setParentRedDot(show: Boolean) {
        showParentRedDot = show
        _tabSlots.update { slots ->
            slots.mapIndexed { index, tabState ->
                if (index == HomePageTab.MISC.ordinal) {
                    tabState.copy(showRedDot = show)
                } else {
                    tabState
                }
            }
        }
    }
}
