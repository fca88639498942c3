/*
 * Returns a flow that re-emits the given upload responses through
 * UploadXueersiCpsOnErrorCollector, logging errors on the way.
 */
package com.vallenix.android.zebraenglish.activity.portal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse

internal fun uploadXueersiCpsOnError(
    flow: Flow<ZResponse<out Unit>>,
) = flow<ZResponse<out Unit>> {
    flow.collect(UploadXueersiCpsOnErrorCollector(this))
}
