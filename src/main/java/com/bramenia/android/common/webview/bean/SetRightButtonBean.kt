package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * [text]为展示文案, [image]展示图片链接
 */
data class SetRightButtonBean(
    val hidden: Boolean = false,
    val image: String = "",
    val text: String = ""
) : JsBridgeBean()
