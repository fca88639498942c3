package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * [title]为标题
 */
data class SetTitleBean(val title: String = "") : JsBridgeBean()
