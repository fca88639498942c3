/*
 * Drives the explore tab by merging login state, a private loading state and the list use case's
 * tab state into one page state, and by starting loads. Each login-state emission, and each resume
 * after the first, calls refresh, which sets LOADING and then IDLE with the prefetch result.
 * Pop-up images of locked card sets are fetched into Glide's cache ahead of time. The promotion
 * dialog later checks that cache to decide whether to use a default background. Analytics events
 * report tab entry, card set exposure and card set clicks.
 */
package com.zebra.pedia.home.explore

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.dialog.DialogType
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.pedia.home.explore.data.CardSet
import com.zebra.pedia.home.explore.data.CardSetTag
import com.zebra.pedia.home.mission.LoadingState
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.Analytics
import com.zebra.pedia.home.explore.usecase.ExploreListUseCase
import com.zebra.pedia.home.explore.usecase.GameControlUseCase
import com.zebra.pedia.home.mission.usecase.UserLoginUseCase

class HomeExploreViewModel(
    private val app: Application,
    private val userLoginUseCase: UserLoginUseCase,
    internal val exploreListUseCase: ExploreListUseCase,
    internal val gameControlUseCase: GameControlUseCase
) : AndroidViewModel(app), IViewModel, BizTagProvider, DefaultLifecycleObserver {

    class HomeExploreBizTag : BizTag2 {
        override fun getTag() = "HomeExploreTab"
    }

    /**
     * Stays false until the first onResume, so that first call only flips it and skips the
     * refresh.
     */
    var resumed: Boolean = false
    private val loadingState = MutableStateFlow<LoadingState?>(null)

    internal val loadingStateFlow: StateFlow<LoadingState?> = loadingState.asStateFlow()

    // view state
    val explorePageState = combine(
        userLoginUseCase.observeState(),
        loadingStateFlow,
        exploreListUseCase.getTabState()
    ) { isLoggedIn, loadingState, tabState ->
        when {
            // Order matters: login comes first, then any non-null tab state shows the list even
            // while reloading or after a failed reload. For example, logged in with a null tab
            // state and IDLE(false) gives FAILED, while LOADING or a null loading state gives
            // INITIAL.
            !isLoggedIn -> ExploreTabPageState.LOGIN
            tabState != null -> ExploreTabPageState.EXPLORE_LIST
            loadingState is LoadingState.IDLE && !loadingState.isSuccess -> ExploreTabPageState.FAILED
            else -> ExploreTabPageState.INITIAL
        }
    }.toStateFlow(ExploreTabPageState.INITIAL)

    val isLoggedIn = userLoginUseCase.observeState()

    val exploreList = exploreListUseCase.getTabState().toStateFlow(null)

    val pullRefreshing = MutableStateFlow(true)
    val refreshEnabled = MutableStateFlow(true)
    /**
     * Refresh is allowed only when both flags are true.
     */
    val enableRefreshState = combine(refreshEnabled, pullRefreshing) { rEnabled, pRefreshing ->
        rEnabled && pRefreshing
    }.toStateFlow(true)

    /**
     * The login collector below supplies the first load. The preload chain flattens each tab
     * state's card sets, and transformLatest drops the rest of an older list once a new tab state
     * arrives. It keeps only sets whose tag equals the LOCKED ordinal and that have an alert pop
     * image URL, then asks Glide to download each one as a file.
     */
    init {
        userLoginUseCase.bindScope(viewModelScope)
        userLoginUseCase.observeState().onEach {
            refresh()
        }.launchIn(viewModelScope)

        // preload the pop-up images of locked card sets
        exploreListUseCase.getTabState().mapNotNull { it?.cardSets }
            .transformLatest { emitAll(it.asFlow()) }
            .filter { it.tag == CardSetTag.LOCKED.ordinal }
            .mapNotNull { it.alert?.popImageUrl }
            .flowOn(Dispatchers.IO)
            .onEach { popImageUrl ->
                Glide.with(app)
                    .asFile()
                    .load(popImageUrl)
                    .submit()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns true only if Glide can serve the URL from its cache without a network fetch. A null
     * URL gives false. A cache miss makes the load fail, so get() throws and the catch returns
     * false. The blocking get() is why this runs on the IO dispatcher.
     */
    private suspend fun isImageDownloaded(context: Context, url: String?): Boolean {
        if (url == null) return false
        return withContext(Dispatchers.IO) {
            try {
                Glide.with(context)
                    .load(url)
                    .onlyRetrieveFromCache(true)
                    .submit()
                    .get() != null
            } catch (e: Throwable) {
                logTree.error(e, "iaImageDownloaded failed")
                false
            }
        }
    }

    fun clickCardSet(cardSet: CardSet) {
        // Card set status is reported as 1 for unlocked and 2 for locked, and any tag other than
        // the LOCKED ordinal counts as unlocked.
        val isUnlocked = cardSet.tag != CardSetTag.LOCKED.ordinal
        // event: /click/ExtensiveStudying/cardset
        Analytics.track(
            "/click/ExtensiveStudying/cardset", 17413L,
            "cardsetid" to cardSet.id,
            "cardsetstatus" to if (isUnlocked) 1 else 2
        )
    }

    fun exposeCardSet(cardSet: CardSet) {
        val isUnlocked = cardSet.tag != CardSetTag.LOCKED.ordinal
        // event: /expose/ExtensiveStudying/cardset
        Analytics.track(
            "/expose/ExtensiveStudying/cardset", 17412L,
            "cardsetid" to cardSet.id,
            "cardsetstatus" to if (isUnlocked) 1 else 2
        )
    }

    fun refresh(pullRefresh: Boolean = false) {
        // LOADING is set synchronously, before the coroutine starts, so the page state can react
        // at once.
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            // A logged-out user on a special device skips the fetch and is reported as a
            // successful idle state.
            if (!userLoginUseCase.observeState().value && ProductConfigManager.isSpecialDevice()) {
                loadingState.value = LoadingState.IDLE(true)
                return@launch
            }
            // The prefetch runs in this coroutine's scope, and its boolean result plus the
            // pull-refresh flag become the new idle state.
            val success = exploreListUseCase.prefetch(this).await()
            loadingState.value = LoadingState.IDLE(success, pullRefresh)
        }
    }

    fun showExplorePromotionDialog(cardSet: CardSet) {
        // The dialog is shown only for card sets whose alert carries a promotion URL.
        if (cardSet.alert?.promotionUrl == null) return
        viewModelScope.launch {
            val popImageUrl = cardSet.alert.popImageUrl
            // If the pop image is missing from the cache, or has no URL, the dialog is told to
            // fall back to a default background.
            val useDefaultBg = !isImageDownloaded(app, popImageUrl)
            HomeSupportServiceApi.getHomeDialogHelper().showDialog(
                DialogType.ExploreLockedPop,
                "arg_explore_locked" to cardSet.writeJson(),
                "arg_use_default_bg" to useDefaultBg
            )
            // After a fallback, the image is downloaded so a later dialog can find it in the
            // cache.
            if (useDefaultBg) {
                withContext(Dispatchers.IO) {
                    Glide.with(app)
                        .asFile()
                        .load(popImageUrl)
                        .submit()
                }
            }
        }
    }

    fun showLogin() {
        BizAccountServiceApi.getAuthLoginHelper().openAuthPage(app, 3)
    }

    /**
     * The enter event is sent on every resume, with islogin set to 1 or 0.
     */
    override fun onResume(owner: LifecycleOwner) {
        // event: /expose/ExtensiveStudying/enter
        Analytics.track(
            "/expose/ExtensiveStudying/enter", 17411L,
            "islogin" to if (AccountServiceApi.getUserLogic().isLogin()) 1 else 0
        )
        // the first resume is skipped, the initial load comes from the login state
        if (!resumed) {
            resumed = true
            return
        }
        refresh(false)
    }

    /**
     * Each read returns a new tag instance.
     */
    override val bizTag: BizTag2 get() = HomeExploreBizTag()

}
