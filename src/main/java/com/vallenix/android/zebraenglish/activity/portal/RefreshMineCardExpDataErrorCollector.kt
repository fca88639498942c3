/*
 * Wraps a flow collector so that error responses are logged with encyclopedia and native-container
 * tags before being passed on.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.flow.FlowCollector
import com.zebra.lib.log.tag
import unnamed.ZResponse

class RefreshMineCardExpDataErrorCollector<T>(
    private val collector: FlowCollector<ZResponse<T>>
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) {
        if (value is ZResponse.ErrorBase<*>) {
            tag(BizTag.Encyclopedia, ContainerTag.NativeContainer).error(value.errorMessage, "refreshExprData failed:")
        }
        // Every value, error or not, is forwarded unchanged, so logging never filters the stream.
        collector.emit(value)
    }
}
