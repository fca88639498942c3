/*
 * Works as an upload result callback that logs an error, then drops the cached token keyed by the
 * current bucket and this prefix, whatever the result.
 */
package com.vallenix.android.zebraenglish.oss

import com.vallenix.android.zebraenglish.oss.data.TokenKey
import unnamed.BizTagProvider

internal class ClearTokenRetryAction(
    private val uploadHelper: OSSUploadHelperImpl,
    private val prefix: String,
) : (Result<Any>) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Result<Any>) {
        BizTagProvider.logger(uploadHelper).error("clear token & retry")
        // Only the entry for this exact bucket and prefix pair is removed; tokens cached under
        // other prefixes stay.
        OSSUploadHelperImpl.tokenCache.remove(TokenKey(OSSApi.getBucket(), prefix))
    }
}
