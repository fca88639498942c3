/*
 * Makes the same two required calls as ResourceThreadsTimestampUnits, threads then timestamp.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object ResourceThreadsTimestampUnitsB : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "threads")
        vlue.required( "timestamp")
    }
}
