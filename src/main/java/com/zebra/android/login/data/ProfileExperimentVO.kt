package com.zebra.android.login.data

import com.zensazo.android.common.data.BaseData

/**
 * 画像实验配置 VO。
 *
 * - [matchExperimentUser]：是否匹配实验用户
 * - [hitExperiment]：是否命中实验
 * - [filledProfile]：是否已填写画像
 */
data class ProfileExperimentVO(
    val filledProfile: Boolean? = false,
    val hitExperiment: Boolean? = false,
    val matchExperimentUser: Boolean? = false
) : BaseData()
