/*
 * Logs a click on the volume button of the VIP content card, with login and VIP state and the
 * fragment's current drama.
 */
package com.vallenix.android.encyclopedia.member

import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics

/**
 * 声音按钮埋点
 */
internal class VideoViewVolumeTracker(private val fragment: HomeMemberHDFragment): (Boolean) -> Unit {

    /**
     * istrial and volumestatus use 1 for yes and 2 for no, while isLogin uses 1 and 0. istrial is
     * 1 only when canTrialWatching is true, and the card fields stay null when no drama is
     * current.
     */
    override fun invoke(isMute: Boolean) {

        // 点击声音按钮    /click/VipContentCard/volume
        Analytics.logEvent(
            "/click/VipContentCard/volume",
            "isLogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0),
            "isvip" to ((fragment.run { viewModel.memberTabUseCase.getVipStatus() })),
            "vipperiod" to fragment.run { viewModel.memberTabUseCase.getVipExpireTimeText() },
            "istrial" to (if (fragment.currentDrama?.canTrialWatching == true) 1 else 2),
            "cardid" to fragment.currentDrama?.id,
            "cardname" to fragment.currentDrama?.title,
            "catalogid" to fragment.currentDrama?.columnId,
            "catalogname" to fragment.currentDrama?.columnTitle,
            "volumestatus" to (if (isMute) 1 else 2),
        )
    }
}
