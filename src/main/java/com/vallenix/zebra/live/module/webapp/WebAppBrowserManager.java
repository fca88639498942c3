/*
 * Creates web app browser views and releases them either later or at once. prepareDestroy queues a
 * view and posts a main-thread task that releases it five seconds afterwards. destroyBrowserView
 * and destroyAll release views immediately. Every release goes through removeView, which also
 * takes the view off the pending list.
 */
package com.vallenix.zebra.live.module.webapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.List;

/**
 * webview实例销毁管理
 */
public class WebAppBrowserManager {

    // webview延迟销毁时间
    private static final int DESTROY_BROWSERVIEW_DELAY_IN_MS = 5 * 1000;

    /**
     * Created lazily by getInstance with double-checked locking.
     */
    private static WebAppBrowserManager instance;
    // 待销毁的webview
    private List<BaseWebAppBrowserView> destroyingBrowserList = new LinkedList<>();

    /**
     * Bound to the main looper, so delayed releases run on the UI thread whichever thread calls
     * prepareDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private WebAppBrowserManager() {
    }

    public static WebAppBrowserManager getInstance() {
        if (instance == null) {
            synchronized (WebAppBrowserManager.class) {
                if (instance == null) {
                    instance = new WebAppBrowserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removes the view from the pending list and then releases it; the list removal also runs for
     * null.
     */
    private void removeView(BaseWebAppBrowserView view) {
        destroyingBrowserList.remove(view);
        if (view != null) {
            view.release();
        }
    }

    /**
     * The bridge is configured only after init, because init creates the web view that getWebView
     * returns.
     */
    public WebAppBrowserView createBrowserView(Context context, boolean sharedWebView) {
        WebAppBrowserView webView = new WebAppBrowserView(context);
        webView.init(sharedWebView);
        //webView已创建，设置jsBridge
        BaseWebAppBrowserView.configBrowser(webView.getWebView(), webView.getWebAppInterface());
        return webView;
    }

    public void destroyAll() {
        for (BaseWebAppBrowserView webView : destroyingBrowserList) {
            removeView(webView);
            destroyingBrowserList.clear();
        }
    }

    public void destroyBrowserView(BaseWebAppBrowserView value) {
        if (value == null) {
            return;
        }
        removeView(value);
    }

    /**
     * The view stays in destroyingBrowserList until the delayed task or destroyAll releases it.
     */
    public void prepareDestroy(final BaseWebAppBrowserView browserView) {
        if (browserView == null) {
            return;
        }
        destroyingBrowserList.add(browserView);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                destroyBrowserView(browserView);
            }
        }, DESTROY_BROWSERVIEW_DELAY_IN_MS);
    }
}
