/*
 * Stores the latest sent byte count into a mutable Ref and overwrites it on each progress event. A
 * holder of the same Ref can read the count after the upload ends.
 */
package com.vallenix.android.zebraenglish.webapp

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlin.jvm.internal.Ref

class UploadFileProgressCallback(private val uploadFileSize: Ref.LongRef) :
    OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        uploadFileSize.element = currentSize
    }
}
