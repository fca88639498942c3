/*
 * Data holder with a path prefix, optional EncryptInfo, two chunk lists and chf; defaults are null
 * or zero.
 */
package com.vallenix.zebra.live.common.data.episode

import com.vallenix.zebra.live.common.data.BaseData

data class ControlMeta(val pathPrefix: String? = null,
                       val encryptInfo: EncryptInfo? = null,
                       val userDataChunks: List<Long>? = null,
                       val chf: Int = 0,
                       val userDataChunkCHV: List<String>? = null) : BaseData()
