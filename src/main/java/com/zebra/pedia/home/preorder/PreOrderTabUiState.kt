package com.zebra.pedia.home.preorder

import com.zensazo.android.common.data.BaseData
import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO

/**
 * 表示 HomePreOrder Frag的状态。
 *
 * 封装 UI 层所需的数据，并提供用于判断 UI 状态的计算属性。
 *
 * @property preOrderTabVO 原始数据对象，可能为 null。
 */
data class PreOrderTabUiState(
    val preOrderTabVO: HomePreOrderTabVO? = null
) : BaseData() {

    /**
     * 是否展示现售区
     *
     * 当 [preOrderTabVO] 的 containers 非空时为 true。
     */
    val showPack: Boolean
        get() {
            // Null tab data and null or empty containers all give false.
            return !preOrderTabVO?.containers.isNullOrEmpty()
        }
}
