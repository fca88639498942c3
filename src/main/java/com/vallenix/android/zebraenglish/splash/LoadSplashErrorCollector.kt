/*
 * Forwards every response unchanged to the wrapped collector, and first logs the exception of any
 * ErrorBase response under the Splash and NativeContainer tags.
 */
package com.vallenix.android.zebraenglish.splash

import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.FlowCollector
import com.zebra.lib.log.tag
import unnamed.ZResponse

class LoadSplashErrorCollector<T> constructor(
    private val collector: FlowCollector<ZResponse<T>>
) : FlowCollector<ZResponse<T>> {

    override suspend fun emit(value: ZResponse<T>) {
        // The also block runs before emit, so the error is logged before the downstream collector
        // receives the same value.
        collector.also {
            collectError(value)
        }.emit(value)
    }

    private suspend fun collectError(response: ZResponse<T>) {
        if (response is ZResponse.ErrorBase) {
            // Log tag "Splash-NativeContainer-" without a function tag
            val containerTag = ContainerTag.NativeContainer
            tag(BizTag.Splash, containerTag)
                .error(response.exception, "getSplashFailed")
        }
    }

}
