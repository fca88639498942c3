/*
 * Turns a push banner response into the strategy posted to mutablePushBannerStrategy.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.data.HomePushBannerVo
import com.vallenix.android.network.data.Result

internal fun SalePagerViewModelV2.handleFetchPushBannerResult(result: Result<HomePushBannerVo>) {
    // Null data or a banner that is not a hit gives null, and null is still posted.
    val fetchedPushBannerStrategy = result.data?.let {
        if (it.hit) it.strategy else null
    }
    mutablePushBannerStrategy.postValue(fetchedPushBannerStrategy)
}
