/*
 * Describes one middle card: texts, a button link, and media fields whose kind mediaType names.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class MiddleCardInfo(
    val id: Long,
    val title: String?,
    val titleDesc: String?,
    val activityName: String?,
    val activityDesc: String?,
    val btnText: String?,
    val url: String?,
    val mediaType: String?,
    val imgUrl: String?,
    val videoCoverImageUrl: String?,
    val videoUrl: String?,
    val groupId: String?,
    val activityType: String?,
    val materialId: Long
) : BaseData() {

    /**
     * Expected mediaType values; the field is a nullable String, so other values are not rejected.
     */
    companion object {
        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_VIDEO = "video"
    }
}
