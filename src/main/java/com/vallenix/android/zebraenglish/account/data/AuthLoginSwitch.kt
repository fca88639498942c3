/*
 * Holds one boolean cmcclogin flag as a BaseData subclass.
 */
package com.vallenix.android.zebraenglish.account.data

import com.zensazo.android.common.data.BaseData

data class AuthLoginSwitch(val cmcclogin: Boolean) : BaseData()
