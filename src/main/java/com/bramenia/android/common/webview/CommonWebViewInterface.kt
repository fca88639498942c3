/*
 * Receives action requests from page JavaScript, one @JavascriptInterface method per action, each
 * taking a Base64 string that encodes a JSON request. Every method takes the same path. It asks
 * JsBridgeCallbacks for a handler and drops the request if none comes back. It then decodes the
 * Base64 text as UTF-8 JSON and turns the first element of its "arguments" array into the action's
 * bean through getJsBridgeBean. Finally it copies the top-level "callback" string into the bean's
 * callbackStr and posts the matching callback task to uiThreadHandler. The gson instance and
 * uiThreadHandler are state inherited from BaseWebViewInterface, and each task receives the
 * handler, this interface and the raw Base64 string along with the bean.
 */
package com.bramenia.android.common.webview

import android.util.Base64
import android.webkit.JavascriptInterface

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.bramenia.android.common.webview.base.BaseWebViewInterface
import com.bramenia.android.common.webview.base.BaseWebViewInterface.BeanCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.SetRightButtonCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.CopyToClipboardCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.ToastCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.CaptureCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.OpenWebViewCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.PreviewImageCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.GetImmerseStatusBarHeightCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.ChooseImageCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.CloseWebViewCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.CameraCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.JsLoadCompleteCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.UploadImageCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.SetOnVisibilityChangeCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.Base64ToLocalPathCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.LocalPathToBase64CallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.SaveImageToAlbumCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.SetTitleCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.ShowShareWindowCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.ShareAsImageCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.GetShareListCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.DoShareCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.DoShareAsImageCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.LoginCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.GetUserInfoCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.PayCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.OpenSchemaCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.CanQuickLoginCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.SetLeftButtonCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.LoginRequestCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.GetNetworkInfoCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.SetStatusBarTextColorCallbackTask
import com.bramenia.android.common.webview.base.BaseWebViewInterface.ReadClipboardTextCallbackTask
import com.bramenia.android.common.webview.base.JsBridgeBean
import com.bramenia.android.common.webview.bean.Base64ToLocalPathBean
import com.bramenia.android.common.webview.bean.CameraBean
import com.bramenia.android.common.webview.bean.CanQuickLoginBean
import com.bramenia.android.common.webview.bean.CaptureBean
import com.bramenia.android.common.webview.bean.ChooseImageBean
import com.bramenia.android.common.webview.bean.CloseWebViewBean
import com.bramenia.android.common.webview.bean.CopyToClipboardBean
import com.bramenia.android.common.webview.bean.DoShareAsImageBean
import com.bramenia.android.common.webview.bean.DoShareBean
import com.bramenia.android.common.webview.bean.GetImmerseStatusBarHeightBean
import com.bramenia.android.common.webview.bean.GetNetworkInfoBean
import com.bramenia.android.common.webview.bean.GetShareListBean
import com.bramenia.android.common.webview.bean.GetUserInfoBean
import com.bramenia.android.common.webview.bean.GetWebViewInfoBean
import com.bramenia.android.common.webview.bean.JsLoadCompleteBean
import com.bramenia.android.common.webview.bean.LocalPathToBase64Bean
import com.bramenia.android.common.webview.bean.LoginBean
import com.bramenia.android.common.webview.bean.LoginRequestBean
import com.bramenia.android.common.webview.bean.OpenSchemaBean
import com.bramenia.android.common.webview.bean.OpenWebViewBean
import com.bramenia.android.common.webview.bean.PayBean
import com.bramenia.android.common.webview.bean.PreviewImageBean
import com.bramenia.android.common.webview.bean.ReadClipboardTextBean
import com.bramenia.android.common.webview.bean.SaveImageToAlbumBean
import com.bramenia.android.common.webview.bean.SetLeftButtonBean
import com.bramenia.android.common.webview.bean.SetOnVisibilityChangeBean
import com.bramenia.android.common.webview.bean.SetRightButtonBean
import com.bramenia.android.common.webview.bean.SetStatusBarTextColorBean
import com.bramenia.android.common.webview.bean.SetTitleBean
import com.bramenia.android.common.webview.bean.ShareAsImageBean
import com.bramenia.android.common.webview.bean.ShowShareWindowBean
import com.bramenia.android.common.webview.bean.ToastBean
import com.bramenia.android.common.webview.bean.UploadImageBean

