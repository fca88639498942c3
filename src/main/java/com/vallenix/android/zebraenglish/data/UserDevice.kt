package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

/**
 * 用户设备实体类
 */

data class UserDevice(
    // 用户id
    var userId: Int,
    // 产品id
    var productId: Int,
    // 设备id
    var deviceId: String?,
    // 设备型号
    var deviceModel: String?,
) : BaseData() {
}
