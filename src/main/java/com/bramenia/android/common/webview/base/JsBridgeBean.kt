/*
 * Base class for beans that carry a JS bridge request, holding the JS function names used to
 * answer the page. A reply loads a javascript: URL that calls window.<name> with a Base64 string
 * of a JSON array whose first item is the error code. callback answers at once with a fixed array,
 * while trigger encodes error and data and posts the call through JsCallRunnable.
 */
package com.bramenia.android.common.webview.base

import android.util.Base64
import com.bramenia.android.common.webview.util.gson
import java.io.Serializable
import unnamed.BridgeBase

/**
 * js bridge 协议基类
 */
abstract class JsBridgeBean : Serializable {

    /**
     * 用于 js 回调的函数名
     */
    internal var callbackStr: String = ""

    /**
     * 触发回调的 js 函数名
     */
    private var trigger: String = ""


    internal fun callback(webView: BridgeBase) {
        // 如果没有 callback id
        if (callbackStr.isBlank()) {
            return
        }
        val payload = "[null]"
        val byteArray = payload.toByteArray()
        // NO_WRAP keeps the Base64 on one line inside the quoted JS literal; unlike trigger, this
        // loadUrl runs on the calling thread, not posted.
        val base64 = Base64.encodeToString(byteArray, Base64.NO_WRAP)
        webView.loadUrl("javascript:window.$callbackStr(\"${base64}\")")
    }

    /**
     * 如果协议中存在 trigger 字段，则表明可以使用 trigger 回调
     */
    fun hasTrigger(): Boolean {
        return trigger.isNotBlank()
    }

    /**
     * error 为 null 代表不需要赋值 error
     */
    fun trigger(webView: BridgeBase, error: Int?, vararg data: Any?): Boolean {
        return trigger(trigger, webView, error, *data)
    }

    fun trigger(
        jsFuncName: String?,
        webView: BridgeBase,
        error: Int?,
        vararg data: Any?
    ): Boolean {
        if (jsFuncName.isNullOrBlank()) {
            return false
        }
        // Example: error 0 with data ("a", 1) gives dataStr ,"a",1 and payload [0,"a",1]; null
        // error becomes [null,...], and no data gives just [0].
        val dataStr = if (data.isNotEmpty()) {
            data.joinToString(prefix = ",", separator = ",") {
                gson.toJson(it)
            }
        } else ""
        // 将参数传递给 js，js 接收到的是一个数组，注意需要使用 base64
        val payload = "[$error${dataStr}]"
        val byteArray = payload.toByteArray()
        // base64 可能包括换行的字符，导致执行 js 失败
        var base64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
        // DEFAULT wraps lines, so stripping newlines keeps the JS string literal intact.
        base64 = base64.replace("\n", "")
        // 注意线程
        webView.post(JsCallRunnable(webView, jsFuncName, base64))
        // True only means the call was queued, not that the page ran it.
        return true
    }

    class JsCallRunnable(
        @JvmField val webView: BridgeBase,
        @JvmField val functionName: String,
        @JvmField val encodedData: String
    ) : Runnable {
        override fun run() {
            webView.loadUrl("javascript:window.${functionName}(\"${encodedData}\")")
        }
    }
}
