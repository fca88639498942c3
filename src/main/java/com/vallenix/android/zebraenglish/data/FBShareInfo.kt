/*
 * Describes one Facebook share request, where the integer type code decides both which pending
 * share action is run and which payload field must be filled for the request to count as valid.
 * Callers should check isValid before using action, since action still maps a type whose payload
 * is missing.
 */
package com.vallenix.android.zebraenglish.data

import com.vallenix.android.zebraenglish.share.fb.IFacebookShare
import com.zensazo.android.common.data.BaseData

/**
 * FB分享
 * @param[type] 分享媒体类型
 * @param[hashTag] 标签
 * @param[title] 标题
 * @param[description] 正文
 * @param[jumpUrl] 链接
 * @param[imageUrl] 图片地址
 * @param[imageData] 图片数据,Base64编码
 * @param[mediaFileIds] 视频或其他FileId集合
 */
data class FBShareInfo(
        val type: Int,
        val hashTag: String?,
        val title: String?,
        val description: String?,
        val jumpUrl: String?,
        val imageUrl: String?,
        val imageData: String?,
        val mediaFileIds: List<ShareMediaInfo>?) : BaseData() {
    /**
     * Derived on each read from type; for example type 3 (base64 image) gives POST_PHOTO, and any
     * code outside 0 to 5 gives NONE.
     */
    val action: IFacebookShare.PendingAction
        get() = when (type) {
            SHARE_MODE_LINK -> IFacebookShare.PendingAction.POST_LINK
            SHARE_MODE_IMAGE_FILE_ID,
            SHARE_MODE_IMAGE_BASE_64,
            SHARE_MODE_IMAGE_REMOTE -> IFacebookShare.PendingAction.POST_PHOTO
            SHARE_MODE_VIDEO_FILE_ID -> IFacebookShare.PendingAction.POST_VIDEO
            SHARE_MODE_MEDIA_FILE_ID -> IFacebookShare.PendingAction.POST_MEDIA
            else -> IFacebookShare.PendingAction.NONE
        }

    /**
     * Blank strings count as missing, and an unknown type is never valid.
     */
    override fun isValid(): Boolean {
        return when (type) {
            SHARE_MODE_LINK -> !jumpUrl.isNullOrBlank()
            SHARE_MODE_IMAGE_FILE_ID,
            SHARE_MODE_IMAGE_REMOTE,
            SHARE_MODE_VIDEO_FILE_ID -> !imageUrl.isNullOrBlank()
            SHARE_MODE_IMAGE_BASE_64 -> !imageData.isNullOrBlank()
            SHARE_MODE_MEDIA_FILE_ID -> mediaFileIds?.isNotEmpty() == true
            else -> false
        }
    }

    /**
     * Values of type, as matched by action and isValid.
     */
    companion object {
        const val SHARE_MODE_LINK = 0
        const val SHARE_MODE_IMAGE_FILE_ID = 1
        const val SHARE_MODE_IMAGE_REMOTE = 2
        const val SHARE_MODE_IMAGE_BASE_64 = 3
        const val SHARE_MODE_VIDEO_FILE_ID = 4
        const val SHARE_MODE_MEDIA_FILE_ID = 5

        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_VIDEO = "video"
    }
}
