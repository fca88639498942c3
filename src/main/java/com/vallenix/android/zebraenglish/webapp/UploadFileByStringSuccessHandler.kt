/*
 * Handles a successful upload of string content. It logs the remote URL, records an upload
 * statistic marked successful with the last progress byte count, and returns that URL to the
 * JavaScript side under the key remoteUrl.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.UploaderServiceApi
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.UploadStatLogger

internal class UploadFileByStringSuccessHandler(
    private val webAppApi: WebAppApi,
    private val ossKey: String,
    private val startTime: Long,
    private val uploadFileSize: Ref.LongRef,
    private val originFileSize: Long,
    private val onReturn: (JSONObject) -> Unit
) : Function1<Pair<String, String>, Unit> {

    override fun invoke(pair: Pair<String, String>) {
        webAppApi.log("uploadFileByString upload success url=${pair.second}")
        // The URL logged here is rebuilt from ossKey and is not taken from pair.second.
        // pair.second is what the page receives below.
        UploadStatLogger.logUpload(
            true,
            UploaderServiceApi.ossHelper.getUrl(ossKey, IOSSHelper.OssServiceType.NORMAL),
            startTime,
            uploadFileSize.element,
            originFileSize,
            true,
            webAppApi.getBusinessTag()
        )
        onReturn(
            webAppApi.jsonObjectOf(
                "remoteUrl" to pair.second
            )
        )
    }
}
