/*
 * Function object returning Build.SERIAL; unlike the other providers it takes no TelephonyManager.
 */
package com.bramenia.android.method.call.record.lib

import android.os.Build

internal object SerialNumberProvider : () -> String {
    override fun invoke(): String = Build.SERIAL
}
