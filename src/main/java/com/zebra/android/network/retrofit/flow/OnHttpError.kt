/*
 * Runs a suspending action on matching HTTP error responses, and passes every response downstream
 * unchanged.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ZResponse

/**
 * 如果资源请求过程发生 Http 错误，执行 [action]
 */
internal inline fun <T> Flow<ZResponse<T>>.onHttpError(
    code: Int?,
    crossinline action: suspend (ZResponse.HttpError) -> Unit
): Flow<ZResponse<T>> = flow {
    this@onHttpError.collect {
        // A null code matches any HTTP error; with code 404, a response whose httpCode is 500 is
        // skipped.
        if (it is ZResponse.HttpError && (code == null || code == it.httpCode)) {
            action(it)
        }
        emit(it)
    }
}
