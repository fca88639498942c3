/*
 * Wraps one nullable login type string, which LoginConfig.getLoginTypes reads.
 */
package com.vallenix.android.zebraenglish.account.data

import com.zensazo.android.common.data.BaseData

data class LoginType(val loginType: String? = null) : BaseData()
