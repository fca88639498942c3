package com.bramenia.android.common.webview.base

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import unnamed.BridgeBase
import unnamed.JsBridgeHandler

/**
 * Intro:   BridgeWebView的JS映射通讯基类
 *
 */

abstract class BaseWebViewInterface(
        @JvmField internal val webView: BridgeBase
) {

    internal val uiThreadHandler = Handler(Looper.getMainLooper())
    internal val bridgeMap: MutableMap<Class<out JsBridgeBean>, JsBridgeHandler<*>> = mutableMapOf()
    val gson by lazy { Gson() }

    /**
     * 根据映射进行回调
     *
     * @param base64 JS给Android传递的Base64编码json数据
     */
    internal inline fun <reified Bean : JsBridgeBean> callAccordingToBean(base64: String) {
        // The handler is looked up before parsing, so one registered later is not seen by this
        // call.
        val handler = bridgeMap[Bean::class.java]
        parseWith<Bean>(base64) { bean: Bean? ->
            // 在主线程回调给JS和已注册的处理器
            uiThreadHandler.post {
                // A null bean skips the JS callback, but the registered handler is still called,
                // with null.
                bean?.callback(webView)
                (handler as? JsBridgeHandler<Bean>)?.handle(bean)
            }
        }
    }

    /**
     * 解码Base64参数，取arguments的第一个元素转成Bean；解析失败时回调null
     */
    internal inline fun <reified Bean : JsBridgeBean> parseWith(
            base64: String,
            action: (Bean?) -> Unit
    ) {
        val json = Base64.decode(base64, Base64.DEFAULT).toString(Charsets.UTF_8)
        // Only the Gson parse sits inside the try; a malformed Base64 string or JSON that is not
        // an object throws out of this method instead of passing null to the action.
        val jsonArray = gson.fromJson(json, JsonObject::class.java)
                .get("arguments")?.asJsonArray
        try {
            // A missing or empty "arguments" array parses as an empty JsonObject, so the action
            // gets a Bean with default fields rather than null.
            val bean = gson.fromJson(
                    if (jsonArray == null || jsonArray.size() < 1) JsonObject() else jsonArray[0],
                    Bean::class.java
            )
            action(bean)
        } catch (e: JsonSyntaxException) {
            action(null)
        }
    }

    operator fun get(key: Class<JsBridgeBean>): JsBridgeHandler<*>? {
        return bridgeMap[key]
    }

    operator fun set(key: Class<out JsBridgeBean>, value: JsBridgeHandler<*>) {
        bridgeMap[key] = value
    }

}
