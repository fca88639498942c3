/*
 * Holds an integer status; every other field is nullable and defaults to null when omitted.
 */
package com.zebra.android.zebraBilling.api.model

import com.zensazo.android.common.data.BaseData

data class SubscribeRestoreResponse(
    val status: Int,
    val recoveryUserId: Long? = null,
    val trialUser: Boolean? = null,
    val email: String? = null,
    val phone: String? = null,
    val toast: String? = null,
) : BaseData()
