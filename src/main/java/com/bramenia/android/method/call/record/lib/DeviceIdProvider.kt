/*
 * Function object returning the device ID from the given TelephonyManager unchanged.
 */
package com.bramenia.android.method.call.record.lib

import android.telephony.TelephonyManager

internal object DeviceIdProvider : (TelephonyManager) -> String {
    override fun invoke(manager: TelephonyManager): String {
        return manager.deviceId
    }
}
