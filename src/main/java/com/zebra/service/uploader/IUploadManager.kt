/*
 * Declares a file upload contract meant for worker threads: a blocking upload with defaulted
 * options and callbacks, plus a URL lookup.
 */
package com.zebra.service.uploader

import android.content.Context
import androidx.annotation.WorkerThread
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

interface IUploadManager {

    /**
     * Returns a String and also reports through two-string Pair callbacks; onSuccess and onFail
     * default to no-op lambdas.
     */
    @WorkerThread
    fun uploadFile(
        context: Context,
        filePath: String,
        folder: String = "",
        fileType: FileType = FileType.NORMAL_FILE,
        forcePublic: Boolean = false,
        skipIfExists: Boolean = false,
        onSuccess: ((Pair<String, String>) -> Unit)? = {},
        onFail: ((Pair<String, String>) -> Unit)? = {},
        onProgress: OSSProgressCallback<PutObjectRequest>? = null
    ): String

    @WorkerThread
    fun getUploadUrl(url: String?): String
}
