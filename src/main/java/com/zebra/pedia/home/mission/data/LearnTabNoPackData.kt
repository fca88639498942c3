/*
 * Holds an optional description and jump URL, both null by default.
 */
package com.zebra.pedia.home.mission.data

import com.zensazo.android.common.data.BaseData

data class LearnTabNoPackData(val noPackDesc: String? = null, val noPackJumpUrl: String? = null) : BaseData()
