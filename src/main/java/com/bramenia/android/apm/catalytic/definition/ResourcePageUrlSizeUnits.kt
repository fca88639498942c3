/*
 * Registers page, size and url through required on the supplied ValidationRules; nothing is
 * optional.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object ResourcePageUrlSizeUnits : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "page")
        vlue.required( "size")
        vlue.required( "url")
    }
}
