package com.zebra.android.login.data

import com.zensazo.android.common.data.BaseData

/**
 * 画像实验配置 VO（V2）。
 *
 * - [showProfileCollection]：是否展示画像收集页
 */
data class ProfileExperimentVOV2(
    val showProfileCollection: Boolean? = false
) : BaseData()
