// Stand-in for the YTK JS bridge library (com.vallenix.android.ytkjsbridge, not served by any registry):
// a JS bridge over a WebView. Native calls and events go to the page through evaluateJavascript, as one
// JSON message handed to window.YTKJsBridge._handleMessageFromNative. The page reaches native code
// through the "YTKJsBridgeNative" JavascriptInterface object: call(json) runs a method of an object
// added with addJavascriptObject ("method", or "namespace.method" for an object added under a namespace;
// answered through the project's JsBridgeResultCallback), respond(json) answers a native call, event(json)
// fires an event.
package com.vallenix.android.ytkjsbridge

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsBridgeLogger
import unnamed.JsBridgeResultCallback
import unnamed.JsCallback

class YTKJsBridge internal constructor(private val webView: WebView) {
    @JvmField
    var debugMode = false
    var debugEnabled: Boolean
        get() = debugMode
        set(value) {
            debugMode = value
        }
    var logger: JsBridgeLogger? = null

    /** The objects the page may call, each with its namespace ("" for none). */
    internal val javascriptObjects = CopyOnWriteArrayList<Pair<String, Any>>()
    internal val eventHandlers = ConcurrentHashMap<String, CopyOnWriteArrayList<(JSONArray?) -> Unit>>()
    private val pendingCalls = ConcurrentHashMap<Long, (Any?, Throwable?) -> Unit>()
    private val nextCallId = AtomicLong()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Calls the page's function [name]; the callback, if any, gets the page's answer. */
    fun call(name: String, vararg args: Any?, callback: JsCallback?) {
        send(name, args, callback?.let { cb -> { ret: Any?, error: Throwable? -> cb.onResult(error ?: ret) } })
    }

    fun callForResult(name: String, vararg args: Any?, onResult: (Any?) -> Unit) {
        send(name, args) { ret, error -> onResult(error ?: ret) }
    }

    /** Runs a suspend interface method: the last argument is its Continuation, resumed by the page's answer. */
    fun callSuspend(method: Method, args: Array<out Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = args.last() as Continuation<Any?>
        send(method.name, args.copyOfRange(0, args.size - 1)) { ret, error ->
            continuation.resumeWith(if (error != null) Result.failure(error) else Result.success(ret))
        }
        return COROUTINE_SUSPENDED
    }

    internal fun triggerEvent(name: String, args: Array<out Any?>) {
        post(JSONObject().put("type", "event").put("name", name).put("args", toJsonArray(args)))
    }

    private fun send(name: String, args: Array<out Any?>, onAnswer: ((Any?, Throwable?) -> Unit)?) {
        val callId = if (onAnswer != null) nextCallId.incrementAndGet() else 0L
        if (onAnswer != null) {
            pendingCalls[callId] = onAnswer
        }
        post(JSONObject().put("type", "call").put("method", name).put("args", toJsonArray(args)).put("callId", callId))
    }

    private fun post(message: JSONObject) {
        log(message.optString("type"), message)
        evaluate("window.YTKJsBridge&&window.YTKJsBridge._handleMessageFromNative($message)")
    }

    /** Runs [script] in the page, on the main thread; its result is not needed. */
    internal fun evaluate(script: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null)
        } else {
            mainHandler.post { webView.evaluateJavascript(script, null) }
        }
    }

    private fun log(event: String, args: Any?) {
        logger?.onLog(event, args)
        if (debugEnabled) {
            Log.d("YTKJsBridge", "$event: $args")
        }
    }

    private fun toJsonArray(args: Array<out Any?>): JSONArray {
        val array = JSONArray()
        for (arg in args) {
            array.put(JSONObject.wrap(arg) ?: JSONObject.NULL)
        }
        return array
    }

    /** The object the page calls; WebView runs these methods on its JavaBridge thread. */
    internal val nativeEndpoint = object {
        @JavascriptInterface
        fun call(json: String) {
            val request = JSONObject(json)
            log("invoke", request)
            val callId = request.optLong("callId")
            val name = request.optString("method")
            val args = request.optJSONArray("args") ?: JSONArray()
            val target = javascriptObjects.firstNotNullOfOrNull { (namespace, obj) ->
                val methodName = if (namespace.isEmpty()) name else name.removePrefix("$namespace.").takeIf { it != name }
                methodName?.let { findMethod(obj, it, args.length()) }?.let { obj to it }
            }
            if (target == null) {
                respond(request, callId, IllegalArgumentException("no javascript method $name"))
                return
            }
            val (obj, method) = target
            val types = method.parameterTypes
            val hasCallback = types.size == args.length() + 1
            val params = Array(types.size) { i ->
                if (hasCallback && i == types.size - 1) {
                    { result: Any? -> respond(request, callId, result) }
                } else {
                    convert(args, i, types[i])
                }
            }
            try {
                val ret = method.invoke(obj, *params)
                if (!hasCallback) {
                    respond(request, callId, ret)
                }
            } catch (e: InvocationTargetException) {
                respond(request, callId, e.targetException)
            } catch (e: Exception) {
                respond(request, callId, e)
            }
        }

        @JavascriptInterface
        fun respond(json: String) {
            val response = JSONObject(json)
            log("response", response)
            val onAnswer = pendingCalls.remove(response.optLong("callId")) ?: return
            val ret = if (response.isNull("ret")) null else response.opt("ret")
            val error = if (response.optInt("code") != 0) IllegalStateException(response.optString("message")) else null
            mainHandler.post { onAnswer(ret, error) }
        }

        @JavascriptInterface
        fun event(json: String) {
            val message = JSONObject(json)
            log("event", message)
            val handlers = eventHandlers[message.optString("name")] ?: return
            val args = message.optJSONArray("args")
            mainHandler.post { handlers.forEach { it(args) } }
        }
    }

    /** Sends the answer to one of the page's calls, built by JsBridgeResultCallback. */
    fun sendResponse(response: JSONObject) {
        post(JSONObject().put("type", "response").put("response", response))
    }

    private fun respond(request: JSONObject, callId: Long, result: Any?) {
        JsBridgeResultCallback(request, callId, this).onReceiveValue(if (result == Unit) null else result)
    }

    private fun findMethod(obj: Any, name: String, argCount: Int): Method? =
        obj.javaClass.methods.firstOrNull { method ->
            method.name == name && method.isAnnotationPresent(JavascriptInterface::class.java) &&
                (method.parameterTypes.size == argCount ||
                    (method.parameterTypes.size == argCount + 1 && Function1::class.java.isAssignableFrom(method.parameterTypes.last())))
        }

    private fun convert(args: JSONArray, index: Int, type: Class<*>): Any? {
        if (args.isNull(index)) {
            return when (type) {
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Double::class.javaPrimitiveType -> 0.0
                Float::class.javaPrimitiveType -> 0f
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return when (type) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> args.optInt(index)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> args.optLong(index)
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> args.optDouble(index)
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> args.optDouble(index).toFloat()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> args.optBoolean(index)
            String::class.java -> args.optString(index)
            JSONObject::class.java -> args.optJSONObject(index)
            JSONArray::class.java -> args.optJSONArray(index)
            else -> args.opt(index)
        }
    }
}
