package com.vallenix.android.zebraenglish.web;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.data.CountryRegionData;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.web.commonweb.CommonWebView;
import com.tencent.mmkv.MMKV;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.android.common.util.DeviceConstants;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.webview.utils.RenderProcessGoneHelper;
import com.zebra.curry.resources.LangUtils;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.service.web.WebServiceApi;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLDecoder;

import kotlin.Pair;

import unnamed.WebFileDownloader;
import unnamed.GsonUtils;
import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser;
import unnamed.KakaoPayState;
import unnamed.KeyValueChecker;
import unnamed.LayoutResIds3;
import unnamed.Logger;
import unnamed.Logger3;
import unnamed.Logger4;
import unnamed.OpenUrlAction;
import unnamed.PhoneCallUtil;
import unnamed.StringUtils;
import unnamed.TimeZoneHelper;
import unnamed.UrlInterceptor;

public abstract class BaseWebAppActivity extends ZBBaseActivity {
    public static final int ZERO_CODE = 0;
    /**
     * Bound from the layout's web_view id through the ViewId annotation, and set to null in
     * onDestroy.
     */
    @ViewId(resName = "web_view")
    public CommonWebView webView;
    @ViewId(resName = "customViewContainer")
    public RelativeLayout customViewContainer;
    @Nullable
    public KeyValueChecker nativeRouter;
    public BaseWebViewImageChooser imageChooser;
    /**
     * Empty until the first payment-app link is handled; while it holds a value, later payment
     * links only clear the WebView history instead of launching another app.
     */
    public String pendingPayUrl = "";

    public abstract String getUrl();

    public abstract void showLoading();

    public abstract void dismissLoading();

    /**
     * True for every URL here; subclasses override it to limit when onPageStarted shows the
     * loading indicator.
     */
    public boolean shouldShowLoading(String url) {
        return true;
    }

    /**
     * Called only when a load error's failing URL equals getUrl(); does nothing unless overridden.
     */
    public void onLoadError() {
    }

    /**
     * Both helpers are created in the constructor, which runs before onCreate, so they already
     * exist when the clients installed in onCreate start calling them.
     */
    public BaseWebAppActivity() {
        nativeRouter = WebServiceApi.INSTANCE.createBaseWebAppActivityAbility();
        imageChooser = WebServiceApi.INSTANCE.createActivityWebViewImageChooser(this);
    }

