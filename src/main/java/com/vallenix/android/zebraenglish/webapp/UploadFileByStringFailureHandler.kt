/*
 * Handles a failed upload of string content. It writes the failure reason to the error log and
 * records an upload statistic that marks the upload as unsuccessful. It then reports an error to
 * the JavaScript side through onReturn. The URL that is logged is built from ossKey, so it names
 * where the object would have been stored.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.UploaderServiceApi
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.JsCallbackUtils
import unnamed.UploadStatLogger

internal class UploadFileByStringFailureHandler(
    private val webAppApi: WebAppApi,
    private val ossKey: String,
    private val startTime: Long,
    private val uploadFileSize: Ref.LongRef,
    private val originFileSize: Long,
    private val onReturn: (JSONObject) -> Unit
) : Function1<Pair<String, String>, Unit> {

    override fun invoke(pair: Pair<String, String>) {
        webAppApi.logError("uploadFileByString failed reason=${pair.second}")
        // uploadFileSize.element is read at call time, so it holds whatever byte count was last
        // written into the Ref before the failure.
        UploadStatLogger.logUpload(
            true,
            UploaderServiceApi.ossHelper.getUrl(ossKey, IOSSHelper.OssServiceType.NORMAL),
            startTime,
            uploadFileSize.element,
            originFileSize,
            false,
            webAppApi.getBusinessTag(),
            "error" to pair.second
        )
        // The error is routed through JsCallbackUtils instead of onReturn being called directly,
        // so the page gets an error result that carries the reason.
        JsCallbackUtils.invokeError(onReturn, IllegalStateException("upload failed reason=${pair.second}"))
    }
}
