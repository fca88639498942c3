/*
 * Immutable pair of a destination phone and an entered verification code, each possibly null.
 */
package com.zebra.android.login.verify.smscode.verify

import com.zensazo.android.common.data.BaseData

data class SmsEditInfo(val desPhone : String? = null , val verifyCode : String? = null) : BaseData()
