/*
 * Holds one immutable record of a playable item, with its media links, watch and trial-watch
 * settings, sharing data and the column it belongs to.
 */
package com.vallenix.android.encyclopedia.member.data

import com.zensazo.android.common.data.BaseData

/**
 * Only type has no default, so callers must pass it, while every other property may be left out
 * and then stays null; equals, hashCode, toString and copy are generated from all constructor
 * properties, so two records with identical values compare equal.
 */
data class TvDramaVO(

    /**
     * 小课id
     */
    val id: Long? = null,

    val url: String? = null,

    /**
     * 小课类型
     */
    val type: Int,

    /**
     * 封面图片链接
     */
    val coverImageUrl: String? = null,

    /**
     * 小课视频链接 精品视频的 地址
     */
    val videoUrl: String? = null,

    ////////////////////////////专栏章节////////////////////////////

    /**
     * 课程里面视频的 封面图片
     */
    val pictureUrl: String? = null,

    /**
     * 标题
     */
    val title: String? = null,

    /**
     * 发布时间
     */
    val releaseTime: Long? = null,

    ////////////////////////////专栏章节////////////////////////////

    /**
     * 右上角标语
     */
    val tagImageUrl: String? = null,

    /**
     * 下方: 是否可以观看
     */
    val canWatching: Boolean? = null,

    val canTrialWatching: Boolean? = null,

    val trialWatchingSecond: Int? = null,

    val trialWatchingEndUrl: String? = null,

    val trialWatchingEndCoverImageUrl: String? = null,

    val trialWatchingEndButtonImageUrl: String? = null,

    val shareContent: TvDramaShareContentVO? = null,

    /**
     * 专栏id
     */
    val columnId : Long? = null,

    /**
     * 专栏标题
     */
    val columnTitle : String? = null,

    /**
     * 观看按钮文字
     */
    val buttonText : String? = null,

    ////////////////////////////观看记录////////////////////////////

    val queryId : Long? = null

): BaseData()
