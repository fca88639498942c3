/*
 * Runs a suspending action on each error response in a ZResponse flow, and passes every response
 * on unchanged.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse

/**
 * 如果资源请求过程发生错误，执行 [action]
 */
internal inline fun <T> Flow<ZResponse<T>>.onError(
    crossinline action: suspend (ZResponse.ErrorBase<*>) -> Unit
): Flow<ZResponse<T>> = flow {
    this@onError.collect {
        if (it is ZResponse.ErrorBase) {
            action(it)
        }
        // Emitted only after action returns, so an action that throws ends the flow before this
        // response reaches downstream.
        emit(it)
    }
}
