/*
 * Holds a daily report's share data: jump, image and download URLs, share text, a share-type
 * string for WeChat friends and one for moments, and optional mini-program info.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class DailyReportShareInfo(
    val jumpUrl: String?,
    val text: String?,
    val imageUrl: String?,
    val downloadUrl: String?,
    val shareToWeChatFriendsType: String?,
    val shareToWeChatMomentsType: String?,
    val miniProgramShareVO: MiniProgramInfo?,
) : BaseData() {

    /**
     * Known share-type strings. The two type fields are plain nullable Strings, so they may also
     * hold null or other values.
     */
    companion object {
        const val SHARE_TYPE_MINIPROGRAM = "smallProgram"
        const val SHARE_TYPE_IMAGE = "poster"
        const val SHARE_TYPE_LINK = "link"
    }
}
