/*
 * Runs a JavaScript-to-Android bridge over a BridgeBase web view: the page sends a Base64 string
 * holding JSON, parseWith decodes it and turns the first element of its "arguments" array into a
 * bean of the requested type, and callAccordingToBean posts the result to the main thread. There
 * the bean first answers the page through callback(webView), and then the handler registered for
 * that bean class receives it. Handlers are kept in bridgeMap, keyed by bean class and filled
 * through the set operator, so a handler has to be registered before its calls arrive.
 * BeanCallbackTask and its subclasses package the same callback-then-handle step as a Runnable.
 */
package com.bramenia.android.common.webview.base

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import unnamed.BridgeBase
import unnamed.JsBridgeHandler

/**
 * Intro:   BridgeWebView的JS映射通讯基类
 *
 */

abstract class BaseWebViewInterface(
        @JvmField internal val webView: BridgeBase
) {

    /**
     * Bound to the main looper, so whatever thread a bridge call arrives on, the bean callback and
     * the handler both run on the UI thread.
     */
    internal val uiThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Holds one handler per exact bean class; registering a class again replaces its handler. A
     * handler registered for a parent class is not found for a subclass bean.
     */
    internal val bridgeMap: MutableMap<Class<out JsBridgeBean>, JsBridgeHandler<*>> = mutableMapOf()
    /**
     * Created on the first parse and then reused for every later call.
     */
    val gson by lazy { Gson() }

    /**
     * 根据映射进行回调
     *
     * @param base64 JS给Android传递的Base64编码json数据
     */
    internal inline fun <reified Bean : JsBridgeBean> callAccordingToBean(base64: String) {
        // The handler is read on the calling thread before parsing, so a handler registered after
        // this point is not used for this call; the value is null if nothing is registered.
        val handler = bridgeMap[Bean::class.java]
        // parseWith calls the action synchronously, so the post below is made from this same
        // calling thread.
        parseWith<Bean>(base64) { bean: Bean? ->
            // 在主线程回调给JS和已注册的处理器
            uiThreadHandler.post {
                // The callback always runs before the handler. A null bean skips the callback, but
                // a registered handler still gets null; with no handler the cast yields null and
                // only the callback runs.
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
        // The catch takes RuntimeException, which also covers an "arguments" value that is not an
        // array, since asJsonArray then throws IllegalStateException.
        try {
            // Base64.DEFAULT accepts line breaks in the input; the decoded bytes are read as
            // UTF-8.
            val json = Base64.decode(base64, Base64.DEFAULT).toString(Charsets.UTF_8)
            // Decoding and parsing sit inside the try; a malformed Base64 string or JSON that is
            // not an object passes null to the action.
            val jsonArray = gson.fromJson(json, JsonObject::class.java)
                    ?.get("arguments")?.asJsonArray
            // For {"arguments":[{"a":1},{"b":2}]} only {"a":1} is parsed and the second element is
            // ignored. If "arguments" is missing or [], an empty object is parsed instead, giving
            // a bean with default fields rather than null. A JSON null as the first element makes
            // Gson return null.
            val bean = gson.fromJson(
                    if (jsonArray == null || jsonArray.size() < 1) JsonObject() else jsonArray[0],
                    Bean::class.java
            )
            // On success this is the only call of action. A failure skips it and reaches the catch
            // instead.
            action(bean)
        } catch (e: RuntimeException) {
            action(null)
        }
    }

    /**
     * The key is typed exactly Class<JsBridgeBean>, unlike set's Class<out JsBridgeBean>. The
     * result is null when no handler is registered.
     */
    operator fun get(key: Class<JsBridgeBean>): JsBridgeHandler<*>? {
        return bridgeMap[key]
    }

    /**
     * Must run before the matching call reaches callAccordingToBean, because the handler is looked
     * up at the start of each call.
     */
    operator fun set(key: Class<out JsBridgeBean>, value: JsBridgeHandler<*>) {
        bridgeMap[key] = value
    }

    /**
     * Posted to the UI thread for one bridge call: answers the page's callback, then hands the bean
     * (null when it did not parse) to the handler, as [callAccordingToBean] does. The raw payload
     * is kept with the call.
     */
    open class BeanCallbackTask(
            private val bean: JsBridgeBean?,
            private val handler: JsBridgeHandler<*>,
            private val bridge: BaseWebViewInterface,
            @JvmField val payload: String
    ) : Runnable {
        /**
         * Unlike callAccordingToBean, the handler here is non-null, so it is always invoked, even
         * when bean is null.
         */
        override fun run() {
            // Answering the page comes first, matching the order in callAccordingToBean.
            bean?.callback(bridge.webView)
            // The cast is unchecked. Nothing here checks that the bean's type matches what the
            // handler expects; whoever creates the task must supply a matching pair.
            @Suppress("UNCHECKED_CAST")
            (handler as JsBridgeHandler<JsBridgeBean>).handle(bean)
        }
    }

    // One task class per bridge call of CommonWebViewInterface; each runs as BeanCallbackTask.
    class Base64ToLocalPathCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    /**
     * Each subclass forwards its four constructor arguments unchanged and adds no members, so all
     * of them run exactly BeanCallbackTask.run. Changing the base constructor means updating every
     * one of these declarations.
     */
    class CameraCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class CanQuickLoginCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class CaptureCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class ChooseImageCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class CloseWebViewCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class CopyToClipboardCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class DoShareAsImageCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class DoShareCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class GetImmerseStatusBarHeightCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class GetNetworkInfoCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class GetShareListCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class GetUserInfoCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class JsLoadCompleteCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class LocalPathToBase64CallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class LoginCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class LoginRequestCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class OpenSchemaCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class OpenWebViewCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class PayCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class PreviewImageCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class ReadClipboardTextCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class SaveImageToAlbumCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class SetLeftButtonCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class SetOnVisibilityChangeCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class SetRightButtonCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class SetStatusBarTextColorCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class SetTitleCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class ShareAsImageCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class ShowShareWindowCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class ToastCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
    class UploadImageCallbackTask(bean: JsBridgeBean?, handler: JsBridgeHandler<*>, bridge: BaseWebViewInterface, payload: String) : BeanCallbackTask(bean, handler, bridge, payload)
}
