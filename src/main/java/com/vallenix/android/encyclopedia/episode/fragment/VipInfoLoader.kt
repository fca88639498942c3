/*
 * Requests VIP info with automatic retry, and on a successful response finishes the activity that
 * hosts the purchase fragment.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.api.MemberUserApi
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ZResponse

class VipInfoLoader(private val fragment: PediaVipPurchaseFragment) : Function0<Unit> {

    override fun invoke() {
        // The flow is collected in the fragment's lifecycle scope, so collection is cancelled when
        // that lifecycle is destroyed, and responses that are not a success are ignored.
        FlowExtension.autoRetry(MemberUserApi.service.getVipInfo())
            .onEach { res ->
                // Closes the hosting activity once the VIP info has been loaded successfully
                if (res is ZResponse.Success) {
                    res.body.data.run {
                        fragment.launch(Dispatchers.Main) {
                            // This does nothing if the fragment is no longer attached to an
                            // activity.
                            fragment.activity?.finish()
                        }
                    }
                }
            }.launchIn(fragment.lifecycleScope)
    }
}
