/*
 * Click handler that passes "Click title" to showToast when invoked.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import com.vallenix.android.zebraenglish.util.showToast

object TitleBarTitleClick : () -> Unit {
    override fun invoke() {
        showToast("Click title")
    }
}
