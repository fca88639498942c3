/*
 * Holds one Chinese book parsed by Gson, with its page contents and separator info nested as
 * further value objects.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

/**
 * The JSON keys id and type fill bookId and styleType; every other field is read under its own
 * property name.
 */
data class ChineseBookVO(
    // 书id
    @SerializedName("id")
    val bookId: Long = 0L,
    // 书样式
    @SerializedName("type")
    val styleType: Int = 0,
    // 书名
    val name: String? = null,
    // 封面url
    val coverImageUrl: String? = null,
    // 背景色
    val bgImageColor: String? = null,
    // 书正文完整度
    val articleIntegrityType: Int = 0,
    // 书页内容
    val pageContents: List<ChineseBookContentVO>? = null,
    // 区分插页信息
    val separatorInfo: ChineseBookSeparatorInfoVO? = null,
) : BaseData()
