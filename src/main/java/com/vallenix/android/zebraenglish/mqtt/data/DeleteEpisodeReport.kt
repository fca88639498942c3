/*
 * Describes the outcome of deleting episodes for a user and product. Status defaults to 2, and
 * platform is filled in from the device. toString prints only the identifying fields.
 */
package com.vallenix.android.zebraenglish.mqtt.data

import android.os.Build

import com.zensazo.android.common.data.BaseData

data class DeleteEpisodeReport(val requestKey: String?,
                               val userId: Long, val deviceId: String? = null,
                               val status: Int = 2, val errMsg: String? = null,
                               val productId: Long, val appVersion: String? = null, val platform: String? = buildString {
        /**
         * The default is built when the object is created, giving text such as "Android 13(33)".
         */
        append("Android ")
        append(Build.VERSION.RELEASE)
        append("(")
        append(Build.VERSION.SDK_INT)
        append(")")
    }, val model: String? = null,) : BaseData() {

    // Only the identifying fields are printed
    override fun toString(): String =
        "DeleteEpisodeReport(requestKey = $requestKey, userId = $userId, deviceId = $deviceId)"
}