import unnamed.BridgeBase
import unnamed.JsBridgeCallbacks
import unnamed.JsBridgeHandler

class CommonWebViewInterface(webview: BridgeBase) : BaseWebViewInterface(webview) {
    /**
     * Handles the base64ToLocalPath action by handing a Base64ToLocalPathBean to
     * Base64ToLocalPathCallbackTask. The steps below are the template that every other method in
     * this class repeats with its own bean and task.
     */
    @JavascriptInterface
    fun base64ToLocalPath(base64: String) {
        // The handler lookup runs on the still-encoded string, before any decoding, so a request
        // that gets no handler returns at once and costs no Base64 or JSON work. The same bean
        // class is passed here and to getJsBridgeBean below; keep the two in step when copying
        // this method. The cast is to a nullable type, so null falls through to the return, while
        // a non-null result of any other type would throw ClassCastException.
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, Base64ToLocalPathBean::class.java) as JsBridgeHandler<*>? ?: return
        // Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Malformed Base64 makes
        // android.util.Base64 throw IllegalArgumentException, and text that is not a JSON object
        // makes Gson throw JsonSyntaxException. Neither is caught in this method, so either one
        // ends the call before anything is posted. For example, a payload decoding to
        // {"callback":"cb_7","arguments":[{"text":"hi"}]} yields an object with both keys.
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        // If getJsBridgeBean returns null, the safe call skips the apply block and the task is
        // built with a null bean; it still receives the handler, this interface and the raw Base64
        // string. Posting hands the work to uiThreadHandler and returns immediately.
        // JavaScript-interface methods are invoked on a WebView background thread, not the main
        // thread.
        uiThreadHandler.post(Base64ToLocalPathCallbackTask(getJsBridgeBean(callbackJsonObj, Base64ToLocalPathBean::class.java)?.apply { 
            // callbackStr always comes from the top-level "callback" key, never from the arguments
            // entry. With the example above it becomes "cb_7", and with no "callback" key it
            // becomes the empty string. A numeric value such as 12 becomes "12", while a key
            // holding JSON null throws, because asString is unsupported on JsonNull.
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the camera action by parsing a CameraBean and posting CameraCallbackTask. Only the
     * bean class and task type differ from base64ToLocalPath; the lookup, decode and callbackStr
     * steps are identical.
     */
    @JavascriptInterface
    fun camera(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, CameraBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(CameraCallbackTask(getJsBridgeBean(callbackJsonObj, CameraBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the canQuickLogin action with CanQuickLoginBean and CanQuickLoginCallbackTask. A
     * request whose "arguments" is missing or empty still reaches the task, with a bean parsed
     * from an empty JSON object rather than null.
     */
    @JavascriptInterface
    fun canQuickLogin(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, CanQuickLoginBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(CanQuickLoginCallbackTask(getJsBridgeBean(callbackJsonObj, CanQuickLoginBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the capture action by passing a CaptureBean into CaptureCallbackTask. Each call
     * decodes its own payload and builds a fresh bean, so nothing from one request carries over to
     * the next.
     */
    @JavascriptInterface
    fun capture(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, CaptureBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(CaptureCallbackTask(getJsBridgeBean(callbackJsonObj, CaptureBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the chooseImage action by passing a ChooseImageBean into ChooseImageCallbackTask.
     * Only the first element of "arguments" is parsed here; later elements are ignored by this
     * parsing, though the task still gets the full raw string.
     */
    @JavascriptInterface
    fun chooseImage(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, ChooseImageBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(ChooseImageCallbackTask(getJsBridgeBean(callbackJsonObj, ChooseImageBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the closeWebView action by passing a CloseWebViewBean into CloseWebViewCallbackTask.
     * Because the work is posted, this method returns before the task runs, so script code after
     * the call cannot count on the task having finished.
     */
    @JavascriptInterface
    fun closeWebView(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, CloseWebViewBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(CloseWebViewCallbackTask(getJsBridgeBean(callbackJsonObj, CloseWebViewBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the copyToClipboard action by passing a CopyToClipboardBean into
     * CopyToClipboardCallbackTask. A decode or parse exception thrown before the post leaves the
     * task unscheduled, so no reply can come through it.
     */
    @JavascriptInterface
    fun copyToClipboard(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, CopyToClipboardBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(CopyToClipboardCallbackTask(getJsBridgeBean(callbackJsonObj, CopyToClipboardBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the doShare action by passing a DoShareBean into DoShareCallbackTask. A failure to
     * parse the arguments does not stop the post; it only leaves the task without a bean.
     */
    @JavascriptInterface
    fun doShare(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, DoShareBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(DoShareCallbackTask(getJsBridgeBean(callbackJsonObj, DoShareBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the doShareAsImage action by passing a DoShareAsImageBean into
     * DoShareAsImageCallbackTask. Every method in this class uses the same lookup key, "base64".
     */
    @JavascriptInterface
    fun doShareAsImage(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, DoShareAsImageBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(DoShareAsImageCallbackTask(getJsBridgeBean(callbackJsonObj, DoShareAsImageBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the getImmerseStatusBarHeight action by passing a GetImmerseStatusBarHeightBean into
     * GetImmerseStatusBarHeightCallbackTask. The bean class handed to getJsBridgeBean decides
     * which fields of the first argument are read.
     */
    @JavascriptInterface
    fun getImmerseStatusBarHeight(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, GetImmerseStatusBarHeightBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(GetImmerseStatusBarHeightCallbackTask(getJsBridgeBean(callbackJsonObj, GetImmerseStatusBarHeightBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the getNetworkInfo action by passing a GetNetworkInfoBean into
     * GetNetworkInfoCallbackTask. The decoded JsonObject is not passed on; only the bean, the
     * handler, this interface and the raw string reach the task.
     */
    @JavascriptInterface
    fun getNetworkInfo(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, GetNetworkInfoBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(GetNetworkInfoCallbackTask(getJsBridgeBean(callbackJsonObj, GetNetworkInfoBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the getShareList action by passing a GetShareListBean into GetShareListCallbackTask.
     * The decoded bytes are read explicitly as UTF-8, so non-ASCII text in the request does not
     * depend on the device's default charset.
     */
    @JavascriptInterface
    fun getShareList(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, GetShareListBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(GetShareListCallbackTask(getJsBridgeBean(callbackJsonObj, GetShareListBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the getUserInfo action by passing a GetUserInfoBean into GetUserInfoCallbackTask.
     * The handler returned by the lookup is passed to the task unchanged.
     */
    @JavascriptInterface
    fun getUserInfo(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, GetUserInfoBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(GetUserInfoCallbackTask(getJsBridgeBean(callbackJsonObj, GetUserInfoBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the getWebViewInfo action. Unlike every other method here, it posts the generic
     * BeanCallbackTask rather than a task named after its action, with a GetWebViewInfoBean as the
     * parsed bean.
     */
    @JavascriptInterface
    fun getWebViewInfo(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, GetWebViewInfoBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(BeanCallbackTask(getJsBridgeBean(callbackJsonObj, GetWebViewInfoBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the jsLoadComplete action by passing a JsLoadCompleteBean into
     * JsLoadCompleteCallbackTask. Repeated calls are not merged; each one posts its own task to
     * the handler's queue.
     */
    @JavascriptInterface
    fun jsLoadComplete(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, JsLoadCompleteBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(JsLoadCompleteCallbackTask(getJsBridgeBean(callbackJsonObj, JsLoadCompleteBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the localPathToBase64 action by passing a LocalPathToBase64Bean into
     * LocalPathToBase64CallbackTask. Here too the base64 parameter is the encoded JSON request,
     * decoded the same way as in base64ToLocalPath.
     */
    @JavascriptInterface
    fun localPathToBase64(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, LocalPathToBase64Bean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(LocalPathToBase64CallbackTask(getJsBridgeBean(callbackJsonObj, LocalPathToBase64Bean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the login action by passing a LoginBean into LoginCallbackTask. The request is
     * parsed in two stages: once into a JsonObject here, and again from its first argument into
     * the bean.
     */
    @JavascriptInterface
    fun login(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, LoginBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(LoginCallbackTask(getJsBridgeBean(callbackJsonObj, LoginBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the loginRequest action by passing a LoginRequestBean into LoginRequestCallbackTask.
     * It is kept apart from login by its own bean and task types.
     */
    @JavascriptInterface
    fun loginRequest(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, LoginRequestBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(LoginRequestCallbackTask(getJsBridgeBean(callbackJsonObj, LoginRequestBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the openSchema action by passing an OpenSchemaBean into OpenSchemaCallbackTask. Gson
     * fills the bean by reflection from the first argument's keys and ignores keys that have no
     * matching field.
     */
    @JavascriptInterface
    fun openSchema(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, OpenSchemaBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(OpenSchemaCallbackTask(getJsBridgeBean(callbackJsonObj, OpenSchemaBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the openWebView action by passing an OpenWebViewBean into OpenWebViewCallbackTask.
     * Keys absent from the first argument leave the matching bean fields unset by Gson.
     */
    @JavascriptInterface
    fun openWebView(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, OpenWebViewBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(OpenWebViewCallbackTask(getJsBridgeBean(callbackJsonObj, OpenWebViewBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the pay action by passing a PayBean into PayCallbackTask. The callbackStr assignment
     * happens on the calling thread before the post, so the task sees it already set.
     */
    @JavascriptInterface
    fun pay(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, PayBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(PayCallbackTask(getJsBridgeBean(callbackJsonObj, PayBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the previewImage action by passing a PreviewImageBean into PreviewImageCallbackTask.
     * The handler lookup receives this interface instance as well as the bean class.
     */
    @JavascriptInterface
    fun previewImage(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, PreviewImageBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(PreviewImageCallbackTask(getJsBridgeBean(callbackJsonObj, PreviewImageBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the readClipboardText action by passing a ReadClipboardTextBean into
     * ReadClipboardTextCallbackTask. Nothing in this class reads top-level keys other than
     * "callback" and "arguments".
     */
    @JavascriptInterface
    fun readClipboardText(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, ReadClipboardTextBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(ReadClipboardTextCallbackTask(getJsBridgeBean(callbackJsonObj, ReadClipboardTextBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the saveImageToAlbum action by passing a SaveImageToAlbumBean into
     * SaveImageToAlbumCallbackTask. The whole payload is decoded and parsed on the calling thread
     * before the post; only the task itself runs through uiThreadHandler.
     */
    @JavascriptInterface
    fun saveImageToAlbum(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, SaveImageToAlbumBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(SaveImageToAlbumCallbackTask(getJsBridgeBean(callbackJsonObj, SaveImageToAlbumBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the setLeftButton action by passing a SetLeftButtonBean into
     * SetLeftButtonCallbackTask. setRightButton follows the same path with its own bean and task.
     */
    @JavascriptInterface
    fun setLeftButton(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, SetLeftButtonBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(SetLeftButtonCallbackTask(getJsBridgeBean(callbackJsonObj, SetLeftButtonBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the setOnVisibilityChange action by passing a SetOnVisibilityChangeBean into
     * SetOnVisibilityChangeCallbackTask. The callbackStr set here travels with the bean, so a null
     * bean leaves the task with no callbackStr at all.
     */
    @JavascriptInterface
    fun setOnVisibilityChange(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, SetOnVisibilityChangeBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(SetOnVisibilityChangeCallbackTask(getJsBridgeBean(callbackJsonObj, SetOnVisibilityChangeBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the setRightButton action by passing a SetRightButtonBean into
     * SetRightButtonCallbackTask.
     */
    @JavascriptInterface
    fun setRightButton(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, SetRightButtonBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(SetRightButtonCallbackTask(getJsBridgeBean(callbackJsonObj, SetRightButtonBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the setStatusBarTextColor action by passing a SetStatusBarTextColorBean into
     * SetStatusBarTextColorCallbackTask. A "callback" value that cannot be read as a string throws
     * inside the post's argument list, so the task is never constructed.
     */
    @JavascriptInterface
    fun setStatusBarTextColor(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, SetStatusBarTextColorBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(SetStatusBarTextColorCallbackTask(getJsBridgeBean(callbackJsonObj, SetStatusBarTextColorBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the setTitle action by passing a SetTitleBean into SetTitleCallbackTask.
     */
    @JavascriptInterface
    fun setTitle(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, SetTitleBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(SetTitleCallbackTask(getJsBridgeBean(callbackJsonObj, SetTitleBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the shareAsImage action by passing a ShareAsImageBean into ShareAsImageCallbackTask.
     * It is separate from doShareAsImage, which has its own bean and task.
     */
    @JavascriptInterface
    fun shareAsImage(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, ShareAsImageBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(ShareAsImageCallbackTask(getJsBridgeBean(callbackJsonObj, ShareAsImageBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the showShareWindow action by passing a ShowShareWindowBean into
     * ShowShareWindowCallbackTask.
     */
    @JavascriptInterface
    fun showShareWindow(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, ShowShareWindowBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(ShowShareWindowCallbackTask(getJsBridgeBean(callbackJsonObj, ShowShareWindowBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the toast action by passing a ToastBean into ToastCallbackTask.
     */
    @JavascriptInterface
    fun toast(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, ToastBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(ToastCallbackTask(getJsBridgeBean(callbackJsonObj, ToastBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }
    
    /**
     * Handles the uploadImage action by passing an UploadImageBean into UploadImageCallbackTask.
     * All the per-action methods rely on getJsBridgeBean below for argument parsing.
     */
    @JavascriptInterface
    fun uploadImage(base64: String) {
        val callback = JsBridgeCallbacks.getCallback(base64, "base64", this, UploadImageBean::class.java) as JsBridgeHandler<*>? ?: return
        val callbackJsonObj = gson.fromJson(String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8), JsonObject::class.java)
        uiThreadHandler.post(UploadImageCallbackTask(getJsBridgeBean(callbackJsonObj, UploadImageBean::class.java)?.apply { 
            callbackStr = callbackJsonObj["callback"]?.asString ?: "" 
        }, callback, this@CommonWebViewInterface, base64))
    }

    // Parses the first entry of "arguments" (or an empty object) into the bean; malformed JSON yields null.
    private fun <T : JsBridgeBean> getJsBridgeBean(callbackJsonObj: JsonObject, beanClass: Class<T>): T? {
        // A missing "arguments" key gives null here through the safe call. A present value must be
        // a JSON array: any other value, JSON null included, makes asJsonArray throw
        // IllegalStateException, which the catch below does not cover.
        val arguments: JsonArray? = callbackJsonObj["arguments"]?.asJsonArray
        return try {
            // Example: arguments [{"text":"hi"},{"x":1}] parses only {"text":"hi"}. An empty
            // arguments array, or no arguments key, parses an empty object, giving a bean whose
            // fields Gson leaves unset. A first element of JSON null gives null.
            gson.fromJson(if (arguments != null && arguments.size() >= 1) arguments.get(0) else JsonObject(), beanClass)
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught here, such as a string where the bean expects an
            // object. The caller then posts its task with a null bean rather than throwing back to
            // the page.
            null
        }
    }
}
