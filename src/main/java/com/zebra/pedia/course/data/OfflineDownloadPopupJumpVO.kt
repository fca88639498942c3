/*
 * Holds VIP status, a popup jump URL, offline playability and its expiry time; not Parcelable.
 */
package com.zebra.pedia.course.data

import com.zensazo.android.common.data.BaseData

data class OfflineDownloadPopupJumpVO (
    val vip: Boolean = false,
    val popupJumpUrl: String? = null,
    val canPlayOffline: Boolean? = null,
    val offlinePlayExpireTime: Long? = null
): BaseData()
