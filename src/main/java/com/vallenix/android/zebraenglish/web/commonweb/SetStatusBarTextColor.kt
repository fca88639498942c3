/*
 * Passes the page's isWhite flag to StatusBarUtil's light-mode setting.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.bramenia.android.common.webview.bean.SetStatusBarTextColorBean
import unnamed.Logger4
import unnamed.StatusBarUtil

internal fun CommonWebAppApi.setStatusBarTextColor(bean: SetStatusBarTextColorBean?) {
    Logger4.tag(TAG).i("SetStatusBarTextColorBean")
    // A null bean yields false; the callback is triggered before the colour changes.
    val isDarkMode = bean?.isWhite ?: false
    bean?.trigger(bridgeHost, null)
    StatusBarUtil.setStatusBarLightMode(context, isDarkMode)
}
