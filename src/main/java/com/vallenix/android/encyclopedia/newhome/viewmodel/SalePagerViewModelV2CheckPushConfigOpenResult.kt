/*
 * Reacts to a successful push-config check. A true result records the server time of the guide's
 * showing and emits a trial event. Every result is logged.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.store.ConfigGuide
import com.vallenix.android.network.data.Result
import com.vallenix.android.network.storage.NetworkStore
import com.zebra.service.account.AccountServiceApi
import unnamed.KvStorage
import unnamed.ProfileHelper

internal suspend fun SalePagerViewModelV2.handleCheckPushConfigOpenResult(result: Result<Boolean>) {
    // Only an explicit true passes, so false or null data skips both the stored record and the
    // event.
    if (result.data == true) {
        // Remember the server time at which the push config guide was shown
        ProfileHelper.loadUserProfile(AccountServiceApi, KvStorage, "LAST_SHOWN_CONFIG_PUSH_GUIDE").appendObject(
            "LAST_SHOWN_CONFIG_PUSH_GUIDE", ConfigGuide(NetworkStore.getInstance().serverTime))
        mutableTrialEvents.emit(true)
    }
    logTag.log("refreshTemplates success result: $result")
}
