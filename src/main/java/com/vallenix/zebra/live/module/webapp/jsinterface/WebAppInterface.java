/*
 * Bridges JavaScript in a web app page to native code: each JavascriptInterface method parses its
 * JSON argument into a bean. Then it either hands the bean to the WebAppApiDelegate through run,
 * or acts on the bean directly (tables, audio, timestamp, supported APIs) and answers the page
 * through evalJs with the bean's callback name. Delegate calls happen only if a delegate is set
 * when the runnable executes, so calls made before setWebAppApiDelegate reach no handler.
 * JavaScript built by invokeJavaScript is posted to the UI thread handler and loaded into the web
 * view given to the constructor.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.UiThread;

import com.vallenix.zebra.live.module.webapp.database.KeyValue;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.AudioInfoBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.AudioOptionsBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.DeleteValueBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.DialogBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.EventBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.ForumEnableBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.GetValueBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.H5Bean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.H5WebAppBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.PutValueBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.RegisterEventBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.RequestBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.RoomInfoBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.SetOnProtoBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.SetOnSimulateEndBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.StrokePageVisibleBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.SupportedApiBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.TableBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.TimeStampBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.ToastBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.delegate.WebAppApiDelegate;
import com.vallenix.zebra.live.module.webkits.jsinterface.LiveWebViewInterface;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;
import com.vallenix.zebra.live.webview.BaseLiveWebView;
import com.vallenix.zebra.live.webview.LiveBrowser;

import java.util.List;

import unnamed.StringHelper;

/**
 * H5课件和客户端的交互接口，这个类目前需要额外处理H5中间使用弹窗的情况
 */
public class WebAppInterface extends LiveWebViewInterface implements LiveBrowser.IJavascriptInterface {

    /**
     * Target of invokeJavaScript and invokeWebviewLoadUrl; assigned only in the constructor.
     */
    private BaseLiveWebView webAppWebview;
    /**
     * Null until setWebAppApiDelegate is called; each delegate-routed method checks it inside its
     * runnable, not when JavaScript makes the call.
     */
    private WebAppApiDelegate webAppApiDelegate;

    /**
     * Annotated to be built on the UI thread.
     */
    @UiThread
    public WebAppInterface(BaseLiveWebView webView) {
        webAppWebview = webView;
    }

