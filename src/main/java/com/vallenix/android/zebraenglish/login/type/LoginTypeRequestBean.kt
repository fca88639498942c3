/*
 * Data holder for customerId, expCode and customerField, which defaults to 0.
 */
package com.vallenix.android.zebraenglish.login.type

import com.zensazo.android.common.data.BaseData

data class LoginTypeRequestBean(
    val customerField: Int = 0,
    val customerId: String,
    val expCode: String): BaseData() {

}
