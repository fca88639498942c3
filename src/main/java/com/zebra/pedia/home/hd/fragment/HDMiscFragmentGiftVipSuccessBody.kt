/*
 * Collects a flow of Boolean responses and logs the body of each Success under the HDMiscFragment
 * tag, then forwards every value to the downstream collector.
 */
package com.zebra.pedia.home.hd.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger4
import unnamed.TagFactory
import unnamed.ZResponse

private suspend fun giftVipSuccess(
    flow: Flow<ZResponse<Boolean>>,
    collector: FlowCollector<ZResponse<Boolean>>
) {
    flow.collect(object : FlowCollector<ZResponse<Boolean>> {
        override suspend fun emit(value: ZResponse<Boolean>) {
            if (value is ZResponse.Success) {
                Logger4.tag(TagFactory.createSecondTagged("HDMiscFragment").tag)
                    .info("领取英语vip新课体验输入,是否成功 ${(value.body)}")
            }
            // This sits outside the check, so error values still reach downstream, in arrival
            // order.
            collector.emit(value)
        }
    })
}
