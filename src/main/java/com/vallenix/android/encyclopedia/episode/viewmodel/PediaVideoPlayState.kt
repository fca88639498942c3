package com.vallenix.android.encyclopedia.episode.viewmodel

import com.airbnb.mvrx.MvRxState
import com.zebra.service.account.AccountServiceApi
import unnamed.KvStorage

/**
 * [progress] 视频进度
 */

data class PediaVideoPlayState(
    val quality: Int = KvStorage[
        "pedia_video_player_store",
        AccountServiceApi.userLogic.userId
    ].getInt("video_quality", -1),
    val playState: PediaPlayState = PediaPlayState.Loading,
    val progress: Int = 0,
    val total: Int = 0
) : MvRxState
