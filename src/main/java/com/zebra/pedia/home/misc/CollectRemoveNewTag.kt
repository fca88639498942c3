/*
 * Forwards every response from the source flow to emit in arrival order, logging a line with the
 * parent item's title for each success first; failures pass through unlogged.
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.ParentItem
import kotlinx.coroutines.flow.Flow
import unnamed.Logger4
import unnamed.TagFactory
import unnamed.ZResponse

suspend inline fun collectRemoveNewTag(
    source: Flow<ZResponse<Boolean>>,
    parentItem: ParentItem,
    crossinline emit: suspend (value: ZResponse<Boolean>) -> Unit
) {
    parentItem.let {
        source.collect { response ->
            if (response is ZResponse.Success) {
                // 成功时打印日志
                val commonTag = TagFactory.createSecondTagged("HomeMiscFragment")
                Logger4.tag(commonTag.tag).i("removeNewTag success for parentItem: ${it.title}")
            }
            // Runs for every response, so failures still reach the caller after any success log.
            emit(response)
        }
    }
}
