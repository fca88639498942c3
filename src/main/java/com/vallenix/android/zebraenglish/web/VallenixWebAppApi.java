/*
 * Lets JavaScript in a WebView call native features. Most @JavascriptInterface methods take a
 * Base64-encoded JSON payload shaped like {"arguments":[{...}],"callback":"fn"}, decode it, and
 * either act directly or copy the values into an android.os.Message. dispatchMessage then hands
 * that Message to every MessageListener registered under a category such as "GeneralShareWebApp",
 * "MultiGame" or "WordGame". Answers go back to the page as javascript: URLs: buildCallbackUrl
 * puts a ready-made URL in the Message bundle for the listener to load, while evaluateCallback and
 * evaluatePayCallback load their script on the main thread themselves. Image, camera and
 * audio-record calls go through parseBean and main-thread runnables that cast the registered
 * listener to GeneralShareWebAppActivity. The pay flow keeps payTrigger and payChannel between
 * pay() and its result, and a resume observer posts a PayResultRunnable one second after every
 * resume.
 */
package com.vallenix.android.zebraenglish.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.account.data.JsProfile;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.data.OppoPayData;
import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.oral.data.DeviceDataHolder;
import com.vallenix.android.zebraenglish.payment.data.Payment;
import com.vallenix.android.zebraenglish.payment.data.PrepayResponse;
import com.vallenix.android.zebraenglish.payment.utils.ZPayment;
import com.vallenix.android.zebraenglish.share.data.ResourceMeta;
import com.vallenix.android.zebraenglish.web.data.ParamEmptyProfile;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.vallenix.android.zebraenglish.web.fragment.AudioRecordFragment;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.BaseBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.CameraBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.CaptureBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.ChooseImageBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.PreviewImageBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.ShowAudioRecordBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.UploadImageBean;
import com.vallenix.android.zebraenglish.web.jsinterface.data.AudioRecordResult;
import com.vallenix.android.zebraenglish.web.subscribemsg.SubscribeMsgParams;
import com.vallenix.kiddoforappapi.KiddoService;
import com.vallenix.payment.PaymentHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zebra.android.common.util.DeviceConstants;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.utils.AppStoreUtil;
import com.zebra.android.lib.zebraPayment.ZebraPaymentConfigManager;
import com.zebra.android.service.web.WebConfigManager;
import com.zebra.android.ui.ZToast;
import com.zebra.biz.launch.AppsFlyerService;
import com.zebra.curry.resources.LangUtils;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.share.ShareServiceApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.ActivityHandle;
import unnamed.ActivityManager2;
import unnamed.AppUtils2;
import unnamed.ArrayUtils;
import unnamed.BridgeUtils;
import unnamed.CameraListener;
import unnamed.CameraPermissionRequester;
import unnamed.CaptureListener;
import unnamed.ChooseImageListener;
import unnamed.DeviceIdentifiers;
import unnamed.DeviceUtils;
import unnamed.EmptyPlaceholder;
import unnamed.GameCommand;
import unnamed.GsonUtils;
import unnamed.JsLoadCompleteListener;
import unnamed.JsonDecoder;
import unnamed.KakaoPayState;
import unnamed.KiddoServices;
import unnamed.Logger;
import unnamed.Logger4;
import unnamed.MessageListener;
import unnamed.OppoPayCallback;
import unnamed.PaymentCallback;
import unnamed.PaymentCallbackWrapper;
import unnamed.PaymentConfig;
import unnamed.PaymentConfigInfo;
import unnamed.PreviewImageListener;
import unnamed.RouterUtils;
import unnamed.RsaEncryptor;
import unnamed.Logger3;
import unnamed.ShareUiHelper;
import unnamed.StringResourceIds8;
import unnamed.StringUtils;
import unnamed.TimeZoneHelper;
import unnamed.TrialLessonManager;
import unnamed.UploadImageListener;
import unnamed.UserInfo;
import unnamed.UserLogic;
import unnamed.WebAppBridge;
import unnamed.AppPreferences;
import unnamed.ZebraMaskProvider;

/**
 * Holds the host activity and WebView passed in at construction. The listener fields are filled
 * through the WebAppBridge setters and are read later inside runnables posted to the main handler,
 * so a listener set after a call arrives but before its runnable runs still receives that call.
 */
public class VallenixWebAppApi implements WebAppBridge {

    /**
     * Serves as lifecycle owner, package-manager source, dialog host and payment host. It is also
     * the object passed as both context and callback host to oppoPay.
     */
    public BaseWebAppActivity activity;
    public WebView webView;
    /**
     * The single-listener fields below are read only inside main-thread runnables. If one is still
     * null when its runnable runs, that request is dropped without notice, although methods that
     * call respondEmpty have already answered the page with an empty result.
     */
    public CaptureListener captureListener;
    public PreviewImageListener previewListener;
    public ChooseImageListener chooseImageListener;
    public UploadImageListener uploadImageListener;
    public CameraListener cameraListener;
    public JsLoadCompleteListener loadListener;
    /**
     * Maps a category to its listeners in registration order. Lists are created on first add and
     * never pruned. postMessage reads the entry stored under the null key, which HashMap permits.
     */
    public Map<String, List<MessageListener>> messageListeners;

    /**
     * Maps a share channel name to its ShareItem. collectShareTargets adds to it without clearing
     * it, and doShare fills it on first use when it is still empty.
     */
    public Map<String, ShareUiHelper.ShareItem> shareTargets;
    /**
     * Channel type ids that collectShareTargets accepts. A channel whose type is not in this set
     * is never offered, even if a matching app is installed.
     */
    public static final Set<Integer> shareTypeIds = new HashSet<Integer>();

    /**
     * Maps a failure reason to the number sent as the second element of the pay callback. A
     * successful payment sends 0 instead. The double-brace initializer makes this map an anonymous
     * HashMap subclass.
     */
    public HashMap<String, Integer> payErrorCodes = new HashMap<String, Integer>() {
        {
            put("other", 1300);
            put("pay_failed", 1301);
            put("pay_canceled", 1302);
            put("no_wechat", 1303);
            put("low_wechat", 1304);
        }
    };

    /**
     * Name of the JavaScript function that receives the result of the latest pay() call.
     * evaluatePayCallback reads it and then clears it. A second pay() before the first result
     * arrives overwrites it, so the result is delivered to the later trigger.
     */
    public String payTrigger = null;
    /**
     * Holds -1 while no channel is selected. pay() sets it only for the "weixin" and "alipay"
     * types, and evaluatePayCallback resets it to -1 after each result.
     */
    public int payChannel = -1;

    static {
        shareTypeIds.add(0);
        shareTypeIds.add(1);
    }

