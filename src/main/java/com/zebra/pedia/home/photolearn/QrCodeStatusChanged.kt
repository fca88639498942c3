/*
 * Holds one QR code status change, keyed by qrCodeKey; when Gson maps it, iccid is read from the
 * JSON field named ICCID.
 */
package com.zebra.pedia.home.photolearn

import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

data class QrCodeStatusChanged(
        /**
         * 唯一标识id
         */
        val qrCodeKey: String?,
        /**
         * 二维码状态
         */
        val qrCodeStatus: String?,
        /**
         * 二维码类型
         */
        val qrCodeType: Int,
        /**
         * iccid
         */
        @SerializedName("ICCID")
        val iccid: String? = null,
) : BaseData()
