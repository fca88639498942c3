/*
 * Registers only costs through required on the supplied ValidationRules.
 */
package com.bramenia.android.apm.catalytic.definition

import unnamed.ValidationRules

internal object ResourceCostsUnits : (ValidationRules) -> Unit {
    override fun invoke(vlue: ValidationRules) {
        vlue.required( "costs")
    }
}
