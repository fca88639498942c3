/*
 * Decodes a Base64 string from the web page into a file under the cache directory's base64 folder
 * and answers onReturn with a fileId built from the file's path. Missing input is reported as an
 * error. Oversized input is only logged, and toasted outside online builds. Any write failure
 * yields a null fileId rather than an error.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import android.util.Base64
import android.util.Base64InputStream
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.config.ConfigServiceApi
import java.io.ByteArrayInputStream
import java.io.File
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.Logger
import unnamed.ToastThrottler

internal fun saveBase64String(
    api: WebAppApi,
    base64: String?,
    fileName: String?,
    onReturn: (JSONObject) -> Unit
) {
    val base64Len = base64?.length ?: 0
    api.log("saveBase64String base64?.length=$base64Len, fileName=$fileName")
    if (base64.isNullOrEmpty()) {
        JsCallbackUtils.invokeError(onReturn, IllegalArgumentException("base64 isNullOrEmpty"))
        return
    }
    if (fileName.isNullOrEmpty()) {
        JsCallbackUtils.invokeError(onReturn, IllegalArgumentException("fileName isNullOrEmpty"))
        return
    }

    // Length counts characters of the Base64 text, not decoded bytes; the default cap is 10 * 1024
    // * 1024 = 10485760 characters, and exceeding it does not stop the save.
    val base64MaxLen = ConfigServiceApi.switchManager.getInt("web.api.base64.len", 10 * 1024 * 1024)
    if (base64Len > base64MaxLen) {
        SlsClog.logToConan(
            "webapp/api/saveBase64String",
            "base64Length" to "$base64Len",
            "fileName" to fileName,
            "requestUrl" to api.webApiHandler.webappUrl.orEmpty()
        )

        if (ProductConfigManager.getInstance().isNotOnlineEnv) {
            ToastThrottler.showToastOnce(AppContextProvider.context, "API:saveBase64String base64 too long. base64Length=$base64Len")
        }
    }

    val fileId = try {
        val dir = File(api.webApiHandler.cacheStorage.cacheDir, "base64").apply { mkdirs() }
        val file = File(dir, fileName)
        val canonicalDir = dir.canonicalFile
        val canonicalFile = file.canonicalFile
        // Rejects names that resolve to the folder itself or outside it: "../a.png" becomes
        // cacheDir/a.png, which lacks the base64 folder prefix, so require throws and the catch
        // below turns it into a null fileId.
        require(canonicalFile != canonicalDir && canonicalFile.startsWith(canonicalDir)) {
            "fileName resolves outside of base64 directory: $fileName"
        }
        // Base64InputStream decodes as it reads, so decoded bytes stream into the file without a
        // full decoded copy in memory.
        ByteArrayInputStream(base64.toByteArray()).use { byteArrayIS ->
            Base64InputStream(byteArrayIS, Base64.DEFAULT).use { base64IS ->
                file.outputStream()
                    .use { os ->
                        base64IS.copyTo(os)

                        os.flush()
                    }

                Logger.tag("WebAppFileInterceptor").info("base64StringToFileId save file to ${file.absoluteFile} success")

                // the file id is the URL-safe Base64 of the saved file's absolute path
                Base64.encodeToString(file.absolutePath.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            }
        }
    } catch (t: Throwable) {
        Logger.tag("WebAppFileInterceptor").error(t, "base64StringToFileId failed")

        null
    }

    onReturn(api.jsonObjectOf("fileId" to fileId))
}
