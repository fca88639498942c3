/*
 * Immutable share request: an integer type with an optional title, description, jump URL,
 * thumbnail, image URL and image data.
 */
package com.vallenix.android.zebraenglish.webapp.data

import com.zensazo.android.common.data.BaseData

data class WebAppShareInfo(
    val type: Int,
    val title: String?,
    val description: String?,
    val jumpUrl: String?,
    val thumbUrl: String?,
    val imageUrl: String?,
    val imageData: String?
) : BaseData() {

    /**
     * Share mode codes 0 to 3 are public and can be read without an instance.
     */
    companion object {
        const val SHARE_MODE_LINK = 0
        const val SHARE_MODE_FILE_ID = 1
        const val SHARE_MODE_REMOTE_IMAGE = 2
        const val SHARE_MODE_BITMAP_BASE_64 = 3
    }
}
