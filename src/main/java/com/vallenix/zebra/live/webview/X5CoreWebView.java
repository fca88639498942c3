/*
 * Wraps the X5 engine's com.tencent.smtt.sdk.WebView behind the LiveBrowser interface, following
 * the same pattern as the system-engine wrapper. The constructor inflates a layout holding the X5
 * view and keeps a reference to it, and LiveBrowser calls forward to that view or its settings.
 * setWebViewClient turns X5 callbacks into IWebviewClient calls, and loadUrl records the URL that
 * the render-crash helper receives.
 */
package com.vallenix.zebra.live.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.vallenix.zebra.live.base.R;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zebra.android.webview.utils.RenderProcessGoneHelper;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class X5CoreWebView extends BaseLiveWebView {
    /**
     * Holds the last URL given to loadUrl and is null before the first load. It is read only when
     * the render process dies.
     */
    @Nullable
    String currentLoadUrl;

    /**
     * The X5 child found after inflation receives every browser call; the container only handles
     * touch blocking.
     */
    @NotNull
    private final WebView liveX5CoreWebview;

    // bits set in mask make the matching arguments fall back to their defaults
    public X5CoreWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public X5CoreWebView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public X5CoreWebView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public X5CoreWebView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // The layout must contain an X5 WebView with id liveX5CoreWebview; otherwise construction
        // fails at the null check or the cast.
        inflate(context, R.layout.conanlive_support_webview_view_x5_core_webview, this);
        View view = findViewById(R.id.liveX5CoreWebview);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.liveX5CoreWebview)");
        liveX5CoreWebview = (WebView) view;

        liveX5CoreWebview.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void addJavascriptInterface(@NotNull LiveBrowser.IJavascriptInterface javascriptInterface, @NotNull String name) {
        Intrinsics.checkNotNullParameter(javascriptInterface, "javascriptInterface");
        Intrinsics.checkNotNullParameter(name, "name");
        liveX5CoreWebview.addJavascriptInterface(javascriptInterface, name);
    }

    @Override
    public void clearHistory() {
        liveX5CoreWebview.clearHistory();
    }

    @Override
    public void destroy() {
        liveX5CoreWebview.destroy();
    }

    @NotNull
    public final WebView getLiveX5CoreWebview() {
        return this.liveX5CoreWebview;
    }

    @Override
    @NotNull
    public String getUserAgentString() {
        String userAgent;
        try {
            // Any exception while reading the settings yields an empty string instead of being
            // thrown to the caller.
            userAgent = liveX5CoreWebview.getSettings().getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgent, "liveX5CoreWebview.settings.userAgentString");
        } catch (Exception e) {
            userAgent = "";
        }

        return userAgent;
    }

    @Override
    public void loadUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Saved before loading so a crash during this load is reported with this URL.
        currentLoadUrl = url;
        liveX5CoreWebview.loadUrl(url);
    }

    @Override
    public void reload() {
        liveX5CoreWebview.reload();
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean allow) {
        liveX5CoreWebview.getSettings().setAllowFileAccessFromFileURLs(allow);
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean allow) {
        liveX5CoreWebview.getSettings().setAllowUniversalAccessFromFileURLs(allow);
    }

    @Override
    public void setDisableTouch(boolean disable) {
        // Blocks touch on the container through BaseLiveWebView; the X5 view itself is left as it
        // is.
        setTouchDisabled(disable);
    }

    @Override
    public void setJavaScriptEnabled(boolean enable) {
        liveX5CoreWebview.getSettings().setJavaScriptEnabled(enable);
    }

    /**
     * Annotated for API 21 and up, so lint asks callers to guard the call with a version check.
     */
    @Override
    @RequiresApi(21)
    public void setMixedContentMode() {
        // 2 is the compatibility mixed content mode, the same value the system engine uses.
        liveX5CoreWebview.getSettings().setMixedContentMode(2);
    }

    @Override
    public void setTextZoom(int zoom) {
        liveX5CoreWebview.getSettings().setTextZoom(zoom);
    }

    @Override
    public void setUserAgentString(@NotNull String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        liveX5CoreWebview.getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void setWebViewClient(@NotNull final LiveBrowser.IWebviewClient webViewClient) {
        Intrinsics.checkNotNullParameter(webViewClient, "webViewClient");
        // Each call installs a new adapter in place of the previous one. As in the system wrapper,
        // page-finished sets the URL before notifying the listener.
        liveX5CoreWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(@Nullable com.tencent.smtt.sdk.WebView webView, @Nullable String url) {
                super.onPageFinished(webView, url);
                webViewClient.setUrl(url);
                webViewClient.onPageFinished();
            }

            @Override
            public void onPageStarted(@Nullable com.tencent.smtt.sdk.WebView webView, @Nullable String url, @Nullable Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                webViewClient.onPageStarted();
            }

            @Override
            public void onReceivedError(@Nullable com.tencent.smtt.sdk.WebView webView, int errorCode, @Nullable String description, @Nullable String failingUrl) {
                try {
                    // Unlike the system wrapper, this older callback calls onReceivedError on the
                    // listener and reports no error code through onRequestError.
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    webViewClient.onReceivedError();
                } catch (Throwable unused) {
                }
            }

            @Override
            public boolean onRenderProcessGone(@Nullable com.tencent.smtt.sdk.WebView webView, @Nullable WebViewClient.RenderProcessGoneDetail renderProcessGoneDetail) {
                webViewClient.onRequestError(true, "renderCrash", 0);
                // Passes null for the detail and true for the flag that the system wrapper sets to
                // false. Returning true marks the crash as handled by the app.
                RenderProcessGoneHelper.INSTANCE.onRenderProcessGone(webView, currentLoadUrl, "X5CoreWebView", RenderProcessGoneHelper.INSTANCE.findActivity(webView), null, true, new Pair[0], null);
                return true;
            }

            @Override
            public void onReceivedError(@Nullable com.tencent.smtt.sdk.WebView webView, @Nullable WebResourceRequest webResourceRequest, @Nullable WebResourceError webResourceError) {
                try {
                    // This request-based callback has no API-level check and reports only through
                    // onRequestError. It sends the error's code, or 0 when the error is null, with
                    // a null url when the request or its URL is missing; throwables are swallowed.
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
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
                    } else {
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
        });
    }

    @Override
    public void stopLoading() {
        liveX5CoreWebview.stopLoading();
    }
}
