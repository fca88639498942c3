/*
 * Hosts a web app page in a WebView inside a FrameLayout and bridges messages in both directions.
 * Calls from the page arrive through the WebAppApiDelegate methods. onEventEmit handles lifecycle
 * events first, then handlerEvent runs the audio sub-events and forwards every event to the host's
 * WebAppCallback. Calls to the page go through invokeJavaScript, which loads a javascript: URL
 * whose argument is Base64-encoded JSON. A Handler schedules a repeating hit-area query and a
 * one-shot timer after ready. Touch interception depends on isFront and isDisableTouch, and
 * release tears the WebView down.
 */
package com.vallenix.zebra.live.module.webapp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.helper.DialogHelper;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.webapp.jsinterface.WebAppInterface;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.AudioInfoBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.AudioOptionsBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.DialogBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.EventBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.ForumEnableBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.H5Bean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.H5WebAppBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.RegisterEventBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.SetOnProtoBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.SetOnSimulateEndBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.StrokePageVisibleBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.ToastBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.delegate.WebAppApiDelegate;
import com.vallenix.zebra.live.module.webapp.log.WebAppLogHelper;
import com.vallenix.zebra.live.module.webapp.mvp.SimulateRoomListener;
import com.vallenix.zebra.live.module.webapp.mvp.UserDataListener;
import com.vallenix.zebra.live.module.webkits.WebViewConfigHelper;
import com.vallenix.zebra.live.webview.BaseLiveWebView;
import com.vallenix.zebra.live.webview.LiveBrowser;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jivesoftware.smack.util.Base64;

import unnamed.AppContextProvider;
import unnamed.JsonDecoder;
import unnamed.StringUtils;
import unnamed.ToastThrottler;

public abstract class BaseWebAppBrowserView extends FrameLayout implements WebAppApiDelegate {
    /**
     * Hit areas are queried 2 seconds after each update, so the query repeats for as long as the
     * page keeps answering.
     */
    private static final int UPDATE_HIT_AREAS_DELAY_IN_MS = 2000;
    /**
     * Thirty seconds after each onReady, callback.onLoadTimeDelay fires once, and it is
     * rescheduled only when onReady comes again.
     */
    private static final long UPDATE_LIVE_DELAY_IN_MS = 30000;
    public static final String TAG = BaseWebAppBrowserView.class.getSimpleName();
    private boolean isDisableTouch = false;
    private List<EventBean.HitableArea> hitableAreas;
    /**
     * Starts at -1 so that the first update with any id of 0 or more is accepted. Updates with a
     * lower or equal id are treated as stale.
     */
    private int hitableAreasId = -1;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, and both
     * delayed tasks run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Asks the page for its areas. The page answers with a HITABLE_AREAS_UPDATED event, whose
     * handler posts this task again, closing the loop.
     */
    private Runnable hitAreasUpdateTask = new Runnable() {
        @Override
        public void run() {
            invokeJavaScript("getAllHitableAreas", null);
        }
    };
    private Runnable timeUpdateTask = new Runnable() {
        @Override
        public void run() {
            if (callback != null) {
                callback.onLoadTimeDelay();
            }
        }
    };

    @Nullable
    private SetOnProtoBean setOnProtoBean;

    @Nullable
    private SetOnSimulateEndBean setOnSimulateEndBean;

    public WebAppInterface webAppInterface;

    public BaseWebAppBrowserView(Context context) {
        this(context, null);
    }

