/*
 * Keeps the learn tab value as a StateFlow, seeded from the repository's local cache and replaced
 * by each successful network fetch. Callers observe learnTab and call fetchLearnTabAsync to
 * refresh it; the returned Deferred resolves to whether the fetch succeeded. Failures keep the
 * last value and are logged.
 */
package com.zebra.pedia.home.mission.usecase

import unnamed.TagProvider
import com.zebra.pedia.home.mission.data.LearnTabVO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single

import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.CoursePackRepository
import unnamed.LearnTabUseCase
import unnamed.ZResponse
import unnamed.buildTag
import com.zebra.pedia.home.mission.repo.getLearnTab

class PackListUseCase : BizTagProvider, LearnTabUseCase {

    val cache = CoursePackRepository()

    // Starts from the locally cached pack data, if there is any.
    private val learnTabState = MutableStateFlow<LearnTabVO?>(cache.loadCache()?.let {
        buildTag().info("load cache,packData = $it")
        // When loadCache returns null, the state starts as null and stays so until the first
        // successful fetch.
        LearnTabVO(packData = it.packListWrapVO, commerceData = it.commerceData)
    })

    val learnTabFlow = learnTabState.asStateFlow()

    override val learnTab: StateFlow<LearnTabVO?>
        get() = learnTabFlow

    override fun fetchLearnTabAsync(coroutineScope: CoroutineScope): Deferred<Boolean> {
        return coroutineScope.async {
            // A new scope with its own SupervisorJob, not a child of the caller's scope.
            val lifOwnerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            cache.getLearnTab(lifOwnerScope)
                .onEach {
                    if (it is ZResponse.Success) {
                        val vo = it.value.data
                        learnTabState.value = vo
                    }
                }
                .onEach {
                    if (!it.isSuccess) {
                        buildTag().error(it.exception, "request getLearnTab failed")
                    }
                }.single().isSuccess()
        }
    }

    override val bizTag: TagProvider
        get() = object : TagProvider {
            override fun getTag(): String = "HomeCourseTab"
        }
}
