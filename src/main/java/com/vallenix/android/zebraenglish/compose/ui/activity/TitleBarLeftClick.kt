/*
 * Click handler that passes "Click left" to showToast when invoked.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import com.vallenix.android.zebraenglish.util.showToast

object TitleBarLeftClick : () -> Unit {
    override fun invoke() {
        showToast("Click left")
    }
}
