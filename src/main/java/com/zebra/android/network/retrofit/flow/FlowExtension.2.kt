/*
 * Wraps a flow of ZResponse values in a new flow whose collector is built by emitOnSuccessResult
 * from the action and the downstream collector.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse
import unnamed.ApiErrorResponse

object FlowExtension {

    fun Flow<ZResponse<ApiErrorResponse<Any>>>.onSuccessResult(
        action: suspend Any.() -> Unit
    ): Flow<ZResponse<ApiErrorResponse<Any>>> = flow {
        collect(emitOnSuccessResult(action, this@flow))
    }
}
