package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import unnamed.ZResponse

/**
 * Keeps only successful responses and emits their body.
 */
internal fun <T> Flow<ZResponse<T>>.filterSuccessBody(): Flow<T> = flow {
    // Anything that is not a ZResponse.Success is dropped silently, so errors never reach the
    // collector and the flow may emit nothing.
    this@filterSuccessBody.mapNotNull { it as? ZResponse.Success<T> }.collect { emit(it.body) }
}
