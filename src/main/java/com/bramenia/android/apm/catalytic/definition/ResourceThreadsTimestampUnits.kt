/*
 * Registers threads and timestamp through required on the supplied ValidationRules; nothing is
 * optional.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object ResourceThreadsTimestampUnits : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "threads")
        vlue.required( "timestamp")
    }
}
