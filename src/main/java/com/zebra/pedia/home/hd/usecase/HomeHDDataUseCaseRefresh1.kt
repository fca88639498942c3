/*
 * Builds and launches the tab-content refresh pipeline. Responses pass through a cache-writing
 * stage and then an error-logging stage, and completion clears the refresh lock.
 */
package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.sale.api.SaleApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import unnamed.HomeHDDataUseCase

class HomeHDDataUseCaseRefresh1(
    private val useCase: HomeHDDataUseCase,
    private val fromUser: Boolean,
    private val coroutineScope: CoroutineScope
) {
    suspend operator fun invoke() {

        // getTabContents is called only when the launched flow is collected, and Success responses
        // stop at the cache stage.
        flow {
            HomeHDDataUseCaseRefreshOnSuccess(
                SaleApi.instance.getService().getTabContents(), coroutineScope
            ).invoke(this)
        }.let {
            flow { HomeHDDataUseCaseRefreshOnError(it, fromUser).invoke(this) }
        }.onCompletion {
            HomeHDDataUseCaseRefresh3(useCase, fromUser).invoke(this, it)
        }.launchIn(coroutineScope)

    }
}
