package com.vallenix.android.encyclopedia.member

import com.vallenix.android.encyclopedia.member.data.TvDramaVO
import com.zebra.service.account.AccountServiceApi
import kotlin.Pair

/**
 * Analytics params for the tab's video view; the catalog is the tab whose id matches
 * the drama's query id.
 */
internal fun HomeMemberFragment.videoPairs(vo: TvDramaVO?): Array<Pair<String, Any?>> {
    val userCase = viewModel.memberTabUseCase
    // A null drama falls back to 0, which matches only a tab whose id is 0.
    val queryId = vo?.queryId ?: 0L
    val tab = userCase.tabList.value?.tvColumns?.firstOrNull { it.id == queryId }
    return arrayOf(
        "isLogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
        "isvip" to userCase.getVipStatus(),
        "vipperiod" to userCase.getVipExpireTimeText(),
        "playtype" to getWatchState(vo),
        "cardid" to vo?.id.toString(),
        "cardname" to (vo?.title ?: ""),
        "catalogid" to tab?.id.toString(),
        "catalogname" to (tab?.title ?: ""),
        "videosource" to (vo?.videoUrl ?: ""),
        "videolocate" to "tab",
    )
}
