/*
 * Works as a suspend function that takes a collector, so it can serve as a flow body.
 */
package com.vallenix.android.zebraenglish.splash

import com.vallenix.android.zebraenglish.splash.data.Splash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class LoadSplashErrorFlow constructor(
    private val thisOnError: Flow<ZResponse<List<Splash>>>
) : suspend (FlowCollector<ZResponse<List<@JvmSuppressWildcards Splash>>>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<ZResponse<List<Splash>>>
    ) {
        // Each response from the source flow passes through LoadSplashErrorCollector, which logs
        // errors before forwarding to the given collector.
        thisOnError.collect(
            LoadSplashErrorCollector(collector)
        )
    }

}
