/*
 * Copies the pre-order tab's red-dot image URL into the home tab view model as the mission badge.
 * Unless the mission tab is current, it also writes the URL into that tab's slot image.
 */
package com.zebra.pedia.home.preorder

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import kotlinx.coroutines.flow.update

class TabIconUpdate(private val fragment: HomePreOrderFragment) {
    suspend operator fun invoke(state: PreOrderTabUiState) {
        val tabImageUrl = state.preOrderTabVO?.redDot?.tabImageUrl

        val homeTabModel = fragment.homeTabViewModel
        homeTabModel.missionBadge = tabImageUrl

        if (homeTabModel.currentTab.value.ordinal != HomePageTab.MISSION.ordinal) {
            // Only the slot at index MISSION.ordinal is copied. A null URL, from any missing link
            // in the chain, is written as well.
            homeTabModel._tabSlots.update { states ->
                states.mapIndexed { index, stateItem ->
                    if (index == HomePageTab.MISSION.ordinal) {
                        stateItem.copy(imgUrl = tabImageUrl)
                    } else {
                        stateItem
                    }
                }
            }
        }
    }
}
