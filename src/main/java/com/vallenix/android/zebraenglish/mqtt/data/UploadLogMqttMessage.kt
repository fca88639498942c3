package com.vallenix.android.zebraenglish.mqtt.data

import com.zensazo.android.common.data.BaseData

/**
 * The MQTT message asking this device to upload its logs (bizType 1, action 102).
 */
data class UploadLogMqttMessage(
    val extensionParam: ExtensionParam?,
) : BaseData() {

    /**
     * requestId is reported back with the upload; a non-empty deviceId limits the request to that
     * device; extra names the salvage package to send along.
     */
    data class ExtensionParam(
        val requestId: Int?,
        val deviceId: String?,
        val extra: String?,
    ) : BaseData()
}
