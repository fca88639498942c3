/*
 * Carries extra mission data: a status defaulting to -1, required material and resource ids, and
 * optional popup texts and URLs.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.zensazo.android.common.data.BaseData

data class UserMissionExtension(
        val status: Int = -1,
        val materialId: Long,
        val zzResourceId: Long,
        val popupTitle: String? = null,
        val popupText: String? = null,
        val popupFeedbackUrl: String? = null, // 点击后跳转的链接
        val popupImageUrl: String? = null,
        val w: Int? = 0,
        val s: Int? = 0
): BaseData()
