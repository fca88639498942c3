package com.bramenia.android.common.webview.bean

/**
 * The share targets a web page can ask for (the "type"/"platform" values of the share beans, read
 * by name).
 */
enum class SharePlatform {
    WECHAT,
    MOMENTS
}
