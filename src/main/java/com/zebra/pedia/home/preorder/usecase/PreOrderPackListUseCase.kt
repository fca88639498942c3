/*
 * Keeps pre-order pack tab data in a state flow seeded from the local pre-order store, and records
 * per-pack shaken flags in that same store. checkPreOrderAsync requests the tab over the network
 * and writes each successful result into the flow that getPreOrderTab exposes, logging failures.
 * refreshPreOrder writes a flag that isPreOrderAvailable later reads back by pack id.
 */
package com.zebra.pedia.home.preorder.usecase

import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO
import com.zebra.pedia.home.preorder.data.PreOrderShakeVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.single
import unnamed.BizTagProvider
import unnamed.GsonUtils
import unnamed.HomePreOrderBizProvider
import unnamed.PlaybackListener2
import unnamed.PreOrderTabRepository
import unnamed.StringBuilderFactory
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult

class PreOrderPackListUseCase : PreOrderTabRepository, BizTagProvider {

    private val bizProvider = HomePreOrderBizProvider()

    // Starts from the cached tab data, refreshed by fetchPreOrderTabAsync
    private val tabState = MutableStateFlow(
        GsonUtils.fromJson2(
            bizProvider.createPreOrderStore().getString("HomePreOrderPackData"),
            HomePreOrderTabVO::class.java
        )
    )

    /**
     * Callers get a read-only view, so only checkPreOrderAsync changes the value.
     */
    override fun getPreOrderTab() = tabState.asStateFlow()


    // Remembers that the pack with this id has been shaken
    override fun refreshPreOrder(id: Long) {
        bizProvider.createPreOrderStore().putString(
            StringBuilderFactory.concat("HomePreOrderShake_", id),
            PreOrderShakeVO(true).writeJson()
        )
    }

    override fun checkPreOrderAsync(coroutineScope: CoroutineScope): Deferred<Boolean> {
        // The deferred result is the success flag of the single result the request flow emits;
        // single throws if that flow emits no value or more than one.
        return coroutineScope.async {
            // The request runs in its own supervisor scope on the IO dispatcher, not in the
            // caller's scope.
            bizProvider.getPreOrderTab(CoroutineScope(SupervisorJob() + Dispatchers.IO))
                .onSuccessResult { tab ->
                    tabState.value = tab
                }
                .onError { throwable ->
                    logTree.error(throwable.exception, "request getLearnTab failed")
                }
                .single().isSuccess
        }
    }

    override fun isPreOrderAvailable(id: Long): Boolean {
        // Reads the JSON stored under "HomePreOrderShake_" followed by the id.
        return try {
            GsonUtils.fromJson2(
                bizProvider.createPreOrderStore()
                    .getString("HomePreOrderShake_$id"),
                PreOrderShakeVO::class.java
            ).hasShaked
        } catch (e: Exception) {
            // Any exception while reading or parsing the stored flag makes the pack count as not
            // shaken.
            false
        }
    }

    /**
     * Each access creates a new tag instance.
     */
    override val bizTag: PlaybackListener2
        get() = PreOrderBizTag()

    class PreOrderBizTag : PlaybackListener2 {
        override fun getTag(): String {
            return "PreOrderPackListUseCase"
        }
    }

}
