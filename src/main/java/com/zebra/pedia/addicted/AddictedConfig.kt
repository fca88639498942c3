/*
 * Data holder for an optional list of Limit entries that defaults to null.
 */
package com.zebra.pedia.addicted

import com.zensazo.android.common.data.BaseData

data class AddictedConfig(
    val config: List<Limit>? = null
) : BaseData()
