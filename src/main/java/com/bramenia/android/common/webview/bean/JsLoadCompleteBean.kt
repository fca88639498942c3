package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * web端页面整体加载完成
 */
class JsLoadCompleteBean : JsBridgeBean()
