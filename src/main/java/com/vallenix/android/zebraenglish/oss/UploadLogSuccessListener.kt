/*
 * Adapts a pair callback to the upload callback's onSuccess, ignoring the pair entirely; with a
 * null callback nothing happens.
 */
package com.vallenix.android.zebraenglish.oss

import com.zebra.service.uploader.IOSSHelper

internal class UploadLogSuccessListener(private  val listener: IOSSHelper.UploadCallback?) : (Pair<String, String>) -> Unit {

    override operator fun invoke(it: Pair<String, String>) {
        listener?.onSuccess()
    }
}
