/*
 * Plain response holder with a status code, a message and a string payload.
 */
package com.vallenix.android.zebraart.episode.painting.data

import com.zensazo.android.common.data.BaseData

data class CallVideo(
        val code: Int,
        val message: String,
        val data: String): BaseData()
