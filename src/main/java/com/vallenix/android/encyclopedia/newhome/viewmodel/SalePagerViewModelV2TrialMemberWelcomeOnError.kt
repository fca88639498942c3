/*
 * Collects a trial-member-welcome flow and passes each response to
 * emitTrialMemberWelcomeAndLogFailure, so failures are logged yet still reach the collector.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.data.TrialMemberWelcomeVo
import com.vallenix.android.network.data.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

internal suspend fun SalePagerViewModelV2.collectTrialMemberWelcome(
    flow: Flow<ZResponse<Result<TrialMemberWelcomeVo>>>,
    collector: FlowCollector<ZResponse<Result<TrialMemberWelcomeVo>>>
) {
    // collect suspends until the flow completes, and responses are emitted in the order they
    // arrive.
    flow.collect { apiResponse ->
        emitTrialMemberWelcomeAndLogFailure(apiResponse, collector)
    }
}
