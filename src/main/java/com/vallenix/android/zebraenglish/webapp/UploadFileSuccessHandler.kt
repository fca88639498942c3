/*
 * Handles a successful file upload. It dismisses the loading indicator and logs the stored URL. It
 * then tries to resolve the intercepted local file from fileId so it can report the file's
 * original size. It records a successful upload statistic and finally returns the URL built from
 * ossKey to the JavaScript side under the key url. It ignores the pair it is given.
 */
package com.vallenix.android.zebraenglish.webapp

import android.util.Base64
import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.UploaderServiceApi
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.Logger3
import unnamed.LoadingHelper
import unnamed.Logger
import unnamed.UploadStatLogger

internal class UploadFileSuccessHandler(
    private val webAppApi: WebAppApi,
    private val ossKey: String,
    private val startTime: Long,
    private val uploadFileSize: Ref.LongRef,
    private val fileId: String?,
    private val onReturn: (JSONObject) -> Unit
) : Function1<Pair<String, String>, Unit> {

    override fun invoke(it: Pair<String, String>) {
        // This is skipped when the activity is null.
        webAppApi.activity?.let { activity -> LoadingHelper.dismiss(activity) }
        webAppApi.log("uploadFile onSuccess url: ${UploaderServiceApi.ossHelper.getUrl(ossKey, IOSSHelper.OssServiceType.NORMAL)}")
        // fileId is the URL-safe Base64 of a local path; the file counts only if it exists and is not empty
        var file: File? = null
        if (fileId != null) {
            try {
                val interceptedFile = File(String(Base64.decode(fileId, Base64.URL_SAFE), Charsets.UTF_8))
                if (interceptedFile.exists() && interceptedFile.length() > 0L) {
                    file = interceptedFile
                }
            } catch (e: Throwable) {
                Logger.tag("WebAppFileInterceptor").error(e, "getInterceptedFile failed")
            }
        }
        // The value falls back to -1 when fileId is null, cannot be decoded, or points to a
        // missing or empty file.
        val originSize = if (file != null) Logger3.getFileSize(file) else -1L
        // A null fileId is logged as the text "null", because toString is called on the nullable
        // value.
        UploadStatLogger.logUpload(
            false,
            UploaderServiceApi.ossHelper.getUrl(ossKey, IOSSHelper.OssServiceType.NORMAL),
            startTime,
            uploadFileSize.element,
            originSize,
            true,
            webAppApi.getBusinessTag(),
            "fileId" to fileId.toString(),
        )
        // The URL is recomputed from ossKey each time it is needed, and the same call is used in
        // the log, the statistic and this result.
        onReturn(
            webAppApi.jsonObjectOf(
                "url" to UploaderServiceApi.ossHelper.getUrl(ossKey, IOSSHelper.OssServiceType.NORMAL)
            )
        )
    }
}
