package com.bramenia.android.common.webview.bean

/** The pay channel a page asks for in PayBean.type; anything but ALIPAY pays by WeChat. */
enum class PaymentType {
    ALIPAY,
    WEIXIN
}
