/*
 * Holds one MQTT report: message identity, business type, action, device, user, topic and body,
 * plus its report type and expiry flag.
 */
package com.vallenix.android.zebraenglish.api

import com.zensazo.android.common.data.BaseData

data class MqttReportData(
    val messageId: String,
    val bizType: Int,
    val action: Int,
    val deviceId:String,
    val userId:Long,
    val topic:String,
    val body:String = "",
    val reportType: Int = REPORT_TYPE_FRAME,//默认报帧维度
    val expired: Boolean = false// 帧上报或者业务上报不过期
): BaseData(){
    companion object {
        //帧上报
        const val REPORT_TYPE_FRAME = 0
        //业务上报
        const val REPORT_TYPE_BIZ = 1
    }
}
