/*
 * Pairs a nullable LoginPop with an optional forceLogin flag that defaults to null.
 */
package com.zebra.pedia.home.frame.data

import com.vallenix.android.zebraenglish.lesson.data.LoginPop
import com.zensazo.android.common.data.BaseData

data class LoginPopWrapper(
    val pop: LoginPop?,
    val forceLogin: Boolean? = null
) : BaseData()
