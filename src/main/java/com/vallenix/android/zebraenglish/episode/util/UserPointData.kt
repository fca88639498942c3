/*
 * Carries a point fetch outcome: the chosen points, request success, whether the remote value was
 * used, and any failure cause.
 */
package com.vallenix.android.zebraenglish.episode.util

import com.vallenix.android.zebraenglish.data.UserPoint
import com.zensazo.android.common.data.BaseData

data class UserPointData(
    val userPoint: UserPoint?,
    val isSuccess: Boolean,// 接口是否成功
    val useRemote: Boolean,// 是否用本次获取的值
    val e: Throwable? = null
) : BaseData()
