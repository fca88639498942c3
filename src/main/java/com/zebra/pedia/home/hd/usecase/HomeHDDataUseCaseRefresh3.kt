/*
 * Runs when the refresh flow ends. It clears the use case's refresh lock job and shows the failure
 * UI for a refresh that was not user-started and ended with an exception.
 */
package com.zebra.pedia.home.hd.usecase

import com.vallenix.android.zebraenglish.sale.data.TabContent
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.HomeHDDataUseCase

class HomeHDDataUseCaseRefresh3(
    private val useCase: HomeHDDataUseCase,
    private val fromUser: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<ZResponse<out List<TabContent>>>, e: Throwable?) {
        useCase.refreshLockJob = null
        // onCompletion passes null on normal completion, so error responses alone don't trigger
        // this, while a thrown exception or cancellation does.
        if (!fromUser && e != null) {
            HomeHDShowFailUseCaseInvoke1(useCase.showFailUseCase, false).invoke()
        }
    }
}
