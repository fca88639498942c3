package com.vallenix.android.zebraenglish.oss

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * cold flow, re-collects the upstream while it emits failures, for at most [retries] attempts,
 * waiting 100ms after each failed attempt that is retried
 */
private inline fun <T> Flow<Result<T>>.retryOssUpload(
    retries: Int,
    crossinline onEachFailure: (value: Result<T>) -> Unit,
): Flow<Result<T>> {
    // The counter is checked before the failure callback, so with retries of 3 there are at most 3
    // collections and 2 waits; with retries of 0 or 1 the first result is emitted as is.
    return flow {
        var attempts = 0L
        var again = true

        while (again) {
            attempts++
            collect { result ->
                if (result.isFailure && attempts < retries) {
                    onEachFailure(result)
                    delay(100)
                } else {
                    again = false
                    // Only the first result that is a success, or the final allowed failure,
                    // reaches downstream.
                    emit(result)
                }
            }
        }
    }
}
