/*
 * Pre-order subscribe result: success flag plus optional toast text, null by default.
 */
package com.vallenix.android.encyclopedia.member.data

import com.zensazo.android.common.data.BaseData

data class HomePreOrderSubscribeVO(val success: Boolean, val toast: String? = null) : BaseData()
