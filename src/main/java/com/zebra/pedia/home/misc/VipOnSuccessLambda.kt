package com.zebra.pedia.home.misc

import kotlinx.coroutines.flow.Flow
import unnamed.Logger
import unnamed.TagFactory
import unnamed.ZResponse
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessBody

/** Logs once the "new" tag of the gift VIP has been removed; every response is passed on unchanged. */
fun Flow<ZResponse<Boolean>>.logRemoveNewTagSuccess(): Flow<ZResponse<Boolean>> =
    onSuccessBody { _: Boolean ->
        val commonTag = TagFactory.createSecondTagged("HomeMiscFragment")
        // Logs only on a successful body; the Boolean value is ignored, so true and false both log
        // success.
        Logger.tag(commonTag.tag).i("removeNewTag success for giftVip")
    }
