/*
 * Loads the learn tab's pack list and turns it into state flows for the UI. refresh sets the
 * loading state to LOADING, fetches in viewModelScope, then stores IDLE with the success flag.
 * pageState combines that loading state with the use case's learnTab data to choose the page to
 * show. As a lifecycle observer, it refreshes on every onResume.
 */
package com.zebra.pedia.home.hd.viewmodel

import unnamed.TagProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import com.zebra.pedia.home.mission.usecase.PackListUseCase

internal class LearnHDViewModel(
    private val packListUseCase: PackListUseCase,
) : ViewModel(),
    IViewModel,
    DefaultLifecycleObserver,
    BizTagProvider {

    private val mutableLoadingState = MutableStateFlow<LoadingState?>(null)
    val loadingState = mutableLoadingState.asStateFlow()

    /**
     * 学习管理的内容
     */
    val packUiState = packListUseCase.learnTab
        .map { PackUiState(it?.noPackData, it?.packData) }
        .toStateFlow(PackUiState())

    val pageState = combine(
        loadingState,
        packListUseCase.learnTab
    ) { it, data ->
        when {
            // Loaded data takes priority: if learnTab already holds data and a later refresh
            // fails, the page stays on PACK_LIST rather than FAILED.
            data != null -> LearnHDPageState.PACK_LIST

            it is LoadingState.IDLE && !it.isSuccess -> LearnHDPageState.FAILED

            else -> LearnHDPageState.INITIAL

        }
    }.toStateFlow(LearnHDPageState.INITIAL)

    fun refresh() {
        mutableLoadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            // The launched coroutine's scope is passed to the fetch. Awaiting it gives a Boolean
            // success flag, which becomes the IDLE state.
            packListUseCase.fetchLearnTabAsync(this).await().let { success ->
                mutableLoadingState.value = LoadingState.IDLE(success)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        refresh()
    }

    override val bizTag: TagProvider
        get() = LearnHDTag()

    private class LearnHDTag : TagProvider {
        override fun getTag(): String = "HDLearnFragment"
    }

}
