/*
 * Handles a failed file upload. It dismisses the loading indicator, works out the original size of
 * the intercepted local file where possible, and logs an unsuccessful upload statistic. It then
 * reports the error to JavaScript. After the error has been reported, it starts a network
 * diagnosis against the upload host for ossKey.
 */
package com.vallenix.android.zebraenglish.webapp

import android.util.Base64
import com.zebra.service.diagno.ZebraDiagnoServiceApi
import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.UploaderServiceApi
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.JsCallbackUtils
import unnamed.Logger3
import unnamed.HostParser
import unnamed.LoadingHelper
import unnamed.Logger
import unnamed.UploadStatLogger

internal class UploadFileFailureHandler(
    private val webAppApi: WebAppApi,
    private val ossKey: String,
    private val startTime: Long,
    private val uploadFileSize: Ref.LongRef,
    private val fileId: String?,
    private val onReturn: (JSONObject) -> Unit,
    private val path: String
) : Function1<Pair<String, String>, Unit> {

    override fun invoke(it: Pair<String, String>) {
        // This is skipped when the activity is null, so no indicator is touched after the activity
        // is gone.
        webAppApi.activity?.let { activity -> LoadingHelper.dismiss(activity) }
        val e = IllegalStateException("uploadFile failed with reason:${it.second}")
        val url = UploaderServiceApi.ossHelper.getUrl(ossKey, IOSSHelper.OssServiceType.NORMAL)
        // fileId is the URL-safe Base64 of a local path; the file counts only if it exists and is not empty
        var file: File? = null
        if (fileId != null) {
            try {
                val interceptedFile = File(String(Base64.decode(fileId, Base64.URL_SAFE), Charsets.UTF_8))
                if (interceptedFile.exists() && interceptedFile.length() > 0L) {
                    file = interceptedFile
                }
            } catch (e1: Throwable) {
                Logger.tag("WebAppFileInterceptor").error(e1, "getInterceptedFile failed")
            }
        }
        // -1 stands for an unknown size. This happens when fileId is null, when it fails to
        // decode, or when the file is missing or empty.
        val originSize = if (file != null) Logger3.getFileSize(file) else -1L
        // fileId.toString() turns a null fileId into the text "null" instead of dropping the
        // entry.
        UploadStatLogger.logUpload(
            false,
            url,
            startTime,
            uploadFileSize.element,
            originSize,
            false,
            webAppApi.getBusinessTag(),
            "fileId" to fileId.toString(),
            "error" to it.second,
        )
        webAppApi.logger.d(e)
        // The page gets its error before the diagnosis runs, so a slow or failing diagnosis cannot
        // delay the callback.
        JsCallbackUtils.invokeError(onReturn, e)
        webAppApi.log("uploadFile path:${path} ossKey:${ossKey}")
        // Any exception from the host lookup or from starting the diagnosis is only printed, so
        // this handler never throws after it has reported its result.
        runCatching {
            val host = UploaderServiceApi.uploadManager.getUploadUrl(ossKey)
            // Diagnosis starts only when the upload manager returns a non-empty host for ossKey.
            // Otherwise the missing host is logged.
            if (host.isNotEmpty()) ZebraDiagnoServiceApi.startDiagno(
                HostParser.toHostList(host),
                mapOf("filepath" to path, "ossKey" to ossKey)
            )
            else webAppApi.log("获取host失败")
        }.onFailure(Throwable::printStackTrace)
    }
}
