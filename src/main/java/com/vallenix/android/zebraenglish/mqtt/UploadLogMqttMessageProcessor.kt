package com.vallenix.android.zebraenglish.mqtt

import com.vallenix.android.zebraenglish.mqtt.data.UploadLogMqttMessage

import unnamed.JsonDecoder
import unnamed.MqttMessageProcessor

class UploadLogMqttMessageProcessor : MqttMessageProcessor {

    override suspend fun process(message: String, topic: String) {
        // Malformed JSON or a decoding exception is swallowed, and the message is dropped without
        // any upload.
        val msg = runCatching {
            JsonDecoder.fromJson3(message, UploadLogMqttMessage::class.java)
        }.getOrNull()
        if (msg == null) {
            return
        }
        LogUploadHelper.uploadLogWithRes(msg)
    }
}
