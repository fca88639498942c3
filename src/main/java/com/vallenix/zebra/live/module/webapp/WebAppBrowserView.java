/*
 * Frame layout that hosts a web app page. init inflates the layout, obtains a web view from
 * LiveBrowserFactory, adds it at full size and lays a rounded-corner cover over it. loadUrl shows
 * the progress view and hides the web view until onReady, dismissProgress or close reveals it
 * again. The web view client toggles an error image and logs load failures. init must run before
 * loadUrl, showProgress or dismissProgress, since those use the progress view it looks up.
 */
package com.vallenix.zebra.live.module.webapp;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.ui.CircularCoverView;
import com.vallenix.zebra.live.util.mem.MemLogger;
import com.vallenix.zebra.live.webview.LiveBrowser;
import com.vallenix.zebra.live.webview.LiveBrowserFactory;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URI;
import java.net.URISyntaxException;

import org.jetbrains.annotations.Nullable;

public class WebAppBrowserView extends BaseWebAppBrowserView {

    public static final String LOGGER_NAME = "event/WebApp";

    /**
     * Values for ownerRoom, stored by setOwnerRoom.
     */
    public static final int OWNER_ROOM_COMMON = 0;
    public static final int OWNER_ROOM_FOREIGN = 1;

    /**
     * 固定的字符串代表页面crash
     */
    public static final String STRING_RENDER_CRASH = "renderCrash";

    /**
     * 大班课
     */
    public static final String ROOM_TYPE_LARGE = "lecture";
    /**
     * 小班课
     */
    public static final String ROOM_TYPE_SMALL = "small";

    /**
     * 直播
     */
    public static final String ROOM_MODE_LIVECAST = "livecast";
    /**
     * 回放
     */
    public static final String ROOM_MODE_PLAYBACK = "playback";

    private int ownerRoom = OWNER_ROOM_COMMON;

    /**
     * Both are found by id in init and stay null until then.
     */
    private View progressView;
    private View liveErrorImageView;

    public WebAppBrowserView(Context context) {
        this(context, null);
    }

    public WebAppBrowserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebAppBrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void close() {
        // Restores web view visibility before the base close runs, so closing during a load does
        // not leave the web view invisible.
        dismissProgress();
        super.close();
    }

    public void dismissProgress() {
        // The web view may be absent, which setWebViewVisibility tolerates, but the progress view
        // must already exist.
        progressView.setVisibility(View.GONE);
        setWebViewVisibility(View.VISIBLE);
    }

    private void onCallbackAvailable() {
    }

    public void init(boolean sharedWebView) {
        inflate(getContext(), R.layout.conanlive_view_web_app_browser, this);
        progressView = findViewById(R.id.live_progress);
        // sharedWebView is passed unchanged to LiveBrowserFactory.
        webView = LiveBrowserFactory.getWebView(getContext(), sharedWebView);
        liveErrorImageView = findViewById(R.id.live_error_image);
        webView.setWebViewClient(new LiveBrowser.IWebviewClient() {
            @Override
            public void onPageStarted() {
                // A new page load hides any error image left from an earlier failure.
                liveErrorImageView.setVisibility(GONE);
            }

            @Override
            public void onPageFinished() {

            }

            @Override
            public void onReceivedError() {
                liveErrorImageView.setVisibility(VISIBLE);
            }

            // Runs only when a logger is set. A render crash is reported to the callback and then
            // still goes on to file logging. The file path is parsed as a URI so the log can
            // record whether the local file exists and is readable. A malformed or null path falls
            // to the loadingErrorUnknown entry instead.
            @Override
            public void onRequestError(boolean isSystem, @Nullable String filePath, int errorCode) {
                if (logger != null) {
                    try {
                        if (TextUtils.equals(STRING_RENDER_CRASH, filePath)) {
                            logger.e("STRING_RENDER_CRASH", "isSystem", isSystem);
                            if (null != callback) {
                                callback.onLoadError();
                            }
                        }

                        java.io.File file = new java.io.File(new URI(filePath).getPath());
                        // Memory usage is reported alongside each logged load error.
                        MemLogger.INSTANCE.reportMemUsage();
                        logger.e("loadingErrorFile", "isSystem", isSystem, "filePath", filePath, "errorCode", errorCode,
                                "exists", file.exists(),
                                "canRead", file.canRead());
                    } catch (URISyntaxException e) {
                        logger.e("loadingErrorUnknown", "isSystem", isSystem, "filePath", filePath, "errorCode", errorCode);
                    } catch (Throwable e) {
                        logger.e("loadingErrorUnknown", "isSystem", isSystem, "filePath", filePath, "errorCode", errorCode);
                    }
                }
            }

            // This client keeps no url or reload state: the getters return fixed values and the
            // setters ignore their input.
            @Nullable
            @Override
            public String getUrl() {
                return null;
            }

            @Override
            public void setUrl(@Nullable String url) {

            }

            @Override
            public boolean getNeedReload() {
                return false;
            }

            @Override
            public void setNeedReload(boolean needReload) {

            }
        });
        // The web view is added first, so the cover added afterwards draws on top of it.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        CircularCoverView cover = new CircularCoverView(getContext());
        cover.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The cover gets a fixed color and the same radius on all four corners, read from
        // conanlive_video_common_radius.
        cover.setCoverColor(Color.parseColor("#FF1F1B45"));
        final int cornerSize = (int)getContext().getResources().getDimension(R.dimen.conanlive_video_common_radius);
        cover.setRadians(cornerSize, cornerSize, cornerSize, cornerSize);
        addView(cover);
    }

    @Override
    public String getLoggerName() {
        return LOGGER_NAME;
    }

    public void loadUrl(String url) {
        // The progress view is shown first, even when no web view exists to load the url.
        showProgress();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onReady() {
        dismissProgress();
        super.onReady();
    }

    @Override
    public void setCallback(WebAppCallback callback) {
        super.setCallback(callback);
        onCallbackAvailable();
    }

    public void setOwnerRoom(int ownerRoom) {
        this.ownerRoom = ownerRoom;
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        setWebViewVisibility(View.INVISIBLE);
    }

    /**
     * The null check covers calls made before init has created the web view.
     */
    private void setWebViewVisibility(int visibility) {
        if(webView == null){
            return;
        }
        webView.setVisibility(visibility);
    }

    /**
     * Source-only markers with no members; they are not kept in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RoomMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RoomType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OwnerRoom {
    }
}
