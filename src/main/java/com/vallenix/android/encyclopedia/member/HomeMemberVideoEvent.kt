package com.vallenix.android.encyclopedia.member

import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics

/**
 * Analytics for a `/click/VipContentCard/volume` click. The volume status comes from
 * [volumeOn]; everything else is derived from login/VIP state and the active tv-drama.
 */
internal fun HomeMemberFragment.reportVolumeClick(volumeOn: Boolean) {
    // Unlike the login flag, the trial and volume flags use 1 for yes and 2 for no.
    Analytics.logEvent(
        "/click/VipContentCard/volume",
        "isLogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0,
        "isvip" to viewModel.memberTabUseCase.getVipStatus(),
        "vipperiod" to viewModel.memberTabUseCase.getVipExpireTimeText(),
        "istrial" to if (tvDrama?.canTrialWatching == true) 1 else 2,
        "cardid" to tvDrama?.id,
        "cardname" to tvDrama?.title,
        "catalogid" to tvDrama?.columnId,
        "catalogname" to tvDrama?.columnTitle,
        "volumestatus" to if (volumeOn) 1 else 2
    )
}
