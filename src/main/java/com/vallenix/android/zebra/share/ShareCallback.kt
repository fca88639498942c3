package com.vallenix.android.zebra.share

/**
 * What shareAndNotify tells its caller once a share has ended: done, cancelled, or failed with
 * the reason's message.
 */
interface ShareCallback {
    fun onSuccess()

    fun onCancel()

    fun onFailure(message: String?)
}
