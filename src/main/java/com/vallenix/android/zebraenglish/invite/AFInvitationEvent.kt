/*
 * Data payload that carries a nullable invitation code.
 */
package com.vallenix.android.zebraenglish.invite

import com.zensazo.android.common.data.BaseData

data class AFInvitationEvent(
    val invitationCode: String?
) : BaseData()
