/*
 * A web view built on the X5 SDK's WebView that configures itself entirely in the three-argument
 * constructor, to which the other constructors delegate. It installs an X5WebViewClient, applies a
 * first block of settings, then a second block that overrides some of them, then the same app,
 * device and locale user-agent suffix as SystemWebView. Both loadUrl overloads record currentUrl
 * before delegating. setYTKJsBridgeDebugMode needs the bridge stored as a view tag beforehand, and
 * debug builds draw engine and device details over the page.
 */
package com.vallenix.android.zebramath.web;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.ytkjsbridge.YTKJsBridge;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager;
import com.zebra.curry.resources.LangUtils;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils2;
import unnamed.BridgeViewHost;
import unnamed.DeviceUtils;
import unnamed.ReportManager2;
import unnamed.TimeZoneHelper;
import unnamed.X5WebViewClient;

public final class X5WebViewWithX5 extends WebView implements BridgeViewHost {
    @NotNull
    public final View realView;
    @Nullable
    public String currentUrl;

    public X5WebViewWithX5(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWebViewClient(new X5WebViewClient(this));
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Long.MAX_VALUE places no practical size cap on the app cache.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        IX5WebViewExtension x5WebViewExtension;
        // A null extension means the X5 core is not in use, as drawChild's 'Sys Core' branch also
        // shows, so it is checked before use.
        if ((x5WebViewExtension = this.getX5WebViewExtension()) != null) {
            x5WebViewExtension.setScrollBarFadingEnabled(false);
        }

        // The mode chosen here does not last: the second settings block below sets mixed content
        // mode 2 unconditionally.
        if (ZebraUiConfigManager.INSTANCE.getZebraUiConfig().isEnableWebHttp()) {
            webSettings.setMixedContentMode(1);
        }
        // Same settings object as webSettings; this block repeats several calls and turns built-in
        // zoom off, overriding the earlier true.
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setDatabaseEnabled(true);

        PackageInfo packageInfo = DeviceUtils.packageInfo;

        settings.setTextZoom(100);
        settings.setAppCacheEnabled(true);
        // The app cache is placed under the application's cache directory.
        String dir = AppUtils2.getAppContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(dir);
        settings.setAllowFileAccess(true);

        settings.setDomStorageEnabled(true);
        // File URLs may load local files, but their scripts may not read other file or web
        // origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMediaPlaybackRequiresUserGesture(false);

        settings.setMixedContentMode(2);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);

        // Built from the settings' current agent; e.g. base 'Mozilla/5.0 ...' with app 'App' and
        // version '2.1' gives 'Mozilla/5.0 ... App/2.1 productId/7 isYFDPad/false ...'.
        String userAgentString = String.format("%s %s/%s", settings.getUserAgentString(), ReportManager2.getInstance().getAppName(), DeviceUtils.getVersionName());

        int productId = ProductConfigManager.getInstance().getProductId();
        boolean isYFDPad = ZebraUiConfigManager.INSTANCE.getZebraUiConfig().isYFDPad();
        String language = LangUtils.instance.getLanguage2();
        String defaultLanguage = LangUtils.INSTANCE.getDefaultLang();
        String courseLanguage = LangUtils.instance.getLocaleTag();
        String country = LangUtils.instance.getCountry();
        String timeZone = TimeZoneHelper.getZoneOffset();
        String uaExtraData = " productId/" + productId
                + " isYFDPad/" + isYFDPad
                + " language/" + language
                + " defaultLanguage/" + defaultLanguage
                + " courseLanguage/" + courseLanguage
                + " country/" + country
                + " timezone/" + timeZone;
        settings.setUserAgentString(userAgentString + uaExtraData);

        // Clickable is set on the view returned by getView() rather than on this object directly.
        this.getView().setClickable(true);
        // Assigned last; getRealView returns this same instance.
        realView = this;
    }

    public X5WebViewWithX5(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public X5WebViewWithX5(@NotNull Context context) {
        this(context, null);
    }

    @NotNull
    @Override
    public View getRealView() {
        return realView;
    }

    @Override
    public void setYTKJsBridgeDebugMode(boolean debugMode) {
        // The bridge is looked up under view tag key -10001; a null tag means initYTKJsBridge has
        // not run, and a tag of any other type would fail the cast below.
        Object tag = getTag(-10001);
        if (tag == null) {
            throw new IllegalStateException("You must call WebView.initYTKJsBridge() before using YTKJsBridge");
        }
        ((YTKJsBridge) tag).debugMode = debugMode;
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void loadUrl(@NotNull String url, @NotNull Map<String, String> additionalHttpHeaders) {
        currentUrl = url;
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadUrl(@NotNull String url) {
        currentUrl = url;
        super.loadUrl(url);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public boolean drawChild(@NotNull Canvas canvas, @NotNull View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // Only debug builds paint the overlay, after the child so it sits on top; save and restore
        // leave the canvas state unchanged for later drawing.
        if (ProductConfigManager.getInstance().isDebugBuildVersion()) {
            canvas.save();
            Paint paint = new Paint();
            paint.setColor(0x7FFF0000);
            paint.setTextSize(24);
            paint.setAntiAlias(true);
            // A non-null X5 extension means the X5 core is active, so its TBS version is shown,
            // otherwise 'Sys Core'; text lines sit 50 pixels apart from y=50 to y=200.
            if (getX5WebViewExtension() != null) {
                canvas.drawText(this.getContext().getPackageName() + "-pid:" + android.os.Process.myPid(), 10, 50, paint);
                canvas.drawText(
                        "X5  Core:" + QbSdk.getTbsVersion(this.getContext()),
                        10, 100, paint);
            } else {
                canvas.drawText(this.getContext().getPackageName() + "-pid:"
                        + android.os.Process.myPid(), 10, 50, paint);
                canvas.drawText("Sys Core", 10, 100, paint);
            }
            canvas.drawText(Build.MANUFACTURER, 10, 150, paint);
            canvas.drawText(Build.MODEL, 10, 200, paint);
            canvas.restore();
        }
        // Returns the super result unchanged, so the overlay does not alter what drawChild
        // reports.
        return ret;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
