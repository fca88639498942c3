/*
 * A reusable function object that calls update on four fields of a LoadingStateHolder: the text,
 * back-key interception, the landscape flag and the view mode.
 */
package com.zebra.android.ui.util

import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import unnamed.LoadingStateHolder

private class ZLoadingViewStateSetter(
    private val loadingText: String,
    private val interceptBackKey: Boolean,
    private val isLandScape: Boolean,
    private val showMode: ZLoadingViewMode,
) : (LoadingStateHolder) -> Unit {
    override fun invoke(attrs: LoadingStateHolder) {
        attrs.loadingText.update(loadingText)
        attrs.interceptBackKey.update(interceptBackKey)
        attrs.landScape.update(isLandScape)
        attrs.viewMode.update(showMode)
    }
}
