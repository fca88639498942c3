/*
 * Turns a trial-member-welcome result into a banner state update when the server asks for one and
 * supplies a link.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.data.TrialMemberWelcomeVo
import com.vallenix.android.network.data.Result
import unnamed.BannerState

internal suspend fun SalePagerViewModelV2.handleTrialMemberWelcomeResult(result: Result<TrialMemberWelcomeVo>) {
    val voResult = result.data
    logTag.log("checkTrialMemberWelcome success: $voResult")
    
    // All three checks must hold. Null data, a shouldShow that is false or null, or a null or
    // empty jumpUrl leaves mutableBannerState untouched.
    if (voResult != null && voResult.shouldShow == true && !voResult.jumpUrl.isNullOrEmpty()) {
        logTag.log("Setting trialMemberWelcomeJumpUrlLiveData with url: ${voResult.jumpUrl}")
        // The !! cannot throw because the check above ruled out null, and the state carries the
        // time it was set.
        mutableBannerState.value = BannerState(voResult.jumpUrl!!, System.currentTimeMillis())
    }
}
