/*
 * Adapts a pair callback to the upload callback's onSuccess, ignoring both values of the pair; a
 * null callback does nothing.
 */
package com.vallenix.android.zebraenglish.oss

import com.zebra.service.uploader.IOSSHelper

internal class UploadFileSuccessListener(private  val listener: IOSSHelper.UploadCallback?) : (Pair<String, String>) -> Unit {

    override operator fun invoke(it: Pair<String, String>) {
        listener?.onSuccess()
    }
}
