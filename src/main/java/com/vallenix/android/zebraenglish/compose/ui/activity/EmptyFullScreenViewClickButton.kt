/*
 * Click handler that passes the text "Click button" to showToast whenever it is invoked.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import com.vallenix.android.zebraenglish.util.showToast

object EmptyFullScreenViewClickButton : () -> Unit {
    override fun invoke() {
        showToast("Click button")
    }
}
