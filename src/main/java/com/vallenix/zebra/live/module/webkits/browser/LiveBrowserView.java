/*
 * A plain WebView subclass with the three standard constructors, plus a static helper that
 * prepares any WebView for live pages. The helper turns on debugging in test builds, rewrites the
 * user agent, fixes text zoom at 100, enables JavaScript and exposes a LiveWebViewInterface under
 * the name WebView.
 */
package com.vallenix.zebra.live.module.webkits.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.module.webkits.jsinterface.LiveWebViewInterface;

public class LiveBrowserView
extends WebView {
    public LiveBrowserView(Context context) {
        super(context);
    }

    public LiveBrowserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LiveBrowserView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @SuppressLint(value={"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static void configBrowser(WebView webView, LiveWebViewInterface liveWebViewInterface) {
        // A null view makes the whole call a no-op.
        if (webView == null) {
            return;
        }
        if (LiveAndroid.getSupports().isTest()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setUserAgentString(LiveAndroid.getSupports().genUserAgentString(webView.getSettings().getUserAgentString()));
        webView.getSettings().setTextZoom(100);
        // Without a supplied interface, one bound to this same view is created, so its replies
        // load into this view.
        if (liveWebViewInterface == null) {
            liveWebViewInterface = new LiveWebViewInterface(webView);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(liveWebViewInterface, "WebView");
        // Compatibility mode lets a secure page load some insecure content, such as images,
        // instead of blocking all of it.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
