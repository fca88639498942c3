/*
 * Holds a single quick-login availability flag as BaseData.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.zensazo.android.common.data.BaseData

data class QuickLoginData(val canQuickLogin: Boolean) : BaseData()
