/*
 * Holds tuning switches for the MQTT client: retry counts, a wait time, and flags that pick the
 * server path and client variant. The companion's config loads these once from the remote switch
 * key "mqtt.optimization" and falls back to built-in defaults when the lookup returns null.
 * Parcelable support lets the object cross bundle or process boundaries. For that to work,
 * writeToParcel and CREATOR must handle the eight fields in the same order, with booleans written
 * as 1 or 0.
 */
package com.vallenix.android.zebraenglish.mqtt

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData
import com.zebra.service.config.ConfigServiceApi

data class MqttConfig(
    val useNewServerPath: Boolean,
    val disconnectIgnoreState: Boolean,
    val connectionInfoRetryCount: Int,
    val clientRecreateRetryCount: Int,
    val connectRetryCount: Int,
    val reportMessageArrivedRetryCount: Int,
    val actionWaitTime: Int,
    val useNewMqtt: Boolean,
) : BaseData(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MqttConfig> = object : Parcelable.Creator<MqttConfig> {
            override fun createFromParcel(parcel: Parcel): MqttConfig {
                // Reads follow the constructor's parameter order, which matches the write order
                // below. Any nonzero int becomes true.
                return MqttConfig(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MqttConfig?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The value is resolved on first access and then kept for the life of the companion, so
         * later switch changes are not picked up.
         */
        val config: MqttConfig by lazy {
            ConfigServiceApi.switchManager.getConfig(
                "mqtt.optimization",
                null,
                MqttConfig::class.java
            )
                ?: MqttConfig(
                    useNewServerPath = false,
                    disconnectIgnoreState = false,
                    connectionInfoRetryCount = 3,
                    clientRecreateRetryCount = 3,
                    connectRetryCount = 3,
                    reportMessageArrivedRetryCount = 3,
                    actionWaitTime = 5000,
                    useNewMqtt = true
                )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not consulted. Adding or reordering a field here needs the same change
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (useNewServerPath) 1 else 0)
        parcel.writeInt(if (disconnectIgnoreState) 1 else 0)
        parcel.writeInt(connectionInfoRetryCount)
        parcel.writeInt(clientRecreateRetryCount)
        parcel.writeInt(connectRetryCount)
        parcel.writeInt(reportMessageArrivedRetryCount)
        parcel.writeInt(actionWaitTime)
        parcel.writeInt(if (useNewMqtt) 1 else 0)

    }
}
