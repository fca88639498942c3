/*
 * Fetches the pack detail from the network, publishes a successful body into the view model's
 * state and returns the single response's isSuccess. Before requesting, each call logs a start
 * record and files a clog state under a new request id, which the repository's fromNetworkOnError
 * and fromNetworkOnSuccessBody stages receive. The trial endpoint takes only the pack and user
 * ids; the regular one also sends comeFrom.from and sourceId.
 */
package com.zebra.pedia.course

import android.os.SystemClock
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.course.api.CoursePackApi
import com.zebra.pedia.course.data.PackDetailComeFrom
import com.zebra.pedia.course.repo.fromNetworkOnError
import com.zebra.pedia.course.repo.fromNetworkOnSuccessBody
import com.zebra.pedia.course.utils.CoursePackDetailClogHelper
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import unnamed.ZResponse

suspend fun CoursePackDetailListViewModel.refreshAsync(comeFrom: PackDetailComeFrom): Boolean {

    return repository.run {
        // Track the request so it can be reported as cancelled if still pending on destroy
        val requestId = ++clogHelper.requestIndex
        val state = CoursePackDetailClogHelper.PackRequestClogState(packId, isTrial, comeFrom, SystemClock.elapsedRealtime())
        clogHelper.pendingRequests[requestId] = state
        clogHelper.createClog(state).i("Course/Pack/Request/Start")
        val networkFlow = if (isTrial) {
            CoursePackApi.INSTANCE.service.getPackDetailTrial(packId, AccountServiceApi.userLogic.userId)
        } else {
            CoursePackApi.INSTANCE.service.getPackDetail(
                comeFrom.from,
                packId,
                sourceId,
                AccountServiceApi.userLogic.userId,
            )
        }
        networkFlow
            .fromNetworkOnError(this, requestId)

            .fromNetworkOnSuccessBody(this, requestId, isTrial)

            .onEach { response ->
                if (response is ZResponse.Success) {
                    _packDetailState.value = response.body
                    _quoteUnRead.value = response.body.quoteUnRead
                    // Outside the internal environment, a body flagged needUpdate is published and
                    // then overwritten by a copy without course cards.
                    if (!ProductConfigManager.isInternalEnv()) {
                        if (response.body.needUpdate) _packDetailState.value = _packDetailState.value?.copy(
                                courseCards = null
                            )
                    }
                }
            }

            .single()
            .isSuccess
    }
}
