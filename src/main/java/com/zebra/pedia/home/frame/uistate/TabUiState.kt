/*
 * Holds one tab's display state and chooses its icon and text color from isSelected, carrying
 * badge flags and an optional image URL.
 */
package com.zebra.pedia.home.frame.uistate

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zensazo.android.common.data.BaseData
import unnamed.ColorResources

data class TabUiState(
    val tabInfo: TabUiInfo,
    val isSelected: Boolean = false,
    val showNewTag: Boolean = false,
    val showRedDot: Boolean = false,
    var imgUrl: String? = null,
): BaseData() {

    @DrawableRes
    fun getIconDrawable(): Int {
        // A selected tab takes selectDrawable and any other tab takes unselectDrawable, so only
        // isSelected decides the icon.
        return if (isSelected) {
            tabInfo.selectDrawable
        } else {
            tabInfo.unselectDrawable
        }
    }

    @ColorRes
    fun getTextColor(): Int {
        // Color follows the same switch: global_zebra when selected, global_gray1 otherwise.
        return if (isSelected) {
            ColorResources.global_zebra
        } else {
            ColorResources.global_gray1
        }
    }
}
