/*
 * Keeps only the latest sent byte count. Each progress event overwrites the value in the Ref, so
 * any holder of that Ref sees the most recent count.
 */
package com.vallenix.android.zebraenglish.webapp

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlin.jvm.internal.Ref

class UploadFileByStringProgressCallback(private val uploadFileSize: Ref.LongRef) : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        uploadFileSize.element = currentSize
    }
}
