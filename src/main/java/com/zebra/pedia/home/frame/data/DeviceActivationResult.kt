/*
 * Carries one optional recorded flag, which defaults to null when absent.
 */
package com.zebra.pedia.home.frame.data

import com.zensazo.android.common.data.BaseData

data class DeviceActivationResult(
    val recorded: Boolean? = null
) : BaseData()