    /**
     * The two maps must exist before any bridge call arrives, because addMessageListener and
     * doShare use them without null checks.
     */
    public VallenixWebAppApi(BaseWebAppActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        messageListeners = new HashMap<String, List<MessageListener>>();
        shareTargets = new HashMap<String, ShareUiHelper.ShareItem>();
        // The observer is attached to the activity's lifecycle, so it fires on the first resume as
        // well as on every return to the foreground.
        this.activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // Check the pay result shortly after the page resumes
                VallenixWebAppApi.this.webView.postDelayed(new PayResultRunnable(VallenixWebAppApi.this), 1000);
            }
        });
    }

    /**
     * Decodes Base64 with Base64.DEFAULT, converts the bytes with the platform charset, and parses
     * the text into a generic map. Callers later cast JSON numbers to Double, arrays to List and
     * objects to LinkedTreeMap. For example, {"arguments":[{"title":"Hi"}],"callback":"cb1"}
     * becomes a map holding an arguments list and the callback string.
     */
    @Override
    public Map<String, Object> decode(String base64) {
        return GsonUtils.fromJsonMap(new String(Base64.decode(base64, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {});
    }

    /**
     * Puts only the first element of "arguments" into msg.obj, leaving it null when the list is
     * missing or empty. The message always goes to the "MultiGame" category, and the caller
     * chooses the what code.
     */
    public final void sendWithFirstArg(int message, String base64) {
        Map<String, Object> body = decode(base64);
        Message msg = new Message();
        msg.what = message;
        List<Object> arguments = getArgumentList(body);
        if (!ArrayUtils.isCollectionEmpty(arguments)) {
            msg.obj = arguments.get(0);
        }
        dispatchMessage("MultiGame", msg);
    }

    /**
     * Parsing "{}" yields a bean whose fields keep their defaults. parseBean fills in callback
     * afterwards.
     */
    @NonNull
    public static <T extends BaseBean> T createEmptyBean(Class<T> beanClass) {
        return GsonUtils.fromJson2("{}", beanClass);
    }

    /**
     * Unlike decode, works on a Gson tree so the first argument can be bound straight to a bean
     * class. Falls back to an empty bean when the payload is not an object, when "arguments" is
     * absent, not an array or empty, or when the first element does not convert. Any exception is
     * logged and null is returned, so callers must accept a null bean. Example:
     * {"arguments":[],"callback":"cb"} yields an empty bean whose callback is "cb".
     */
    public static <T extends BaseBean> T parseBean(String base64, Class<T> beanClass) {
        try {
            String param = new String(Base64.decode(base64, Base64.DEFAULT));
            Logger3.logDebug("js param : ", param);
            JsonObject jsonObject = GsonUtils.parseJsonObject(param);

            T bean;
            if (jsonObject == null) {
                bean = createEmptyBean(beanClass);
            } else {
                JsonElement array = jsonObject.get("arguments");
                if (array != null && array.isJsonArray()) {
                    if (array.getAsJsonArray().size() < 1) {
                        bean = createEmptyBean(beanClass);
                    } else {
                        bean = GsonUtils.fromJsonElement(array.getAsJsonArray().get(0), beanClass);
                        if (bean == null) {
                            bean = createEmptyBean(beanClass);
                        }
                    }
                } else {
                    bean = createEmptyBean(beanClass);
                }
            }

            if (jsonObject != null && jsonObject.has("callback")) {
                // getAsString throws for a JSON null, object or array, and the catch below then
                // turns the whole parse into null.
                bean.callback = jsonObject.get("callback").getAsString();
            }

            return bean;
        } catch (Exception e) {
            Logger3.logThrowable("WebAppApi", base64, e);
        }

        return null;
    }

    /**
     * Narrows each Double to float in list order. The list must be non-null and hold no null
     * elements, because size() and floatValue() are called on them directly.
     */
    public static float[] toFloatArray(List<Double> list) {
        float[] floatList= new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            floatList[i] = list.get(i).floatValue();
        }
        return floatList;
    }

    /**
     * Each setter replaces the previous listener. Only one listener of each of these kinds is
     * kept, unlike message listeners, which accumulate.
     */
    @Override
    public void setCaptureListener(CaptureListener listener) {
        captureListener = listener;
    }

    @Override
    public void setPreviewListener(PreviewImageListener listener) {
        previewListener = listener;
    }

    @Override
    public void setChooseImageListener(ChooseImageListener listener) {
        chooseImageListener = listener;
    }

    @Override
    public void setUploadImageListener(UploadImageListener listener) {
        uploadImageListener = listener;
    }

    @Override
    public void setCameraListener(CameraListener listener) {
        cameraListener = listener;
    }

    @Override
    public void setLoadListener(JsLoadCompleteListener listener) {
        loadListener = listener;
    }

    /**
     * Does not check for duplicates: adding the same listener twice to a category makes it receive
     * each message twice.
     */
    @Override
    public void addMessageListener(String category, MessageListener listener) {
        List<MessageListener> listeners = messageListeners.get(category);
        if (listeners == null) {
            listeners = new ArrayList<MessageListener>();
            messageListeners.put(category, listeners);
        }
        listeners.add(listener);
    }

    /**
     * Runs synchronously on the calling thread, which for bridge methods is the WebView's
     * JavaScript thread rather than the main thread. Every listener receives the same Message
     * instance, and a category with no listeners drops the message.
     */
    public final void dispatchMessage(String category, Message message) {
        List<MessageListener> listeners = messageListeners.get(category);
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                MessageListener l = listeners.get(i);
                l.sendMessage(message);
            }
        }
    }

    /**
     * Assumes the first element of "arguments" is a JSON object. Returns null when the list is
     * missing or empty, or when the key is absent. Example: arguments [{"title":"Hi"}] with key
     * "title" gives "Hi".
     */
    public final Object getArgument(Map<String, Object> params, String key) {
        ArrayList<Object> list = getArgumentList(params);
        if (!ArrayUtils.isCollectionEmpty(list)) {
            Map<String, Object> map = (Map<String, Object>) list.get(0);
            return map.get(key);
        }
        return null;
    }

    /**
     * Returns null when params is null or has no "arguments" key. The unchecked cast expects the
     * parser to have produced an ArrayList.
     */
    public final ArrayList<Object> getArgumentList(Map<String, Object> params) {
        if (params == null || !params.containsKey("arguments")) {
            return null;
        }
        return (ArrayList<Object>) params.get("arguments");
    }

    /**
     * Builds the JSON array text [status, data], or [0, data] when status is null. status is
     * placed between double quotes as given, and data is inserted as raw JSON, so it must already
     * be valid JSON. The text is Base64-encoded and passed as a string to window.<callback>.
     * Example: status null with data "{}" gives [0,{}], which encodes to WzAse31d.
     */
    @Override
    public void evaluateCallback(String callback, String status, String data) {
        Runnable r = () -> {
                StringBuilder scriptBuilder = new StringBuilder();
                if (status != null) {
                    scriptBuilder.append("[\"").append(status).append("\",");
                    scriptBuilder.append(data).append(']');
                } else {
                    scriptBuilder.append("[0,");
                    scriptBuilder.append(data).append(']');
                }
                // getBytes() uses the platform default charset, so the page must decode the Base64
                // with that same encoding in mind.
                final String result = Base64.encodeToString(scriptBuilder.toString().getBytes(), Base64.DEFAULT);

                String finalResult;
                // Base64.DEFAULT wraps its output with newlines, and a newline inside the
                // double-quoted JavaScript literal below would break the script.
                if (result.contains("\n")) {
                    finalResult = result.replaceAll("\n", "");
                } else {
                    finalResult = result;
                }

                // The callback must name a function reachable as a property of window, because it
                // is called as window.<callback>.
                webView.loadUrl(String.format("javascript:window.%s(\"%s\")", callback, finalResult));
        };
        // loadUrl is posted to the main handler because bridge methods arrive on a background
        // thread.
        AppUtils2.mainHandler.post(r);
    }

    /**
     * Unlike evaluateCallback, returns the script instead of running it. It serializes the whole
     * data array with Gson, calls the function named by params "callback" without a window.
     * prefix, and wraps the argument in single quotes. Example: data {null, "ok"} serializes to
     * [null,"ok"] before encoding. A missing "callback" is appended as the text "null".
     */
    public final String buildCallbackUrl(Map<String, Object> params, Object[] data) {
        final String result = Base64.encodeToString(GsonUtils.toJsonArray(data).getBytes(), Base64.DEFAULT).replace("\n", "");
        return new StringBuilder()
                .append("javascript:")
                .append(params.get("callback"))
                .append("('")
                .append(result)
                .append("')")
                .toString();
    }

    /**
     * Returns the answer to JavaScript synchronously as a boolean.
     */
    @JavascriptInterface
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @JavascriptInterface
    public void finish() {
        activity.finish();
    }

    /**
     * Results reach the page only when a "GeneralShareWebApp" listener loads the url under what
     * 26. The map is serialized as the second element of the callback array.
     */
    @JavascriptInterface
    public void getDeviceInfo(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 26;

        Bundle data = new Bundle();
        final Map<String, Object> result = new HashMap<String, Object>();
        result.put("deviceId", String.valueOf(UserInfo.deviceId));
        result.put("frogDeviceId", new DeviceIdentifiers(activity, "").getDeviceNumber());
        result.put("__zebraMask__", ZebraMaskProvider.getInstance().zebraMask());
        result.put("device-type", DeviceConstants.getDeviceType());
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, result }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Round-tripping the device data through JSON produces a plain map, so the callback carries
     * the same field names that toJson3 writes.
     */
    @JavascriptInterface
    public void getDeviceDetailInfo(String base64) {
        Map<String, Object> params = decode(base64);
        Message msg = new Message();
        msg.what = 46;
        Bundle data = new Bundle();
        Map<String, Object> result =
                GsonUtils.fromJsonMap(
                        GsonUtils.toJson3(DeviceDataHolder.getDeviceData()),
                        new TypeToken<Map<String, Object>>() {
                        });
        data.putString("url", buildCallbackUrl(params, new Object[]{null, result}));
        msg.setData(data);
        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * The title must be a JSON string or null, otherwise the cast throws. The success text is
     * prepared in advance and sent with the title.
     */
    @JavascriptInterface
    public void setTitle(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 11;

        Bundle data = new Bundle();
        data.putString("title", (String) getArgument(params, "title"));
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_setting_success) }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Returned synchronously, so the page receives the version name directly rather than through a
     * callback.
     */
    @JavascriptInterface
    public String getVersion() {
        return DeviceUtils.getVersionName();
    }

    /**
     * The prepared callback carries the not-installed message, and it travels in the bundle
     * alongside the schema under what 21.
     */
    @JavascriptInterface
    public void openSchema(String param) {
        Map<String, Object> params = decode(param);
        String schema = (String) getArgument(params, "schema");

        Message msg = new Message();
        msg.what = 21;

        Bundle data = new Bundle();
        data.putString("schema", schema);
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_not_install) }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * hideNavigation defaults to false when absent. Any non-Boolean value fails the cast. The
     * target address goes under "webUrl" because "url" already holds the callback script.
     */
    @JavascriptInterface
    public void openWebView(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 28;

        Bundle data = new Bundle();
        data.putString("webUrl", (String) getArgument(params, "url"));
        data.putString("title", (String) getArgument(params, "title"));
        data.putBoolean("hideNavigation",
                getArgument(params, "hideNavigation") == null ? false : (Boolean) getArgument(params, "hideNavigation"));
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Sends only a success callback under what 27. The decoded params are used just to find the
     * callback name.
     */
    @JavascriptInterface
    public void closeWebView(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 27;

        Bundle data = new Bundle();
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    @JavascriptInterface
    public void closeCurrentWebView(String param) {
        // 对应 H5 closeWebView
        closeWebView(param);
    }

    /**
     * "hidden" must be present and Boolean, since a null value cannot be unboxed into putBoolean.
     * A non-empty trigger becomes a complete script that passes the success text; an empty or
     * missing trigger is stored as "".
     */
    @JavascriptInterface
    public void setRightButton(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 23;

        Bundle data = new Bundle();
        data.putBoolean("hidden", (Boolean) getArgument(params, "hidden"));
        String text = (String) getArgument(params, "text");
        data.putString("text", StringUtils.isNotEmpty(text) ? text : "");
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_setting_success) }));

        String trigger = (String) getArgument(params, "trigger");
        data.putString("trigger", StringUtils.isNotEmpty(trigger) ? BridgeUtils.buildJavascriptCall(trigger, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }) : "");
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }
    /**
     * Same bundle layout as setRightButton, differing only in what code 22.
     */
    @JavascriptInterface
    public void setLeftButton(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 22;
        Bundle data = new Bundle();
        data.putBoolean("hidden", (Boolean) getArgument(params, "hidden"));
        String text = (String) getArgument(params, "text");
        data.putString("text", StringUtils.isNotEmpty(text) ? text : "");
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_setting_success) }));

        String trigger = (String) getArgument(params, "trigger");
        data.putString("trigger", StringUtils.isNotEmpty(trigger) ? BridgeUtils.buildJavascriptCall(trigger, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }) : "");
        msg.setData(data);
        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Has two modes. When shareInfoJson is present, the raw trigger name is passed on and no
     * callback url is built. Otherwise shareInfoUrl and a success callback url are sent. "hidden"
     * is required as in the button setters.
     */
    @JavascriptInterface
    public void setShareButton(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 12;

        Bundle data = new Bundle();
        data.putBoolean("hidden", (Boolean) getArgument(params, "hidden"));
        if (getArgument(params, "shareInfoJson") != null) {
            data.putString("shareInfoJson", (String) getArgument(params, "shareInfoJson"));
            data.putString("trigger", (String) getArgument(params, "trigger"));
        } else {
            data.putString("shareInfoUrl", (String) getArgument(params, "shareInfoUrl"));
            data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_setting_success) }));
        }
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Only the URL mode of setShareButton exists here, under what 18, with no hidden flag.
     */
    @JavascriptInterface
    public void setShareWindow(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 18;
        Bundle data = new Bundle();
        data.putString("shareInfoUrl", (String) getArgument(params, "shareInfoUrl"));
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_setting_success) }));
        msg.setData(data);
        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Same two-mode split as setShareButton under what 19, but without a hidden flag.
     */
    @JavascriptInterface
    public void setShareWindow2(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 19;
        Bundle data = new Bundle();
        if (getArgument(params, "shareInfoJson") != null) {
            data.putString("shareInfoJson", (String) getArgument(params, "shareInfoJson"));
            data.putString("trigger", (String) getArgument(params, "trigger"));
        } else {
            data.putString("shareInfoUrl", (String) getArgument(params, "shareInfoUrl"));
            data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_setting_success) }));
        }
        msg.setData(data);
        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Takes the text as given, not Base64-encoded. Returns the encryptor's output, or null to
     * JavaScript when it throws.
     */
    @JavascriptInterface
    public String encrypt(String params) {
        try {
            return RsaEncryptor.encryptWithPublicKey(params);
        } catch (Exception e) {
            Logger3.logThrowable(this, "", e);
        }
        return null;
    }

    /**
     * The listener must be a GeneralShareWebAppActivity or the cast throws on the main thread.
     * Unlike the other image calls, no empty callback is sent right away.
     */
    @JavascriptInterface
    public void capture(String param) {
        final CaptureBean captureBean = parseBean(param, CaptureBean.class);
        Runnable r = () -> {
            CaptureListener listener = captureListener;
            if (listener != null) {
                ((GeneralShareWebAppActivity) listener).doCapture(captureBean);
            }
        };
        AppUtils2.mainHandler.post(r);
    }

    /**
     * "rect" must be a JSON number array, converted through toFloatArray. "hidden" must be
     * present. shareInfoJson and trigger pass through as given under what 13.
     */
    @JavascriptInterface
    public void setCaptureButton(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 13;

        Bundle data = new Bundle();
        data.putBoolean("hidden", (Boolean) getArgument(params, "hidden"));

        data.putFloatArray("rect", toFloatArray((List<Double>)getArgument(params, "rect")));
        data.putString("shareInfoJson", (String) getArgument(params, "shareInfoJson"));
        data.putString("trigger", (String) getArgument(params, "trigger"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * "type" is put only when non-empty, so listeners find no "type" key otherwise. "rect" is
     * required as in setCaptureButton.
     */
    @JavascriptInterface
    public void setCaptureWindow(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 14;

        Bundle data = new Bundle();

        data.putFloatArray("rect", toFloatArray((List<Double>) getArgument(params, "rect")));
        data.putString("shareInfoJson", (String) getArgument(params, "shareInfoJson"));
        data.putString("trigger", (String) getArgument(params, "trigger"));
        String type = (String) getArgument(params, "type");
        if (!StringUtils.isEmpty(type)) {
            data.putString("type", type);
        }

        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * "types" must be a string array, since its size is read without a null check. It is copied
     * into a String[] because Bundle stores string arrays, not lists. hideCancelButton defaults to
     * false.
     */
    @JavascriptInterface
    public void setCaptureAndShare(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 15;

        Bundle data = new Bundle();

        List<String> typeArray = (List<String>) getArgument(params, "types");
        String[] typesList = new String[typeArray.size()];
        for (int i = 0; i < typeArray.size(); i++) {
            typesList[i] = typeArray.get(i);
        }

        data.putStringArray("types", typesList);
        data.putFloatArray("rect", toFloatArray((List<Double>) getArgument(params, "rect")));
        data.putString("trigger", (String) getArgument(params, "trigger"));
        data.putString("shareTitle", (String) getArgument(params, "shareTitle"));
        Boolean hideCancelButton = (Boolean)getArgument(params, "hideCancelButton");
        data.putBoolean("hideCancelButton", hideCancelButton != null ? hideCancelButton : false);

        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Fills shareTargets on first use so known channel names can be matched without calling
     * getShareList first.
     */
    @JavascriptInterface
    public void doShare(String param) {
        if (shareTargets.isEmpty()) {
            collectShareTargets();
        }

        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 16;

        Bundle data = new Bundle();
        String type = (String) getArgument(params, "type");
        // Three cases apply. With shareInfoJson, the type and JSON pass through. With a known
        // channel name, the type and shareInfoUrl are sent, and the requireNonNull calls only
        // assert the map entry exists while the package and activity names go out as null. With
        // anything else, type is sent as null. In every case the trigger is added.
        if (getArgument(params, "shareInfoJson") != null) {
            data.putString("type", type);
            data.putString("shareInfoJson", (String) getArgument(params, "shareInfoJson"));
        } else if (shareTargets.containsKey(type)) {
            data.putString("type", type);
            Objects.requireNonNull(shareTargets.get(type));
            data.putString("pkgName", null);
            Objects.requireNonNull(shareTargets.get(type));
            data.putString("activityName", null);
            data.putString("shareInfoUrl", (String) getArgument(params, "shareInfoUrl"));
        } else {
            data.putString("type", null);
        }

        data.putString("trigger", (String) getArgument(params, "trigger"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Queries every activity that accepts ACTION_SEND with an image type. For each one, and for
     * each allowed channel, it matches the activity's package against the channel's packages.
     * Every match records the channel name and its ShareItem. Example: two share activities from
     * one package that matches channel "a" still yield "a" once, because the names go into a set.
     * The returned array follows HashSet order, which is unspecified.
     */
    public final Object[] collectShareTargets() {
        Intent imageShareIntent = new Intent(Intent.ACTION_SEND);
        imageShareIntent.setType("image/*");
        List<ResolveInfo> resList = activity.getPackageManager().queryIntentActivities(imageShareIntent, 0);

        Set<String> typeNames = new HashSet<String>();

        for (ResolveInfo ri: resList) {
            for (ShareUiHelper.ShareItem target: ShareServiceApi.INSTANCE.getShareUiHelper().getChannels()) {
                if (shareTypeIds.contains(target.type)) {
                    for (String packageName: target.packageNames) {
                        if (packageName.equals(ri.activityInfo.packageName)) {
                            typeNames.add(target.name);
                            shareTargets.put(target.name, target);
                        }
                    }
                }
            }
        }

        return typeNames.toArray();
    }

    /**
     * The name array becomes the second element of the callback under what 10. canOpenSchema and
     * isTutorDownloaded use the same what code and likewise carry only a callback url.
     */
    @JavascriptInterface
    public void getShareList(String param) {
        Object[] typeNames = collectShareTargets();
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 10;

        Bundle data = new Bundle();
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, typeNames }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Passes the raw trigger name, unlike registerAppearEvent, which builds a full script.
     */
    @JavascriptInterface
    public void registerAppStateChangeEvent(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 54;

        Bundle data = new Bundle();
        data.putString("trigger", (String) getArgument(params, "trigger"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * An empty or missing trigger is stored as "". Otherwise the stored script calls the trigger
     * with the success text.
     */
    @JavascriptInterface
    public void registerAppearEvent(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 34;

        Bundle data = new Bundle();

        String trigger = (String) getArgument(params, "trigger");
        data.putString("trigger", StringUtils.isNotEmpty(trigger) ? BridgeUtils.buildJavascriptCall(trigger, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }) : "");
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * The reply goes to the "trigger" function, not "callback". When logged in, the stored profile
     * is marked non-trial. A missing profile is replaced with one holding only the user id when a
     * special environment is active, and otherwise stays null for fromProfile. When logged out, a
     * ParamEmptyProfile carrying the current user id and false is sent.
     */
    @JavascriptInterface
    public void getCurrentUserProfile(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 33;

        Bundle data = new Bundle();
        Object[] result = null;
        UserLogic userLogic = AccountServiceApi.INSTANCE.getUserLogic();
        if (userLogic.isLoggedIn()) {
            Profile localProfile = userLogic.getProfile();
            if (localProfile != null) {
                localProfile.setTrial(false);
            } else if (ProductConfigManager.isAnySpecialEnv()) {
                localProfile = new Profile();
                localProfile.setUserId(userLogic.getUserId());
                localProfile.setTrial(false);
            }
            result = new Object[]{ null, JsProfile.Companion.fromProfile(localProfile, userLogic.getUser() == null ? null : userLogic.getUser().getCountryRegion())};
        } else {
            result = new Object[]{ null, new ParamEmptyProfile(userLogic.getUserId(), false)};
        }

        data.putString("url", BridgeUtils.buildJavascriptCall((String) getArgument(params, "trigger"), result));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * "userProfileInfoJson" is a JSON string nested inside the argument and parsed a second time.
     * When it does not parse to a profile, nothing is stored or logged. The log records the stored
     * profile's user id, or 0 when that id is missing.
     */
    @JavascriptInterface
    public void setUserProfile(String param) {
        Map<String, Object> params = decode(param);
        final String userProfile = (String) getArgument(params, "userProfileInfoJson");
        final Profile profile = GsonUtils.fromJson2(userProfile, Profile.class);

        if (profile != null) {
            AccountServiceApi.INSTANCE.getUserLogic().setProfile(profile);
            Profile localProfile = AccountServiceApi.INSTANCE.getUserLogic().getProfile();
            Number userId = localProfile != null ? localProfile.getUserId() : null;
            SlsClog.Companion.logToConan("/traceProfileUserId/setProfile", new Pair<>("profileUserId", String.valueOf((userId == null ? Integer.valueOf(0) : userId).intValue())), new Pair<>("from", "VallenixWebAppApi.setUserProfile"));
        }
    }

    /**
     * Reads the count synchronously, defaulting to 0 when it was never stored.
     */
    @JavascriptInterface
    public int getRegisterCount() {
        return AppPreferences.store.getInt("register.count", 0);
    }

    /**
     * Any channelid whose toString is not a plain integer is dropped silently, leaving "channelid"
     * out of the bundle.
     */
    @JavascriptInterface
    public void login(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 24;
        Bundle data = new Bundle();
        data.putString("trigger", (String) getArgument(params, "trigger"));
        Object channelIdO = getArgument(params, "channelid");
        if (channelIdO != null) {
            try {
                data.putInt("channelid", Integer.parseInt(channelIdO.toString()));
            } catch (Exception e) {
                // do nothing
            }
        }
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * The param is not read; only what 62 is dispatched.
     */
    @JavascriptInterface
    public void logoutLocal(String param) {
        Message msg = new Message();
        msg.what = 62;
        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Runs on the UI thread and reports nothing back to the page.
     */
    @JavascriptInterface
    public void logoutForDelete(String param) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KiddoServices.kiddoService.logoutForDelete();
            }
        });
    }

    /**
     * The message text and a success callback travel together under what 17.
     */
    @JavascriptInterface
    public void toast(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 17;

        Bundle data = new Bundle();
        data.putString("message", (String) getArgument(params, "message"));
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * respondEmpty answers [0,{}] at once, before the posted preview runs. When parsing fails, the
     * bean is null, so no preview opens and no callback is sent.
     */
    @JavascriptInterface
    public void previewImage(String param) {
        final PreviewImageBean previewImageBean = parseBean(param, PreviewImageBean.class);
        Runnable r = () -> {
            PreviewImageListener listener = previewListener;
            if (listener != null) {
                GeneralShareWebAppActivity shareActivity = (GeneralShareWebAppActivity) listener;
                if (previewImageBean != null) {
                    shareActivity.getImageActionHelper().previewImages(previewImageBean);
                }
            }
        };
        AppUtils2.mainHandler.post(r);
        respondEmpty(previewImageBean);
    }

    /**
     * The param is used as the dialog text as given, without Base64 decoding. LoadingDialog reads
     * it back from the "message" argument.
     */
    @JavascriptInterface
    public void loading(String param) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle data = new Bundle();
                data.putString("message", param);
                activity.getContextDelegate().showDialog(LoadingDialog.class, data);
            }
        });
    }

    @JavascriptInterface
    public void dismissLoading() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getContextDelegate().dismissDialog(LoadingDialog.class);
            }
        });
    }

    /**
     * The trigger is read first so that every early exit can report through it. An empty payInfo
     * yields status "payInfo is empty"; a payInfo that fails to parse or lacks prePayToken yields
     * "invalid payInfo". Both send data {}. After the call is handed on, later results are left to
     * OppoPayCallback, which receives this bridge, the pay data and the trigger.
     */
    @JavascriptInterface
    public void oppoPay(String param) {
        Map<String, Object> params = decode(param);
        String trigger = (String) getArgument(params, "trigger");
        try {

            String payInfoJson = (String) getArgument(params, "payInfo");
            if (TextUtils.isEmpty(payInfoJson)) {
                Logger.warn(this, "oppoPay: payInfo is empty");
                if (!TextUtils.isEmpty(trigger)) {
                    evaluateCallback(trigger, "payInfo is empty", "{}");
                }
                return;
            }

            OppoPayData payData = GsonUtils.fromJson2(payInfoJson, OppoPayData.class);
            if (payData == null || TextUtils.isEmpty(payData.getPrePayToken())) {
                Logger.warn(this, "oppoPay: invalid payInfo or prePayToken is empty");
                if (!TextUtils.isEmpty(trigger)) {
                    evaluateCallback(trigger, "invalid payInfo", "{}");
                }
                return;
            }

            Logger3.logDebug(this, "oppoPay: prePayToken=" + payData.getPrePayToken());

            WebConfigManager.getConfig().oppoPay(
                activity,
                payData.getPrePayToken(),
                activity,
                new OppoPayCallback(this, payData, trigger)
            );

        } catch (Exception e) {
            Logger3.logThrowable(this, "oppoPay failed", e);
            // Any exception is reported to the trigger with its message, or "unknown error" when
            // the message is null, with data {}.
            if (!TextUtils.isEmpty(trigger)) {
                String msg = e.getMessage() != null ? e.getMessage() : "unknown error";
                evaluateCallback(trigger, msg, "{}");
            }
        }
    }

    /**
     * Answers false to the page in every case.
     */
    @JavascriptInterface
    public boolean showInstallGuide() {
        return false;
    }

    /**
     * Answers false when the config lookup or the check throws.
     */
    @JavascriptInterface
    public boolean supportOppoPay() {
        try {
            boolean supported = WebConfigManager.getConfig().supportOppoPay(activity);
            Logger3.logDebug(this, "supportOppoPay: " + supported);
            return supported;
        } catch (Exception e) {
            Logger3.logThrowable(this, "supportOppoPay failed", e);
            return false;
        }
    }

    /**
     * Marks the activity's bridge as ready before calling triggerChooseImageCallback and
     * triggerCameraCallback, so that work runs only once the page has said it finished loading.
     */
    @JavascriptInterface
    public void jsLoadComplete(String param) {
        final BaseBean baseBean = parseBean(param, BaseBean.class);

        Runnable r = () -> {
            JsLoadCompleteListener listener = loadListener;
            if (listener != null) {
                GeneralShareWebAppActivity shareActivity = (GeneralShareWebAppActivity) listener;
                shareActivity.bridgeReady = true;
                shareActivity.triggerChooseImageCallback();
                shareActivity.triggerCameraCallback();
            }
        };
        AppUtils2.mainHandler.post(r);

        respondEmpty(baseBean);
    }

    /**
     * Finds the recording fragment by its class-name tag, or creates it. A DialogFragment is added
     * without a container; any other fragment goes into the content view.
     * executePendingTransactions makes the fragment findable by tag at once, so a second call
     * reuses it instead of adding a copy. Each call replaces recordCallback, so results go to the
     * latest bean's trigger. If creation throws, no callback is set.
     */
    @JavascriptInterface
    public void showAudioRecord(String param) {
        final ShowAudioRecordBean showAudioRecordBean = parseBean(param, ShowAudioRecordBean.class);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                final BaseWebAppActivity curActivity = activity;
                if (curActivity != null) {
                    Fragment remoteFragment = null;
                    if (curActivity != null) {
                        try {
                            Fragment fragment = curActivity.getSupportFragmentManager().findFragmentByTag(AudioRecordFragment.class.getName());
                            if (fragment == null) {
                                // newInstance requires a public no-argument constructor. The
                                // component_hash argument is the hashCode of the activity that
                                // hosts the fragment.
                                fragment = AudioRecordFragment.class.newInstance();
                                Bundle args = new Bundle();
                                args.putInt("component_hash", curActivity.hashCode());
                                fragment.setArguments(args);
                                final FragmentTransaction ft = curActivity.getSupportFragmentManager().beginTransaction();
                                if (fragment instanceof DialogFragment) {
                                    ft.add(fragment, AudioRecordFragment.class.getName());
                                } else {
                                    ft.add(android.R.id.content, fragment, AudioRecordFragment.class.getName());
                                }
                                // commitAllowingStateLoss lets the add go through even after the
                                // activity has saved its state, where commit would throw.
                                ft.commitAllowingStateLoss();
                                curActivity.getSupportFragmentManager().executePendingTransactions();
                            }
                            remoteFragment = fragment;
                        } catch (Exception e) {
                            Logger3.logThrowable(curActivity, "", e);
                        }
                    }
                    AudioRecordFragment audioRecordFragment = (AudioRecordFragment)remoteFragment;
                    if (audioRecordFragment != null) {
                        audioRecordFragment.recordCallback = new AudioRecordFragment.RecordCallback() {
                            @Override
                            public void onRecorderFinished(int code, ResourceMeta meta, long bytesSize) {
                                sendAudioRecordResult(VallenixWebAppApi.this, showAudioRecordBean, code, meta, bytesSize);
                            }
                        };
                    }
                }
            }
        };
        AppUtils2.mainHandler.post(r);
        respondEmpty(showAudioRecordBean);
    }

    /**
     * Replies through the bean's trigger, not its callback. A null status makes evaluateCallback
     * send [0, resultJson]. A null bean, from a failed parse, sends nothing.
     */
    public static void sendAudioRecordResult(VallenixWebAppApi webAppApi, ShowAudioRecordBean bean, int code, ResourceMeta meta,
                                       long bytesSize) {
        if (bean != null) {
            AudioRecordResult audioRecordResult = new AudioRecordResult(code, meta, bytesSize );
            webAppApi.evaluateCallback(bean.getTrigger(), null, audioRecordResult.writeJson());
        }
    }

    /**
     * Does nothing once the activity is destroyed or finishing. A dialog fragment is dismissed and
     * then also removed in its own transaction. Any Throwable, including a commit after state was
     * saved, is logged rather than thrown.
     */
    @JavascriptInterface
    public void hideAudioRecord(String param) {
        final BaseBean baseBean = parseBean(param, BaseBean.class);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                final BaseWebAppActivity c = activity;
                if (c != null) {
                    try {
                        BaseWebAppActivity activity = c;
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
                                AudioRecordFragment.class.getName());
                            if (fragment != null) {
                                if (fragment instanceof DialogFragment) {
                                    ((DialogFragment)fragment).dismiss();
                                }
                                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                                ft.remove(fragment);
                                ft.commit();
                            }
                        }
                    } catch (Throwable e) {
                        Logger3.logThrowable(c, "", e);
                    }
                }
            }
        };
        AppUtils2.mainHandler.post(r);
        respondEmpty(baseBean);
    }

    /**
     * This method and the three speech calls below differ only in their what code, 38 through 41.
     * Each passes the first argument object to "MultiGame" listeners.
     */
    @JavascriptInterface
    public void requestRecordPermission(String param) {
        sendWithFirstArg(38, param);
    }

    @JavascriptInterface
    public void startQuizGameSpeechRecognize(String param) {
        sendWithFirstArg(39, param);
    }

    @JavascriptInterface
    public void stopQuizGameSpeechRecognize(String param) {
        sendWithFirstArg(40, param);
    }

    @JavascriptInterface
    public void cancelQuizGameSpeechRecognize(String param) {
        sendWithFirstArg(41, param);
    }

    /**
     * msg.obj carries the report list as parsed. speakTimes must be a JSON number; its Double is
     * truncated, so 2.9 becomes 2.
     */
    @JavascriptInterface
    public void submitQuizGameReport(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 36;
        msg.obj = (List) getArgument(params, "questionReportList");

        Bundle data = new Bundle();
        data.putInt("speakTimes", ((Double) getArgument(params, "speakTimes")).intValue());
        msg.setData(data);

        dispatchMessage("MultiGame", msg);
    }

    /**
     * Sends only the trigger, and to "MultiGame" rather than "GeneralShareWebApp".
     */
    @JavascriptInterface
    public void onQuizGameEvent(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 37;

        Bundle data = new Bundle();
        data.putString("trigger", (String) getArgument(params, "trigger"));
        msg.setData(data);

        dispatchMessage("MultiGame", msg);
    }

    /**
     * count must be present; its Double is truncated toward zero, so 3.0 becomes 3.
     */
    @JavascriptInterface
    public void addQuizGameCoin(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 35;

        Bundle data = new Bundle();
        data.putInt("count", ((Double)(getArgument(params, "count"))).intValue());
        msg.setData(data);

        dispatchMessage("MultiGame", msg);
    }

    /**
     * "hidden" must be present and Boolean. setStatusBar below follows the same rule under what
     * 51.
     */
    @JavascriptInterface
    public void setNavigationBar(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 50;

        Bundle data = new Bundle();
        data.putBoolean("hidden", (Boolean)(getArgument(params, "hidden")));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    @JavascriptInterface
    public void setStatusBar(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 51;

        Bundle data = new Bundle();
        data.putBoolean("hidden", (Boolean)(getArgument(params, "hidden")));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * The subject is stored in TrialLessonManager before dispatch, so the manager already holds it
     * when listeners run. A subject of 2.0 is stored and sent as 2.
     */
    @JavascriptInterface
    public void receivedTrialLesson(String param) {
        Map<String, Object> params = decode(param);
        int subject = ((Double) getArgument(params, "subject")).intValue();
        TrialLessonManager.INSTANCE.setTrialSubject(subject);

        Message msg = new Message();
        msg.what = 49;
        Bundle data = new Bundle();
        data.putInt("subject", subject);
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    @JavascriptInterface
    public void getTrialReceive(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 52;
        Bundle data = new Bundle();
        data.putString("trigger", (String) getArgument(params, "trigger"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Listeners get the subject first. Purchase reporting follows and needs a registered
     * AppsFlyerService. revenue must be a JSON string holding a float: a number fails the cast and
     * a missing value fails the parse, and both are caught and logged with no event sent. The
     * event is sent only when skuId and currency are non-null, named af_purchase_trial for
     * lessonType "trial" and af_purchase_annual otherwise.
     */
    @JavascriptInterface
    public void purchaseSuccess(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 47;

        Bundle data = new Bundle();
        data.putInt("subject", ((Double) getArgument(params, "subject")).intValue());
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);

        AppsFlyerService service = RouterUtils.getService(AppsFlyerService.class);
        if (service != null) {
            try {
                String skuId = (String) getArgument(params, "skuId");
                float revenue = Float.parseFloat((String)getArgument(params, "revenue"));
                String currentType = (String)getArgument(params, "currency");
                String lessonType = (String)getArgument(params, "lessonType");

                if (skuId != null && currentType != null) {
                    service.logPurchase(skuId, revenue, currentType, "trial".equals(lessonType) ?
                            "af_purchase_trial" : "af_purchase_annual");
                }
            } catch (Exception e) {
                Logger4.forTag("VallenixWebAppApi").error(e, "purchaseSuccess");
            }
        }
    }

    /**
     * isRedirect defaults to false when absent, and the trigger is passed as a raw name.
     */
    @JavascriptInterface
    public void gotoNativeUrl(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 63;

        Bundle data = new Bundle();
        data.putString("nativeUrl", (String) getArgument(params, "nativeUrl"));

        Object isRedirectO = getArgument(params, "isRedirect");
        data.putBoolean("isRedirect", isRedirectO != null && (Boolean) isRedirectO);

        String trigger = (String) getArgument(params, "trigger");
        data.putString("trigger", trigger);
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * enabled defaults to true when absent, so a call with no argument enables back navigation.
     */
    @JavascriptInterface
    public void setPopBackEnabled(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 42;

        Bundle data = new Bundle();
        Boolean enabled = (Boolean) getArgument(params, "enabled");
        if (enabled == null) {
            data.putBoolean("enabled", true);
        } else {
            data.putBoolean("enabled", enabled);
        }
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Runs on the bridge thread and asks the input method to force the soft keyboard for the
     * activity's content view.
     */
    @JavascriptInterface
    public void showKeyboard() {
        if (activity instanceof Activity) {
            final View v = activity.findViewById(android.R.id.content);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }

    @JavascriptInterface
    public void hideKeyboard() {
        if (activity instanceof Activity) {
            final View v = activity.findViewById(android.R.id.content);
            StringUtils.hideSoftInput(activity, v);
        }
    }

    /**
     * A null package name is ignored. The store lookup runs on the main thread.
     */
    @JavascriptInterface
    public void openAppStore(final String param) {
        Map<String, Object> params = decode(param);
        String packageName = (String) getArgument(params, "packageName");
        Runnable r = () -> {
                if (null != packageName) {
                    AppStoreUtil.INSTANCE.goAppStoreIfMatch(activity, packageName);
                }
        };
        AppUtils2.mainHandler.post(r);
    }

    /**
     * Both URLs are logged even when redirectUrl is null. With a redirect, the pending flag is set
     * before the page is replaced, and the redirect is loaded in this same WebView on the main
     * thread. The return URL is stored for later use by code that reads KakaoPayState.
     */
    @JavascriptInterface
    public void kakaoPay(String param) {
        Map<String, Object> params = decode(param);
        String redirectUrl = (String) getArgument(params, "redirectUrl");
        String returnUrl = (String) getArgument(params, "returnUrl");

        SlsClog.Companion.logToConan("behavior/purchase/kakao/redirect", 
            new Pair<>("redirectUrl", redirectUrl), new Pair<>("custom_url", returnUrl));
        
        if (redirectUrl != null) {
            KakaoPayState.pending = true;

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // first and second must be a web api and a url string here, or the casts throw.
                VallenixWebAppApi api = (VallenixWebAppApi) this;
                String url = (String) redirectUrl;
                api.webView.loadUrl(url);
            });

            KakaoPayState.returnUrl = returnUrl;

            Logger.INSTANCE.tag(BizTag.Purchase).info("kakaoPay returnUrl %s", returnUrl);
        }
    }

    /**
     * Passes the whole decoded map, including "arguments" and "callback", and does nothing when
     * the service is unset.
     */
    @JavascriptInterface
    public void overseaPaySucceed(String param) {
        Map<String, Object> params = decode(param);
        KiddoService iService = KiddoServices.kiddoService;
        if (iService != null) {
            iService.overseaPaySucceed(params);
        }
    }

    /**
     * Both colors pass through as strings without validation under what 48.
     */
    @JavascriptInterface
    public void setNavbarStyle(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 48;

        Bundle data = new Bundle();
        data.putString("bgColor", (String) getArgument(params, "bgColor"));
        data.putString("fontColor", (String) getArgument(params, "fontColor"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);

    }

    /**
     * Answers [null,false] whatever schema is given. Only the callback url is sent, under what 10.
     */
    @JavascriptInterface
    public void canOpenSchema(String param) {
        Map<String, Object> params = decode(param);
        String schema = (String) getArgument(params, "schema");

        Message msg = new Message();
        msg.what = 10;

        Bundle data = new Bundle();
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, false }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Sends what 61 with no bundle, and the param is not read.
     */
    @JavascriptInterface
    public void recharge(String param) {
        Message msg = new Message();
        msg.what = 61;
        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * "landscape" must be present and Boolean, or unboxing throws.
     */
    @JavascriptInterface
    public void setH5Landscape(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 55;
        Bundle data = new Bundle();
        data.putBoolean("landscape", (Boolean) getArgument(params, "landscape"));
        msg.setData(data);
        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Unlike openWebView, carries a background color and no callback url.
     */
    @JavascriptInterface
    public void openLandscapeWebView(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 57;
        Bundle data = new Bundle();
        data.putString("webUrl", (String) getArgument(params, "url"));
        data.putString("title", (String) getArgument(params, "title"));
        data.putString("backgroundColor", (String) getArgument(params, "backgroundColor"));
        data.putBoolean("hideNavigation",
                getArgument(params, "hideNavigation") == null ? false : (Boolean) getArgument(params, "hideNavigation"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Here the "url" key holds the target address itself, not a callback script as in most other
     * methods.
     */
    @JavascriptInterface
    public void openServiceSchema(String param) {
        Map<String, Object> params = decode(param);
        Message msg = new Message();
        msg.what = 64;
        Bundle data = new Bundle();
        data.putString("url", (String) getArgument(params, "url"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Parses the payload as a Gson tree and takes arguments[0] as the pay parameters. trigger and
     * type must be present strings, and prepay is bound to PrepayResponse. Payment outcomes are
     * routed to evaluatePayCallback: 0 on success, the mapped codes on cancel or failure. The
     * payment config and event handler are written to static fields of PaymentHelper, so the
     * latest call's values win. Types other than "weixin" and "alipay" start no payment and leave
     * payTrigger set.
     */
    @JavascriptInterface
    public void pay(String param) {
        String base64 = param;
        JsonObject jsonObject = GsonUtils.parseJsonObject(new String(Base64.decode(base64, Base64.DEFAULT)));
        JsonObject params = null;
        if (jsonObject != null && jsonObject.has("arguments")) {
            params = (JsonObject) ((JsonArray) jsonObject.get("arguments")).get(0);
        }

        // Stored before any check so that the early error reply below and the later payment
        // outcomes both reach this trigger.
        payTrigger = params.get("trigger").getAsString();

        String payType = params.get("type").getAsString();
        PrepayResponse prepay = GsonUtils.fromJsonElement(params.get("prepay"), PrepayResponse.class);

        PaymentCallback paymentCallback = new PaymentCallback() {
            @Override
            public void onPaymentCanceled() {
                evaluatePayCallback(new Object[]{ null, payErrorCodes.get("pay_canceled") });
                Logger4.logger.info("pay_canceled", new Object[0]);
                SlsClog.Companion.getInstance().logAdrPay("pay_canceled");
            }

            @Override
            public void onPaymentFailed() {
                evaluatePayCallback(new Object[]{ null, payErrorCodes.get("pay_failed") });
                Logger4.logger.info("pay_failed", new Object[0]);
                SlsClog.Companion.getInstance().logAdrPay("pay_failed");
            }

            @Override
            public void onPaymentDone() {
                evaluatePayCallback(new Object[]{ null, 0 });
                Logger4.logger.info("webapi onPaySuccess", new Object[0]);
                SlsClog.Companion.getInstance().logAdrPay("webapi onPaySuccess");
            }

            @NonNull
            @Override
            public ActivityHandle getActivity() {
                return VallenixWebAppApi.this.activity;
            }
        };

        ZPayment payment = new ZPayment();
        payment.setHost(new PaymentCallbackWrapper(paymentCallback));

        PaymentConfig paymentConfig = ZebraPaymentConfigManager.INSTANCE.getConfig().getPaymentConfig();
        PaymentHelper.payConfig = new PaymentConfigInfo(paymentConfig.getAppId(), paymentConfig.getAppKey());
        PaymentHelper.wxEventHandler = payment;

        if ("weixin".equals(payType)) {
            payChannel = Payment.PAYCHANNEL_WEIXIN_APP;
        } else if ("alipay".equals(payType)) {
            payChannel = Payment.PAYCHANNEL_ALIPAY_APP;
        }

        if ("weixin".equals(payType)) {
            // A null entry in the state pair counts as true. Not installed gives no_wechat (1303),
            // installed but unsupported gives low_wechat (1304), and payment then stops.
            androidx.core.util.Pair<Boolean, Boolean> wxState = payment.getWeixinInstallState();
            boolean installed = wxState.first == null || wxState.first;
            boolean supported = wxState.second == null || wxState.second;
            if (!installed || !supported) {
                Integer errorCode = installed ? payErrorCodes.get("low_wechat") : payErrorCodes.get("no_wechat");
                evaluatePayCallback(new Object[]{ null, errorCode });
                return;
            }

            payment.handlePaymentFromWebApi(prepay, payChannel);
        } else if ("alipay".equals(payType)) {
            payment.handlePaymentFromWebApi(prepay, payChannel);
        }
    }

    @JavascriptInterface
    public void pay2(String param) {
        // do nothing
    }

    /**
     * The script is built with the current trigger before the state is reset, so clearing
     * payTrigger and payChannel cannot affect the already-built call. The reset happens at once on
     * the calling thread, while loadUrl waits for the main thread.
     */
    public final void evaluatePayCallback(final Object[] callback) {
        final String script = BridgeUtils.buildJavascriptCall(payTrigger, callback);
        Runnable r = () -> {
                webView.loadUrl(script);
        };
        AppUtils2.mainHandler.post(r);
        payTrigger = null;
        payChannel = -1;
    }

    /**
     * The trigger passes through raw, and "hidden" must be present and Boolean.
     */
    @JavascriptInterface
    public void setZebraCoinIcon(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 44;

        Bundle data = new Bundle();
        data.putString("trigger", (String) getArgument(params, "trigger"));
        data.putBoolean("hidden", (Boolean) getArgument(params, "hidden"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * startCenter must be an object with numeric x and y, which are truncated and re-serialized as
     * Position JSON. Example: {"x":120.7,"y":48} becomes Position(120, 48). The callback here is
     * read from the argument object, not the top level.
     */
    @JavascriptInterface
    public void startAddZebraCoinAnimation(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 45;

        Bundle data = new Bundle();
        data.putString("trigger", (String) getArgument(params, "trigger"));
        int x = ((Double) ((com.google.gson.internal.LinkedTreeMap) getArgument(params, "startCenter")).get("x")).intValue();
        int y = ((Double) ((com.google.gson.internal.LinkedTreeMap) getArgument(params, "startCenter")).get("y")).intValue();
        data.putString("startCenter", GsonUtils.toJson3(new Position(x, y)));
        data.putInt("count", ((Double)(getArgument(params, "count"))).intValue());
        data.putString("callback", (String) getArgument(params, "callback"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    @JavascriptInterface
    public void showParentSupervisionAlert(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 43;

        Bundle data = new Bundle();
        data.putString("trigger", (String) getArgument(params, "trigger"));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * subscribeInfo must be an object with a numeric scene, truncated to int, and an optional
     * string reserved. Both are re-serialized as SubscribeMsgParams JSON.
     */
    @JavascriptInterface
    public void subscribeMsg(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 58;

        Bundle data = new Bundle();
        data.putString("trigger", (String) getArgument(params, "trigger"));
        int scene = ((Double) ((LinkedTreeMap) getArgument(params, "subscribeInfo")).get("scene")).intValue();
        String reserved = (String) ((LinkedTreeMap) (getArgument(params, "subscribeInfo"))).get("reserved");
        data.putString("subscribeInfo", GsonUtils.toJson3(new SubscribeMsgParams(scene, reserved)));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Answers [0,{}] to the bean's callback. A null bean, from a failed parse, sends nothing.
     */
    public final void respondEmpty(BaseBean baseBean) {
        if (baseBean != null) {
            evaluateCallback(baseBean.callback, null, "{}");
        }
    }

    /**
     * Content and type pass through as strings with a success callback under what 29.
     */
    @JavascriptInterface
    public void setClipboardData(String param) {
        final Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 29;

        Bundle data = new Bundle();
        data.putString("content", (String) getArgument(params, "content"));
        data.putString("type", (String) getArgument(params, "type"));
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Gathers language, region, default language and zone offset when called, and returns them as
     * the callback's second element.
     */
    @JavascriptInterface
    public void getRegion(String param) {
        final Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 60;

        Bundle data = new Bundle();
        final Map<String, Object> result = new HashMap<String, Object>();
        result.put("language", LangUtils.getLanguage2());
        result.put("region", LangUtils.getCountry());
        result.put("defaultLanguage", LangUtils.INSTANCE.getDefaultLang());
        result.put("timezone", TimeZoneHelper.getZoneOffset());
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, result }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * The reply is fixed: a map whose only entry, "url", is null, under what 10.
     */
    @JavascriptInterface
    public void isTutorDownloaded(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 10;

        Bundle data = new Bundle();
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("url", null);
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, result }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * Takes no parameters; only what 30 is sent to "WordGame" listeners.
     */
    @JavascriptInterface
    public void endWordGame(String base64) {
        Message msg = new Message();
        msg.what = 30;

        dispatchMessage("WordGame", msg);
    }

    /**
     * Binding starts from the activity at the top of the stack, not necessarily this one. The
     * payload is parsed only when the result arrives, and the reply is {"code": result} sent
     * through the bean's callback.
     */
    @JavascriptInterface
    public void bindLine(String base64) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KiddoServices.kiddoService.bindLine(ActivityManager2.getInstance().getTopActivity(), false, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        Integer result = (Integer) o;
                        BaseBean baseBean = parseBean(base64, BaseBean.class);
                        Map<String, Object> response = new HashMap<>();
                        response.put("code", result);
                        evaluateCallback(baseBean.callback, null, JsonDecoder.toJson(response));
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Wraps the command name, its data map and the trigger in one GameCommand under what 32 for
     * "WordGame" listeners.
     */
    @JavascriptInterface
    public void execConanGameCommand(String base64) {
        Map<String, Object> map = decode(base64);

        Message msg = new Message();
        msg.what = 32;
        msg.obj = new GameCommand((String) getArgument(map, "cmdName"),
            (Map) getArgument(map, "cmdData"), (String) getArgument(map, "trigger"));

        dispatchMessage("WordGame", msg);
    }

    /**
     * Unlike the other methods, the param is plain JSON, not Base64. The Gson parse only checks
     * that it is well-formed: malformed text throws, and empty text yields null, which
     * requireNonNull rejects. Listeners registered under the null category then get the raw text
     * through onMessage instead of sendMessage.
     */
    @JavascriptInterface
    public void postMessage(String param) {
        Logger3.logDebug(this, "onMessage: " + param);
        EmptyPlaceholder mp = new Gson().fromJson(param, EmptyPlaceholder.class);
        Objects.requireNonNull(mp);
        List<MessageListener> listeners = messageListeners.get(null);
        if (listeners == null) {
            return;
        }
        for (int i = 0; i < listeners.size(); i++) {
            MessageListener l = listeners.get(i);
            l.onMessage(param);
        }
    }

    @JavascriptInterface
    public void openWechat(String param) {
        openWechatApp(param, false);
    }

    @JavascriptInterface
    public void openWechatWithTrigger(String param) {
        openWechatApp(param, true);
    }

    /**
     * isPure counts only when it is a Boolean. The WeChat app must be installed and report an API
     * level of at least 0x22000001, or a toast is shown and the page gets no callback. Otherwise a
     * dialog shows for 1000 ms, is dismissed, and the app opens. A what 31 message is then
     * dispatched, carrying a success-call script only when a trigger is expected and non-empty.
     */
    public final void openWechatApp(String param, boolean expectTrigger) {
        Map<String, Object> params = decode(param);
        boolean isPure = getArgument(params, "isPure") instanceof Boolean ? (Boolean) getArgument(params, "isPure") : false;

        IWXAPI wxApi = ShareServiceApi.INSTANCE.getWeChatUtils().createApi(activity, "");
        boolean wxAppInstalled = wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 0x22000001;
        if (wxAppInstalled) {
            if (isPure) {
                activity.getContextDelegate().showDialog(GoToWechatDialog.class, null);
            } else {
                activity.getContextDelegate().showDialog(CopyQrcodeWechatDialog.class, null);
            }
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isPure) {
                        activity.getContextDelegate().dismissDialog(GoToWechatDialog.class);
                    } else {
                        activity.getContextDelegate().dismissDialog(CopyQrcodeWechatDialog.class);
                    }
                    wxApi.openWXApp();
                    Message msg = new Message();
                    msg.what = 31;
                    Bundle bundle = new Bundle();
                    if (expectTrigger) {
                        String trigger = (String) getArgument(params, "trigger");
                        if (StringUtils.isNotEmpty(trigger)) {
                            bundle.putString("trigger", BridgeUtils.buildJavascriptCall(trigger, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }));
                        }
                    }
                    msg.setData(bundle);
                    dispatchMessage("GeneralShareWebApp", msg);
                }
            }, 1000);
        } else {
            ZToast.INSTANCE.showMessage(LangUtils.formatString(StringResourceIds8.zebra_common_please_install_wechat));
        }
    }

    @JavascriptInterface
    public void getPayComponentInfo(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 53;

        Bundle data = new Bundle();
        final Map<String, Object> result = new HashMap<String, Object>();
        boolean weixinInstalled = ShareServiceApi.INSTANCE.getWeChatUtils().isWeChatInstalled(activity);
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent aliPayIntent = new Intent(Intent.ACTION_VIEW, uri);
        boolean aliPayAppInstalled = aliPayIntent.resolveActivity(AppUtils2.getAppContext().getPackageManager()) != null;
        result.put("weixinInstalled", weixinInstalled);
        result.put("aliPayInstalled", aliPayAppInstalled);

        String trigger = (String) getArgument(params, "trigger");
        data.putString("trigger", StringUtils.isNotEmpty(trigger) ? BridgeUtils.buildJavascriptCall(trigger, new Object[]{null, result}) : "");
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * The package address goes under "downloadUrl" because "url" holds the success callback.
     */
    @JavascriptInterface
    public void install(String param) {
        Map<String, Object> params = decode(param);

        Message msg = new Message();
        msg.what = 20;

        Bundle data = new Bundle();
        data.putString("downloadUrl", (String) getArgument(params, "url"));
        data.putString("url", buildCallbackUrl(params, new Object[]{ null, LangUtils.formatString(StringResourceIds8.webapp_success) }));
        msg.setData(data);

        dispatchMessage("GeneralShareWebApp", msg);
    }

    /**
     * The bean is stored on the activity before the permission request starts, so later camera
     * handling can read it. The page receives an empty reply immediately.
     */
    @JavascriptInterface
    public void camera(String param) {
        final CameraBean cameraBean = parseBean(param, CameraBean.class);
        Runnable r = () -> {
            CameraListener listener = cameraListener;
            if (listener != null) {
                GeneralShareWebAppActivity shareActivity = (GeneralShareWebAppActivity) listener;
                shareActivity.cameraBean = cameraBean;
                shareActivity.safeRxPermission(new CameraPermissionRequester(shareActivity));
            }
        };
        AppUtils2.mainHandler.post(r);
        respondEmpty(cameraBean);
    }

    /**
     * The bean is stored on the activity first. Its count tells the picker how many images may be
     * chosen. The empty reply is sent at once.
     */
    @JavascriptInterface
    public void chooseImage(String param) {
        final ChooseImageBean chooseImageBean = parseBean(param, ChooseImageBean.class);
        Runnable r = () -> {
            ChooseImageListener listener = chooseImageListener;
            if (listener != null) {
                GeneralShareWebAppActivity shareActivity = (GeneralShareWebAppActivity) listener;
                shareActivity.chooseImageBean = chooseImageBean;
                shareActivity.getImageActionHelper().pickImages(chooseImageBean.getCount());
            }
        };
        AppUtils2.mainHandler.post(r);
        respondEmpty(chooseImageBean);
    }

    /**
     * The bean is stored on the activity as well as passed to upload, and the empty reply is sent
     * at once.
     */
    @JavascriptInterface
    public void uploadImage(String param) {
        final UploadImageBean uploadImageBean = parseBean(param, UploadImageBean.class);
        Runnable r = () -> {
            UploadImageListener listener = uploadImageListener;
            if (listener != null) {
                GeneralShareWebAppActivity shareActivity = (GeneralShareWebAppActivity) listener;
                shareActivity.uploadImageBean = uploadImageBean;
                shareActivity.getImageActionHelper().upload(uploadImageBean);
            }
        };
        AppUtils2.mainHandler.post(r);
        respondEmpty(uploadImageBean);
    }

    /**
     * Shows the text that loading() put under the "message" argument.
     */
    public static class LoadingDialog extends ProgressDialog {
        @Override
        public String loadingMessage() {
            return getArguments().getString("message");
        }
    }

    /**
     * Shown with fixed text by openWechatApp when isPure is true, and dismissed there after one
     * second.
     */
    public static class GoToWechatDialog extends ProgressDialog {
        @Override
        public String loadingMessage() {
            return LangUtils.formatString(StringResourceIds8.zebra_common_go_to_wechat);
        }
    }

    /**
     * The non-pure counterpart of GoToWechatDialog, shown and dismissed by openWechatApp in the
     * same way.
     */
    public static class CopyQrcodeWechatDialog extends ProgressDialog {
        @Override
        public String loadingMessage() {
            return LangUtils.formatString(StringResourceIds8.wechat_copy_qrcode_jump_wechat);
        }
    }
}
