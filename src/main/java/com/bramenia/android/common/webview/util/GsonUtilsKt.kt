package com.bramenia.android.common.webview.util

import com.google.gson.Gson

/**
 * Gson & JSON 拓展点
 */
val gson by lazy { Gson() }
