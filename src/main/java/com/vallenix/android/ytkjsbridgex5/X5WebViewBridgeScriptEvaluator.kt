/*
 * Runs a bridge script in the X5 WebView as a function object and does not wait for or read the
 * result.
 */
package com.vallenix.android.ytkjsbridgex5

import com.tencent.smtt.sdk.WebView

/**
 * 将脚本交给X5WebView执行
 */
internal class X5WebViewBridgeScriptEvaluator(private val webView: WebView) : (String) -> Unit {
    override fun invoke(script: String) {
        // 不需要执行结果，回调传null
        webView.evaluateJavascript(script, null)
    }

}
