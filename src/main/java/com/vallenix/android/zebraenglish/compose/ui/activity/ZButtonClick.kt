/*
 * Click handler that passes "Click button" to showToast when invoked.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import com.vallenix.android.zebraenglish.util.showToast

object ZButtonClick : () -> Unit {
    override fun invoke() {
        showToast("Click button")
    }
}
