/*
 * Carries a nullable card quality and an old-device flag defaulting to null.
 */
package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

data class UserDeviceInfoVO(
    val cardQuality: Int?,
    val oldDevice: Boolean? = null, // 是否老旧设备
) : BaseData()
