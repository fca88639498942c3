/*
 * Turns a Retrofit call into a cold flow that runs the call synchronously when collected and emits
 * one ZResponse, built by NetworkResultFactory from either the response or the thrown error.
 */
package com.zebra.android.network.retrofit.flow

import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Call
import retrofit2.Response

import unnamed.NetworkResultFactory
import unnamed.ZResponse

class ZResponseFlowCallAdapter<T>(val type: Type) {

    fun adapt(call: Call<T>): Flow<ZResponse<T>> {
        return flow {
            // An already executed call cannot run again, so a fresh clone is used instead
            val response = (if (call.isExecuted) call.clone() else null) ?: call
            // The URL and headers are read before execution so that both the success and the
            // failure result carry them.
            val url = response.request().url
            val headers = response.request().headers
            val finalResult = try {
                Response.success(NetworkResultFactory.fromResponse(response.execute(), url, headers))
            } catch (t: Throwable) {
                Response.success(NetworkResultFactory.fromThrowable(t, url, headers))
            }
            @Suppress("UNCHECKED_CAST")
            emit(finalResult.body()!! as ZResponse<T>)
        }
    }
}
