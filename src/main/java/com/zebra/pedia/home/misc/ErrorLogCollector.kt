/*
 * Wraps a downstream collector of ZResponse values so that error responses are logged first, then
 * every value is forwarded unchanged and in order.
 */
package com.zebra.pedia.home.misc

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger4
import unnamed.TagFactory
import unnamed.ZResponse

private class ErrorLogCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>,
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.ErrorBase) {
            Logger4.create(TagFactory.createSecondTagged("HomeMiscFragment").tag).error(
                value.exception,
                "removeNewTag failed for giftVip"
            )
        }
        // This runs after the logging, so the log entry comes before downstream handling of the
        // same error.
        collector.emit(value)
    }
}
