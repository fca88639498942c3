/*
 * Drives the learn tab by merging login, force-upgrade, loading and pack data from the injected
 * use cases into one page state, and by mapping the pack data into a UI state. Every login-state
 * emission, and every resume while logged in, calls refresh. Refresh marks loading and waits for
 * the upgrade check, then fetches pack data and user NPS, but only when the page is neither LOGIN
 * nor FORCE_UPGRADE. Only refresh writes the loading state.
 */
package com.zebra.pedia.home.mission

import unnamed.TagProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.zebra.pedia.home.mission.data.UserNpsVo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.Analytics
import unnamed.ExposeParams
import unnamed.StateBinder
import com.zebra.pedia.home.mission.usecase.PackListUseCase
import unnamed.UpgradeChecker
import unnamed.UserNpsLoadable

class HomeLearnViewModel(
    private val userLoginUseCase: StateBinder,
    private val forceUpgradeUseCase: UpgradeChecker,
    private val packListUseCase: PackListUseCase,
    private val userNPSUseCase: UserNpsLoadable,
) : ViewModel(), IViewModel, DefaultLifecycleObserver, BizTagProvider {
    /**
     * Null until the first refresh; the page state treats null like LOADING and shows INITIAL.
     */
    private val mutableLoadingState = MutableStateFlow<LoadingState?>(null)

    // 加载状态
    val loadingState: StateFlow<LoadingState?> = mutableLoadingState.asStateFlow()

    // pack list Data
    val packUiState = packListUseCase.learnTab.map {
        // A null learn tab yields a PackUiState with all three fields null.
        PackUiState(noPackData = it?.noPackData, packData = it?.packData, commerceData = it?.commerceData)
    }.toStateFlow(PackUiState())

    val userNps: StateFlow<UserNpsVo> = userNPSUseCase.state

    // 页面状态
    val learnTabPageState: StateFlow<LearnTabPageState> =
        combine(
            userLoginUseCase.observeState(),
            forceUpgradeUseCase.getForceUpgrade(),
            loadingState,
            packListUseCase.learnTab
        ) { isLoggedIn, isForceUpgrade, loadingState, learnTabVO ->
            when {
                // Branch order sets priority: logged in, upgrade required and packs loaded gives
                // FORCE_UPGRADE, not PACK_LIST.
                !isLoggedIn -> LearnTabPageState.LOGIN
                isForceUpgrade -> LearnTabPageState.FORCE_UPGRADE
                learnTabVO != null -> LearnTabPageState.PACK_LIST
                else -> {
                    // Only a finished load with no pack data shows FAILED: logged in, no upgrade,
                    // learnTab null and IDLE(false) gives FAILED, while IDLE(true) or LOADING
                    // gives INITIAL.
                    if (loadingState is LoadingState.IDLE) {
                        when {
                            !loadingState.isSuccess -> LearnTabPageState.FAILED
                            else -> LearnTabPageState.INITIAL
                        }
                    } else {
                        LearnTabPageState.INITIAL
                    }
                }
            }
        }.toStateFlow(LearnTabPageState.INITIAL)

    init {
        userLoginUseCase.bindScope(viewModelScope)
        // 每次登录状态变化（包括登出）都会触发刷新
        userLoginUseCase.observeState().filter { true }
            .onEach { refresh() }
            .launchIn(viewModelScope)

        learnTabPageState.onEach {
            when (it) {
                // Reports the upgrade button exposure each time the page state becomes
                // FORCE_UPGRADE.
                LearnTabPageState.FORCE_UPGRADE -> Analytics.reportEventWithDuration("/expose/MissionList/updateBtn", 17398)
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // 刷新全部数据
    fun refresh() {
        mutableLoadingState.value = LoadingState.LOADING

        viewModelScope.launch {
            var check = forceUpgradeUseCase.checkForceUpgrade(this)
            // Waits for the upgrade check so that the page-state test below runs after it rather
            // than racing it.
            check.join()

            if (learnTabPageState.value == LearnTabPageState.FORCE_UPGRADE
                || learnTabPageState.value == LearnTabPageState.LOGIN
            ) {
                // Marked successful so that a blocked page never shows FAILED; the pack and NPS
                // fetches are skipped.
                mutableLoadingState.value = LoadingState.IDLE(true)
                return@launch
            }
            val def = packListUseCase.fetchLearnTabAsync(this)
            val success = def.await()

            // NPS is requested only after the pack result is recorded, and its outcome leaves the
            // loading state untouched.
            mutableLoadingState.value = LoadingState.IDLE(success)
            userNPSUseCase.fetchUserNpsAsync(this)
        }

    }

    /**
     * Builds a new tag provider on every read.
     */
    override val bizTag: TagProvider
        get() = HomeCourseBizTag()

    override fun onResume(owner: LifecycleOwner) {
        Analytics.reportEventWithDuration("/expose/MissionList/enter", 17395, *ExposeParams.params())
        // Logged-out resumes skip refresh; login changes trigger it through the init observer
        // instead.
        if (!userLoginUseCase.observeState().value) return
        // 这里不完全依赖登录的刷新，每次 onResume 时已登录也会刷新
        refresh()
    }

    class HomeCourseBizTag : TagProvider {
        override fun getTag(): String = "HomeCourseTab"
    }
}