    public BaseWebAppBrowserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWebAppBrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLoggerName is abstract and runs here, before any subclass field initializers, so
        // implementations must not depend on their own instance fields. The logger is created
        // first because logHelper wraps it.
        logger = LiveClogFactory.createBaseLog(getLoggerName(), "webApp");
        logHelper = new WebAppLogHelper(logger);
    }


    /**
     * Hooks supplied by the host. The abstract getters supply room info and log context: the
     * episode id and keynote page index are read on every lifecycle log while a callback is set.
     */
    public abstract static class WebAppCallback {
        public void onReady() {
        }

        public void onEnd() {
        }

        public void onEventData(EventBean bean) {
        }

        public void onClose() {
        }

        public void onLoadError() {
        }

        public void onClick() {
        }

        public abstract String getRoomInfo();

        public abstract String getMode();

        public abstract String getResouceUrl();

        public abstract int getEpisodeId();

        public abstract int getKeynotePageIndex();

        /**
         * Receives userDataListener from onSetOnProto when the page subscribes, and null when it
         * unsubscribes.
         */
        public void setOnUserDataListener(@Nullable UserDataListener userDataListener) {

        }

        public void setOnSimulateRoomListener(@Nullable SimulateRoomListener simulateRoomListener) {
        }

        public void onLoadTimeDelay() {
        }

        public void onClearLocalWebAppFile() {

        }

        public void onRegisterEvent(@NonNull RegisterEventBean bean) {

        }

        public void onForumEnableToggled(ForumEnableBean valueBean) {

        }

        public void onStrokePageVisibleToggled(StrokePageVisibleBean valueBean) {

        }

        /**
         * webApp页面触发的跳转落地页事件
         *
         * @param url    跳转地址
         * @param params webApp透传的参数
         */
        public void onLoadH5WebApp(String url, Map<String, String> params) {

        }

        /**
         * webApp页面触发的跳转h5事件
         *
         * @param url 跳转地址
         */
        public void onLoadH5(String url) {

        }

        public void onJsReady() {

        }
    }


    private boolean isWebAppConsume(MotionEvent ev) {
        // 目前总是认为 webApp 消费事件
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the view is in the background or touch is disabled, nothing is intercepted, so
        // events pass to the children unchanged.
        if (!isFront || isDisableTouch) {
            return false;
        }
        // isWebAppConsume returns true, so a down event on a live WebView is left to the WebView
        // rather than intercepted here.
        if (webView != null && ev.getAction() == MotionEvent.ACTION_DOWN) {

            if (isWebAppConsume(ev)) {
                return false;
            } else {
                return true;
            }
        }
        // 其余事件都由父类处理。即 super.onInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev);
    }

    public BaseLiveWebView webView;
    @Nullable
    public WebAppCallback callback;
    public boolean isFront = false;

    public ICLogger logger;
    private WebAppLogHelper logHelper;

    public abstract String getLoggerName();


    public BaseLiveWebView getWebView() {
        return webView;
    }

    /**
     * Prepares destruction with the manager, then tells the page "destroy". The event reaches the
     * page only while webView is non-null, so close must run before release.
     */
    public void close() {
        WebAppBrowserManager.getInstance().prepareDestroy(this);
        emitJs(EventBean.createEvent("destroy", "{}"));
    }

    /**
     * Hit-area polling is cancelled first so the task cannot query a destroyed view. Loading
     * about:blank stops the page before the WebView is detached and destroyed. The parent cast
     * assumes the WebView is still attached, or it throws NullPointerException.
     */
    public void release() {
        removeHitAreasUpdateTask();
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;

        }
    }

    /**
     * Created on first use with the current webView and this view as its delegate, then reused on
     * every later call.
     */
    public WebAppInterface getWebAppInterface() {
        if (webAppInterface == null) {
            webAppInterface = new WebAppInterface(webView);
            webAppInterface.setWebAppApiDelegate(this);
        }
        return webAppInterface;
    }


    /**
     * Tells the page it is active, starts the 30-second timer, then notifies the host.
     */
    public void onReady() {
        logLifeCycle("onReady");
        emitJs(EventBean.createEvent("active", "{}"));
        delayUpdateTime();
        if (callback != null) {
            callback.onReady();
        }
    }

    /**
     * Asks the manager to destroy this view before the host hears onEnd.
     */
    private void onEnd() {
        logLifeCycle("onEnd");
        WebAppBrowserManager.getInstance().destroyBrowserView(this);
        if (callback != null) {
            callback.onEnd();
        }

    }

    private void onClearLocalWebAppFile() {
        logLifeCycle("onClearLocalWebAppFile");
        Log.d(TAG, "onClearLocalWebAppFile");
        if (callback != null) {
            callback.onClearLocalWebAppFile();
        }
    }

    private void onHitableAreasUpdated(EventBean.HitableAreasUpdatedEventData eventData) {
        Log.i("webapp", "hitable " + eventData);
        // Only a newer id replaces the areas: with a stored id of 3, an update with id 2 is
        // ignored and one with id 5 is taken. Polling is rescheduled even for null or stale data.
        if (eventData != null && eventData.id > hitableAreasId) {
            hitableAreasId = eventData.id;
            hitableAreas = eventData.areas;
        }
        delayUpdateHitAreas();
    }

    /**
     * Runs close(), which sends the destroy event to the page, before notifying the host.
     */
    private void onClose() {
        logLifeCycle("onClose");
        close();
        if (callback != null) {
            callback.onClose();
        }
    }

    private void onJsReady() {
        logLifeCycle("onJsReady");
        if (callback != null) {
            callback.onJsReady();
        }
    }

    /**
     * Debug entries go only to logcat; all others go to the webApp logger, stamped with the
     * episode and page index.
     */
    private void onLogCreated(EventBean.LogEventData logEventData) {
        if (logEventData != null) {
            if (logEventData.isDebug()) {
                Log.d(TAG, logEventData.getContent());
            } else {
                logCreated(logEventData.getContent());
            }
        }
    }

    private void delayUpdateHitAreas() {
        // Removing before posting keeps at most one query pending.
        removeHitAreasUpdateTask();
        handler.postDelayed(hitAreasUpdateTask, UPDATE_HIT_AREAS_DELAY_IN_MS);
    }

    private void delayUpdateTime() {
        handler.removeCallbacks(timeUpdateTask);
        handler.postDelayed(timeUpdateTask, UPDATE_LIVE_DELAY_IN_MS);
    }

    private void removeHitAreasUpdateTask() {
        handler.removeCallbacks(hitAreasUpdateTask);
    }

    /**
     * Builds a javascript: URL that calls window.WebAppApi.fname only if the page defines it. An
     * empty fname yields null, which invokeJavaScript skips. Null data yields an empty string
     * argument, and other data is turned to JSON, then its default-charset bytes are
     * Base64-encoded, so quotes in the JSON cannot break the string literal.
     */
    private <T> String getJavaScriptCode(String fname, T data) {
        if (StringUtils.isEmpty(fname)) {
            return null;
        }
        String arg = "";
        if (data != null) {
            arg = Base64.encodeBytes(JsonDecoder.toJson(data).getBytes());
            // A line break inside the encoded text would end the JavaScript string literal, so any
            // are stripped.
            if (arg.contains("\n")) {
                arg = arg.replaceAll("\n", "");
            }
        }
        return String.format("javascript:if(window.WebAppApi.%s){window.WebAppApi.%s(\"%s\")}", fname, fname, arg);
    }


    /**
     * Does nothing after release has cleared webView, or when no code was built.
     */
    public <T> void invokeJavaScript(String fname, T data) {
        String javascript = getJavaScriptCode(fname, data);
        if (!StringUtils.isBlank(javascript) && webView != null) {
            webView.loadUrl(javascript);
        }
    }

    /**
     * Every event sent to the page goes through the page-side emit function.
     */
    public <T> void emitJs(T arg) {
        logLifeCycle("emit");
        invokeJavaScript("emit", arg);
    }

    /**
     * Lifecycle events are handled in the switch, and handlerEvent then always runs. So
     * callback.onEventData also receives READY, END, CLOSE and the other lifecycle events, even
     * after END has asked the manager to destroy this view.
     */
    @Override
    public void onEventEmit(EventBean bean) {
        if (bean == null || bean.eventName == null) {
            return;
        }
        Log.d(TAG, "onEventEmit: bean : " + bean.toString());
        EventBean.WebEmit emit = EventBean.WebEmit.eventNameOf(bean.eventName);
        switch (emit) {
            case CLOSE:
                onClose();
                break;
            case END:
                onEnd();
                break;
            case LOG_CREATED:
                onLogCreated(bean.parseLogEventData());
                break;
            case READY:
                onReady();
                break;
            case JS_READY:
                onJsReady();
                break;
            case CLEAR_LOCAL_FILE:
                onClearLocalWebAppFile();
                break;
            case HITABLE_AREAS_UPDATED:
                onHitableAreasUpdated(bean.parseHitableAreasUpdatedEventData());
                break;
            default:
                break;
        }
        handlerEvent(bean);
    }

    /**
     * Only webAppEvent carries a nested eventType that selects the audio actions. The host still
     * receives the outer bean for every event.
     */
    private void handlerEvent(EventBean bean) {
        if (EventBean.WebEmit.eventNameOf(bean.eventName) == EventBean.WebEmit.webAppEvent) {
            EventBean.EventDataBean eventDataBean = bean.parseEventDataBean();
            if (eventDataBean != null) {
                EventBean.WebEmit evemt = EventBean.WebEmit.eventNameOf(eventDataBean.eventType);
                switch (evemt) {
                    case AudioPrepareEvent:
                        // Of the audio actions, only prepare requires a host callback. It builds
                        // the audio context against the shared web app interface.
                        if (callback != null) {
                            AudioOptionsBean audioOptionsBean = eventDataBean.parseAudioOptionsBean();
                            if (audioOptionsBean != null) {
                                audioOptionsBean.createAudioContext(getWebAppInterface());
                            }
                        }
                        break;
                    case AudioStartEvent:
                        AudioInfoBean audioInfoBean = eventDataBean.parseAudioInfoBean();
                        if (audioInfoBean != null) {
                            audioInfoBean.play();
                        }
                        break;
                    case AudioPauseEvent:
                        AudioInfoBean audioInfoBean1 = eventDataBean.parseAudioInfoBean();
                        if (audioInfoBean1 != null) {
                            audioInfoBean1.pause();
                        }
                        break;
                    case AudioSeekEvent:
                        AudioInfoBean audioInfoBean2 = eventDataBean.parseAudioInfoBean();
                        if (audioInfoBean2 != null) {
                            audioInfoBean2.seek();
                        }
                        break;
                    case AudioDeleteEvent:
                        // Errors from parsing or deleting are swallowed so that the event is still
                        // forwarded to the host below.
                        try {
                            AudioInfoBean audioInfoBean3 = eventDataBean.parseAudioInfoBean();
                            if (audioInfoBean3 != null) {
                                audioInfoBean3.delete();
                            }
                        } catch (Throwable t) {
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        if (callback != null) {
            callback.onEventData(bean);
        }

    }

    @Override
    public String onGetRoomInfo() {
        // With no host attached the page receives null.
        if (callback != null) {
            return callback.getRoomInfo();
        }
        return null;
    }

    @Override
    public void onLoadH5WebApp(H5WebAppBean webAppBean) {
        logLifeCycle("onLoadH5WebApp");
        if (webAppBean != null) {

            // Beans that fail isValid are dropped without notifying the host.
            if (webAppBean.isValid()) {
                Log.d(TAG, "onLoadH5WebApp: url = " + webAppBean.getUrl());
                if (callback != null) {
                    callback.onLoadH5WebApp(webAppBean.getUrl(), webAppBean.getParams());
                }
            }
        }
    }

    @Override
    public void onLoadH5(H5Bean h5Bean) {
        logLifeCycle("onLoadH5");

        // A null bean or an empty url is ignored.
        if (h5Bean == null || StringUtils.isEmpty(h5Bean.getUrl())) {
            return;

        } else {
            Log.d(TAG, "onLoadH5: url = " + h5Bean.getUrl());
            if (callback != null) {
                callback.onLoadH5(h5Bean.getUrl());
            }
        }
    }

    @Override
    public void onForumEnableToggled(ForumEnableBean valueBean) {
        logLifeCycle("onForumEnableToggled");
        if (valueBean == null) {
            return;
        }
        Log.d(TAG, "onForumEnableToggled: " + valueBean.toString());
        if (callback != null) {
            callback.onForumEnableToggled(valueBean);
        }
    }

    @Override
    public void onRegisterEventBean(RegisterEventBean bean) {
        logLifeCycle("onRegisterEventBean");
        if (callback != null) {
            callback.onRegisterEvent(bean);
        }
    }

    @Override
    public void onStrokePageVisibleToggled(StrokePageVisibleBean valueBean) {
        logLifeCycle("onStrokePageVisibleToggled");
        if (valueBean == null) {
            return;
        }
        Log.d(TAG, "onStrokePageVisibleToggled: " + valueBean.toString());
        if (callback != null) {
            callback.onStrokePageVisibleToggled(valueBean);
        }
    }

    @Override
    public void onRequest(String evalCode) {
        logLifeCycle("onRequest");
    }

    /**
     * Reads setOnProtoBean at call time, so clearing the bean stops forwarding even if the host
     * still holds this listener. Each accepted byte array is sent to the page's trigger as JSON.
     */
    private UserDataListener userDataListener = new UserDataListener() {
        @Override
        public boolean shouldHandle(int type) {
            if (setOnProtoBean == null) {
                return false;
            }
            return setOnProtoBean.getTypes().contains(type);
        }

        @Override
        public void onUserData(byte[] bytes) {
            if (setOnProtoBean == null) {
                return;
            }
            getWebAppInterface().evalJs(setOnProtoBean.getTrigger(), null, JsonDecoder.toJson(bytes));
        }
    };

    @Override
    public void onSetOnProto(@Nullable SetOnProtoBean setOnProtoBean) {
        // The bean is stored before the host gets the listener, so the first delivery already sees
        // it. A null bean detaches the listener.
        this.setOnProtoBean = setOnProtoBean;
        if (callback != null) {
            if (setOnProtoBean != null) {
                callback.setOnUserDataListener(userDataListener);
            } else {
                callback.setOnUserDataListener(null);
            }
        }
    }

    @Override
    public void onSetOnSimulateEnd(@Nullable final SetOnSimulateEndBean setOnSimulateEndBean) {
        // The bean is stored before the listener is handed over, and null detaches it. When the
        // room ends, the page's trigger is called with "{}".
        this.setOnSimulateEndBean = setOnSimulateEndBean;
        if (callback != null) {
            if (setOnSimulateEndBean != null) {
                callback.setOnSimulateRoomListener(simulateRoomListener);
            } else {
                callback.setOnSimulateRoomListener(null);
            }
        }
    }

    private SimulateRoomListener simulateRoomListener = new SimulateRoomListener() {
        @Override
        public void onSimulateRoomEnd() {
            if (setOnSimulateEndBean == null) {
                return;
            }
            getWebAppInterface().evalJs(setOnSimulateEndBean.getTrigger(), null, "{}");
        }
    };

    @Override
    public void onToast(ToastBean toastBean) {
        logLifeCycle("onToast");

        if (toastBean != null) {
            if (StringUtils.isNotBlank(toastBean.getContent())) {
                // Blank content is skipped, and the toast uses the application context through the
                // throttler.
                ToastThrottler.showToastOnce(AppContextProvider.context, toastBean.getContent());
            }
        }

    }

    @Override
    public void onShowDialog(final DialogBean dialogBean) {

        if (dialogBean != null && getContext() != null) {
            // Each button dismisses the dialog, then calls the page's onConfirm or onCancel
            // function with "{}"; dismissing by cancel calls neither.
            DialogHelper.createConfirmDialogBuilder(getContext())
                    .setTitle(dialogBean.title)
                    .setDescription(dialogBean.content)
                    .setCancelable(true)
                    .setPositiveAction(new Function1<DialogInterface, Unit>() {
                        @Override
                        public Unit invoke(DialogInterface dialog) {
                            dialog.dismiss();
                            getWebAppInterface().evalJs(dialogBean.onConfirm, null, "{}");
                            return Unit.INSTANCE;
                        }
                    }, dialogBean.confirmButtonText)
                    .setNegativeAction(new Function1<DialogInterface, Unit>() {
                        @Override
                        public Unit invoke(DialogInterface dialog) {
                            dialog.dismiss();
                            getWebAppInterface().evalJs(dialogBean.onCancel, null, "{}");
                            return Unit.INSTANCE;
                        }
                    }, dialogBean.cancelButtonText)
                    .buildAndShow();
        }
    }

    public void setCallback(@Nullable WebAppCallback callback) {
        this.callback = callback;
    }

    /**
     * A view that is not in front also has touch disabled on its WebView.
     */
    public void setIsFront(boolean isFront) {
        this.isFront = isFront;
        setDisableTouch(!isFront);
    }

    public void setDisableTouch(boolean disableTouch) {
        isDisableTouch = disableTouch;
        if (webView != null) {
            webView.setDisableTouch(disableTouch);
        }
    }

    /**
     * Lets file-scheme pages read other file URLs and content from any origin, on top of the
     * shared WebView setup.
     */
    public static void configBrowser(BaseLiveWebView browser, WebAppInterface webAppInterface) {

        if (browser == null) {
            return;
        }
        WebViewConfigHelper.configBrowser(browser, webAppInterface);
        browser.setAllowFileAccessFromFileURLs(true);
        browser.setAllowUniversalAccessFromFileURLs(true);
    }

    /**
     * Gives callers FrameLayout's default intercept, bypassing the isFront and disable checks
     * above.
     */
    public boolean onSuperInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    private void logCreated(String msg) {
        // Logs only when both callback and logger exist, and refreshes the episode and page index
        // before each entry.
        if (callback != null && logger != null) {
            logHelper.updateBaseInfo(callback.getEpisodeId(), callback.getKeynotePageIndex())
                    .logCreated(msg);
        }
    }

    private void logLifeCycle(String msg) {
        // Same guard and base-info refresh as logCreated, writing to the lifecycle log instead.
        if (callback != null && logger != null) {
            logHelper.updateBaseInfo(callback.getEpisodeId(), callback.getKeynotePageIndex())
                    .logLifeCycle(msg);
        }

    }
}
