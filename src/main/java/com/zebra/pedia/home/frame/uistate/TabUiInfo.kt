/*
 * Pairs a HomePageTab with its name string and its selected and unselected drawables, and takes
 * the tab's position from the enum.
 */
package com.zebra.pedia.home.frame.uistate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zensazo.android.common.data.BaseData

data class TabUiInfo(
    val homePageTab: HomePageTab,
    @StringRes val name: Int,
    @DrawableRes val selectDrawable: Int,
    @DrawableRes val unselectDrawable: Int,
): BaseData() {
    /**
     * Position is the ordinal, so it follows the declaration order of HomePageTab; for example,
     * the third constant gives 2.
     */
    val position: Int
        get() = homePageTab.ordinal
}
