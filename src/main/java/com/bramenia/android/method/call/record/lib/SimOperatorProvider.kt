/*
 * Function object returning the SIM operator string from the given TelephonyManager unchanged.
 */
package com.bramenia.android.method.call.record.lib

import android.telephony.TelephonyManager

internal object SimOperatorProvider : (TelephonyManager) -> String {
    override fun invoke(manager: TelephonyManager): String {
        return manager.simOperator
    }
}
