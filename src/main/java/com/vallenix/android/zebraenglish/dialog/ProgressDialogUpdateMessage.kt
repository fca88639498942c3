/*
 * Applies a new message to a loading view's state holder, switching to the text-less mode when the
 * message is null or empty.
 */
package com.vallenix.android.zebraenglish.dialog

import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import unnamed.LoadingStateHolder

internal class ProgressDialogUpdateMessage(private val msg: String?): (LoadingStateHolder) -> Unit {
    override fun invoke(attrs: LoadingStateHolder) {
        attrs.loadingText.set(msg)
        attrs.viewMode.set(if (msg.isNullOrEmpty()) ZLoadingViewMode.GLOBAL_WHITE else ZLoadingViewMode.GLOBAL_WHITE_TEXT)
    }

}
