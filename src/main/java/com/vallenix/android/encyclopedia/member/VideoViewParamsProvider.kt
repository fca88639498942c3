/*
 * Builds analytics parameters for playing a drama card's video: login and VIP state, the card's
 * fields and the active tab.
 */
package com.vallenix.android.encyclopedia.member

import com.vallenix.android.encyclopedia.member.data.TvDramaVO
import com.zebra.service.account.AccountServiceApi

/**
 * 视频播放埋点参数
 */
internal class VideoViewParamsProvider(private val fragment: HomeMemberHDFragment): (TvDramaVO?) -> Array<Pair<String, Any?>> {

    override fun invoke(vo: TvDramaVO?): Array<Pair<String, Any?>> {
        val useCase = fragment.run { viewModel.memberTabUseCase }
        // Finds the active tab by matching activeTabId among the loaded columns, and no list or no
        // match leaves it null.
        val currentTab = useCase.tabList.value?.tvColumns?.firstOrNull {
            it.id == useCase.activeTabId.value
        }
        // Null ids turn into the string "null" through toString, while missing titles and video
        // URLs become empty strings.
        return arrayOf(
            "isLogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0),
            "isvip" to fragment.run { viewModel.memberTabUseCase.getVipStatus() },
            "vipperiod" to fragment.run { viewModel.memberTabUseCase.getVipExpireTimeText() },
            "playtype" to fragment.getWatchState(vo),
            "cardid" to vo?.id.toString(),
            "cardname" to vo?.title.orEmpty(),
            "catalogid" to currentTab?.id.toString(),
            "catalogname" to currentTab?.title.orEmpty(),
            "videosource" to (vo?.videoUrl ?: ""),
            "videolocate" to "tab",
        )
    }
}
