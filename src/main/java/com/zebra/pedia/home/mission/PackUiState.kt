/*
 * Bundles optional no-pack, pack and commerce data into one state object, and derives from it
 * whether any pack cards are present.
 */
package com.zebra.pedia.home.mission

import com.zensazo.android.common.data.BaseData
import com.zebra.pedia.home.mission.data.CommerceData
import com.zebra.pedia.home.mission.data.LearnTabNoPackData
import com.zebra.pedia.home.mission.data.PackListWrapVO

data class PackUiState(
    val noPackData: LearnTabNoPackData? = null,
    val packData: PackListWrapVO? = null,
    val commerceData: CommerceData? = null
): BaseData() {
    /**
     * False when packData is null or its packCards is null or empty.
     */
    val showPack: Boolean
        get() = !packData?.packCards.isNullOrEmpty()
}
