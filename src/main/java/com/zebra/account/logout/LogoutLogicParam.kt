/*
 * Holds the inputs for a logout; activity may be null, isLocal defaults to false, and both
 * callbacks default to doing nothing.
 */
package com.zebra.account.logout

import com.zensazo.android.common.data.BaseData
import com.zebra.android.common.base.YtkActivity

data class LogoutLogicParam(
    val activity: YtkActivity?,
    val type: LogoutType,
    val isLocal: Boolean = false,
    val afterLogout: () -> Unit = {},
    val onEnd: () -> Unit = {}
) : BaseData()
