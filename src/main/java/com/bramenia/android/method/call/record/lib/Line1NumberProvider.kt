package com.bramenia.android.method.call.record.lib

import android.telephony.TelephonyManager

/**
 * Function object returning the line 1 number from the given manager.
 */
internal object Line1NumberProvider : (TelephonyManager) -> String {
    override fun invoke(manager: TelephonyManager): String {
        return manager.line1Number ?: ""
    }
}
