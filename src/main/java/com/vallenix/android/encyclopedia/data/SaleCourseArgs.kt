package com.vallenix.android.encyclopedia.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param pageKey 销售页类型
 * @param alert 是否展示试读
 * @param keyFrom key_from
 * @param channelType channel_type
 * @param recommendId recommend_id
 */
@Parcelize
data class SaleCourseArgs(
        val packId: Long,
        val pageKey: String? = null,
        val alert: Boolean,
        val keyFrom: String? = null,
        val channelType: String? = null,
        val recommendId: String? = null
) : Parcelable
