/*
 * Parcelable record of one device on a user's account, holding its location, hardware, OS and
 * platform details, its last activation time, and whether it is the current device.
 */
package com.zebra.android.login.verify.device.manage

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDeviceDto(
    val city: String?,
    val country: String?,
    val currentDevice: Boolean = false,
    val deviceId: String?,
    val lastActivationTime: Long,//最近一次激活时间
    val manufacturer: String?,
    val model: String?,
    val modelName: String?,
    val osVersion: String?,
    val platform: String?,
    val province: String?,
) : BaseData(), Parcelable
