/*
 * Holds the content of one share request. The type field picks a mode from the companion
 * constants, 0 through 3. Every content field is nullable and left unchecked here.
 */
package com.vallenix.android.pedia.unity.data

import com.zensazo.android.common.data.BaseData

data class UnityShareInfo(
    val type: Int,
    // 分享标题
    val title: String?,
    // 分享描述
    val description: String?,
    // 分享url
    val jumpUrl: String?,
    // 缩略图url
    val thumbUrl: String?,
    //  海报图url
    val imageUrl: String?,
    // 海报base64
    val imageData: String?
) : BaseData() {

    companion object {
        // 基于 UnityShareInfo.type
        val SHARE_MODE_LINK = 0
        /**
         * These are plain vals rather than const, so Java code reads them through the Companion
         * getters.
         */
        val SHARE_MODE_FILE_ID = 1
        val SHARE_MODE_REMOTE_IMAGE = 2
        val SHARE_MODE_BITMAP_BASE_64 = 3
    }
}
