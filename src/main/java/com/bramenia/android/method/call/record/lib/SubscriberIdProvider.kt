/*
 * Function object returning the subscriber ID from the given TelephonyManager unchanged.
 */
package com.bramenia.android.method.call.record.lib

import android.telephony.TelephonyManager

internal object SubscriberIdProvider : (TelephonyManager) -> String {
    override fun invoke(manager: TelephonyManager): String {
        return manager.subscriberId
    }
}
