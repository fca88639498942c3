/*
 * Share details made of a type, a title, a subtitle and a jump URL.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * Every field is nullable but has no default, so each one must be passed.
 */
data class DailyCalcShareInfo (
    val type: Int?,
    val title: String?,
    val subTitle: String?,
    val jumpUrl: String?,
) : BaseData()
