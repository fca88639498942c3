/*
 * Function object returning the network operator string from the given TelephonyManager as
 * reported.
 */
package com.bramenia.android.method.call.record.lib

import android.telephony.TelephonyManager

internal object NetworkOperatorProvider : (TelephonyManager) -> String {
    override fun invoke(manager: TelephonyManager): String {
        return manager.networkOperator
    }
}
