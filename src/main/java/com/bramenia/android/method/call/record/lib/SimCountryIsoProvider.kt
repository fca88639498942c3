/*
 * Function object returning the SIM country ISO from the given TelephonyManager unchanged.
 */
package com.bramenia.android.method.call.record.lib

import android.telephony.TelephonyManager

internal object SimCountryIsoProvider : (TelephonyManager) -> String {
    override fun invoke(manager: TelephonyManager): String {
        return manager.simCountryIso
    }
}
