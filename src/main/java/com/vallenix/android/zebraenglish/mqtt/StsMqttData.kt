/*
 * Carries the credentials and topic for an MQTT connection and builds a client id from the current
 * user and device.
 */
package com.vallenix.android.zebraenglish.mqtt

import com.zensazo.android.common.data.BaseData
import com.zebra.service.account.AccountServiceApi

import unnamed.UserInfo

data class StsMqttData(
    val accessKey: String?,
    val token: String?,
    val instanceId: String?,
    val topic: String?,
    val groupId: String?,
    val endPoint: String?,
) : BaseData() {

    val clientId: String
        get() {
            val userId = AccountServiceApi.getUserLogic().getUserId()
            if (userId <= 0) {
                return ""
            }
            val udid = UserInfo.deviceId.toString().replace("-", "")
            return "${groupId}@@@${udid}-${userId}-4"
        }

    fun isAllValid(): Boolean {
        return accessKey.isNullOrEmpty().not()
            && token.isNullOrEmpty().not()
            && instanceId.isNullOrEmpty().not()
            && topic.isNullOrEmpty().not()
            && groupId.isNullOrEmpty().not()
            && endPoint.isNullOrEmpty().not()
    }

    /**
     * This check is looser than isAllValid: only token and endPoint must be non-empty.
     */
    override fun isValid(): Boolean {
        return token.isNullOrEmpty().not() && endPoint.isNullOrEmpty().not()
    }
}
