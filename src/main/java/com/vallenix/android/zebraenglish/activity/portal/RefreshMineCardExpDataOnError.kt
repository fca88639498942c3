/*
 * Rebuilds an AB-test response flow so that error responses get logged while every value still
 * reaches downstream collectors.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.network.data.Result
import com.vallenix.android.zebraenglish.data.AbRequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse

internal fun Flow<ZResponse<Result<AbRequestResult>>>.refreshMineCardExpDataOnError() =
    flow<ZResponse<Result<AbRequestResult>>> {
        collect(RefreshMineCardExpDataErrorCollector(this))
    }
