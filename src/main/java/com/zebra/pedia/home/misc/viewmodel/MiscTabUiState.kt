package com.zebra.pedia.home.misc.viewmodel

import com.zensazo.android.common.data.BaseData

/**
 *@desc： tab uiState
 */
data class MiscTabUiState(
    /**
     * 红点 model
     */
    val showRedDot: Boolean? = false

) : BaseData()
