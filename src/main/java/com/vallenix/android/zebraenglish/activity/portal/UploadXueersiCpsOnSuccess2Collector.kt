/*
 * Passes every upload response to a downstream collector, first writing an info log for each
 * success.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import com.zebra.lib.log.tag

internal class UploadXueersiCpsOnSuccess2Collector<T> constructor(
    private val collector: FlowCollector<ZResponse<out T>>,
) : FlowCollector<ZResponse<out T>> {

    override suspend fun emit(value: ZResponse<out T>) {
        // Non-success responses are forwarded without any log entry.
        if (value is ZResponse.Success) {
            // Log tag is built from the business tag and the container tag
            val bizTag = BizTag.Encyclopedia
            val containerTag = ContainerTag.NativeContainer
            tag(bizTag, containerTag)
                .info("uploadXueersiCPS successfully")
        }
        // Emitting after logging keeps the log entry ahead of downstream handling of the same
        // response.
        this.collector.emit(value)
    }
}
