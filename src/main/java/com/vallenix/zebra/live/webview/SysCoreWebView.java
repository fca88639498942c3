/*
 * Wraps the platform android.webkit.WebView behind the LiveBrowser interface. The constructor
 * inflates a layout that holds the WebView and keeps a reference to it, and each LiveBrowser call
 * forwards to that view or its WebSettings. setWebViewClient turns platform callbacks into
 * IWebviewClient calls. loadUrl records the requested URL so that a render process crash can be
 * reported with it.
 */
package com.vallenix.zebra.live.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallenix.zebra.live.base.R;
import com.zebra.android.webview.utils.RenderProcessGoneHelper;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SysCoreWebView extends BaseLiveWebView {
    /**
     * Holds the last URL passed to loadUrl and is null until the first load. Only the render-crash
     * handler reads it, and redirects or in-page navigation do not update it.
     */
    @Nullable
    String currentLoadUrl;

    /**
     * The inflated child view; all settings and loads go to it rather than to the container.
     */
    @NotNull
    private final WebView liveSysCoreWebview;

    // bits set in mask make the matching arguments fall back to their defaults
    public SysCoreWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SysCoreWebView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public SysCoreWebView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SysCoreWebView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // The layout must hold a WebView with id liveSysCoreWebview; otherwise the null check
        // throws or the cast fails during construction.
        inflate(context, R.layout.conanlive_support_webview_view_sys_core_webview, this);
        View view = findViewById(R.id.liveSysCoreWebview);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.liveSysCoreWebview)");
        liveSysCoreWebview = (WebView) view;

        // Makes the inner view transparent as well, matching the container's background.
        liveSysCoreWebview.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(@NotNull LiveBrowser.IJavascriptInterface javascriptInterface, @NotNull String name) {
        Intrinsics.checkNotNullParameter(javascriptInterface, "javascriptInterface");
        Intrinsics.checkNotNullParameter(name, "name");
        liveSysCoreWebview.addJavascriptInterface(javascriptInterface, name);
    }

    @Override
    public void clearHistory() {
        liveSysCoreWebview.clearHistory();
    }

    @Override
    public void destroy() {
        liveSysCoreWebview.destroy();
    }

    @NotNull
    public final WebView getLiveSysCoreWebview() {
        return this.liveSysCoreWebview;
    }

    @Override
    @NotNull
    public String getUserAgentString() {
        // Falls back to an empty string when reading the settings throws, so callers never receive
        // null.
        String result = "";
        try {
            String userAgent = liveSysCoreWebview.getSettings().getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgent, "liveSysCoreWebview.settings.userAgentString");
            result = userAgent;
        } catch (Exception unused) {
        }
        return result;
    }

    @Override
    public void loadUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Stored before loading so the crash handler sees this URL even if the render process dies
        // during the load.
        this.currentLoadUrl = url;
        liveSysCoreWebview.loadUrl(url);
    }

    @Override
    public void reload() {
        liveSysCoreWebview.reload();
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean set) {
        liveSysCoreWebview.getSettings().setAllowFileAccessFromFileURLs(set);
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean set) {
        liveSysCoreWebview.getSettings().setAllowUniversalAccessFromFileURLs(set);
    }

    @Override
    public void setDisableTouch(boolean disable) {
        // Blocks touches only at the container; the WebView's own settings stay unchanged.
        setTouchDisabled(disable);
    }

    @Override
    public void setJavaScriptEnabled(boolean enable) {
        liveSysCoreWebview.getSettings().setJavaScriptEnabled(enable);
    }

    @Override
    public void setMixedContentMode() {
        // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE: http images and media load inside https
        // pages, http scripts do not.
        liveSysCoreWebview.getSettings().setMixedContentMode(2);
    }

    @Override
    public void setTextZoom(int zoom) {
        liveSysCoreWebview.getSettings().setTextZoom(zoom);
    }

    @Override
    public void setUserAgentString(@NotNull String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        liveSysCoreWebview.getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void setWebViewClient(@NotNull final LiveBrowser.IWebviewClient webViewClient) {
        Intrinsics.checkNotNullParameter(webViewClient, "webViewClient");
        // Replaces any client set earlier with a new adapter that holds on to the given
        // IWebviewClient.
        liveSysCoreWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(@Nullable WebView webView, @Nullable String url) {
                super.onPageFinished(webView, url);
                // setUrl runs first so the listener can read the finished URL inside
                // onPageFinished.
                webViewClient.setUrl(url);
                webViewClient.onPageFinished();
            }

            @Override
            public void onPageStarted(@Nullable WebView webView, @Nullable String url, @Nullable Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                webViewClient.onPageStarted();
            }

            @Override
            public void onReceivedError(@Nullable WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceError webResourceError) {
                // Any Throwable from super or from the listener is swallowed so it cannot leave
                // the engine callback.
                try {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    webViewClient.onReceivedError();
                    // The error code is reported only from API 23 on; below that, only
                    // onReceivedError is called. A null error reports code 0, and a missing
                    // request or URL reports a null url.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (webResourceError != null) {
                            IWebviewClient client = webViewClient;
                            String requestUrl = null;
                            if (webResourceRequest != null) {
                                Uri url = webResourceRequest.getUrl();
                                if (url != null) {
                                    requestUrl = url.toString();
                                }
                            }
                            client.onRequestError(true, requestUrl, webResourceError.getErrorCode());
                            return;
                        }
                        IWebviewClient client = webViewClient;
                        String requestUrl = null;
                        if (webResourceRequest != null) {
                            Uri url = webResourceRequest.getUrl();
                            if (url != null) {
                                requestUrl = url.toString();
                            }
                        }
                        client.onRequestError(true, requestUrl, 0);
                    }
                } catch (Throwable unused) {
                }
            }

            @Override
            public boolean onRenderProcessGone(@Nullable WebView webView, @Nullable RenderProcessGoneDetail renderProcessGoneDetail) {
                // Reports the crash to the listener with the url renderCrash, then passes the
                // view, the last loaded URL and the detail to the helper. Returning true tells the
                // system the app handled the crash, so the app process is not killed.
                webViewClient.onRequestError(true, "renderCrash", 0);
                RenderProcessGoneHelper.INSTANCE.onRenderProcessGone(webView, currentLoadUrl, "SysCoreWebView", RenderProcessGoneHelper.INSTANCE.findActivity(webView), renderProcessGoneDetail, false, new Pair[0], null);
                return true;
            }

            @Override
            public void onReceivedError(@Nullable WebView webView, int errorCode, @Nullable String description, @Nullable String failingUrl) {
                try {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    webViewClient.onRequestError(true, failingUrl, errorCode);
                } catch (Throwable unused) {
                }
            }
        });
    }

    @Override
    public void stopLoading() {
        liveSysCoreWebview.stopLoading();
    }
}
