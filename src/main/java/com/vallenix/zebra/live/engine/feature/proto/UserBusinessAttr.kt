/*
 * Holds a user's product id, which stays null unless one is given.
 */
package com.vallenix.zebra.live.engine.feature.proto

import com.zensazo.android.common.data.BaseData

data class UserBusinessAttr(
    val productId: Int? = null,
) : BaseData()
