/*
 * Redraws the whole adapter list on an NPS update without reading the value.
 */
package com.zebra.pedia.home.mission

import com.zebra.pedia.home.mission.data.UserNpsVo

internal suspend fun HomeLearnFragment.onNpsUpdated(it: UserNpsVo) {
    adapter.notifyDataSetChanged()
}
