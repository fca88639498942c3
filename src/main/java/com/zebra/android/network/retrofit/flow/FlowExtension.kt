/*
 * Extensions for flows of ZResponse values. Each onSuccess variant wraps the upstream in a new
 * flow whose private collector runs an action on Success values and then re-emits every value
 * unchanged, so error responses still reach downstream. autoRetry re-collects the upstream while a
 * predicate holds. await, filterSuccess and filterSuccessBody reduce the flow to success data.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import unnamed.ApiErrorResponse
import unnamed.ZResponse

internal object FlowExtension {

  /**
   * Passes each Success response's body to the action.
   */
  private class OnSuccessBodyCollector<T>(
    private val action: suspend (T) -> Unit,
    private val collector: FlowCollector<ZResponse<T>>
  ) : FlowCollector<ZResponse<T>> {
    /**
     * The action finishes before the value is emitted downstream; if the action throws, that value
     * is never emitted.
     */
    override suspend fun emit(value: ZResponse<T>) {
      if (value is ZResponse.Success) {
        action(value.body)
      }
      collector.emit(value)
    }
  }

  /**
   * Both this and onSuccessBody hand the action value.body, so they behave the same.
   */
  fun <T> Flow<ZResponse<T>>.onSuccess(
    action: suspend (T) -> Unit,
  ): Flow<ZResponse<T>> = flow {
    collect(OnSuccessInlinedCollector(action, this))
  }

  fun <T> Flow<ZResponse<T>>.onSuccess2(
    action: suspend (ZResponse<T>) -> Unit,
  ): Flow<ZResponse<T>> = flow {
    collect(OnSuccess2Collector(action, this))
  }

  // Terminal form of onSuccessBody: collects the flow, running the function with the body of each successful response.
  suspend inline fun <T> Flow<ZResponse<T>>.collectOnSuccess(crossinline function: suspend (T) -> Unit) {
    onSuccessBody { function(it) }.collect()
  }

  fun <T> Flow<ZResponse<T>>.onSuccessBody(
    action: suspend (T) -> Unit,
  ): Flow<ZResponse<T>> = flow {
    collect(OnSuccessBodyCollector(action, this))
  }

  /**
   * The body type R must be an ApiErrorResponse wrapping T, and the action receives its data
   * field.
   */
  fun <T, R : ApiErrorResponse<T>> Flow<ZResponse<R>>.onSuccessResult(
    action: suspend (T) -> Unit,
  ): Flow<ZResponse<R>> = flow {
    collect(OnSuccessResultCollector(action, this))
  }

  // Runs the action with the data wrapped in each successful response's body.
  private class OnSuccessResultCollector<T, R : ApiErrorResponse<T>>(
    private val action: suspend (T) -> Unit,
    private val collector: FlowCollector<ZResponse<R>>
  ) : FlowCollector<ZResponse<R>> {
    override suspend fun emit(value: ZResponse<R>) {
      if (value is ZResponse.Success) {
        @Suppress("UNCHECKED_CAST")
        action(value.body.data as T)
      }
      collector.emit(value)
    }
  }

  // Runs the action with each successful response itself.
  private class OnSuccess2Collector<T>(
    private val action: suspend (ZResponse<T>) -> Unit,
    private val collector: FlowCollector<ZResponse<T>>
  ) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
      if (value is ZResponse.Success) {
        action(value)
      }
      collector.emit(value)
    }
  }

  private class OnSuccessInlinedCollector<T>(
    private val action: suspend (T) -> Unit,
    private val collector: FlowCollector<ZResponse<T>>
  ) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
      if (value is ZResponse.Success) {
        action(value.body)
      }
      collector.emit(value)
    }
  }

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
        // Each loop pass is one attempt that collects the upstream again. With retries = 3 and
        // NetworkError2 every time, attempts 1 and 2 delay and loop, and attempt 3 fails count <
        // retries, so it emits and stops.
        return flow {
            var retry = true
            var count = 0L
            while (retry) {
                count++
                collect { value ->
                    if (count < retries && predicate(this, value)) {
                        delay(delayMilliSecond)
                    } else {
                        // Clearing the flag ends the loop once the current upstream collection
                        // completes.
                        retry = false
                        emit(value)
                    }
                }
            }
        }
    }

    suspend inline fun <T> Flow<ZResponse<T>>.await(): T? {
        // singleOrNull yields null when the flow emits nothing or more than one response;
        // otherwise this returns that response's value.
        return singleOrNull()?.value
    }

    inline fun Flow<ZResponse<Any>>.filterSuccess(): Flow<ZResponse.Success<Any>> = flow {
        // Non-Success responses cast to null and are dropped by mapNotNull.
        mapNotNull { it as? ZResponse.Success<Any> }.collect { emit(it) }
    }

    /**
     * Unwraps only the bodies that filterSuccess lets through.
     */
    inline fun Flow<ZResponse<Any>>.filterSuccessBody(): Flow<Any> = flow {
        filterSuccess().collect { emit(it.body) }
    }
}
