/*
 * Caches each successful token response in the shared OSSUploadHelperImpl.tokenCache, then
 * forwards every response unchanged. The cache key is the current bucket plus the given prefix,
 * and a later success for the same key replaces the earlier entry.
 */
package com.vallenix.android.zebraenglish.oss

import com.vallenix.android.zebraenglish.oss.data.TokenKey
import com.vallenix.android.zebraenglish.oss.data.TokenWrapper
import com.zebra.service.uploader.data.OSSStsToken
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.Logger

class OnSuccessBodyCollector<T> internal constructor(
    private val collector: FlowCollector<ZResponse<T>>,
    private val impl: OSSUploadHelperImpl,
    private val prefix: String
) : FlowCollector<ZResponse<T>> {
    override suspend fun emit(value: ZResponse<T>) = handleSuccessAndEmit(value)

    private suspend fun handleSuccessAndEmit(ia: ZResponse<T>) {
        when (ia) {
            is ZResponse.Success -> {
                // The unchecked cast throws if the body is not an OSSStsToken.
                val tokenInfo = ia.body as OSSStsToken
                Logger.buildTag(impl).info("save token to map")
                OSSUploadHelperImpl.tokenCache[TokenKey(OSSApi.getBucket(), prefix)] = TokenWrapper(tokenInfo)
            }

            else -> {}
        }

        collector.emit(ia)
    }
}
