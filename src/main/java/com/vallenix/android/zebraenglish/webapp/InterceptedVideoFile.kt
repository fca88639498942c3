/*
 * Turns an optional URL-safe Base64 id, read as a UTF-8 path, into a File, or returns null on a
 * null id or a decode error.
 */
package com.vallenix.android.zebraenglish.webapp

import android.util.Base64
import java.io.File
import unnamed.Logger4

suspend fun interceptedVideoFile(fileId: String?): File? {
    fileId ?: return null
    return kotlin.runCatching {
        val fileBytes = Base64.decode(fileId, Base64.URL_SAFE)
        val fileName = String(fileBytes, Charsets.UTF_8)
        // A file that exists but has zero length is treated as missing.
        File(fileName).takeIf {
            it.exists() && it.length() > 0
        }
    }.onFailure {
        Logger4.getLogger("WebAppFileInterceptor").e(it, "getInterceptedFile failed")
    }.getOrNull()
}
