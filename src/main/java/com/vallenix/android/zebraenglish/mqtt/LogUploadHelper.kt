/*
 * Handles an MQTT request to upload logs. The public entry launches a coroutine that resolves a
 * salvage zip file from the message's extra field. It then drops messages aimed at a different
 * device and passes the request id and the zip path to the uploader service.
 */
package com.vallenix.android.zebraenglish.mqtt

import com.vallenix.android.zebraenglish.mqtt.data.UploadLogMqttMessage
import com.zebra.android.service.report.ZebraDataReportConfigManager
import com.zebra.service.uploader.UploaderServiceApi

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.UserInfoHolder
import unnamed.orZero
import unnamed.Logger

object LogUploadHelper {

    private val mainScope = MainScope()

    fun uploadLogWithRes(message: UploadLogMqttMessage) {
        // Dispatchers.Main.immediate runs the body at once when already on the main thread.
        // Nothing in this object cancels mainScope.
        mainScope.launch(Dispatchers.Main.immediate) {
            uploadLogWithResReal(message)
        }
    }

    suspend fun uploadLogWithResReal(
        message: UploadLogMqttMessage,
    ) {
        logger.d("onUpload")
        val extra = message.extensionParam?.extra
        logger.d("extra:$extra")
        // A null extra is passed as is. A null result leaves salvageFilePath null, and the upload
        // is still requested with it.
        val salvageZipFile = ZebraDataReportConfigManager.config.getSalvageZipFile(extra)
        logger.d("salvageZipFile:$salvageZipFile")
        val salvageFilePath = salvageZipFile?.absolutePath
        logger.i("uploadLogAndReport message:$message, salvageFilePath:$salvageFilePath")
        if (message != null) {
            val requestId = message.extensionParam?.requestId.orZero()
            val deviceId = message.extensionParam?.deviceId ?: ""
            // 通过对比客户端deviceId与消息中的deviceId进行过滤。若消息中deviceId为空，表示对所有设备生效
            logger.i("requestId:$requestId, deviceId:$deviceId")
            val curDeviceId = UserInfoHolder.deviceId.toString()
            // Example: message deviceId "abc" against current "xyz" returns before uploading,
            // while an empty deviceId always proceeds.
            if (deviceId.isNotEmpty() && curDeviceId != deviceId) {
                logger.i("device id not match, current deviceId:$curDeviceId")
                return
            }
            logger.i("uploadAndReport")
            UploaderServiceApi.logManager.uploadAndReport(requestId, salvageFilePath)
        }
    }

    /**
     * The getter calls Logger.tag on every access rather than caching the tree.
     */
    private val logger: Logger.Tree
        get() = Logger.tag("LogUploadHelper")
}
