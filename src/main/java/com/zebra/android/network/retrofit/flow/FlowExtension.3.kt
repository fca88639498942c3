package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.singleOrNull
import unnamed.ZResponse

/**
 * 针对网络请求 Fow 的一些扩展函数
 **/
object FlowExtension {

    /**
     *  自动重试策略 默认重试三次，每次重试前延迟 delayMilliSecond 毫秒；
     *  默认的 predicate 策略仅在结果为 NetworkError2 时重试。
     */
    fun <T> Flow<ZResponse<T>>.autoRetry(
        retries: Long = 3,
        delayMilliSecond: Long = 100,
        predicate: suspend (FlowCollector<ZResponse<T>>, cause: ZResponse<T>) -> Boolean =
            { _, cause ->
                cause is ZResponse.NetworkError2
            }
    ): Flow<ZResponse<T>> {
        // Each pass re-collects the whole upstream flow, so a cold request flow runs again on
        // every retry; a hot flow would not re-issue anything.
        return flow {
            var retry = true
            var count = 0L
            while (retry) {
                // count is 1 on the first pass, so retries = 3 means at most three passes; with
                // retries <= 1 the first result is emitted without retrying.
                count++
                collect { value ->
                    if (count < retries && predicate(this, value)) {
                        delay(delayMilliSecond)
                    } else {
                        // Any value that is not retried ends the loop after the current pass
                        // finishes collecting.
                        retry = false
                        emit(value)
                    }
                }
            }
        }
    }

    suspend inline fun <T> Flow<ZResponse<T>>.await(): T? {
        // Returns null when the flow is empty; singleOrNull also gives null if more than one value
        // arrives.
        return singleOrNull()?.value
    }

    suspend inline fun <T> Flow<ZResponse<T>>.onSuccess(crossinline function: suspend (T) -> Unit) {
        onSuccessBody(function).collect()
    }

    inline fun Flow<ZResponse<Any>>.filterSuccess(): Flow<ZResponse.Success<Any>> = flow {
        mapNotNull { it as? ZResponse.Success<Any> }.collect { emit(it) }
    }

    inline fun Flow<ZResponse<Any>>.filterSuccessBody(): Flow<Any> = flow {
        filterSuccess().collect { emit(it.body) }
    }
}
