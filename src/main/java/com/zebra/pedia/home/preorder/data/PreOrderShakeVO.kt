/*
 * Carries a single flag telling whether the pre-order shake has already happened.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

data class PreOrderShakeVO(
    val hasShaked: Boolean
) : BaseData()
