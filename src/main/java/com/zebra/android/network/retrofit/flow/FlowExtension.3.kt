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

    suspend inline fun <T> Flow<ZResponse<T>>.onSuccess(crossinline function: suspend (T) -> Unit) {
        onSuccessBody(function).collect()
    }

}
