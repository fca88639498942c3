/*
 * Upstream message carrying optional string params, with its type fixed at construction.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

data class VideoControlInitUpStreamMessage(var params: Map<String, String>? = null) : BaseUpstreamMessage() {

    private var text = "xxx"

    init {
        type = 1
    }

}
