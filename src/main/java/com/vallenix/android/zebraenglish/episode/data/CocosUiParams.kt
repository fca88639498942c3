package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * Cocos组件大小信息
 * */
data class CocosUiParams(
    // 图标宽度
    val iconWidth: Int,
    // 图标高度
    val iconHeight: Int,
    // 进度条与顶部距离
    val progressBarToTopHeight: Int,
) : BaseData()
