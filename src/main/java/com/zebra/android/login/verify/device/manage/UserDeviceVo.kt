/*
 * Parcelable device summary with an id, a name, a description, and a current-device flag that
 * defaults to false.
 */
package com.zebra.android.login.verify.device.manage

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDeviceVo(
    val deviceId: String?,
    val isCurrentDevice: Boolean = false,
    val name: String?,
    val deviceDescription: String?,
) : BaseData(), Parcelable
