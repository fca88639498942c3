/*
 * Registers page and payload through required on the supplied ValidationRules; nothing is
 * optional.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object ResourcePagePayloadUnits : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "page")
        vlue.required( "payload")
    }
}
