package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

/**
 * 回传 CPS 数据
 */
data class UploadXueersiCPSRequest(
    /** 设备sn号 */
    val talDeviceSn: String,
    val talId: String,
) : BaseData()
