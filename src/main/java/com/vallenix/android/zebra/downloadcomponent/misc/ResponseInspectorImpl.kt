package com.vallenix.android.zebra.downloadcomponent.misc

import okhttp3.OkHttpClient
import okhttp3.Response
import unnamed.ResponseInspector
import unnamed.ZebraFileDownloaderLogKt.logInfo

/**
 * Logs each download response that is not a success, with the protocol of the client in use.
 */
class ResponseInspectorImpl(private val clientProvider: () -> OkHttpClient) : ResponseInspector {
    override fun inspect(resp: Response) {
        if (!resp.isSuccessful) {
            logInfo("download response ${resp.code} ${resp.message} for ${resp.request.url}, protocols ${clientProvider().protocols}")
        }
    }
}
