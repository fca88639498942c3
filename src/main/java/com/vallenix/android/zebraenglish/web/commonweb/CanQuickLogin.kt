/*
 * Answers the web page's quick-login query by passing the result of
 * authLoginHelper.canQuickLogin() back through the bean's trigger call.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.bramenia.android.common.webview.bean.CanQuickLoginBean
import com.zebra.biz.account.BizAccountServiceApi
import unnamed.Logger4

internal fun CommonWebAppApi.canQuickLogin(bean: CanQuickLoginBean?) {
    Logger4.tag(TAG).i("CanQuickLoginBean")
    bean?.trigger(bridgeHost, null, QuickLoginData(BizAccountServiceApi.authLoginHelper.canQuickLogin()))
}
