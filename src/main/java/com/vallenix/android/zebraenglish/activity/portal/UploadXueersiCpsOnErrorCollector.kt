/*
 * Passes every upload response to a downstream collector, first logging the exception of any error
 * response.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import com.zebra.lib.log.tag

internal class UploadXueersiCpsOnErrorCollector<T> constructor(
    private  val collector: FlowCollector<ZResponse<out T>>,
) : FlowCollector<ZResponse<out T>> {

    override suspend fun emit(value: ZResponse<out T>) {
        // Only ErrorBase responses are logged; successes go straight through.
        if (value is ZResponse.ErrorBase) {
            // Log tag is built from the business tag and the container tag
            val bizTag = BizTag.Encyclopedia
            val containerTag = ContainerTag.NativeContainer
            tag(bizTag, containerTag)
                .error(value.exception, "uploadXueersiCPS failed:")
        }
        // Forwarding follows logging and runs for every value, so no response is dropped or
        // changed.
        this.collector.emit(value)
    }
}
