/*
 * Registers backtrace, duration and timestamp through required on the supplied ValidationRules,
 * with no optional entries.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object ResourceBacktraceDurationTimestampUnits : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "backtrace")
        vlue.required( "duration")
        vlue.required( "timestamp")
    }
}
