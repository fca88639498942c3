/*
 * Forwards a trial-member-welcome response to the collector unchanged, first logging its exception
 * when it is a ZResponse.ErrorBase.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal suspend fun <T> SalePagerViewModelV2.emitTrialMemberWelcomeAndLogFailure(response: ZResponse<T>, collector: FlowCollector<ZResponse<T>>) {
    if (response is ZResponse.ErrorBase) {
        logTag.error(response.exception, "checkTrialMemberWelcome failed")
    }
    collector.emit(response)
}
