/*
 * Builds a cold flow that emits one OSS STS token for an upload. It first decides whether an
 * accelerated token is needed, then looks for a cached token keyed by bucket and prefix. A valid
 * cached token is emitted without a network call. Otherwise it requests a token from the plain or
 * accelerated endpoint, wraps the call with retry, error and success handling, and emits the
 * awaited result.
 */
package com.vallenix.android.zebraenglish.oss

import com.vallenix.android.zebraenglish.oss.data.TokenKey
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.service.zebraUploader.ZebraUploaderConfigManager
import com.zebra.android.service.zebraUploader.config.IZebraUploaderConfig
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.misc.ZebraMiscApi
import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.data.OSSStsToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.BizTagProvider
import unnamed.ZResponse
import unnamed.UploadClogger

internal fun OSSUploadHelperImpl.getValidToken(
    clogger: UploadClogger,
    ossServiceType: IOSSHelper.OssServiceType,
    needAccelerate: Boolean,
    taskKey: String,
    prefix: String,
    ossActionListener: IOSSHelper.UploadCallback?
): Flow<OSSStsToken?> {
    // Nothing here runs until collection, and each collection repeats the acceleration decision
    // and the cache lookup.
    return flow {
        BizTagProvider.logger(this@getValidToken).i("ossServiceType = $ossServiceType needAccelerate = $needAccelerate")
        // DIRECT always requests an accelerated token, NO_ACCELERATE never does;
        // otherwise acceleration is only considered when requested or for log uploads
        val accelerate: Boolean
        if (ZebraUploaderConfigManager.uploaderConfig.accelerate == IZebraUploaderConfig.AccelerateType.DIRECT) {
            accelerate = true
        } else if (ZebraUploaderConfigManager.uploaderConfig.accelerate != IZebraUploaderConfig.AccelerateType.NO_ACCELERATE &&
            (needAccelerate || ossServiceType == IOSSHelper.OssServiceType.LOG)
        ) {
            val forceAccelerate = ConfigServiceApi.getSwitchManager().getCachedBooleanByKey("All.OSS.forceAccelerate", false)
            val isInMainlandChina = ZebraMiscApi.getDeviceInfoUtils().isInMainlandChina()
            BizTagProvider.logger(this@getValidToken).i("forceAccelerate = $forceAccelerate isInMainlandChina = $isInMainlandChina")
            // This replaces any earlier extraInfo, and it is only set when this branch runs.
            clogger.extraInfo = arrayOf(
                Pair("forceAccelerate", forceAccelerate.toString()),
                Pair("isInMainlandChina", isInMainlandChina.toString())
            )
            // For example, with forceAccelerate false, a device in mainland China gets false and
            // one outside gets true.
            accelerate = forceAccelerate || !isInMainlandChina
        } else {
            accelerate = false
        }

        val serviceName = OSSApi.getServiceName(ossServiceType)
        clogger.serviceName = serviceName
        val tokenKey = TokenKey(
            OSSApi.getBucket(),
            prefix
        )
        // The key holds only bucket and prefix, so the choice of acceleration does not affect the
        // lookup.
        val cacheToken = OSSUploadHelperImpl.tokenCache[tokenKey]
        // An entry that fails isValid is left in the map and a fresh token is requested.
        if (cacheToken != null && cacheToken.isValid()) {
            BizTagProvider.logger(this@getValidToken).d("valid token found: $cacheToken")
            emit(cacheToken.token)
            // This ends the flow after the cached emission, so no request is made.
            return@flow
        }
        BizTagProvider.logger(this@getValidToken).d("request new token")
        // Both branches pass the same arguments; only the endpoint differs.
        val authZzz: Flow<ZResponse<OSSStsToken>> = if (accelerate) {
            OSSApi.service.getAccOSSStsToken(
                OSSApi.getBucket(),
                serviceName,
                serviceName,
                taskKey,
                true,
                true,
                prefix
            )
        } else {
            OSSApi.service.getOSSStsToken(
                OSSApi.getBucket(),
                serviceName,
                serviceName,
                taskKey,
                true,
                true,
                prefix
            )
        }

        emit(
            with(FlowExtension) {
                // Retry is applied first, then the error wrapper and then the success wrapper.
                // Await suspends until that chain yields its value, which is emitted as the flow's
                // only item.
                authZzz
                    .autoRetry()
                    .let { OnErrorFlow(it, this@getValidToken, ossActionListener, taskKey, clogger) }
                    .let { OnSuccessBodyFlow(it, this@getValidToken, prefix) }
                    .await()
            }
        )
    }
}
