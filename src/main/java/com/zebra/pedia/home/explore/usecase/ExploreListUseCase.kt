/*
 * Keeps the explore tab list in a state flow that starts from a local cache, is refreshed by a
 * network prefetch, and loses a card set's new marker when that tab is selected. getTabState
 * exposes the same flow that prefetch and selectTab write to. Property initializers and init run
 * in declaration order, so mutableState is set in init before state wraps it.
 */
package com.zebra.pedia.home.explore.usecase

import unnamed.TagProvider
import androidx.compose.runtime.internal.StabilityInferred
import com.zebra.pedia.home.explore.data.CardSetTag
import com.zebra.pedia.home.explore.data.ExploreTabVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.single
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.ExploreTabSource
import unnamed.HomeExploreCache
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody

@StabilityInferred(parameters = 0)
class ExploreListUseCase : ExploreTabSource, BizTagProvider {
    private val cache = HomeExploreCache()
    private val mutableState: MutableStateFlow<ExploreTabVO?>

    init {
        val cached: ExploreTabVO? = cache.getCachedExploreTabs()
        // The result of this check is not used.
        cached?.cardSets?.isEmpty()
        BizTagProvider.buildTag(this)
            .info("load cache")
        // The flow starts as whatever the cache returns here, including null.
        mutableState = MutableStateFlow(cache.getCachedExploreTabs())
    }

    private val state = mutableState.asStateFlow()

    override fun selectTab(index: Int) {
        val cardSets = mutableState.value?.cardSets ?: return
        val selectedCardSet = cardSets.getOrNull(index)
        // getOrNull gives null for an out-of-range index, so nothing changes; only a NEW tag is
        // rewritten, e.g. tags [NEW, NONE] with index 0 become [NONE, NONE].
        if (selectedCardSet?.tag == CardSetTag.NEW.ordinal) {
            val newList = cardSets.toMutableList()
            newList[index] = newList[index].copy(tag = CardSetTag.NONE.ordinal)
            // Replacing the whole object with a changed list makes the state flow emit the new
            // value.
            mutableState.value = mutableState.value?.copy(cardSets = newList)
        }
    }

    override fun prefetch(coroutineScope: CoroutineScope): Deferred<Boolean> {
        return coroutineScope.async {
            // This scope has its own job, so it is not a child of the caller's coroutineScope.
            val job = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val response = cache.getExploreTab(job)
                .onSuccessBody {
                    mutableState.value = it
                }
                .onError { error ->
                    BizTagProvider
                        .buildTag(this@ExploreListUseCase)
                        .error(error.exception, "request getExploreTab failed")
                }.single()
            // single waits for exactly one emission; on success the body has already been written
            // to state before true is returned.
            response.isSuccess()
        }
    }

    override fun getTabState(): StateFlow<ExploreTabVO?> {
        return state
    }

    /**
     * Each read builds a new HomeExploreTag.
     */
    override val bizTag: TagProvider
        get() = HomeExploreTag()

    class HomeExploreTag : TagProvider {
        override fun getTag(): String = "HomeExploreTab"
    }
}
