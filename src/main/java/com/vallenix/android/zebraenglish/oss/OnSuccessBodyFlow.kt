/*
 * Wraps the token flow so that each collection goes through an OnSuccessBodyCollector. Successful
 * tokens are cached before the caller receives them.
 */
package com.vallenix.android.zebraenglish.oss

import com.zebra.service.uploader.data.OSSStsToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse

class OnSuccessBodyFlow internal constructor(
    private val flow: Flow<ZResponse<OSSStsToken>>,
    private val impl: OSSUploadHelperImpl,
    private val prefix: String
) : Flow<ZResponse<OSSStsToken>> {
    override suspend fun collect(collector: FlowCollector<ZResponse<OSSStsToken>>) =
        flow.collect(OnSuccessBodyCollector(collector, impl, prefix))
}
