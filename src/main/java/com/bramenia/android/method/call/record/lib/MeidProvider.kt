/*
 * Returns the MEID from the given TelephonyManager, or an empty string for null.
 */
package com.bramenia.android.method.call.record.lib

import android.telephony.TelephonyManager

internal object MeidProvider : (TelephonyManager) -> String {
    override fun invoke(manager: TelephonyManager): String {
        return manager.meid ?: ""
    }
}
