/*
 * Registers costs and page through required on the supplied ValidationRules; nothing is optional.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object ResourceCostsPageUnits : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "costs")
        vlue.required( "page")
    }
}
