/*
 * Function object returning the SIM serial number from the given TelephonyManager as reported.
 */
package com.bramenia.android.method.call.record.lib

import android.telephony.TelephonyManager

internal object SimSerialNumberProvider : (TelephonyManager) -> String {
    override fun invoke(manager: TelephonyManager): String {
        return manager.simSerialNumber
    }
}
