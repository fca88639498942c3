/*
 * Turns an STS token into a configured OSS client and runs one upload of the file at path under
 * taskKey, wrapping the outcome in a single-item Flow. A null token gives a flow holding one
 * failure instead of throwing, so collectors handle it like any other failed result. Otherwise the
 * token is cached per task and a new client is built from its credentials and endpoint for this
 * upload.
 */
package com.vallenix.android.zebraenglish.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.zebra.service.uploader.data.OSSStsToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class StartUploadTokenHandler(
    private val taskKey: String,
    private val uploadHelper: OSSUploadHelperImpl,
    private val context: Context,
    private val path: String,
    private val progressListener: OSSProgressCallback<PutObjectRequest>?,
) {

    suspend operator fun invoke(token: OSSStsToken?): Flow<Result<PutObjectResult>> {
        if (token == null) {
            return flowOf(Result.failure(IllegalArgumentException("token is null")))
        }
        // Cached before the client is built or the put runs, so the entry exists even when the
        // upload later fails.
        OSSUploadHelperImpl.stsTokenCache[taskKey] = token
        val conf = ClientConfiguration().apply {
            connectionTimeout = 60000 // 网络连接超时时间
            socketTimeout = 60000 // Socket超时时间
            maxConcurrentRequest = 5 // 最大并发请求数
            maxErrorRetry = 2 // 失败后最大重试次数
        }
        val credentialProvider = OSSStsTokenCredentialProvider(
            token.accessId,
            token.accessSecret,
            token.securityToken
        )
        // A new client per call, bound to the endpoint the token carries.
        val oss = OSSClient(context, token.endPoint, credentialProvider, conf)
        return flowOf(uploadHelper.putFileToOss(oss, taskKey, path, progressListener))
    }
}
