/*
 * Forwards an upload-log message to LogUploadHelper.uploadLogWithResReal from a suspend context.
 */
package com.vallenix.android.zebraenglish.mqtt

import com.vallenix.android.zebraenglish.mqtt.data.UploadLogMqttMessage

internal suspend fun uploadLogWithResBody(logMessage: UploadLogMqttMessage) {
    LogUploadHelper.uploadLogWithResReal(logMessage)
}
