/*
 * Immutable description of one web app button with an optional id, title and icon, plus a required
 * hidden flag. Generated equality compares all four fields.
 */
package com.vallenix.android.zebraenglish.webapp.data

import com.zensazo.android.common.data.BaseData

data class WebAppButtonInfo(
    val id: Int?,
    val title: String?,
    val icon: String?,
    val hidden: Boolean
) : BaseData() {

    companion object {
        private const val SHARE_MODE_LINK = 0
        private const val SHARE_MODE_FILE_ID = 1
        private const val SHARE_MODE_REMOTE_IMAGE = 2
        private const val SHARE_MODE_BITMAP_BASE_64 = 3
    }
}