    public void prepareLoad() {
        // Starts hidden; onPageFinished sets the view back to VISIBLE, so a half-rendered first
        // page is never shown.
        webView.setVisibility(View.INVISIBLE);
        Logger4.tag("base_web_app_act").info("beforeLoadUrl: %s", getUrl());
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds3.activity_web_app;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to imageChooser, which serves the chrome client's
        // file-chooser requests below.
        imageChooser.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape forces full screen and portrait forces it off, each case clearing the opposite
        // flag first; any other orientation leaves the window flags untouched.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because the platform requires whole-document drawing to be
        // enabled before any WebView is created; it lets the whole page be drawn, not only the
        // visible part.
        WebView.enableSlowWholeDocumentDraw();
        super.onCreate(savedInstanceState);
        webView.setWebChromeClient(new InnerWebChromeClient());
        if (nativeRouter != null ? nativeRouter.check("webapp.enableHttpDns", false) : false) {
            webView.setWebViewClient(new ZebraWebViewClient(new BaseWebAppUrlProvider(this)));
        } else {
            webView.setWebViewClient(new InnerWebViewClient());
        }
        // Any download the page starts goes to WebFileDownloader with only its URL; user agent,
        // disposition, MIME type and length are not passed on.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                WebFileDownloader.download(getActivity(), url);
            }
        });
        Logger3.configureWebView(webView);

        WebSettings settings = webView.getSettings();
        String userAgentString = settings.getUserAgentString();
        // Special products read the course language from the cached region JSON and use an empty
        // string when the cache or its field is missing; other products use the locale tag.
        String courseLanguage;
        if (ProductConfigManager.isSpecialProduct()) {
            String regionCache = MMKV.defaultMMKV().decodeString("country_region_cache1");
            if (regionCache != null && regionCache.length() != 0) {
                CountryRegionData regionData = (CountryRegionData) GsonUtils.fromJson2(
                        MMKV.defaultMMKV().decodeString("country_region_cache1"), CountryRegionData.class);
                courseLanguage = regionData.getCourseLanguage();
                if (courseLanguage == null) {
                    courseLanguage = "";
                }
            } else {
                courseLanguage = "";
            }
        } else {
            courseLanguage = LangUtils.getLocaleTag();
        }
        // Fields are appended as space-separated name/value pairs. For example, a special product
        // with no region cache produces "... courseLanguage/ country/..." with nothing after that
        // slash.
        String userAgent = userAgentString + " productId/" + ProductConfigManager.getInstance().getProductId()
                + " isYFDPad/" + ProductConfigManager.isProduct563()
                + " language/" + LangUtils.getLanguage2()
                + " defaultLanguage/" + LangUtils.INSTANCE.getDefaultLang()
                + " courseLanguage/" + courseLanguage
                + " country/" + LangUtils.getCountry()
                + " timezone/" + TimeZoneHelper.getZoneOffset()
                + " biz_region/";
        // The business region is read from the same cache for every product and stays empty when
        // the cache or its field is missing.
        String bizRegion = "";
        String regionCache = MMKV.defaultMMKV().decodeString("country_region_cache1");
        if (regionCache != null && regionCache.length() != 0) {
            CountryRegionData regionData = (CountryRegionData) GsonUtils.fromJson2(
                    MMKV.defaultMMKV().decodeString("country_region_cache1"), CountryRegionData.class);
            String region = regionData.getBizRegion();
            if (region != null) {
                bizRegion = region;
            }
        }
        // The prefix above ends with "biz_region/", so bizRegion lands directly after that slash,
        // followed by " device-type/" and the device type.
        settings.setUserAgentString(userAgent + bizRegion + " device-type/" + DeviceConstants.getDeviceType());
        // Lets pages start audio and video playback without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Together with the wide viewport, pages honour their viewport meta tag and open zoomed
        // out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // prepareLoad runs after every client and setting is in place and just before the first
        // load.
        prepareLoad();
        webView.loadUrl(getUrl());
    }

    @Override
    public void onDestroy() {
        // The view is detached from its parent before destroy(), and the field is nulled whether
        // or not a view was present.
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (null != parent) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(webView);
            }
            webView.destroy();
        }
        webView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's own processing, such as animations, while the activity is not in
        // front; JavaScript is not paused by this call.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * Keeps at most one full-screen custom view with its callback; while one is shown, a second
     * request is refused.
     */
    public class InnerWebChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The returned boolean tells the WebView whether the request was taken; choosing the
            // picker and answering the callback are left to imageChooser.
            return imageChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        /**
         * Not an override of the public WebChromeClient API; it forwards the single-URI form of a
         * file request to imageChooser.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            imageChooser.openFileChooser(uploadMsg, acceptType, capture);
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A show request while a view is already up hides the new view at once, so the first
            // one stays on screen.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            customViewContainer.addView(customView);
            // Full-screen video switches to sensor landscape except on special devices, where the
            // orientation is left as it is.
            if (!ProductConfigManager.isSpecialDevice()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // The guard stops a hide with no view shown from touching the container; after
            // removal, portrait is restored except on special devices.
            if (customView != null) {
                customViewContainer.removeView(customView);
                customViewCallback.onCustomViewHidden();
                customView = null;
                if (!ProductConfigManager.isSpecialDevice()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // When the platform has no default poster and the router allows it, a transparent
            // 100x100 ARGB_8888 bitmap is returned; a non-null default is always returned
            // unchanged, and a null router keeps a null result.
            Bitmap bitmap = super.getDefaultVideoPoster();
            boolean flag = nativeRouter != null && nativeRouter.check("android.webapp.useEmptyVideoPoster", true);
            return bitmap == null && flag ? Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888) : bitmap;
        }
    }


    public class InnerWebViewClient extends WebViewClient {
        public final BaseWebAppActivity activity = BaseWebAppActivity.this;

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            final String localImageHeader = "ytklocalimage://";
            if (url != null && url.startsWith(localImageHeader)) {
                if (url.toLowerCase().endsWith(".jpg") || url.toLowerCase().endsWith(".jpeg") || url.toLowerCase().endsWith(".png")) {
                    String resourcePath = url.substring(localImageHeader.length());
                    try {
                        resourcePath = URLDecoder.decode(resourcePath, "UTF-8");
                        File file = new File(resourcePath);
                        FileInputStream inputStream = new FileInputStream(file);
                        return new WebResourceResponse("image/*", "base64", inputStream);
                    } catch (Exception e) {
                        // A missing or unreadable file is logged with its URL, and the request
                        // falls through to default handling.
                        Logger4.tag("base_web_app_act").errorWithMessage(e, url);
                    }
                }
            }
            return super.shouldInterceptRequest(view, url);
        }


        /**
         * Only the first payment link is launched. It is stored in pendingPayUrl and opened as an
         * ACTION_VIEW intent in a new task, and KakaoPayState.launched is set only after the start
         * succeeds. A failed start is logged, but pendingPayUrl keeps the URL, and while it holds
         * one, later links only clear the WebView history.
         */
        public void processKakaoPay(@Nullable String url) {
            Logger.INSTANCE.tag(BizTag.Purchase).debug("processKakaoPay");
            if (TextUtils.isEmpty(pendingPayUrl)) {
                pendingPayUrl = url;
                Logger.INSTANCE.tag(BizTag.Purchase).debug("processKakaoPay url:$" + "url");
                try {
                    Uri uri = Uri.parse(pendingPayUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    SlsClog.Companion.log("behavior/purchase/kakao/openApp");
                    KakaoPayState.launched = true;
                } catch (Exception e) {
                    SlsClog.Companion.log("behavior/purchase/kakao/fail", new Pair<>("msg", e.getMessage()));
                    Logger.INSTANCE.tag(BizTag.Purchase).exception(e);
                }
            } else {
                webView.clearHistory();
                Logger.INSTANCE.tag(BizTag.Purchase).debug("clearHistory, url:$" + "url");
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                // The part after "tel:" is passed to PhoneCallUtil, so "tel:123" dials "123".
                PhoneCallUtil.dialPhone(url.substring("tel:".length()), new OpenUrlAction(this, url));
                return true;
            }
            if (StringUtils.isNotEmpty(url) && url.startsWith("native://")) {
                if (nativeRouter != null && nativeRouter.equalsKey(url, null)) {
                    return true;
                } else {
                    Logger4.tag("base_web_app_act").error("route fail: %s", url);
                }
            }
            if (UrlInterceptor.intercept(view, url)) {
                return true;
            }
            Logger.INSTANCE.tag(BizTag.Purchase).debug("BaseWebAppActivity InnerWebChromeClient handle scheme: %s", url);
            boolean handleFlag = false;
            // Matching uses contains, so the scheme may appear anywhere in the URL. A payment URL
            // never sets handleFlag, so after processKakaoPay the call still falls through to the
            // default handling.
            if (url.contains("kakaopay:") || url.contains("kakaotalk:") || url.contains("alipayconnect:")) {
                processKakaoPay(url);
            } else if (ProductConfigManager.isAnySpecialEnv()) {
                try {
                    //intent:// 及其他非 http(s) 链接交给外部应用打开
                    if (StringsKt.startsWith(url, "intent://", false)) {
                        Intent intent = Intent.parseUri(url, 0);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        handleFlag = true;
                    } else if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        handleFlag = true;
                    }

                } catch (Exception e) {
                    handleFlag = true;
                }
            }
            if (handleFlag) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Returning true tells the WebView the dead renderer was handled, so the app process
            // is not ended; recovery is left to RenderProcessGoneHelper with the page URL.
            RenderProcessGoneHelper.onRenderProcessGone(view, getUrl(), "BaseWebAppActivity", BaseWebAppActivity.this, detail);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (shouldShowLoading(url)) {
                showLoading();
                Logger4.tag("base_web_app_act").debug("started showDialog: %s", url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reveals the view hidden by prepareLoad and dismisses the loading indicator for each
            // finished page, whether or not onPageStarted showed it.
            view.setVisibility(View.VISIBLE);
            dismissLoading();
            Logger4.tag("base_web_app_act").debug("onPageFinished: %s", url);
            // A history clear requested through KakaoPayState.clearHistoryPending happens here,
            // once the new page has loaded, and the flag is reset so it runs only once.
            if (KakaoPayState.clearHistoryPending) {
                webView.clearHistory();
                KakaoPayState.clearHistoryPending = false;
                Logger.INSTANCE.tag(BizTag.Purchase).info("kakaoPay clearHistory");
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger4.tag("base_web_app_act").error("onReceivedError Url:%s code:%d desc:%s", failingUrl, errorCode, description);
            // Only an error whose failing URL equals getUrl() calls onLoadError; errors on other
            // URLs are only logged.
            if (failingUrl.equals(getUrl())) {
                onLoadError();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request != null && request.getUrl() != null) {
                Logger4.tag("base_web_app_act").error("onReceivedError request.getUrl() is : %s", request.getUrl());
                // The error code and description are read only on API 23 and up; the match against
                // getUrl() below decides onLoadError, as in the other overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Logger4.tag("base_web_app_act").error("onReceivedError code:%d desc:%s", error.getErrorCode(), error.getDescription());
                }
            }

            if (request != null && request.getUrl() != null && request.getUrl().toString().equals(getUrl())) {
                onLoadError();
            }
        }
    }
}
