/*
 * Room entity keyed by uniqId, so each id maps to at most one row. updateTime defaults to the
 * creation time in epoch milliseconds.
 */
package com.vallenix.android.zebraenglish.mqtt.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zensazo.android.common.data.BaseData

@Entity(tableName = "mqtt_repeatable_messages")
data class RepeatableMqttMessage(
    @PrimaryKey val uniqId: String,
    @ColumnInfo(name = "updateTime") val updateTime: Long = System.currentTimeMillis(),
) : BaseData()
