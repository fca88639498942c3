/*
 * Nullable success flag plus toast text, built on BaseData.
 */
package com.vallenix.android.room.data

import com.zensazo.android.common.data.BaseData

data class RoomAppointmentResult(
    val success: Boolean?,
    val toast: String
): BaseData()
