/*
 * Groups no-pack, pack-list and commerce data; any part left unset stays null.
 */
package com.zebra.pedia.home.mission.data

import com.zensazo.android.common.data.BaseData

data class LearnTabVO(
    val noPackData: LearnTabNoPackData? = null,
    val packData: PackListWrapVO? = null,
    val commerceData: CommerceData? = null
) : BaseData()
