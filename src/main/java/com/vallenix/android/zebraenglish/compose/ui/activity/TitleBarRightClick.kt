/*
 * Click handler that passes "Click right" to showToast when invoked.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import com.vallenix.android.zebraenglish.util.showToast

object TitleBarRightClick : () -> Unit {
    override fun invoke() {
        showToast("Click right")
    }
}
