/*
 * Login state holding a user id and two long values, remains and expire.
 */
package com.zebra.android.common.model

import com.vallenix.tutor.common.model.BaseData

data class CookieCertification(
    val login: Boolean,
    val userId: Long,
    val remains: Long,
    val expire: Long
) : BaseData()
