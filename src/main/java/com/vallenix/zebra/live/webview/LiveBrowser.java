/*
 * Declares the engine-neutral browser API that the live web views implement. It also holds an
 * empty interface for objects exposed to page JavaScript and a callback interface through which
 * page and request events reach the caller.
 */
package com.vallenix.zebra.live.webview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LiveBrowser {

    void addJavascriptInterface(@NotNull IJavascriptInterface javascriptInterface, @NotNull String name);

    void clearHistory();

    void destroy();

    @NotNull
    String getUserAgentString();

    void loadUrl(@NotNull String url);

    void reload();

    void setAllowFileAccessFromFileURLs(boolean set);

    void setAllowUniversalAccessFromFileURLs(boolean set);

    void setDisableTouch(boolean disable);

    void setJavaScriptEnabled(boolean enable);

    /**
     * Takes no mode argument; both implementations here set mode 2.
     */
    void setMixedContentMode();

    void setTextZoom(int zoom);

    void setUserAgentString(@NotNull String userAgent);

    void setWebViewClient(@NotNull IWebviewClient webViewClient);

    void stopLoading();

    /**
     * @see android.webkit.WebView#addJavascriptInterface
     * @see com.tencent.smtt.sdk.WebView#addJavascriptInterface
     */
    public interface IJavascriptInterface {
    }

    public interface IWebviewClient {

        boolean getNeedReload();

        @Nullable
        String getUrl();

        void onPageFinished();

        void onPageStarted();

        void onReceivedError();

        /**
         * The implementations here always pass true for mainFrame. They pass 0 when no error code
         * is available, and the literal url renderCrash when the render process dies.
         */
        void onRequestError(boolean mainFrame, @Nullable String url, int errorCode);

        void setNeedReload(boolean needReload);

        /**
         * Implementations call this with the finished page's URL just before onPageFinished.
         */
        void setUrl(@Nullable String url);
    }
}
