/*
 * Registers backtrace, page and timestamp through required on the supplied ValidationRules, with
 * no optional entries.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object ResourceBacktracePageTimestampUnits : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "backtrace")
        vlue.required( "page")
        vlue.required( "timestamp")
    }
}
