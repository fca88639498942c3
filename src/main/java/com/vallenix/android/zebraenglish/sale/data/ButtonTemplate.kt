/*
 * Wraps a button list, which defaults to null when omitted.
 */
package com.vallenix.android.zebraenglish.sale.data

data class ButtonTemplate(
    val buttonList: List<ButtonInfo>? = null
) : Template()
