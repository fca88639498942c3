/*
 * Request parameters that pair a room id with a task id; both default to 0.
 */
package com.vallenix.zebra.live.module.sale.livetask.data

import com.zensazo.android.common.data.BaseData

data class LiveDoTaskParams(
    val skyRoomId: Long = 0,
    val taskId: Long = 0,
) : BaseData()
