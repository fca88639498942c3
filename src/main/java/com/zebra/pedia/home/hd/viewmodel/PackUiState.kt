/*
 * Pairs the learn tab's optional no-pack data and pack data for the UI.
 */
package com.zebra.pedia.home.hd.viewmodel

import com.zensazo.android.common.data.BaseData
import com.zebra.pedia.home.mission.data.LearnTabNoPackData
import com.zebra.pedia.home.mission.data.PackListWrapVO

internal data class PackUiState(
    val noPackData: LearnTabNoPackData? = null,
    val packData: PackListWrapVO? = null,
) : BaseData() {

    /**
     * True only when packData is non-null and its packCards list is non-empty.
     */
    val showPack: Boolean
        get() = packData?.packCards.isNullOrEmpty().not()

}
