package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import unnamed.ApiErrorResponse
import unnamed.ZResponse

internal object FlowExtension {

  // Runs the action with the body of each successful response, then passes every response on unchanged.
  private class OnSuccessBodyCollector<T>(
    private val action: suspend (T) -> Unit,
    private val collector: FlowCollector<ZResponse<T>>
  ) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
      if (value is ZResponse.Success) {
        action(value.body)
      }
      // Every response is re-emitted, so failures still reach downstream; the action only sees
      // successes and runs before the downstream collector gets the value.
      collector.emit(value)
    }
  }

  /**
   * Wraps upstream in a new cold flow; the action runs once per success each time the result is
   * collected.
   */
  fun <T> Flow<ZResponse<T>>.onSuccess(
    action: suspend (T) -> Unit,
  ): Flow<ZResponse<T>> = flow {
    // Collects upstream inside this flow builder so emissions stay in the collector's coroutine;
    // an exception from the action cancels collection.
    collect(OnSuccessInlinedCollector(action, this))
  }

  fun <T> Flow<ZResponse<T>>.onSuccess2(
    action: suspend (ZResponse<T>) -> Unit,
  ): Flow<ZResponse<T>> = flow {
    collect(OnSuccess2Collector(action, this))
  }

  fun <T> Flow<ZResponse<T>>.onSuccessBody(
    action: suspend (T) -> Unit,
  ): Flow<ZResponse<T>> = flow {
    collect(OnSuccessBodyCollector(action, this))
  }

  /**
   * For responses whose body wraps data in ApiErrorResponse; the action receives that inner data,
   * not the body.
   */
  fun <T> Flow<ZResponse<ApiErrorResponse<T>>>.onSuccessResult(
    action: suspend (T) -> Unit,
  ): Flow<ZResponse<ApiErrorResponse<T>>> = flow {
    collect(OnSuccessResultCollector(action, this))
  }

  // Runs the action with the data wrapped in each successful response's body.
  private class OnSuccessResultCollector<T>(
    private val action: suspend (T) -> Unit,
    private val collector: FlowCollector<ZResponse<ApiErrorResponse<T>>>
  ) : FlowCollector<ZResponse<ApiErrorResponse<T>>> {
    override suspend fun emit(value: ZResponse<ApiErrorResponse<T>>) {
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

  /**
   * Runs the action with the body of each successful response, then passes every response on
   * unchanged.
   */
  private class OnSuccessInlinedCollector<T>(
    private val action: suspend (T) -> Unit,
    private val collector: FlowCollector<ZResponse<T>>
  ) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
      // Non-success responses skip the action but are still emitted below.
      if (value is ZResponse.Success) {
        action(value.body)
      }
      collector.emit(value)
    }
  }
}
