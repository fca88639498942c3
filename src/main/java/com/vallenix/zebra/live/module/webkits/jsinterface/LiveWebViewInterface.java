/*
 * Bridges page script and the native side of a WebView. Page script calls the @JavascriptInterface
 * methods with base64 JSON, and parseBean turns it into a bean holding the first element of
 * arguments plus the callback name. Work is posted to the main thread and handed to the
 * LiveBasicJsCallback. Replies go out as javascript: URLs, built by evalJs for window.<callback>
 * or by getJavaScriptCode for window.WebAppApi functions.
 */
package com.vallenix.zebra.live.module.webkits.jsinterface;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.vallenix.zebra.live.common.interfaces.UnProguard;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;
import com.vallenix.zebra.live.module.webkits.jsinterface.jscallback.LiveBasicJsCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.jivesoftware.smack.util.Base64;

import unnamed.JsonDecoder;
import unnamed.StringBuilderFactory;
import unnamed.StringBuilderUtils;
import unnamed.StringUtils;

public class LiveWebViewInterface
implements UnProguard {
    /**
     * May stay null; then close and loading-error requests are dropped.
     */
    private LiveBasicJsCallback basicCallback;
    /**
     * Main-looper handler, so runnables passed to run execute on the UI thread in posting order.
     */
    public Handler uiThreadHandler;
    public WebView webView;

    @UiThread
    public LiveWebViewInterface() {
        this.uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Decodes "{}" into clazz, giving default field values and a null callback.
     */
    @NonNull
    public static <T extends BaseJsCallbackParams> T createEmptyBean(Class<T> clazz) {
        return (T)((BaseJsCallbackParams)JsonDecoder.fromJson3("{}", clazz));
    }

    /**
     * Sends an empty success reply; a null bean, as parseBean returns on bad input, sends nothing.
     */
    private void end(BaseJsCallbackParams baseJsCallbackParams) {
        if (baseJsCallbackParams != null) {
            this.evalJs(baseJsCallbackParams.callback, null, "{}");
        }
    }

    private static <T extends BaseJsCallbackParams> T parseBean(String json, Class<T> clazz) {
        return LiveWebViewInterface.parseBean(json, clazz, true);
    }

    /**
     * Page script calls this off the UI thread, so the close is posted to the main thread.
     */
    @JavascriptInterface
    public void closeWebView(String json) {
        final LiveBaseBean liveBaseBean = LiveWebViewInterface.parseBean(json, LiveBaseBean.class);
        Runnable runnable = new Runnable(){

            @Override
            public void run() {
                if (LiveWebViewInterface.this.basicCallback == null) {
                    return;
                }
                LiveWebViewInterface.this.basicCallback.close();
            }
        };
        this.run(runnable);
    }

    public <T> void emitJs(T data) {
        this.invokeJavaScript("emit", data);
    }

    public void evalJs(String callback, String error, String param) {
        Runnable runnable = new Runnable(){

            @Override
            public void run() {
                // Starts with ["error", when an error is given or [0, otherwise; appendJoin adds
                // param and the closing bracket.
                String result = error != null ? StringBuilderUtils.appendJoin(StringBuilderFactory.create("[\"").append(error).append("\","), param, "]") : StringBuilderUtils.appendJoin(StringBuilderFactory.create("[0,"), param, "]");
                String encoded = Base64.encodeBytes(result.getBytes());
                // Encoder line breaks are stripped since the value sits in a one-line quoted
                // string in the URL.
                if (encoded.contains("\n")) {
                    encoded = encoded.replaceAll("\n", "");
                }
                // The if(window...) guard skips the call when the page lacks that function.
                String url = String.format("javascript:if(window.%s){window.%s(\"%s\")}", callback, callback, encoded);
                LiveWebViewInterface.this.invokeWebviewLoadUrl(url);
            }
        };
        this.run(runnable);
    }

    /**
     * Returns null for an empty name; null data passes an empty string, otherwise the data goes as
     * base64 JSON.
     */
    public <T> String getJavaScriptCode(String functionName, T data) {
        if (StringUtils.isEmpty(functionName)) {
            return null;
        }
        String encoded = "";
        if (data != null) {
            encoded = Base64.encodeBytes(JsonDecoder.toJson(data).getBytes());
            if (encoded.contains("\n")) {
                encoded = encoded.replaceAll("\n", "");
            }
        }
        return String.format("javascript:if(window.WebAppApi.%s){window.WebAppApi.%s(\"%s\")}", functionName, functionName, encoded);
    }

    /**
     * Runs on the caller's thread, unlike evalJs, and skips when no code was built or no view is
     * attached.
     */
    public <T> void invokeJavaScript(String functionName, T data) {
        String javaScriptCode = this.getJavaScriptCode(functionName, data);
        if (StringUtils.isEmpty(javaScriptCode)) {
            return;
        }
        if (this.webView != null) {
            this.webView.loadUrl(javaScriptCode);
        }
    }

    /**
     * Any exception from loadUrl, including one from a null view, is swallowed.
     */
    public void invokeWebviewLoadUrl(String url) {
        try {
            this.webView.loadUrl(url);
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    public void run(Runnable runnable) {
        this.uiThreadHandler.post(runnable);
    }

    public void setBasicJsCallback(LiveBasicJsCallback basicCallback) {
        this.basicCallback = basicCallback;
    }

    /**
     * Both runnables use the same handler, so showLoadingError runs before the reply loads.
     */
    @JavascriptInterface
    public void showLoadingErrorDialog(String json) {
        final LiveBaseBean liveBaseBean = LiveWebViewInterface.parseBean(json, LiveBaseBean.class);
        Runnable runnable = new Runnable(){

            @Override
            public void run() {
                if (LiveWebViewInterface.this.basicCallback != null) {
                    LiveWebViewInterface.this.basicCallback.showLoadingError();
                }
            }
        };
        this.run(runnable);
        this.end(liveBaseBean);
    }

    /**
     * For {"arguments":[{}],"callback":"cb1"} this returns a clazz instance with callback cb1; bad
     * base64 or JSON returns null rather than throwing.
     */
    public static <T extends BaseJsCallbackParams> T parseBean(String json, Class<T> clazz, boolean base64Encoded) {
        try {
            String decoded = base64Encoded ? new String(Base64.decode(json)) : json;
            JsonObject jsonObject = JsonDecoder.fromJson3(decoded, JsonObject.class);
            BaseJsCallbackParams params = LiveWebViewInterface.parseBean(jsonObject, clazz);
            // The callback sits beside arguments, so it is copied in after the argument is
            // decoded.
            if (jsonObject.has("callback")) {
                params.callback = jsonObject.get("callback").getAsString();
            }
            return (T)params;
        }
        catch (Exception exception) {
            return null;
        }
    }

    @UiThread
    public LiveWebViewInterface(WebView webView) {
        this();
        this.webView = webView;
    }

    /**
     * Falls back to createEmptyBean for a null object, missing or non-array arguments, an empty
     * array, or a first element that decodes to null.
     */
    @NonNull
    public static <T extends BaseJsCallbackParams> T parseBean(JsonObject jsonObject, Class<T> clazz) {
        if (jsonObject == null) {
            return LiveWebViewInterface.createEmptyBean(clazz);
        }
        JsonElement jsonElement = jsonObject.get("arguments");
        if (jsonElement != null && jsonElement.isJsonArray()) {
            if (jsonElement.getAsJsonArray().size() < 1) {
                return LiveWebViewInterface.createEmptyBean(clazz);
            }
            T params = JsonDecoder.fromElement(jsonElement.getAsJsonArray().get(0), clazz);
            if (params == null) {
                return LiveWebViewInterface.createEmptyBean(clazz);
            }
            return params;
        }
        return LiveWebViewInterface.createEmptyBean(clazz);
    }

    public static class BaseJsCallbackParams {
        public String callback;
    }

}
