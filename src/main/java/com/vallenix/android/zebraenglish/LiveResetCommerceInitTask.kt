/*
 * Function object that resets the live wrapper when both the service and its wrapper exist, then
 * always initialises the commerce caller.
 */
package com.vallenix.android.zebraenglish

import com.zebra.biz.live.commerce.CommerceServiceApi
import unnamed.LiveServiceHolder

internal object LiveResetCommerceInitTask : () -> Unit by {
    LiveServiceHolder.liveWrapperService?.let { wrapper ->
        wrapper.liveAndroidWrapper?.let { it.reset() }
    }

    // InitApi
    CommerceServiceApi.commerceAndroidCaller.init()
}
