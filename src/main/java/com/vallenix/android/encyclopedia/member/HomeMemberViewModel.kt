/*
 * Drives a member tab screen by exposing the use case's drama detail as UI state and deriving a
 * page state from that detail and a loading flag. Each fetch sets the flag to LOADING before it
 * launches and to IDLE with its result when it finishes. Creating the view model triggers refresh.
 * Refresh fetches the tab and then the drama detail, and also starts a user fetch whose callback
 * runs refresh again with refreshUser true, so that second pass skips another user fetch.
 */
package com.vallenix.android.encyclopedia.member

import unnamed.TagProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.member.usecase.MemberTabUseCase
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.zensazo.android.common.data.BaseData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.MemberRepository

class HomeMemberViewModel(
    private val userLoginUseCase: MemberRepository,
    val memberTabUseCase: MemberTabUseCase,
) : ViewModel(), IViewModel, DefaultLifecycleObserver, BizTagProvider {

    sealed class LoadingState : BaseData() {
        object LOADING : LoadingState()
        data class IDLE(
            val isSuccess: Boolean,
            val pullRefresh: Boolean = false,
        ) : LoadingState()
    }

    /**
     * Set only when a refresh started by the user-fetch callback succeeds. Nothing here resets it.
     */
    var refreshVideoChanged = false

    val uiState = memberTabUseCase.dramaDetail.map {
        MemberTabUiState(
            tvColumnCatalogDetail = it,
        )
    }.toStateFlow(MemberTabUiState())

    private val mutableLoadingState: MutableStateFlow<LoadingState?> = MutableStateFlow(null)
    val loadingState: StateFlow<LoadingState?> = mutableLoadingState.asStateFlow()

    /**
     * Present drama detail takes priority over any loading state, so a failed loadMore with
     * existing detail still shows the list. FAILED appears only when there is no detail and the
     * last load ended unsuccessfully. Both null and LOADING map to INITIAL.
     */
    val memberTabPageState: StateFlow<HomeMemberTabPageState> = combine(
        loadingState,
        memberTabUseCase.dramaDetail
    ) { loadState, dramaDetail ->
        when {
            dramaDetail != null -> HomeMemberTabPageState.PACK_LIST
            loadState is LoadingState.IDLE && !loadState.isSuccess -> HomeMemberTabPageState.FAILED
            else -> HomeMemberTabPageState.INITIAL
        }
    }.toStateFlow(HomeMemberTabPageState.INITIAL)

    override val bizTag: TagProvider
        get() = MissionBizTag()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refresh()
    }

    /**
     * A null or empty path gives "". An existing resource resolves to its file's absolute path,
     * falling back to the input when the file lookup returns null. Any other path is returned
     * unchanged.
     */
    fun resolveAbsolutePath(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        return if (isResourceExists(path)) {
            getNormalResourceFile(path)?.absolutePath ?: path
        } else {
            path
        }
    }

    fun loadMore() {
        mutableLoadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            val ret = memberTabUseCase.loadMoreMemberDramaDetailAsync(this).await()
            mutableLoadingState.value = LoadingState.IDLE(ret)
        }
    }

    fun postRedDot(tabId: Long) {
        // A tab id of 0 returns early, so no request is sent.
        if (tabId == 0L) {
            return
        }
        viewModelScope.launch {
            memberTabUseCase.postMemberTabRedDotAsync(this, tabId).await()
        }
    }

    fun refresh(refreshUser: Boolean = false, changeRefreshVideo: Boolean = false) {
        mutableLoadingState.value = LoadingState.LOADING
        if (!refreshUser) {
            refreshVipUser()
        }
        viewModelScope.launch {
            // The detail fetch runs only if the tab fetch succeeded. Either failure ends in
            // IDLE(false).
            var isSuccess = memberTabUseCase.fetchMemberTabAsync(this).await()
            if (isSuccess) {
                isSuccess =
                    memberTabUseCase.fetchMemberDramaDetailAsync(this, false).await()
            }
            if (isSuccess && changeRefreshVideo) {
                refreshVideoChanged = true
            }
            mutableLoadingState.value = LoadingState.IDLE(isSuccess)
        }
    }

    fun refreshCurrentList() {
        mutableLoadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            // Passes true where refresh passes false to the same fetch.
            val ret = memberTabUseCase.fetchMemberDramaDetailAsync(this, true).await()
            mutableLoadingState.value = LoadingState.IDLE(ret)
        }
    }

    fun refreshVipUser() {
        viewModelScope.launch {
            // The callback calls refresh with refreshUser true, which skips refreshVipUser and so
            // does not start another user fetch.
            memberTabUseCase.fetchMemberUserAsync(this) {
                refresh(refreshUser = true, changeRefreshVideo = true)
            }
            memberTabUseCase.fetchVipManagementPageUrlAsync(this).await()
        }
    }

    class MissionBizTag : TagProvider {
        override fun getTag(): String = "HomeMissionFragment"
    }
}
