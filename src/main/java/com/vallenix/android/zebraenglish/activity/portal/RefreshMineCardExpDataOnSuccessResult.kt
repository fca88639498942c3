/*
 * Returns a cold flow that, once collected, reads the given flow through
 * RefreshMineCardExpDataCollector, so each response updates the model before being re-emitted.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.network.data.Result
import com.vallenix.android.zebraenglish.data.AbRequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse

internal fun refreshMineCardExpDataOnSuccessResult(
    flow: Flow<ZResponse<Result<AbRequestResult>>>,
    model: WelcomeViewModel,
) = flow<ZResponse<Result<AbRequestResult>>> {
    flow.collect(RefreshMineCardExpDataCollector(this, model))
}
