/*
 * Radio counterpart to MediaMeta, with the same prefix, encryption and chf fields but a single
 * chunk list and its String list.
 */
package com.vallenix.zebra.live.common.data.episode

import com.vallenix.zebra.live.common.data.BaseData

data class RadioMeta(
    val pathPrefix: String? = null,
    val encryptInfo: EncryptInfo? = null,
    val radioChunks: List<Long>? = null,
    val chf: Int = 0,
    val radioChunkCHV: List<String>? = null
) : BaseData()
