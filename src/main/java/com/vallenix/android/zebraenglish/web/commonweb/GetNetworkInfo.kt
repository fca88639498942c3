/*
 * Sends the network type and carrier name back to the web page, or code 3000 if either is
 * unavailable.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.bramenia.android.common.webview.bean.GetNetworkInfoBean
import unnamed.CommentPopupFragmentImpl
import unnamed.DeviceInfo2
import unnamed.Logger4

internal fun CommonWebAppApi.getNetworkInfo(bean: GetNetworkInfoBean?) {
    Logger4.tag(TAG).i("GetNetworkInfoBean")
    val networkType = runCatching { CommentPopupFragmentImpl.getNetworkType() }.getOrNull()
    val operatorName = runCatching { DeviceInfo2.getCarrierName() }.getOrNull()
    // An exception in either lookup becomes null through runCatching, so both must succeed for
    // data to be sent.
    if (networkType != null && operatorName != null) {
        bean?.trigger(bridgeHost, null, NetworkInfoData(networkType, operatorName))
    } else {
        bean?.trigger(bridgeHost, 3000)
    }
}
