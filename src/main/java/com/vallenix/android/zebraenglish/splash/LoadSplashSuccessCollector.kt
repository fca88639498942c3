/*
 * Wraps a downstream collector and forwards each response unchanged, but first handles successful
 * splash lists. It logs the success and reports an error when the list is empty. It passes each
 * valid image or video splash to its matching strategy, then caches the whole list as JSON in
 * SplashStore under "splashList". Non-success responses are only forwarded.
 */
package com.vallenix.android.zebraenglish.splash

import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene
import com.vallenix.android.zebraenglish.splash.data.Splash
import com.vallenix.android.zebraenglish.splash.strategy.ImageStrategy
import com.vallenix.android.zebraenglish.splash.strategy.VideoStrategy
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.error.report.ErrorReportServiceApi
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GsonUtils
import unnamed.SplashStore
import unnamed.SplashStrategy
import com.zebra.lib.log.tag
import unnamed.ZResponse

class LoadSplashSuccessCollector<T : List<Splash>> constructor(
    private val collector: FlowCollector<ZResponse<T>>
) : FlowCollector<ZResponse<T>> {

    override suspend fun emit(value: ZResponse<T>) {
        // The side effects finish before the downstream emit, so the strategies and cache are
        // updated by the time the collector sees the value.
        collector.also {
            collectSuccess(value)
        }.emit(value)
    }

    private suspend fun collectSuccess(response: ZResponse<T>) {
        if (response is ZResponse.Success) {
            // Log tag "Splash-NativeContainer-" without a function tag
            val containerTag = ContainerTag.NativeContainer
            tag(BizTag.Splash, containerTag)
                .info("get splash info success")

            // An empty body is only reported, not rejected, and the caching below still runs for
            // it.
            if (response.body.isEmpty()) {
                ErrorReportServiceApi.errorReporter.report(Scene.SplashDataError,
                    ErrorType.InvalidServerData,
                    ErrorLevel.LEVEL_3, "type" to "emptySplashError"
                )
            }

            response.body.filter { it.isValid() }.forEach {
                // A valid entry that is neither image nor video gets no strategy and is skipped.
                // If both checks hold, the image strategy wins.
                val strategy: SplashStrategy? = when {
                    it.isImage() -> ImageStrategy
                    it.isVideo() -> VideoStrategy
                    else -> null
                }
                strategy?.handle(it)
            }

            // The whole received list is cached, not only the valid entries
            SplashStore.store().putString("splashList", GsonUtils.toJsonList(response.body, SplashStore.gson))
        }
    }

}
