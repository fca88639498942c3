/*
 * Adapts a pair callback to the upload callback, passing only the pair's second value to
 * onFailure; a null callback does nothing.
 */
package com.vallenix.android.zebraenglish.oss

import com.zebra.service.uploader.IOSSHelper

class UploadLogFailureListener(private  val listener: IOSSHelper.UploadCallback?): (Pair<String, String>) -> Unit {
    override operator fun invoke(it: Pair<String, String>) {
        listener?.onFailure(it.second)
    }
}
