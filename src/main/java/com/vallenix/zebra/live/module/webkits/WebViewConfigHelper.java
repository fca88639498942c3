/*
 * Applies the live web view setup to a BaseLiveWebView in one static call. In test builds it turns
 * on remote debugging. It extends the user agent through the app supports, fixes text zoom,
 * enables JavaScript, exposes the given interface to page script and sets the mixed content mode.
 * The INSTANCE singleton is not needed to call it.
 */
package com.vallenix.zebra.live.module.webkits;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.module.webapp.jsinterface.WebAppInterface;
import com.vallenix.zebra.live.webview.BaseLiveWebView;

import org.jetbrains.annotations.NotNull;

public final class WebViewConfigHelper {
    @NotNull
    public static final WebViewConfigHelper INSTANCE = new WebViewConfigHelper();

    private WebViewConfigHelper() {
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void configBrowser(@NotNull BaseLiveWebView webView, @NotNull WebAppInterface webViewInterface) {
        if (LiveAndroid.getSupports().isTest()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        String userAgent = LiveAndroid.getSupports().genUserAgentString(webView.getUserAgentString());
        webView.setUserAgentString(userAgent);
        // 100 percent keeps page text at its designed size.
        webView.setTextZoom(100);
        webView.setJavaScriptEnabled(true);
        // Page script reaches this object as window.WebView.
        webView.addJavascriptInterface(webViewInterface, "WebView");
        webView.setMixedContentMode();
    }
}
