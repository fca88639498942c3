/*
 * Holds a type code and optional key and IV strings, defaulting to 0/null.
 */
package com.vallenix.zebra.live.common.data.episode

import com.vallenix.zebra.live.common.data.BaseData

data class EncryptInfo(
    val encryptType: Int = 0,
    val encryptKey: String? = null,
    val iv: String? = null
) : BaseData()
