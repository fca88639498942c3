// Stand-in for the YTK JS bridge library (com.vallenix.android.ytkjsbridge, not served by any registry):
// the WebView extensions that set up and reach the bridge (see YTKJsBridge.kt), under each name the
// project's callers use. The bridge is kept in the view's tag -10001, where the project's own web views
// also look for it.
package com.vallenix.android.ytkjsbridge

import android.annotation.SuppressLint
import android.webkit.WebView
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray

private const val TAG_JS_BRIDGE = -10001

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
fun WebView.initJsBridge() {
    if (getTag(TAG_JS_BRIDGE) != null) {
        return
    }
    val bridge = YTKJsBridge(this)
    setTag(TAG_JS_BRIDGE, bridge)
    settings.javaScriptEnabled = true
    addJavascriptInterface(bridge.nativeEndpoint, "YTKJsBridgeNative")
}

val WebView.jsBridgeOf: YTKJsBridge
    @JvmName("getYTKJsBridge")
    get() = getTag(TAG_JS_BRIDGE) as? YTKJsBridge
        ?: throw IllegalStateException("You must call WebView.initYTKJsBridge() before using YTKJsBridge")

fun WebView.jsBridge(): YTKJsBridge = jsBridgeOf

/** Lets the page call the @JavascriptInterface methods of [obj], as "namespace.method" when a namespace is given. */
fun WebView.addJavascriptObject(obj: Any, namespace: String? = null) {
    jsBridgeOf.javascriptObjects.add((namespace ?: "") to obj)
}

fun WebView.addJsInterface(obj: Any, namespace: String? = null) = addJavascriptObject(obj, namespace)

fun WebView.addJsBridge(obj: Any) = addJavascriptObject(obj)

fun WebView.addJsApi(obj: Any, namespace: String) = addJavascriptObject(obj, namespace)

/** Runs [handler] on the main thread each time the page fires the event [name]; it gets the event's arguments. */
fun WebView.addEventHandler(name: String, handler: (JSONArray?) -> Unit) {
    jsBridgeOf.eventHandlers.getOrPut(name) { CopyOnWriteArrayList() }.add(handler)
}

fun WebView.addJsListener(name: String, handler: (JSONArray?) -> Unit) = addEventHandler(name, handler)

fun WebView.registerJsHandler(name: String, handler: (JSONArray?) -> Unit) = addEventHandler(name, handler)

@JvmName("registerJsHandlerOf")
fun registerJsHandler(webView: WebView, name: String, handler: (JSONArray?) -> Unit) = webView.addEventHandler(name, handler)

/** Fires the event [name] in the page. */
fun WebView.triggerEvent(name: String, vararg args: Any?) {
    jsBridgeOf.triggerEvent(name, args)
}

fun WebView.fireEvent(name: String, vararg args: Any?) = triggerEvent(name, *args)

fun WebView.dispatchEvent(name: String, vararg args: Any?) = triggerEvent(name, *args)

fun WebView.dispatchWebEvent(name: String, vararg args: Any?) = triggerEvent(name, *args)

fun dispatchJsEvent(webView: WebView, name: String, vararg args: Any?) = webView.triggerEvent(name, *args)

/** Calls the page's function [name], not waiting for an answer. */
fun WebView.callJsMethod(name: String, vararg args: Any?) {
    jsBridgeOf.call(name, *args, callback = null)
}

fun WebView.callJs(name: String, vararg args: Any?) = callJsMethod(name, *args)

fun WebView.evaluateJs(name: String, vararg args: Any?) = callJsMethod(name, *args)

/** Runs [script] in the page. */
fun WebView.evaluateJavascript(script: String) {
    jsBridgeOf.evaluate(script)
}
