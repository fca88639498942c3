/*
 * Describes content to share, with type holding one of the SHARE_MODE constants; getMimeType maps
 * that type to a MimeType, so the payload kind is chosen from type alone.
 */
package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

data class CommonShareInfo(
        val type: Int,  // MODE
        val title: String? = null,
        val imageUrl: String?,
        val imageData: String?,
        val targetApp:String? = null
) : BaseData() {
        fun getMimeType(): MimeType {
                return when (type) {
                        SHARE_MODE_IMAGE_FILE_ID,
                        SHARE_MODE_IMAGE_REMOTE,
                        SHARE_MODE_IMAGE_BASE_64 -> MimeType.IMAGE_JPEG
                        // Video mode gets no concrete MIME type here and reports UNKNOWN, the same
                        // as unlisted modes.
                        SHARE_MODE_VIDEO_FILE_ID -> MimeType.UNKNOWN
                        SHARE_MODE_LINK,
                        SHARE_MODE_TEXT -> MimeType.TEXT_PLAIN
                        else -> {
                                MimeType.UNKNOWN
                        }
                }
        }

        companion object {
                const val SHARE_MODE_LINK = 0
                const val SHARE_MODE_IMAGE_FILE_ID = 1
                const val SHARE_MODE_IMAGE_REMOTE = 2
                const val SHARE_MODE_IMAGE_BASE_64 = 3
                const val SHARE_MODE_VIDEO_FILE_ID = 4
                /**
                 * No constant uses 5, so a type of 5 falls to the else branch and yields UNKNOWN.
                 */
                const val SHARE_MODE_TEXT = 6
        }
}
