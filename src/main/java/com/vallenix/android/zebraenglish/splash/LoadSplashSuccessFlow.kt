/*
 * Invoked with a collector, it collects the source flow through LoadSplashSuccessCollector, so the
 * success handling runs before each response reaches that collector.
 */
package com.vallenix.android.zebraenglish.splash

import com.vallenix.android.zebraenglish.splash.data.Splash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class LoadSplashSuccessFlow constructor(
    private val thisOnSuccessBody: Flow<ZResponse<List<Splash>>>
) : suspend (FlowCollector<ZResponse<List<@JvmSuppressWildcards Splash>>>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<ZResponse<List<Splash>>>
    ) {
        thisOnSuccessBody.collect(
            LoadSplashSuccessCollector(collector)
        )
    }

}
