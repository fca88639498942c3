/*
 * A platform WebView that configures itself for hosted pages and exposes itself through the
 * BridgeViewHost contract. Both constructors run initSettings, which installs the shared
 * webViewClient and applies a first block of settings. It then calls defaultSetting, whose values
 * override the first block where they overlap, and finally appends app, device and locale fields
 * to the user agent. Both loadUrl overloads record the requested URL in currentUrl before
 * delegating, and the client's render-crash callback reports that URL.
 */
package com.vallenix.android.zebramath.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallenix.android.ytkjsbridge.WebViewExtensionsKt;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager;
import com.zebra.android.webview.utils.RenderProcessGoneHelper;
import com.zebra.curry.resources.LangUtils;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BridgeViewHost;
import unnamed.DeviceUtils;
import unnamed.ReportManager2;
import unnamed.TimeZoneHelper;

public final class SystemWebView extends WebView implements BridgeViewHost {
    /**
     * Always this instance, so BridgeViewHost callers reach the underlying View.
     */
    @NotNull
    public final View realView;
    /**
     * Last URL given to either loadUrl overload, null before the first load; passed to the crash
     * report.
     */
    @Nullable
    public String currentUrl;

    @SuppressLint("SetJavaScriptEnabled")
    public SystemWebView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        realView = this;
        initSettings();
    }

    public SystemWebView(@NotNull Context context) {
        super(context);
        realView = this;
        // Only this constructor sets a background color; views inflated with attributes keep their
        // XML or default background.
        setBackgroundColor(85621);
        initSettings();
    }

    /**
     * Order matters: the client and first settings come first, defaultSetting then overrides
     * overlapping values (built-in zoom ends up false), and the user agent is built last.
     */
    public final void initSettings() {
        setWebViewClient(webViewClient);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        defaultSetting(this);
        WebSettings webSettings = getSettings();
        String userAgentString = String.format("%s %s/%s", webSettings.getUserAgentString(), ReportManager2.getInstance().getAppName(), DeviceUtils.getVersionName());

        int productId = ProductConfigManager.getInstance().getProductId();
        boolean isYFDPad = ZebraUiConfigManager.INSTANCE.getZebraUiConfig().isYFDPad();
        String language = LangUtils.instance.getLanguage2();
        String defaultLanguage = LangUtils.INSTANCE.getDefaultLang();
        String courseLanguage = LangUtils.instance.getLocaleTag();
        String country = LangUtils.instance.getCountry();
        String timeZone = TimeZoneHelper.getZoneOffset();
        // Example suffix: ' productId/7 isYFDPad/false language/en ...', appended after '
        // App/2.1', which the line above adds to the default agent.
        String uaExtraData = " productId/" + productId + " isYFDPad/" + isYFDPad + " language/" + language + " defaultLanguage/" + defaultLanguage + " courseLanguage/" + courseLanguage + " country/" + country + " timezone/" + timeZone;
        webSettings.setUserAgentString(userAgentString + uaExtraData);
        setClickable(true);
    }

    /**
     * The cookie and whole-document calls act on this instance whatever view is passed; the only
     * caller passes this.
     */
    private void defaultSetting(SystemWebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDatabaseEnabled(true);
        PackageInfo packageInfo = DeviceUtils.packageInfo;
        webSettings.setTextZoom(100);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        // Static switch that draws the whole document, not just the visible part, at a memory and
        // speed cost.
        enableSlowWholeDocumentDraw();
    }

    @Override
    public void setYTKJsBridgeDebugMode(boolean debugMode) {
        WebViewExtensionsKt.getYTKJsBridge(this).debugMode = debugMode;
    }

    /**
     * Initialized right after the WebView super constructor and before either constructor body
     * runs, so initSettings never installs null.
     */
    @NotNull
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(@NotNull WebView view, @Nullable String url) {
            // Each navigation is reloaded here through the overridden loadUrl, which updates
            // currentUrl; returning true stops default handling, so a null URL is just dropped.
            if (url != null) {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public boolean onRenderProcessGone(@Nullable WebView view, @Nullable RenderProcessGoneDetail detail) {
            // Reports the last requested URL, a source tag and the owning activity; returning true
            // tells the platform the loss was handled, so the app process is not killed.
            RenderProcessGoneHelper.INSTANCE.onRenderProcessGone(view, currentUrl, "SystemWebView", RenderProcessGoneHelper.INSTANCE.findActivity(view), detail, false, new Pair[0], null);
            return true;
        }
    };

    @Override
    public void loadUrl(@NotNull String url, @NotNull Map<String, String> additionalHttpHeaders) {
        // Recorded before delegating, so currentUrl holds the request even if loading later fails.
        currentUrl = url;
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadUrl(@NotNull String url) {
        currentUrl = url;
        super.loadUrl(url);
    }

    @NotNull
    @Override
    public View getRealView() {
        return realView;
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
