/*
 * Parcelable data holder carrying one nullable `code` string, extending BaseData.
 */
package com.zebra.android.login.verify.qrcode.verify

import android.os.Parcelable

import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrCodeVerifyDto(
    val code: String?
) : BaseData(), Parcelable