    @JavascriptInterface
    public void showDialog(final String jsonStr) {
        // Unlike the table and audio methods, the parsed bean is passed on without a null check,
        // so the delegate handlers in this and the similar methods below must accept a null bean.
        final DialogBean bean = WebAppInterface.parseBean(jsonStr, DialogBean.class, false);
        // The bean is final so the anonymous runnable can capture it.
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onShowDialog(bean);
                }
            }
        });
    }

    @JavascriptInterface
    public void toast(final String jsonStr) {
        final ToastBean bean = WebAppInterface.parseBean(jsonStr, ToastBean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onToast(bean);
                }
            }
        });
    }

    @JavascriptInterface
    public void loadH5(String jsonStr) {
        final H5Bean bean = WebAppInterface.parseBean(jsonStr, H5Bean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onLoadH5(bean);
                }
            }
        });
    }

    @JavascriptInterface
    public void loadH5WebApp(String jsonStr) {
        final H5WebAppBean bean = WebAppInterface.parseBean(jsonStr, H5WebAppBean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onLoadH5WebApp(bean);
                }
            }
        });
    }

    @JavascriptInterface
    public void emit(final String jsonStr) {
        final EventBean bean = WebAppInterface.parseBean(jsonStr, EventBean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onEventEmit(bean);
                }
            }
        });

        // The page's callback is answered with "{}" whatever the delegate does with the event; a
        // null bean sends no reply.
        end(bean);
    }

    @JavascriptInterface
    public void registerEvent(String jsonStr) {
        final RegisterEventBean bean = WebAppInterface.parseBean(jsonStr, RegisterEventBean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onRegisterEventBean(bean);
                }
            }
        });
    }

    //设置协议改变回调
    @JavascriptInterface
    public void setOnProto(String jsonStr) {
        final SetOnProtoBean bean = WebAppInterface.parseBean(jsonStr, SetOnProtoBean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onSetOnProto(bean);
                }
            }
        });
    }

    @JavascriptInterface
    public void toggleForumEnabled(String jsonStr) {
        final ForumEnableBean bean = WebAppInterface.parseBean(jsonStr, ForumEnableBean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onForumEnableToggled(bean);
                }
            }
        });
    }

    @JavascriptInterface
    public void toggleStrokePageVisible(String jsonStr) {
        final StrokePageVisibleBean bean = WebAppInterface.parseBean(jsonStr, StrokePageVisibleBean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onStrokePageVisibleToggled(bean);
                }
            }
        });
    }

    @JavascriptInterface
    public void request(final String jsonStr) {
        // Logs the full raw request string at error level.
        Log.e("WebAppInterface", jsonStr);
        final RequestBean bean = WebAppInterface.parseBean(jsonStr, RequestBean.class, false);
        // A request is handled twice: the bean runs it itself and sends results back to the page,
        // and the raw string also goes to the delegate.
        if (null != bean) {
            bean.handleRequest(new RequestBean.WebAppRequestCallback() {
                @Override
                public void onResult(String key, String result) {
                    // Each result goes back to the page's callback along with the key the bean
                    // supplies.
                    evalJs(bean.callback, key, result);
                }
            });
        }

        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    // The delegate gets the unparsed JSON, not the bean, so it still sees requests
                    // that failed to parse.
                    webAppApiDelegate.onRequest(jsonStr);
                }
            }
        });
    }


    // 获取ISVG模拟答案的API  start
    //设置模拟答案结束的回调
    @JavascriptInterface
    public void setOnSimulateEnd(String jsonStr) {
        final SetOnSimulateEndBean bean = WebAppInterface.parseBean(jsonStr, SetOnSimulateEndBean.class, false);
        run(new Runnable() {
            @Override
            public void run() {
                if (webAppApiDelegate != null) {
                    webAppApiDelegate.onSetOnSimulateEnd(bean);
                }
            }
        });
    }

    // 获取ISVG模拟答案的API  end

    @JavascriptInterface
    public void createTable(String jsonStr) {
        // Table operations run directly on the thread that called the bridge, without run and
        // without any reply to the page.
        final TableBean bean = WebAppInterface.parseBean(jsonStr, TableBean.class, false);
        if (null != bean) {
            bean.createTable();
        }
    }

    @JavascriptInterface
    public void dropTable(String jsonStr) {
        final TableBean bean = WebAppInterface.parseBean(jsonStr, TableBean.class, false);
        if (null != bean) {
            bean.dropTable();
        }
    }

    @JavascriptInterface
    public void putValuesToTable(String jsonStr) {
        final PutValueBean bean = WebAppInterface.parseBean(jsonStr, PutValueBean.class, false);
        if (null != bean) {
            bean.putValuesToTable();
        }
    }

    @JavascriptInterface
    public void getValuesFromTable(String jsonStr) {
        final GetValueBean bean = WebAppInterface.parseBean(jsonStr, GetValueBean.class, false);
        List<KeyValue> list = null;
        if (null != bean) {
            // The list stays null when the bean is null or the lookup returns null.
            list = bean.getValuesFromTable();
        }
        // Only a non-null list gets a reply, so a null result leaves the page callback unanswered
        // while an empty list is still sent. A non-null list also means bean is non-null, which
        // makes bean.callback on the next line reachable only with a bean.
        if (null != list) {
            evalJs(bean.callback, null, GetValueBean.getValues2Json(list));
        }
    }

    @JavascriptInterface
    public void deleteValuesFromTable(String jsonStr) {
        final DeleteValueBean bean = WebAppInterface.parseBean(jsonStr, DeleteValueBean.class, false);
        if (null != bean) {
            bean.deleteValuesFromTable();
        }
    }

    @JavascriptInterface
    public void createAudioContext(String jsonStr) {
        final AudioOptionsBean bean = WebAppInterface.parseBean(jsonStr, AudioOptionsBean.class, false);
        if (null != bean) {
            // Passes this interface to the bean, which can use it to call back into the page.
            bean.createAudioContext(this);
        }
    }

    @JavascriptInterface
    public void playAudio(String jsonStr) {
        // Play, pause and stop each parse a new AudioInfoBean and act on it directly, with no
        // reply to the page.
        final AudioInfoBean bean = WebAppInterface.parseBean(jsonStr, AudioInfoBean.class, false);
        if (null != bean) {
            bean.play();
        }
    }

    @JavascriptInterface
    public void pauseAudio(String jsonStr) {
        final AudioInfoBean bean = WebAppInterface.parseBean(jsonStr, AudioInfoBean.class, false);
        if (null != bean) {
            bean.pause();
        }
    }

    @JavascriptInterface
    public void stopAudio(String jsonStr) {
        final AudioInfoBean bean = WebAppInterface.parseBean(jsonStr, AudioInfoBean.class, false);
        if (null != bean) {
            bean.stop();
        }
    }

    @JavascriptInterface
    public void getCurrentTimestamp(String jsonStr) {
        final TimeStampBean bean = WebAppInterface.parseBean(jsonStr, TimeStampBean.class, false);
        if (null != bean) {
            // The timestamp goes back with a null key, the same reply form used for values,
            // supported APIs and room info.
            String timeStamp = bean.getCurrentTimeStamp();
            evalJs(bean.callback, null, timeStamp);
        }
    }

    @JavascriptInterface
    public void getSupportedApis(String jsonStr) {
        SupportedApiBean bean = WebAppInterface.parseBean(jsonStr, SupportedApiBean.class, false);
        if (null != bean) {
            String supportedApis = bean.supportedApis2Json();
            evalJs(bean.callback, null, supportedApis);
        }
    }

    @JavascriptInterface
    public void getRoomInfo(String jsonStr) {
        final RoomInfoBean bean = WebAppInterface.parseBean(jsonStr, RoomInfoBean.class, false);
        // Without a delegate nothing is sent back. onGetRoomInfo is called right here on the
        // calling thread, not through run.
        if (webAppApiDelegate != null) {
            // The result is built even when bean is null, so the delegate is still queried; only
            // the reply is skipped then.
            String result = RoomInfoBean.getRoomInfo(bean, webAppApiDelegate.onGetRoomInfo());
            if (bean != null) {
                evalJs(bean.callback, null, result);
            }
        }
    }

    /**
     * Shared acknowledgment that answers the page's callback with an empty JSON object.
     */
    private void end(LiveBaseBean bean) {
        if (null != bean) {
            evalJs(bean.callback, null, "{}");
        }
    }

    @Override
    public <T> void invokeJavaScript(String funcName, T params) {
        // getJavaScriptCode builds the script text from the function name and its parameters.
        final String jsCode = getJavaScriptCode(funcName, params);
        // Empty code or a missing view sends nothing. Loading is posted to the UI thread handler
        // because WebView methods must run on the main thread.
        if (!StringHelper.isEmpty(jsCode) && webAppWebview != null) {
            uiThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    webAppWebview.loadUrl(jsCode);
                }
            });
        }
    }

    @Override
    public void invokeWebviewLoadUrl(String url) {
        try {
            // Runs loadUrl on the caller's thread, unlike invokeJavaScript. Any exception,
            // including the one from a null view, is swallowed, so a failed load leaves no trace.
            webAppWebview.loadUrl(url);
        } catch (Exception e) {

        }
    }

    /**
     * The delegate can be replaced or set to null at any time; runnables that are already queued
     * read whatever value is set when they run.
     */
    public void setWebAppApiDelegate(WebAppApiDelegate webAppApiDelegate) {
        this.webAppApiDelegate = webAppApiDelegate;
    }

}
