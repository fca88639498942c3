package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 获取WebView信息
 */
class GetWebViewInfoBean : JsBridgeBean()
