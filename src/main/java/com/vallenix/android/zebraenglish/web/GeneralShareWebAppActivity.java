/*
 * Hosts a web page in a WebView under a title bar and lets the page drive native features through
 * a JavaScript bridge. These features include titles and navigation buttons, sharing to WeChat
 * either as a link or as a capture of part of the page, image picking, camera and upload results,
 * login, payment callbacks, the coin toast and screen modes. prepareLoad builds the bridge objects
 * and registers WebMessageHandler, which turns each numbered bridge message into changes on the
 * activity's shared fields and views. Share requests first fill shareInfo, captureMode,
 * captureRect and shareTrigger, and then shareDialogListener either captures the page through
 * triggerCapture and doCapture or hands the info to the share agent. The outcome goes back to the
 * page through notifyShareResult, either at once or on the next onResume through needLoadShare.
 * Image results arrive through ImagePickerContract callbacks and reach the page only when the
 * bridge is ready and a matching request bean is pending.
 */
package com.vallenix.android.zebraenglish.web;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.account.data.JsProfile;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel;
import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.frog.data.UrlFrogData;
import com.vallenix.android.zebraenglish.frog.data.WebFrogDataWithDownload;
import com.vallenix.android.zebraenglish.frog.data.WebFrogDataWithSchema;
import com.vallenix.android.zebraenglish.image.data.ImageMeta;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.vallenix.android.zebraenglish.ui.navibar.TitleBar;
import com.vallenix.android.zebraenglish.util.FontUtils;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.CameraBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.CaptureBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.ChooseImageBean;
import com.vallenix.android.zebraenglish.web.jsinterface.bean.UploadImageBean;
import com.vallenix.android.zebraenglish.web.subscribemsg.SubscribeMsgParams;
import com.vallenix.android.zebraenglish.web.ui.CaptureWithQRCodeView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.bramenia.android.common.webview.bean.LoginBean;
import com.bramenia.android.common.webview.bean.SetLeftButtonBean;
import com.bramenia.android.common.webview.bean.SetOnVisibilityChangeBean;
import com.bramenia.android.common.webview.bean.SetRightButtonBean;
import com.zensazo.android.common.data.BaseData;
import com.zensazo.android.common.frog.data.FrogData;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.android.common.util.DeviceConstants;
import com.zebra.android.common.util.PadModeAdapter;
import com.zebra.android.common.util.PermissionRequestHelper;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager;
import com.zebra.android.ui.loading.ZebraLoadingView;
import com.zebra.curry.resources.LangUtils;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;
import com.zebra.service.share.IShareAgent;
import com.zebra.service.web.WebServiceApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.ZebraMaskProvider;
import unnamed.ActivityManager2;
import unnamed.DrawableIds;
import unnamed.StyleResIds;
import unnamed.BridgeUtils;
import unnamed.Logger;
import unnamed.CaptureListener;
import kotlin.Unit;
import unnamed.PediaTitleBarUtils;
import unnamed.WebAppBridge;
import unnamed.DownloadUtils;
import unnamed.TagBuilder;
import unnamed.LoginListener;
import unnamed.CameraListener;
import unnamed.ColorResourceIds;
import unnamed.WebAppListener;
import unnamed.CoinExceedCallback;
import unnamed.ExtractorHelper;
import unnamed.MathUtils;
import unnamed.ShareDialogBase;
import unnamed.DimenResIds;
import unnamed.ShareActionInvoker;
import unnamed.JsMessageHandler;
import unnamed.SqliteExtractorFactory;
import unnamed.ActivityRunnable;
import unnamed.ShareAgentCallback;
import unnamed.Logger3;
import unnamed.ShareImageUrlGetter;
import unnamed.JsLoadCompleteListener;
import unnamed.Logger4;
import unnamed.TitleBarActivityHolder;
import unnamed.ImagePickerContract;
import unnamed.StringUtils;
import unnamed.ViewResIds;
import unnamed.KakaoPayState;
import unnamed.DownloadPermissionCallback;
import unnamed.GsonUtils;
import unnamed.WebCookieUtils;
import unnamed.VerifyCallback;
import unnamed.ChooseImageListener;
import unnamed.ShareFailureCallback;
import unnamed.ActivitySpeedTracker;
import unnamed.WebViewCallbacks;
import unnamed.LayoutResIds3;
import unnamed.TitleBar2;
import unnamed.UploadImageListener;
import unnamed.LogTags;
import unnamed.WebViewCaptureUtils;
import unnamed.StringResourceIds9;
import unnamed.UserInfo;
import unnamed.WebShareAbility;
import unnamed.NetworkUtils2;
import unnamed.ApiConfig;
import unnamed.PreviewImageListener;

/**
 * Implements the bridge listener interfaces so that prepareLoad can pass this activity as the
 * listener to both bridge objects, and the WeChat event handler interface so that onResp can
 * report payment results to the page.
 */
@Route(path = "/webApi/GeneralShareWebAppActivity")
public class GeneralShareWebAppActivity extends BaseWebAppActivity implements IWXAPIEventHandler, JsLoadCompleteListener, WebAppListener, PreviewImageListener, ChooseImageListener, CameraListener, UploadImageListener {

    public static final int NO_FLAGS = 0;

    /**
     * Beans set by the bridge take priority over the plain string triggers: onBackPressed and
     * onRightClick check them before leftTrigger and rightTrigger, onResume fires loginBean once
     * and then drops it, and onStart/onStop pass the visibility change to visibilityChangeBean.
     */
    public SetLeftButtonBean leftButtonBean;
    public SetRightButtonBean rightButtonBean;
    public LoginBean loginBean;
    public SetOnVisibilityChangeBean visibilityChangeBean;
    /**
     * Callback name stored when message 24 has to open the login page; onResume sends the profile
     * to it and sets it back to null, so each login request is answered once.
     */
    public String loginTrigger;
    public IShareAgent shareAgent;
    /**
     * Absolute URL that share info is loaded from, built by openShareFromUrl from either a full
     * URL or a path relative to the API base.
     */
    public String shareInfoUrl;
    /**
     * True when shareInfo was parsed from JSON sent by the page, false when it comes from
     * shareInfoUrl; it decides whether the share agent is told to fetch its own image and whether
     * message 12 reports completion.
     */
    public boolean shareInfoFromJson;
    public ShareInfo shareInfo;
    /**
     * Once a capture message sets this, WeChat shares send a bitmap of the page instead of a link;
     * nothing in this class sets it back to false.
     */
    public boolean captureMode;
    /**
     * Capture area as ratios of the web view size in the order x, y, width, height; doCapture
     * checks it and turns it into pixels.
     */
    public float[] captureRect;
    /**
     * Receives the captured bitmap; each share channel installs its own callback right before the
     * capture starts, so only the latest request is served.
     */
    public CaptureCallback captureCallback;
    /**
     * Set when a share or download starts; the next onResume clears it and reports success to the
     * page, so a share is reported as done once the user comes back.
     */
    public boolean needLoadShare;
    public WebAppBridge jsBridge;
    @ViewId(resName = "image_coin_exceed_toast")
    private ImageView coinExceedToastImage;
    @ViewId(resName = "image_coin_exceed_triangle")
    private ImageView coinExceedTriangleImage;
    public View decorView;
    /**
     * System UI flags read once in onCreate; message 51 adds the full-screen flags to this value
     * and later restores it.
     */
    public int originalSystemUiVisibility;
    /**
     * Read from the ignoreWebViewGoBack query parameter; when true, back leaves the page instead
     * of stepping back through the web view's history.
     */
    public boolean ignoreWebViewGoBack;
    public ImagePickerContract imageActionHelper;
    /**
     * A pending request from the page for each image action; a non-null bean means a result is
     * awaited, and each is cleared after its result has been sent.
     */
    public ChooseImageBean chooseImageBean;
    public CameraBean cameraBean;
    public UploadImageBean uploadImageBean;
    @ViewId(resName = "reloadView")
    private ZebraLoadingView reloadView;
    @ViewId(resName = "text_coins")
    public TextView textCoins;
    @ViewId(resName = "title_bar")
    public TitleBar titleBar;
    @ViewId(resName = "web_view_container")
    private ViewGroup webViewContainer;

    @Nullable
    public WebShareAbility ability;
    /**
     * Name of the page's payment callback, taken from message 25; both PayResultHandler and onResp
     * send results to it.
     */
    public String payCallback;
    /**
     * These triggers start as empty strings and are checked with isEmpty or isNotEmpty before use,
     * so a page that never sets them gets the default behaviour.
     */
    public String leftTrigger;
    public String rightTrigger;
    public String verifyTrigger;
    public String visibilityTrigger;
    /**
     * Set by onLoadError and cleared by reloadPage; dismissLoading reads it to choose between the
     * failed view and hiding the loading view.
     */
    public boolean loadFailed;
    public String shareTrigger;
    /**
     * Set only by message 15; with it on, cancelling the share dialog still reports a result to
     * the page through onCancel.
     */
    public boolean dialogShareMode;
    public String appearTrigger;
    public String shareType;
    /**
     * Cleared through message 42; while false, onBackPressed ignores the back key completely.
     */
    public boolean backEnabled;
    /**
     * Each image result method checks this and does nothing while it is false, so results that
     * arrive before the page's bridge is ready are held in chosenImages or cameraPaths rather than
     * sent.
     */
    public boolean bridgeReady;

    /**
     * Null means no result yet; an empty array means the pick was cancelled and is reported to the
     * page as a failure.
     */
    public String[] chosenImages;
    /**
     * Both outcomes store the result first and then try to deliver it, so a result that arrives
     * before the bridge is ready is delivered by a later call to triggerChooseImageCallback.
     */
    public ImagePickerContract.ImagePickCallback chooseImageCallback = new ImagePickerContract.ImagePickCallback() {
        @Override
        public void onCancel() {
            chosenImages = new String[0];
            triggerChooseImageCallback();
        }

        @Override
        public void onPicked(@NonNull String[] imagePaths) {
            chosenImages = imagePaths;
            triggerChooseImageCallback();
        }
    };

    /**
     * Same convention as chosenImages: null while waiting, an empty array for a failed capture,
     * and one path on success.
     */
    public String[] cameraPaths;
    public ImagePickerContract.ImageResultCallback cameraCallback = new ImagePickerContract.ImageResultCallback() {
        @Override
        public void onFailure(String message) {
            cameraPaths = new String[0];
            triggerCameraCallback();
        }

        @Override
        public void onSuccess(@NonNull String imagePath) {
            cameraPaths = new String[]{imagePath};
            triggerCameraCallback();
        }
    };

    /**
     * A cancelled upload is sent as a null ImageMeta, which sendUploadImageResult reports to the
     * page as a failure.
     */
    public ImagePickerContract.ImageCancelCallback uploadCallback = new ImagePickerContract.ImageCancelCallback() {

        @Override
        public void onCancelled() {
            sendUploadImageResult(GeneralShareWebAppActivity.this, null);
        }
    };

    /**
     * Default values are set here because later code depends on them: empty triggers skip their
     * actions, backEnabled starts as true, and both result arrays start as null so nothing is
     * delivered before a result exists.
     */
    public GeneralShareWebAppActivity() {
        this.ability = WebServiceApi.INSTANCE.createGeneralShareWebAppActivityAbility();
        this.payCallback = "";
        this.leftTrigger = "";
        this.rightTrigger = "";
        this.verifyTrigger = "";
        this.visibilityTrigger = "";
        this.loadFailed = false;
        this.shareTrigger = "";
        this.dialogShareMode = false;
        this.appearTrigger = "";
        this.shareType = "";
        this.backEnabled = true;
        new PayResultHandler(this.getActivity(), this.ability);
        this.bridgeReady = false;
        this.chosenImages = null;
        this.cameraPaths = null;
    }

    /**
     * Called with the bitmap produced by doCapture; the share listener and ImageSaveCallback
     * install their own implementations.
     */
    public abstract static interface CaptureCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * Logs a tap on share; the page name from shareInfo, when present, takes the place of the
     * default "webview".
     */
    public void logShareClick() {
        String frogPage = getFrogPage();
        if (shareInfo != null && shareInfo.getFrogPageName() != null) {
            frogPage = shareInfo.getFrogPageName();
        }
        getFrogStore().logEvent(getIntentUrl(), frogPage, "share", getShareSubject(), getFrogExtraParams());
    }

    /**
     * Logs the chosen channel under the page name the caller passes, with the same URL, subject
     * and extra parameters as logShareClick.
     */
    public void logShareToChannel(String channelName, String frogName) {
        getFrogStore().logEvent(getIntentUrl(), frogName, channelName, getShareSubject(), getFrogExtraParams());
    }

    public void logShareToMoments(String momentsEventName, String frogName) {
        getFrogStore().logEvent(getIntentUrl(), frogName, momentsEventName, getShareSubject(), getFrogExtraParams());
    }

    /**
     * Extra log parameters come only from shareInfo, so they are null before any share info has
     * been set.
     */
    public final Map<String, String> getFrogExtraParams() {
        return shareInfo != null ? shareInfo.getExtraFrogParams() : null;
    }

    /**
     * Returns -1 when no share info is set, and that value is then sent to logging and to the coin
     * toast.
     */
    public final int getShareSubject() {
        return shareInfo != null ? shareInfo.getSubject() : -1;
    }

    /**
     * Reads the "url" intent extra each time it is called; it is null when the activity was
     * started without one, and callers check for empty before parsing it.
     */
    public String getIntentUrl() {
        return getIntent().getStringExtra("url");
    }

    /**
     * Connects the title bar buttons to the activity: left behaves exactly like the back key, and
     * right goes through the checks below.
     */
    public TitleBar.TitleBarDelegate titleBarDelegate = new TitleBar.TitleBarDelegate() {

        @Override
        public void onLeftClick() {
            onBackPressed();
        }

        @Override
        public void onRightClick(CheckedTextView rightCheckedTextView) {
            // Order of choice: a right-button bean with its trigger first, then the share dialog
            // when no right trigger is set, otherwise the stored trigger string is loaded in the
            // web view.
            if (rightButtonBean != null && rightButtonBean.hasTrigger()) {
                rightButtonBean.trigger(webView, null);
                return;
            }
            if (StringUtils.isEmpty(rightTrigger)) {
                showShareDialog(null);
            } else {
                webView.loadUrl(rightTrigger);
            }
        }

        @Override
        public void onTitleToggled(boolean async) {

        }

    };

    public final void openShareFromUrl(final String url) {
        if (StringUtils.isNotEmpty(url)) {
            boolean fullUrl = url.startsWith("http://") || url.startsWith("https://");
            this.shareInfoUrl = fullUrl ?
                    url :
                    (url.startsWith("/") ? (ApiConfig.getBaseUrl() + url) : (ApiConfig.getBaseUrl() + "/" + url));
            // Resets the share agent after a new URL is stored so that it does not keep serving
            // share data for the previous one.
            getShareAgent().reset();
        }
    }

    /**
     * Switches a title bar button between text style (text appearance, side padding, no icon,
     * selector colours) and icon style (icon appearance, no padding, text cleared); clickedbyLeft
     * picks the left or right button.
     */
    public final void styleNavibarItem(final boolean clickedbyLeft, final boolean textive) {
        CheckedTextView item = clickedbyLeft ? (CheckedTextView) titleBar.leftView : (CheckedTextView) titleBar.rightView;
        if (textive) {
            item.setTextAppearance(getActivity(), StyleResIds.NavibarItem_Text);
            int padding = DimenResIds.navibarItemPadding;
            item.setPadding(padding, 0, padding, 0);
            if (clickedbyLeft) {
                titleBar.setLeftDrawableId(0);
            } else {
                titleBar.setRightDrawableId(0);
            }
            item.setTextColor(getResources().getColorStateList(ColorResourceIds.selector_text_navibar));
        } else {
            item.setTextAppearance(getActivity(), StyleResIds.NavibarItem);
            item.setPadding(0, 0, 0, 0);
            item.setText("");
        }
    }

    /**
     * The right text is always cleared first, so the share button only ever shows the share icon,
     * and hiding it also removes any icon.
     */
    public final void configureShareButton(boolean show) {
        titleBar.setRightText("");
        if (show) {
            styleNavibarItem(false, false);
            titleBar.setRightVisibility(View.VISIBLE);
            ((CheckedTextView) titleBar.rightView).setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_share, 0, 0, 0);
            int padding = DimenResIds.navibarItemPadding;
            ((CheckedTextView) titleBar.rightView).setPadding(padding, padding, padding, padding);
            // Clearing the right trigger makes a tap on the right button open the share dialog in
            // onRightClick instead of calling back into the page.
            rightTrigger = "";
        } else {
            titleBar.setRightDrawableId(0);
            titleBar.setRightVisibility(View.GONE);
        }
    }

    @Override
    public String getFrogPage() {
        return "webview";
    }

    /**
     * Receives the bridge messages registered as "GeneralShareWebApp" in prepareLoad; msg.what
     * picks the action and msg.getData() holds its arguments, including the callbacks that tell
     * the page the action has finished.
     */
    public class WebMessageHandler extends JsMessageHandler {

        @Override
        public void onMessageText(String text) {

        }

        public WebMessageHandler() {

        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the web view is gone are dropped, because almost every
            // case writes back to the page.
            if (webView == null) {
                return;
            }
            switch (msg.what) {
                // set title
                case 11: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    String retval = msg.getData().getString("title");
                    wvBaseActivity.titleBar.setTitle(retval);
                    if (webView != null) {
                        // Hands the bundle's "url" entry to TagBuilder.loadUrlFromBundle; many
                        // cases end with this call to tell the page the message has been handled.
                        TagBuilder.loadUrlFromBundle(msg, "url", webView);
                    }
                }
                break;
                // set left button
                case 22: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    Bundle bd = msg.getData();
                    // The trigger is stored even when it is null or empty; onBackPressed only uses
                    // it when it is not empty, and otherwise falls back to normal back handling.
                    wvBaseActivity.leftTrigger = bd.getString("trigger");
                    boolean hidden = bd.getBoolean("hidden");
                    if (hidden) {
                        wvBaseActivity.titleBar.setLeftVisibility(View.GONE);
                    } else {
                        wvBaseActivity.titleBar.setLeftVisibility(View.VISIBLE);

                        String text = bd.getString("text");
                        // Without text the left button shows the theme's back icon; with text it
                        // switches to text style and the icon is removed.
                        if (StringUtils.isEmpty(text)) {
                            wvBaseActivity.titleBar.setLeftDrawableId(TitleBar.themeBackDrawableId);
                            wvBaseActivity.styleNavibarItem(true, false);
                        } else {
                            wvBaseActivity.titleBar.setLeftText(text);
                            wvBaseActivity.styleNavibarItem(true, true);
                        }
                    }
                    // Reports completion by loading the bundle's "url" entry directly, unlike the
                    // cases that go through TagBuilder.
                    wvBaseActivity.webView.loadUrl(bd.getString("url"));
                }
                break;
                // set right button
                case 23: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    Bundle bd = msg.getData();
                    wvBaseActivity.rightTrigger = bd.getString("trigger");
                    boolean hidden = bd.getBoolean("hidden");
                    if (hidden) {
                        wvBaseActivity.titleBar.setRightVisibility(View.GONE);

                    } else {
                        wvBaseActivity.titleBar.setRightVisibility(View.VISIBLE);
                        // The right icon is removed before the text is styled, so a share icon set
                        // earlier by configureShareButton does not stay next to the new text.
                        wvBaseActivity.titleBar.setRightDrawableId(0);

                        String text = bd.getString("text");
                        if (StringUtils.isEmpty(text)) {
                            wvBaseActivity.styleNavibarItem(false, false);
                        } else {
                            wvBaseActivity.titleBar.setRightText(text);
                            wvBaseActivity.styleNavibarItem(false, true);
                        }
                    }
                    wvBaseActivity.webView.loadUrl(bd.getString("url"));
                }
                break;
                // show or hide the share button
                case 12: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // The page sends "hidden", so the share button is shown when that flag is
                    // false or missing.
                    boolean enabled = !msg.getData().getBoolean("hidden");
                    wvBaseActivity.configureShareButton(enabled);
                    // JSON share info takes priority over a share URL; a URL is only loaded when
                    // the button is being shown, so hiding the button does not reset the share
                    // agent.
                    if (msg.getData().getString("shareInfoJson") != null) {
                        wvBaseActivity.shareInfoFromJson = true;
                        wvBaseActivity.shareInfo = GsonUtils.fromJson2(msg.getData().getString("shareInfoJson"), ShareInfo.class);
                        wvBaseActivity.shareTrigger = msg.getData().getString("trigger");
                    } else {
                        wvBaseActivity.shareInfoFromJson = false;
                        if (enabled) {
                            wvBaseActivity.openShareFromUrl(msg.getData().getString("shareInfoUrl"));
                        }
                    }

                    // send event complete
                    if (webView != null && !wvBaseActivity.shareInfoFromJson) {
                        // Completion is only reported on the URL path; the JSON path stores
                        // shareTrigger for the later share result instead.
                        TagBuilder.loadUrlFromBundle(msg, "url", webView);
                    }
                }
                break;
                // set capture window
                case 13: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    boolean hidden = msg.getData().getBoolean("hidden");
                    wvBaseActivity.configureShareButton(!hidden);
                    // Only prepares capture mode, the area and the share info for a later share;
                    // unlike message 14 it starts no share and reports no completion.
                    wvBaseActivity.captureMode = true;
                    wvBaseActivity.captureRect = msg.getData().getFloatArray("rect");
                    wvBaseActivity.shareInfo = GsonUtils.fromJson2(msg.getData().getString("shareInfoJson"), ShareInfo.class);
                    wvBaseActivity.shareTrigger = msg.getData().getString("trigger");
                }
                break;
                // capture and share
                case 14: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // When the ability is missing or web-app sharing is turned off, the whole
                    // message is ignored and none of the capture state below is changed.
                    if (wvBaseActivity.ability == null || !wvBaseActivity.ability.getAllowWebappShare()) {
                        break;
                    }

                    wvBaseActivity.captureMode = true;
                    wvBaseActivity.captureRect = msg.getData().getFloatArray("rect");
                    wvBaseActivity.shareInfo = GsonUtils.fromJson2(msg.getData().getString("shareInfoJson"), ShareInfo.class);
                    wvBaseActivity.shareTrigger = msg.getData().getString("trigger");

                    // "WeChat" and "WeChatTimeline" share at once through the listener, "Download"
                    // saves the capture after a storage permission request, any other type is
                    // reported as an error, and a missing type opens the share dialog.
                    if (msg.getData().containsKey("type")) {
                        String type = msg.getData().getString("type");
                        if (type.equals("WeChat")) {
                            wvBaseActivity.shareDialogListener.onWeChat();
                        } else if (type.equals("WeChatTimeline")) {
                            wvBaseActivity.shareDialogListener.onWeChatTimeline();
                        } else if (type.equals("Download")) {
                            // The save callback is installed before asking for permission so that
                            // the capture started after the permission request already has a place
                            // to send the bitmap.
                            wvBaseActivity.captureCallback = new ImageSaveCallback(wvBaseActivity);
                            PermissionRequestHelper.INSTANCE.requestPermission(wvBaseActivity, "android.permission.WRITE_EXTERNAL_STORAGE", new DownloadPermissionCallback(wvBaseActivity));
                        } else {
                            wvBaseActivity.ability.errorCase("GeneralShareWebAppAct onSetCaptureWindow failed, type is invalid:" + type + ". url: " + wvBaseActivity.getIntentUrl(), AnswerProcessErrorLevel.P1, null, null);
                        }
                    } else {
                        wvBaseActivity.showShareDialog(null);
                    }
                }
                break;
                // capture and share through the dialog
                case 15: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    if (wvBaseActivity.ability == null || !wvBaseActivity.ability.getAllowWebappShare()) {
                        break;
                    }

                    // dialogShareMode makes a cancelled dialog still report back to the page;
                    // shareInfo starts empty here, so capture shares in this mode have no QR code
                    // and no title from the page.
                    wvBaseActivity.captureMode = true;
                    wvBaseActivity.dialogShareMode = true;
                    wvBaseActivity.captureRect = msg.getData().getFloatArray("rect");
                    wvBaseActivity.shareInfo = new ShareInfo();
                    wvBaseActivity.shareTrigger = msg.getData().getString("trigger");
                    String title = msg.getData().getString("shareTitle");
                    boolean hideCancelButton = msg.getData().getBoolean("hideCancelButton");

                    Bundle args = new Bundle();
                    args.putString("ShareDialog.title", title);
                    args.putBoolean("ShareDialog.hide_cancel", hideCancelButton);

                    // Each type name maps to a share type from the ability, and unknown names are
                    // logged and left out; for example, types {"WeChat", "Other"} give a list with
                    // just the session share type plus one error report.
                    if (msg.getData().containsKey("types")) {

                        ArrayList<Integer> shareTypeList = new ArrayList<>();
                        String[] types = (String[]) msg.getData().get("types");
                        for (int i = 0; i < types.length; ++i) {
                            if (types[i].equals("WeChat")) {
                                shareTypeList.add(wvBaseActivity.ability.getSessionShareType());
                            } else if (types[i].equals("WeChatTimeline")) {
                                shareTypeList.add(wvBaseActivity.ability.getTimelineShareType());
                            } else if (types[i].equals("Download")) {
                                shareTypeList.add(wvBaseActivity.ability.getDefaultShareType());
                            } else {
                                wvBaseActivity.ability.errorCase("GeneralShareWebAppAct onSetCaptureAndShare failed, type is invalid:" + types[i] + ". url: " + wvBaseActivity.getIntentUrl(), AnswerProcessErrorLevel.P1, null, null);
                            }
                        }

                        // When no known type remains, no dialog is shown and the page gets no
                        // result for this message.
                        if (shareTypeList.isEmpty()) {
                            break;
                        }

                        if (!wvBaseActivity.ability.getAllowWebappShare()) {
                            break;
                        }
                        // The dialog receives the title and cancel button options, the filtered
                        // type list and the common share listener, so each channel then runs
                        // through shareDialogListener.
                        ShareDialogBase shareDialog = getContextDelegate().showDialog(wvBaseActivity.ability.getShareDialogClass(), args);
                        shareDialog.setShareTypes(shareTypeList);
                        shareDialog.setCancelListener(shareDialogListener);
                    } else {
                        // Without a types list, the dialog is opened with its default channels but
                        // with the title and cancel button options from this message.
                        wvBaseActivity.showShareDialog(args);
                    }
                }
                break;
                // share to the given channel
                case 16: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    if (wvBaseActivity.ability == null || !wvBaseActivity.ability.getAllowWebappShare()) {
                        break;
                    }

                    // The trigger is stored before the type check so that an empty type can report
                    // a failure to the page through notifyShareResult.
                    String type = msg.getData().getString("type");
                    wvBaseActivity.shareTrigger = msg.getData().getString("trigger");

                    if (StringUtils.isEmpty(type)) {
                        wvBaseActivity.ability.errorCase("GeneralShareWebAppAct onDoShare failed, type is empty, url: " + wvBaseActivity.getIntentUrl(), AnswerProcessErrorLevel.P1, null, null);
                        wvBaseActivity.notifyShareResult(false);
                        break;
                    }

                    if (msg.getData().getString("shareInfoJson") != null) {
                        wvBaseActivity.shareInfoFromJson = true;
                        wvBaseActivity.shareInfo = GsonUtils.fromJson2(msg.getData().getString("shareInfoJson"), ShareInfo.class);
                    } else {
                        wvBaseActivity.shareInfoFromJson = false;
                        wvBaseActivity.openShareFromUrl(msg.getData().getString("shareInfoUrl"));
                    }

                    // Only the two WeChat types start a share here; any other non-empty type sets
                    // up the share info and then does nothing further.
                    if (type.equals("WeChat")) {
                        wvBaseActivity.shareDialogListener.onWeChat();
                    } else if (type.equals("WeChatTimeline")) {
                        wvBaseActivity.shareDialogListener.onWeChatTimeline();
                    }
                }
                break;
                // load share info from url
                case 18: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Loads share info from the given URL without showing the button or the
                    // dialog, then reports completion.
                    wvBaseActivity.openShareFromUrl(msg.getData().getString("shareInfoUrl"));
                    if (webView != null) {
                        TagBuilder.loadUrlFromBundle(msg, "url", webView);
                    }

                }
                break;
                // show the share dialog
                case 19: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Same JSON-or-URL choice as message 12, but the share dialog always opens
                    // afterwards, even when the share info is still being loaded from a URL.
                    if (msg.getData().getString("shareInfoJson") != null) {
                        wvBaseActivity.shareInfoFromJson = true;
                        wvBaseActivity.shareInfo = GsonUtils.fromJson2(msg.getData().getString("shareInfoJson"), ShareInfo.class);
                        wvBaseActivity.shareTrigger = msg.getData().getString("trigger");
                    } else {
                        wvBaseActivity.shareInfoFromJson = false;
                        wvBaseActivity.openShareFromUrl(msg.getData().getString("shareInfoUrl"));
                        if (webView != null) {
                            TagBuilder.loadUrlFromBundle(msg, "url", webView);
                        }
                    }
                    wvBaseActivity.showShareDialog(null);
                }
                break;
                // toast
                case 17: {
                    String msgText = msg.getData().getString("message");
                    ZebraToastUtilKt.showToast(msgText, 2000);
                    if (webView != null) {
                        TagBuilder.loadUrlFromBundle(msg, "url", webView);
                    }
                }
                break;
                case 10:
                case 26:
                case 33:
                case 46:
                case 60: {
                    // These codes need no native work here and only report completion to the page.
                    TagBuilder.loadUrlFromBundle(msg, "url", webView);
                }
                break;
                // login
                case 24: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // A user who is already logged in gets an immediate answer with the profile
                    // and member flag; otherwise the trigger is stored and the login page opens,
                    // and onResume answers once the user is back.
                    if (wvBaseActivity.ability != null && wvBaseActivity.ability.isUserLoggedIn() && wvBaseActivity.webView != null) {
                        JsProfile jsProfile = JsProfile.Companion.fromProfile(wvBaseActivity.ability.getUserProfile(), wvBaseActivity.ability.getCountryRegion2());
                        wvBaseActivity.webView.loadUrl(BridgeUtils.buildJavascriptCall(msg.getData().getString("trigger"), new Object[]{null, jsProfile, wvBaseActivity.ability.isUserMember()}));
                        break;
                    } else {
                        wvBaseActivity.loginTrigger = msg.getData().getString("trigger");
                        // A missing channel id is sent to the login page as -1.
                        int channelid = msg.getData().getInt("channelid", -1);
                        if (wvBaseActivity.ability != null) {
                            wvBaseActivity.ability.tryInvokeAuthLoginPage(getActivity(), channelid, null, false, false, true);
                        }
                    }
                }
                break;
                // open schema
                case 21: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Only logs a click event with the requested schema and the page URL, then
                    // reports completion; this case opens nothing itself.
                    String schema = msg.getData().getString("schema");
                    String url = wvBaseActivity.getIntentUrl();
                    String action = "openSchema";
                    if (StringUtils.isNotEmpty(action)) {
                        FrogData data = new WebFrogDataWithSchema(url, schema, "/click", "webview", action);
                        FrogUtilsKt.fillFrogData(data);
                        data.log();
                    }
                    if (wvBaseActivity.webView != null) {
                        TagBuilder.loadUrlFromBundle(msg, "url", wvBaseActivity.webView);
                    }
                }
                break;
                // download through the browser
                case 20: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Hands the download URL to DownloadUtils, then logs the click with both the
                    // page URL and the download URL before reporting completion.
                    String url = msg.getData().getString("downloadUrl");
                    DownloadUtils.download(wvBaseActivity.getActivity(), url);
                    String currentUrl = wvBaseActivity.getIntentUrl();
                    String action = "download";
                    if (StringUtils.isNotEmpty(action)) {
                        FrogData data = new WebFrogDataWithDownload(currentUrl, url, "/click", "webview", action);
                        FrogUtilsKt.fillFrogData(data);
                        data.log();
                    }

                    if (wvBaseActivity.webView != null) {
                        TagBuilder.loadUrlFromBundle(msg, "url", wvBaseActivity.webView);
                    }
                }
                break;
                // open a web page
                case 28: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Turns the address, title and navigation flag into a schema with
                    // WebCookieUtils and asks the ability to route to it; completion is reported
                    // even when there is no ability.
                    String webUrl = msg.getData().getString("webUrl");
                    String title = msg.getData().getString("title");
                    boolean hideNavigation = msg.getData().getBoolean("hideNavigation");
                    if (wvBaseActivity.ability != null) {
                        String schema = WebCookieUtils.openWebViewUrl(webUrl, title, hideNavigation);
                        wvBaseActivity.ability.canRouteTo(schema);
                    }
                    TagBuilder.loadUrlFromBundle(msg, "url", wvBaseActivity.webView);
                }
                break;

                // pay
                case 25: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // The arguments are decoded by the bridge and read as a map; only the
                    // "callback" entry is kept, in payCallback, for the later payment result.
                    String args = msg.getData().getString("args");
                    Object decodedObject = wvBaseActivity.jsBridge.decode(args);
                    Map tmap = (Map) decodedObject;
                    wvBaseActivity.payCallback = (String) tmap.get("callback");
                    String map = msg.getData().getString("map");
                    String type = msg.getData().getString("type");
                    if (type.equals("alipay")) {
                    } else if (type.equals("weixin")) {
                    }
                }
                break;
                // finish the page
                case 27: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Reports completion before finishing so that the page still gets its callback
                    // before the activity closes.
                    webView.loadUrl(msg.getData().getString("url"));
                    wvBaseActivity.finish();
                }
                break;
                // copy to clipboard
                case 29: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // The paste event is logged for every type, but only "text" copies content to
                    // the clipboard, labelled with the app name, and reports completion.
                    wvBaseActivity.getFrogStore().logEvent(GeneralShareWebAppActivity.this.getIntentUrl(), GeneralShareWebAppActivity.this.getFrogPage(),
                            "paste", GeneralShareWebAppActivity.this.getShareSubject(), GeneralShareWebAppActivity.this.getFrogExtraParams());
                    ClipboardManager cmb = (ClipboardManager) wvBaseActivity.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (msg.getData().getString("type").equals("text")) {
                        String content = msg.getData().getString("content");
                        cmb.setPrimaryClip(ClipData.newPlainText(wvBaseActivity.getResources().getString(StringResourceIds9.app_name), content));
                        TagBuilder.loadUrlFromBundle(msg, "url", wvBaseActivity.webView);
                    }
                }
                break;

                // enable or disable the back key
                case 42: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    Bundle bundle = msg.getData();
                    // A missing "enabled" key counts as true, so a message without it turns the
                    // back key back on.
                    wvBaseActivity.backEnabled = bundle.getBoolean("enabled", true);
                }
                break;

                case 31: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Runs the given trigger in the web view when it is not empty; nothing else
                    // happens.
                    String trigger = msg.getData().getString("trigger");
                    if (StringUtils.isNotEmpty(trigger)) {
                        wvBaseActivity.webView.loadUrl(trigger);
                    }
                }
                break;

                // show the parent verification dialog
                case 43: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // The trigger is stored for the result of the parent check; the callback is
                    // only attached when the configured dialog is a TitleBar2, and the dialog is
                    // shown with an empty fragment tag.
                    wvBaseActivity.verifyTrigger = msg.getData().getString("trigger");
                    VerifyCallback callback = new VerifyCallback(wvBaseActivity);
                    DialogFragment dialogFragment = ZebraUiConfigManager.getZebraUiConfig().getVerifyParentDialog();
                    if (dialogFragment instanceof TitleBar2) {
                        ((TitleBar2) dialogFragment).setCallback(callback);
                    }
                    dialogFragment.show(wvBaseActivity.getSupportFragmentManager(), "");
                }
                break;

                // show or hide the coin count
                case 44: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;

                    Bundle bd = msg.getData();
                    // When hidden, the count is reset to "0" before the view is hidden; when
                    // shown, the ability fills in the text. Nothing happens, not even completion,
                    // if the layout has no coin view.
                    boolean hidden = bd.getBoolean("hidden");
                    if (wvBaseActivity.textCoins != null) {
                        if (hidden) {
                            wvBaseActivity.textCoins.setText("0");
                            wvBaseActivity.textCoins.setVisibility(View.GONE);
                        } else {
                            wvBaseActivity.textCoins.setVisibility(View.VISIBLE);
                            if (wvBaseActivity.ability != null) {
                                wvBaseActivity.ability.setCoinEntryText(wvBaseActivity.textCoins);
                            }
                        }
                        wvBaseActivity.webView.loadUrl(bd.getString("url"));
                    }
                }
                break;

                case 45: {
                    // Handled in the static showCoinExceedToast, which reads the start position,
                    // count and triggers from the message.
                    showCoinExceedToast(GeneralShareWebAppActivity.this, msg);
                }
                break;

                // refresh after a lesson was bought
                case 47: {
                    // Broadcasts a refresh of the mission list for the subject in the message,
                    // then a "lesson.bought" broadcast with no data.
                    Bundle bundle = new Bundle();
                    bundle.putInt("subject", msg.getData().getInt("subject"));
                    ActivityManager2.broadcast("refresh_mission_list", bundle);
                    ActivityManager2.broadcast("lesson.bought", null);
                }
                break;
                // set title bar colors
                case 48: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Color.parseColor throws IllegalArgumentException for text it cannot read, so
                    // both colours must be valid colour strings; the same background goes to the
                    // status bar and the title bar, and the divider is hidden.
                    int bgColor = Color.parseColor(msg.getData().getString("bgColor"));
                    int fontColor = Color.parseColor(msg.getData().getString("fontColor"));
                    wvBaseActivity.getWindow().setStatusBarColor(bgColor);
                    wvBaseActivity.titleBar.setBackgroundColor(bgColor);
                    wvBaseActivity.titleBar.setTitleTextColor(fontColor);
                    wvBaseActivity.titleBar.setLeftDrawableColor(fontColor);
                    View dividerLine = wvBaseActivity.titleBar.dividerView;
                    if (dividerLine != null) {
                        dividerLine.setVisibility(View.GONE);
                    }
                }
                break;
                // free lesson received
                case 49: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    Bundle bundle = new Bundle();
                    // The list refresh and the bought broadcast only go out for a logged-in user,
                    // but "receive.free.lesson" is always broadcast.
                    bundle.putInt("subject", msg.getData().getInt("subject"));
                    if (wvBaseActivity.ability != null && wvBaseActivity.ability.isUserLoggedIn()) {
                        ActivityManager2.broadcast("refresh_mission_list", bundle);
                        ActivityManager2.broadcast("lesson.bought", null);
                    }
                    ActivityManager2.broadcast("receive.free.lesson", null);
                }
                break;

                // show or hide the navigation bar
                case 50: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // A missing "hidden" key shows the title bar.
                    boolean hide = msg.getData().getBoolean("hidden", false);
                    if (hide) {
                        wvBaseActivity.titleBar.setVisibility(View.GONE);
                    } else {
                        wvBaseActivity.titleBar.setVisibility(View.VISIBLE);
                    }
                }
                break;

                // full screen on or off
                case 51: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    boolean hide = msg.getData().getBoolean("hidden", false);
                    // Full screen adds the fullscreen, hide-navigation and immersive-sticky flags
                    // to the flags saved in onCreate; leaving full screen restores that saved
                    // value exactly, so both directions depend on onCreate having run first.
                    int FLAG_DECOR_VIEW_OPTIONS = wvBaseActivity.originalSystemUiVisibility;
                    int HONOR_FLAGS = FLAG_DECOR_VIEW_OPTIONS | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    if (hide) {
                        wvBaseActivity.decorView.setSystemUiVisibility(HONOR_FLAGS);
                    } else {
                        wvBaseActivity.decorView.setSystemUiVisibility(FLAG_DECOR_VIEW_OPTIONS);
                    }
                }
                break;

                // report which free lesson tips have not been shown yet
                case 52: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Collects each of the tip ids 1, 2 and 3 that the ability says has not been
                    // shown yet; without an ability the list stays empty, and the page always gets
                    // the list as the second callback argument.
                    ArrayList<Integer> shareTypeList = new ArrayList<>();
                    if (wvBaseActivity.ability != null) {
                        if (!wvBaseActivity.ability.isFreeLessonTipsShown(1)) {
                            shareTypeList.add(1);
                        }

                        if (!wvBaseActivity.ability.isFreeLessonTipsShown(2)) {
                            shareTypeList.add(2);
                        }

                        if (!wvBaseActivity.ability.isFreeLessonTipsShown(3)) {
                            shareTypeList.add(3);
                        }
                    }
                    wvBaseActivity.webView.loadUrl(BridgeUtils.buildJavascriptCall(
                            msg.getData().getString("trigger"),
                            new Object[]{null, shareTypeList}));

                }
                break;

                case 53: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Like message 31, but it also checks for a web view before running the
                    // trigger.
                    String trigger = msg.getData().getString("trigger");
                    if (StringUtils.isNotEmpty(trigger)) {
                        if (wvBaseActivity.webView != null) {
                            wvBaseActivity.webView.loadUrl(trigger);
                        }
                    }
                }
                break;

                // page appear trigger
                case 34: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Stored only; onResume runs this trigger on every resume and never clears it.
                    wvBaseActivity.appearTrigger = msg.getData().getString("trigger");
                }
                break;
                // page visibility trigger
                case 54: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Stored only; onStart and onStop call it with a "foreground" or "background"
                    // event.
                    wvBaseActivity.visibilityTrigger = msg.getData().getString("trigger");
                }
                break;
                // subscribe to WeChat messages
                case 58: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    Bundle bd = msg.getData();
                    // Both parsing the subscription data and the subscribe call itself are inside
                    // the try, so either failure is passed to the page's trigger as the error and
                    // is logged.
                    String trigger = bd.getString("trigger");
                    try {
                        SubscribeMsgParams params =
                                GsonUtils.fromJson2(bd.getString("subscribeInfo"), SubscribeMsgParams.class);
                        WebServiceApi.INSTANCE.getWechatSubscribeHelper().subscribe(wvBaseActivity, params, new ShareFailureCallback(wvBaseActivity, trigger));
                    } catch (Exception e) {
                        wvBaseActivity.webView.loadUrl(BridgeUtils.buildJavascriptCall(trigger, new Object[]{null, e}));
                        Logger4.getLogger("subscribeMsg").e(e);
                    }
                }
                break;
                // screen orientation
                case 55: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // A missing flag means portrait; landscape follows the sensor between the two
                    // landscape directions.
                    boolean landscape = msg.getData().getBoolean("landscape", false);
                    if (landscape) {
                        wvBaseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else {
                        wvBaseActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                break;
                case 61: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Posts an ActivityRunnable built with this activity and the value 1 to the UI
                    // thread.
                    wvBaseActivity.runOnUiThread(new ActivityRunnable(wvBaseActivity, 1));
                }
                break;
                // open a web page with a background color
                case 57: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    Bundle bd = msg.getData();
                    // Like message 28, but the schema also carries the background colour, and no
                    // completion is reported to the page.
                    String webUrl = bd.getString("webUrl");
                    String title = bd.getString("title");
                    String backgroundcolor = bd.getString("backgroundcolor");
                    boolean hideNavigation = bd.getBoolean("hideNavigation");
                    if (wvBaseActivity.ability != null) {
                        String schema = WebCookieUtils.openWebViewUrlWithBackground(webUrl, title, hideNavigation, true, backgroundcolor);
                        wvBaseActivity.ability.canRouteTo(schema);
                    }
                }
                break;
                case 62: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    // Asks the ability to log the user out, with no callback and no reply to the
                    // page.
                    if (wvBaseActivity.ability != null) {
                        wvBaseActivity.ability.logoutUser(null);
                    }
                }
                break;
                // open a native url
                case 63: {
                    GeneralShareWebAppActivity wvBaseActivity = GeneralShareWebAppActivity.this;
                    Bundle bd = msg.getData();
                    String nativeUrl = bd.getString("nativeUrl");
                    boolean isRedirect = bd.getBoolean("isRedirect");
                    String trigger = bd.getString("trigger");
                    if (nativeUrl == null || !nativeUrl.startsWith("native://")) {
                        wvBaseActivity.jsBridge.evaluateCallback(trigger, "invalid nativeUrl", null);
                    } else {
                        if (wvBaseActivity.ability != null) {
                            wvBaseActivity.ability.canRouteTo(nativeUrl);
                            if (isRedirect) {
                                wvBaseActivity.finish();
                            }
                        }
                    }
                }
                break;
                // open a url with an outside app
                case 64: {
                    // Starts an ACTION_VIEW intent for the address; failures such as
                    // ActivityNotFoundException, when no app can handle it, are logged and not
                    // reported to the page.
                    String url = msg.getData().getString("url");
                    if (url != null) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getActivity().startActivity(intent);
                        } catch (Exception e) {
                            getShareLogger().logError(e, "openServiceSchema failure");
                        }
                    }
                }
                break;
                default: {
                    // Unknown codes are reported through the ability with the page URL attached,
                    // and the page gets no reply.
                    if (ability != null) {
                        ability.errorCase("not support msg" + msg.what + ". url: " + getIntentUrl(), AnswerProcessErrorLevel.P1, null, null);
                    }
                }
            }

        }
    }

    /**
     * Builds a log printer tagged for the web-app container under the name ShareWebAppActivity,
     * used by the share paths for errors and debug output.
     */
    public static Logger4.Printer getShareLogger() {
        ContainerTag containerTag = ContainerTag.WebappContainer;
        return ExtractorHelper.buildLogger(containerTag, SqliteExtractorFactory.buildLogMessage(containerTag, "containerTag", "ShareWebAppActivity", '-'), '-', null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
    }

    /**
     * Creates the share agent on first use with the ability's factory and keeps it; without an
     * ability it stays null.
     */
    public final IShareAgent getShareAgent() {
        if (this.shareAgent == null) {
            WebShareAbility shareAbility = this.ability;
            if (shareAbility != null) {
                this.shareAgent = shareAbility.createShareAgent(ShareImageUrlGetter.INSTANCE, new ShareAgentCallback(this));
            }
        }
        return this.shareAgent;
    }

    /**
     * Shared by every share dialog and by the direct-share messages; each channel logs the event,
     * sets needLoadShare and shareType, then either captures the page or lets the share agent
     * share from shareInfo.
     */
    public ShareDialogBase.ShareListener shareDialogListener = new ShareDialogBase.ShareListener() {

        @Override
        public void onWeChat() {
            // The log page name comes from getShareFrogPage with "/Share" appended, for example
            // "webview/Share" when no share info sets a page name.
            logShareToChannel("wechat", getShareFrogPage() + "/Share");
            needLoadShare = true;
            shareType = "WeChat";
            // In capture mode the bitmap from doCapture is sent straight to a WeChat chat, or
            // first combined with a QR code when shareInfo has a QR code URL.
            if (captureMode) {
                captureCallback = new CaptureCallback() {
                    @Override
                    public void onBitmapReady(final Bitmap shareBitmap) {
                        final String qrCodeUrl = shareInfo.getQrCodeUrl();
                        // shareInfo is read here without a null check; the capture messages that
                        // turn on capture mode all set shareInfo first.
                        if (qrCodeUrl == null || qrCodeUrl.isEmpty()) {
                            if (ability != null) {
                                ability.shareToWeChatSession(getActivity(), shareBitmap, shareInfo.getTitle());
                            }
                            return;
                        }

                        // CaptureWithQRCodeView builds the combined image and returns it through
                        // the Function1, which then shares it the same way as a plain capture.
                        CaptureWithQRCodeView captureWithQRCodeView = new CaptureWithQRCodeView(GeneralShareWebAppActivity.this);
                        captureWithQRCodeView.showCaptureWithQrCode(shareBitmap, qrCodeUrl, new Function1<Bitmap, Unit>() {
                            @Override
                            public Unit invoke(Bitmap bitmap) {
                                if (ability != null) {
                                    ability.shareToWeChatSession(getActivity(), bitmap, shareInfo.getTitle());
                                }

                                return Unit.INSTANCE;
                            }
                        });
                    }
                };
                // Starts the capture only after captureCallback is set, because doCapture's bridge
                // handler delivers its bitmap through that field.
                triggerCapture(GeneralShareWebAppActivity.this);
            } else if (shareInfoFromJson) {
                // With JSON share info, the boolean passed to the agent is true when the page sent
                // no image URL; URL-based share info always passes true.
                getShareAgent().shareToWeChat(getActivity(), shareInfo.getImageUrl() == null);
            } else {
                getShareAgent().shareToWeChat(getActivity(), true);
            }
        }

        @Override
        public void onWeChatTimeline() {
            logShareToMoments("moments", getShareFrogPage() + "/Share");
            needLoadShare = true;
            shareType = "WeChatTimeline";
            if (captureMode) {
                captureCallback = new CaptureCallback() {
                    @Override
                    public void onBitmapReady(final Bitmap shareBitmap) {
                        // Unlike the chat branch, this branch checks for missing share info and
                        // stops without sharing.
                        if (shareInfo == null) {
                            Logger4.logger.d("shareInfo is null");
                            return;
                        }
                        Bitmap reqSizeBitmap = shareBitmap;
                        // Bitmaps taller than 900 pixels are scaled down to a height of 900 with
                        // the aspect ratio kept; for example, 1080x1920 becomes 506x900, because
                        // 1080 * 900 / 1920 = 506.25 and integer division drops the fraction.
                        if (shareBitmap.getHeight() > 900) {
                            reqSizeBitmap = Bitmap.createScaledBitmap(shareBitmap, shareBitmap.getWidth() * 900 / shareBitmap.getHeight(), 900, true);
                        }
                        final String qrCodeUrl = shareInfo.getQrCodeUrl();
                        if (qrCodeUrl == null || qrCodeUrl.isEmpty()) {
                            if (ability != null) {
                                ability.shareToWeChatTimeline(getActivity(), reqSizeBitmap, shareInfo.getTitle());
                            }
                            return;
                        }

                        CaptureWithQRCodeView captureWithQRCodeView = new CaptureWithQRCodeView(GeneralShareWebAppActivity.this);
                        captureWithQRCodeView.showCaptureWithQrCode(reqSizeBitmap, qrCodeUrl, new Function1<Bitmap, Unit>() {
                            @Override
                            public Unit invoke(Bitmap bitmap) {
                                if (ability != null) {
                                    ability.shareToWeChatTimeline(getActivity(), bitmap, shareInfo.getTitle());
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
                };
                triggerCapture(GeneralShareWebAppActivity.this);
            } else if (shareInfoFromJson) {
                getShareAgent().shareToWeChatTimeline(getActivity(), shareInfo.getImageUrl() == null);
            } else {
                getShareAgent().shareToWeChatTimeline(getActivity(), true);
            }

        }

        @Override
        public void onCancel() {
            // Outside dialog share mode a cancel is silent; in that mode the page receives a
            // result with status 1 and an empty type.
            if (dialogShareMode) {
                shareType = "";
                notifyShareResult(true);
            }
        }

        @Override
        public void onDownload() {
            needLoadShare = true;
            shareType = "Download";
            // The save callback is set before the permission request, as in message 14, so that
            // the capture started after permission is granted can hand over its bitmap.
            captureCallback = new ImageSaveCallback(GeneralShareWebAppActivity.this);
            PermissionRequestHelper.INSTANCE.requestPermission(GeneralShareWebAppActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE", new DownloadPermissionCallback(GeneralShareWebAppActivity.this));
        }

        // May return null when shareInfo exists without a page name; in that case it does not fall
        // back to the default page name.
        public String getShareFrogPage() {
            return shareInfo != null ? shareInfo.getFrogPageName() : getFrogPage();
        }

    };

    /**
     * Does nothing unless the ability allows web-app sharing; a tap is logged first, and if no
     * dialog is returned only a debug line is written, so the page gets no share result.
     */
    public void showShareDialog(Bundle args) {
        if (ability != null && ability.getAllowWebappShare()) {
            logShareClick();
            ShareDialogBase shareDialog = getContextDelegate().showDialog(ability.getShareDialogClass(), args);
            if (shareDialog != null) {
                shareDialog.setCancelListener(shareDialogListener);
            } else {
                getShareLogger().debug("onShareClick: dialog is null");
            }
        }
    }

    /**
     * Builds the capture request from the activity's current state: the callback calls
     * shareTrigger with a null error, and the area comes from captureRect.
     */
    public static void triggerCapture(GeneralShareWebAppActivity activity) {
        CaptureBean capture = new CaptureBean();
        capture.callback = BridgeUtils.buildJavascriptCall(activity.shareTrigger, (Object[]) new Object[]{null});
        capture.setRectRatios(activity.captureRect);
        activity.doCapture(capture);
    }

    /**
     * Turns the area ratios into pixels on the measured web view and hands them to the ability's
     * bridge handler, which captures that area and hands the bitmap on.
     */
    public void doCapture(CaptureBean captureBean) {
        if (captureBean == null) {
            return;
        }

        float[] rect = captureBean.getRectRatios();
        int[] webviewSize = WebViewCaptureUtils.measureSize(webView);
        if (webviewSize == null) {
            if (ability != null) {
                ability.errorLogic("GeneralShareWebAppActivity webviewCapture failed, webviewSize is null, url: " + getIntentUrl(), AnswerProcessErrorLevel.P1, null, null);
            }
            return;
        }

        int width = webviewSize[0];
        int height = webviewSize[1];

        // validate
        if (rect == null) {
            // No area means the whole web view.
            rect = new float[]{0, 0, 1, 1};
        } else if (rect.length != 4
                || rect[2] <= 0 || rect[3] <= 0
                || rect[0] < 0 || rect[0] >= 1.0f
                || rect[1] < 0 || rect[1] >= 1.0f
        ) {
            // An area is rejected when it does not have exactly four values, when its width or
            // height is not positive, or when its start lies outside [0, 1); a rejected area leads
            // to an "error" callback.
            rect = null;
        } else {
            // Width and height ratios above 1 are cut back to 1; the start plus the width is not
            // checked against 1 here.
            if (rect[2] > 1) {
                rect[2] = 1;
            }
            if (rect[3] > 1) {
                rect[3] = 1;
            }
        }

        final CaptureBean bean = captureBean;
        if (rect == null) {
            // The error reply goes to the capture callback built in triggerCapture, with an empty
            // JSON object as the value.
            jsBridge.evaluateCallback(bean.callback, "error", "{}");
        } else {
            // Start positions are rounded down and sizes are rounded up; on a 1080x1920 view,
            // ratios {0.1, 0.2, 0.5, 0.5} give x=108, y=384, w=540, h=960.
            int x = (int) Math.floor(width * rect[0]);
            int y = (int) Math.floor(height * rect[1]);
            int w = (int) Math.ceil(width * rect[2]);
            int h = (int) Math.ceil(height * rect[3]);
            // The ability is used here without a null check; only triggerCapture, which share
            // paths call after confirming the ability exists, reaches this point.
            ability.createBridgeHandler(new CaptureListener.Callback() {
                @Override
                public GeneralShareWebAppActivity getActivity() {
                    return GeneralShareWebAppActivity.this;
                }
            }).onCapture(x, y, w, h, bean);
        }
    }

    /**
     * Sends the picked paths only when the bridge is ready, a request is pending and a result
     * exists; if any of these is missing, nothing is sent and the state is kept for a later call.
     */
    public final void triggerChooseImageCallback() {
        if (bridgeReady && chooseImageBean != null && chosenImages != null) {
            boolean failed = chosenImages.length == 0; // length 0 to indicate a failure.
            // Requests made through the common bridge get error code 1500 and a list of paths;
            // older requests get the string "error" and a JSON array through jsBridge.
            if (chooseImageBean.getCommonChooseImageBean() != null) {
                chooseImageBean.getCommonChooseImageBean()
                        .trigger(webView, failed ? Integer.valueOf(1500) : null, Arrays.asList(chosenImages));
            } else {
                String errorJson = failed ? "error" : null;
                String retValJson = GsonUtils.toJsonArray(chosenImages);
                jsBridge.evaluateCallback(chooseImageBean.getTrigger(), errorJson, retValJson);
            }
            // Both the request and the result are cleared so that each request is answered exactly
            // once.
            chooseImageBean = null;
            chosenImages = null;
        }

    }

    /**
     * Same delivery rules as triggerChooseImageCallback, using error code 1600 for the common
     * bridge and a path list that is empty on failure or holds one path on success.
     */
    public final void triggerCameraCallback() {
        if (bridgeReady && cameraBean != null && cameraPaths != null) {
            boolean failed = cameraPaths.length == 0; // length 0 to indicate a failure.
            if (cameraBean.getCommonCameraBean() != null) {
                cameraBean.getCommonCameraBean()
                        .trigger(webView, failed ? Integer.valueOf(1600) : null, Arrays.asList(cameraPaths));
            } else {
                String errorJson = failed ? "error" : null;
                String retValJson = GsonUtils.toJsonArray(cameraPaths);
                jsBridge.evaluateCallback(cameraBean.getTrigger(), errorJson, retValJson);
            }
            cameraBean = null;
            cameraPaths = null;
        }
    }

    /**
     * The helper is created on first use and bound to the three result callbacks of this activity,
     * so every later image result goes through them.
     */
    @NonNull
    public final ImagePickerContract getImageActionHelper() {
        if (imageActionHelper == null) {
            imageActionHelper = WebServiceApi.INSTANCE.createActivityWebViewImageActionHelper(getActivity());
            imageActionHelper.setPickListener(chooseImageCallback);
            imageActionHelper.setResultCallback(cameraCallback);
            imageActionHelper.setCancelCallback(uploadCallback);
        }

        return imageActionHelper;
    }

    /**
     * Runs before the page loads: applies the hideNavigation query flag, exposes the bridge
     * objects to JavaScript under "WebView" and "CommonWebView", and makes this activity the
     * listener for image, preview, login and load events from both.
     */
    @Override
    public void prepareLoad() {
        super.prepareLoad();
        String url = getIntentUrl();
        if (!StringUtils.isEmpty(url)) {
            try {
                // Only the exact value "1" hides the title bar; a URL that cannot be parsed is
                // logged and the title bar is left as it was.
                boolean hideNavigation = "1".equals(Uri.parse(url).getQueryParameter("hideNavigation"));
                if (hideNavigation)
                    titleBar.setVisibility(View.GONE);
                else
                    titleBar.setVisibility(View.VISIBLE);
            } catch (Throwable throwable) {
                Logger4.getLogger("ShareWebAppActivity").e(throwable);
            }
        }
        // Both bridges are only created when an ability exists; without one the page gets no
        // JavaScript interface.
        if (ability != null) {
            jsBridge = ability.createWebAppApi(this, webView);
            // 注册对应的处理类
            jsBridge.addMessageListener("GeneralShareWebApp", new WebMessageHandler());
            // 注入到Web中
            webView.addJavascriptInterface(jsBridge, "WebView");
            jsBridge.setChooseImageListener(this);
            jsBridge.setCameraListener(this);
            jsBridge.setUploadImageListener(this);
            jsBridge.setPreviewListener(this);
            jsBridge.setLoadListener(this);

        }

        // The common bridge also gets holders for the title bar and for login so that its calls
        // can act on this activity.
        if (ability != null) {
            WebViewCallbacks webViewCallbacks = ability.createCommonWebAppApi(webView, this);
            webView.addJavascriptInterface(webViewCallbacks.getWebViewInterface(), "CommonWebView");
            webViewCallbacks.setCameraListener(this);
            webViewCallbacks.setUploadImageListener(this);
            webViewCallbacks.setChooseImageListener(this);
            webViewCallbacks.setJsLoadCompleteListener(this);
            webViewCallbacks.setPreviewImageListener(this);
            webViewCallbacks.setTitleBarHolder(new TitleBarActivityHolder(this));
            webViewCallbacks.setLoginListener(new LoginListener(GeneralShareWebAppActivity.this));
        }

        getUrl();
    }

    @Override
    public String getUrl() {
        String url = getIntentUrl();
        // A missing ability gives a user id of -1.
        if (StringUtils.isNotEmpty(url) && (!ProductConfigManager.isProduct2411() || !url.startsWith("intent://"))) {
            int uid = ability == null ? -1 : ability.getUserId();
            // The array holds key and value pairs in turn: the key at an even index, its value
            // right after it.
            Object[] tokens = new Object[]{"_productId", String.valueOf(ProductConfigManager.getInstance().getProductId()), "YFD_U", String.valueOf(UserInfo.globalId), "_userId", String.valueOf(uid), "device-type", DeviceConstants.getDeviceType(), "__zebraMask__", ZebraMaskProvider.getInstance().zebraMask()};
            if (url != null && !StringsKt.isBlank(url)) {
                Uri uri;
                try {
                    uri = Uri.parse(url);
                } catch (Exception e) {
                    Logger4.logger.d("UriUtils parse " + url + " failed: " + e);
                    uri = null;
                }
                // A URL that cannot be parsed leaves the builder null, so the loop below adds
                // nothing.
                Uri.Builder builder = uri != null ? uri.buildUpon() : null;
                // tokens hold key/value pairs
                int lastIndex = MathUtils.getProgressionLastElement(0, 9, 2);
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        String key = tokens[i].toString();
                        String value = i < 9 ? tokens[i + 1].toString() : "";
                        if (builder != null) {
                            builder.appendQueryParameter(key, value);
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i += 2;
                    }
                }
                try {
                    url = String.valueOf(builder != null ? builder.build() : null);
                } catch (Exception e) {
                    Logger4.logger.d("UriUtils appendQueryParameter " + url + " failed: " + e);
                }
            }
        }
        Logger4.getLogger("ShareWebAppActivity").i("get url:" + url);
        return url;
    }

    /**
     * Only the loading animation is shown; the reload view may be missing from the layout, so it
     * is checked first.
     */
    @Override
    public void showLoading() {
        if (reloadView != null) {
            reloadView.showLoadingView();
        }
    }

    /**
     * A failed load keeps the reload view up in its failed state, with the button that reloadPage
     * answers; a successful load hides the view.
     */
    @Override
    public void dismissLoading() {
        if (reloadView != null) {
            if (loadFailed) {
                reloadView.showFailedView();
            } else {
                ViewUtilsKt.gone(reloadView);
            }
        }
    }

    /**
     * The title bar is shown again even on pages that hid it, so the user can still leave, and the
     * failure flag is read later by dismissLoading.
     */
    @Override
    public void onLoadError() {
        Logger4.getLogger("ShareWebAppActivity").i("load url fail");
        titleBar.setVisibility(View.VISIBLE);
        loadFailed = true;
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds3.activity_general_share_web_app;
    }

    /**
     * Sets up the title bar, optional status bar, background and orientation from the intent,
     * applies the tablet layout, starts the duration log event, sets web view options, connects
     * the reload button, saves the system UI flags and, for a link that opened this activity, may
     * load the return URL.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The speed measurement starts before super.onCreate so that setup time is included;
        // onResume reports the end.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        PediaTitleBarUtils.updatePediaHDTitleBarHeight(titleBar);

        titleBar.setLeftDrawableId(TitleBar.themeBackDrawableId);
        styleNavibarItem(true, false);
        String titleStr = getIntent().getStringExtra("title");
        if (StringUtils.isNotEmpty(titleStr)) {
            titleBar.setTitle(titleStr);
        }
        titleBar.setDelegate(titleBarDelegate);
        // The intent extra can hide the title bar from the start; prepareLoad may change this
        // again based on the URL query.
        if (getIntent().getBooleanExtra("GeneralShareWebAppActivity.hide.navigation", false)) {
            titleBar.setVisibility(View.GONE);
        }
        if (textCoins != null) {
            textCoins.setVisibility(View.GONE);
            textCoins.setTypeface(FontUtils.INSTANCE.getFangzhengbanmaTypeface());
        }

        // The translucent status bar is only requested from Android M onwards.
        if (getIntent().getBooleanExtra("GeneralShareWebAppActivity.hide.statusBar", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        String urlString = getIntentUrl();
        if (!StringUtils.isEmpty(urlString)) {
            try {
                // A URL that cannot be parsed is logged and back keeps its normal history
                // handling.
                ignoreWebViewGoBack = Uri.parse(urlString).getBooleanQueryParameter("ignoreWebViewGoBack", false);
            } catch (Throwable throwable) {
                Logger.INSTANCE.tag(LogTags.WEB_APP).e(throwable);
            }
        }
        // An invalid colour makes parseColor throw; that case is reported with P3 and the default
        // background stays.
        String color = getIntent().getStringExtra("background_color");
        if (color != null && !color.equals("")) {
            try {
                int bg_color = Color.parseColor(color);
                findViewById(ViewResIds.web_view_container).setBackgroundColor(bg_color);
            } catch (Exception e) {
                if (ability != null) {
                    ability.errorTryCatch("GeneralShareWebAppActivity set background color failed, url: " + getIntentUrl(), AnswerProcessErrorLevel.P3, null, null);
                }
                e.printStackTrace();
            }
        }
        // The intent can fix the screen to landscape; message 55 can change the orientation later.
        boolean isLandscape = getIntent().getBooleanExtra("is_landscape", false);
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // On devices that ProductConfigManager marks as special, the tablet layout is applied
        // unless disableHdFeature is true; hdBackgroundColor is read without its leading "#", so
        // "ffffff" becomes "#ffffff".
        if (ProductConfigManager.isSpecialDevice()) {
            urlString = getIntentUrl();
            if (!StringUtils.isEmpty(urlString)) {
                try {
                    Uri uri = Uri.parse(urlString);
                    boolean isParamEnabled = uri.getBooleanQueryParameter("disableHdFeature", false);
                    if (!isParamEnabled) {
                        PadModeAdapter adapter = new PadModeAdapter(this);
                        adapter.applyPadMode();
                        adapter.makeViewFullScreenWidth(titleBar, false);
                        adapter.makeViewFullScreenWidth(customViewContainer, false);
                        String queryParameter = uri.getQueryParameter("hdBackgroundColor");
                        if (!TextUtils.isEmpty(queryParameter)) {
                            int color2 = Color.parseColor("#" + queryParameter);
                            webViewContainer.setBackgroundColor(color2);
                        }
                    }
                } catch (Exception e) {
                    Logger4.getLogger("ShareWebAppActivity").e(e);
                }
            }

        }
        // Starts the duration event that finish ends; both use "/time", the same page and
        // "duration", so they refer to the same event.
        String enterUrl = getIntentUrl();
        if (enterUrl != null) {
            FrogData data = new UrlFrogData(enterUrl, "/time", getFrogPage(), "duration");
            FrogUtilsKt.fillFrogData(data);
            data.startEvent();
        }

        // force no web cache
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Keeping text zoom at 100 percent stops the system font size setting from scaling the
        // page's text.
        webView.getSettings().setTextZoom(100);

        // When the config value is 0, mixed content is blocked; the
        // ProductConfigManager.isProduct563() check below runs afterwards, so for that product
        // compatibility mode always wins.
        if (ability != null && ability.getAppConfigValue() == 0) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        if (ProductConfigManager.isProduct563()) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (!NetworkUtils2.isNetworkConnected()) {
            String networkFailed = LangUtils.formatString(StringResourceIds9.zebra_common_network_failed);
            ZebraToastUtilKt.showImageToast(networkFailed, false);
        }
        // The reload button retries the page through ShareActionInvoker; a layout without the view
        // is reported with P3.
        if (reloadView != null)
            this.reloadView.setOnButtonClick(new ShareActionInvoker(GeneralShareWebAppActivity.this));
        else if (ability != null) {
            ability.errorCase("GeneralShareWebAppActivity reload view is null, url: " + getIntentUrl(), AnswerProcessErrorLevel.P3, null, null);
        }

        // Must be saved here, before any page message, because message 51 builds on and restores
        // this value.
        decorView = getWindow().getDecorView();
        originalSystemUiVisibility = decorView.getSystemUiVisibility();

        String scheme = getIntent().getScheme();
        String dataString = getIntent().getDataString();
        if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(dataString)) {
            if (getIntent().getData() != null) {
                String returnUrl = getIntent().getData().getQuery();
                returnUrl = returnUrl == null ? null : returnUrl.replace("returnurl=", "");
                Logger.INSTANCE.tag(BizTag.Purchase).i("kakao returnStr: %s", returnUrl);
                // the link comes from outside the app: only the app's own pages get the native bridge
                if (!TextUtils.isEmpty(returnUrl) && ZebraWebViewClient.isBaseDomainHost(Uri.parse(returnUrl).getHost())) {
                    webView.loadUrl(returnUrl);
                    // Clearing the stored return URL stops onResume from loading the same address
                    // a second time.
                    KakaoPayState.returnUrl = "";
                    SlsClog.Companion.logToConan("behavior/purchase/kakao/return", new Pair<>("custom_url", returnUrl));
                }
            }
        }
    }

    /**
     * Results are only passed to the image helper while a choose, camera or upload request is
     * pending, so unrelated results do not create the helper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (chooseImageBean != null || cameraBean != null || uploadImageBean != null) {
            ImagePickerContract helper = getImageActionHelper();
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Order: a disabled back key does nothing, then a left-button bean, then the page's left
     * trigger, then the web view's history, and only after that does the activity close.
     */
    @Override
    public void onBackPressed() {
        if (!backEnabled) {
            return;
        }
        if (leftButtonBean != null && leftButtonBean.hasTrigger()) {
            leftButtonBean.trigger(webView, null);
            return;
        }
        if (StringUtils.isNotEmpty(leftTrigger)) {
            webView.loadUrl(leftTrigger);
            return;
        }
        // Even when the page goes back in its own history, the back tap is logged below with the
        // pageType extra.
        boolean leavePage;
        if (!ignoreWebViewGoBack && webView.canGoBack()) {
            webView.goBack();
            leavePage = false;
        } else {
            leavePage = true;
        }
        // pageType is 1 when the activity closes and 2 when the web view stepped back within its
        // history.
        UrlFrogData data = new UrlFrogData(getIntentUrl(), "/click", getFrogPage(), "back");
        data.extra("pageType", leavePage ? 1 : 2);
        FrogUtilsKt.fillFrogData(data);
        data.log();
        if (leavePage) {
            super.onBackPressed();
        }
    }

    /**
     * 支付结果Handler
     */
    public static class PayResultHandler extends Handler {
        /**
         * The activity is held through a weak reference, so a pending message does not keep a
         * closed activity alive; once it is collected, getWebView and getCallback return null or
         * "".
         */
        public WeakReference<Activity> activityRef;
        public final WebShareAbility ability;

        public PayResultHandler(Activity activity, WebShareAbility ability) {
            activityRef = new WeakReference<>(activity);
            this.ability = ability;
        }

        /**
         * Message 1 carries a map with "result" and "resultStatus" and sends one of four replies
         * to the page's payment callback; message 2 is only logged.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    if (getWebView() == null) {
                        return;
                    }

                    // The "result" entry is read but not used in any of the replies below.
                    Map<String, String> result = (Map) msg.obj;    //同步返回需要验证的信息
                    String resultInfo = (String) result.get("result");
                    String resultStatus = (String) result.get("resultStatus");
                    /*  判断resultStatus 为9000则代表支付成功 */
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger3.logDebug(PayResultHandler.class.getName(), "支付宝支付成功");
                        // The "0" and "2" arguments match what onResp sends to the same callback
                        // for its success and user-cancel cases.
                        getWebView().loadUrl(BridgeUtils.buildJavascriptCall(getCallback(), new Object[]{null, "0"}));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        getWebView().loadUrl(BridgeUtils.buildJavascriptCall(getCallback(), new Object[]{"2"}));
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // This status sends the ability's confirming text as the only argument,
                        // and nothing is sent when there is no ability.
                        if (ability != null) {
                            getWebView().loadUrl(BridgeUtils.buildJavascriptCall(getCallback(), new Object[]{ability.getPayResultConfirmingText()}));
                        }
                    } else {
                        if (ability != null) {
                            Logger3.logError(PayResultHandler.class.getName(), ability.getPaymentFailedText());
                        }
                        // Any other status is logged with the ability's failure text and sends
                        // "1", the same argument onResp uses for its other error codes.
                        getWebView().loadUrl(BridgeUtils.buildJavascriptCall(getCallback(), new Object[]{"1"}));
                    }
                    break;
                }
                case 2: {
                    Logger3.logDebug(PayResultHandler.class.getName(), "检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Reads payCallback from the live activity, which message 25 set; it returns "" once the
         * activity is gone or when it is not this activity type.
         */
        public final String getCallback() {
            if (activityRef.get() != null && activityRef.get() instanceof GeneralShareWebAppActivity) {
                return ((GeneralShareWebAppActivity) activityRef.get()).payCallback;
            }
            return "";
        }

        public final WebView getWebView() {
            if (activityRef.get() != null && activityRef.get() instanceof GeneralShareWebAppActivity) {
                return ((GeneralShareWebAppActivity) activityRef.get()).webView;
            }
            return null;
        }
    }

    /**
     * Incoming requests are only logged.
     */
    @Override
    public void onReq(BaseReq req) {
        Logger3.logDebug(this, "weixin req " + req);
    }

    /**
     * Sends the WeChat result to payCallback: ERR_OK passes a null error and "0", a user cancel
     * passes "2", and any other code, ERR_COMM included, passes "1".
     */
    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                webView.loadUrl(BridgeUtils.buildJavascriptCall(payCallback, (Object[]) new Object[]{null, "0"}));
            }
            break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                webView.loadUrl(BridgeUtils.buildJavascriptCall(payCallback, (Object[]) new Object[]{"2"}));
            }
            break;
            case BaseResp.ErrCode.ERR_COMM:
            default: {
                webView.loadUrl(BridgeUtils.buildJavascriptCall(payCallback, (Object[]) new Object[]{"1"}));
            }
            break;
        }
    }

    /**
     * Sends the page a ShareResult with status 1 for success and 0 for failure, plus the current
     * shareType, as the second argument of shareTrigger.
     */
    public final void notifyShareResult(Boolean success) {
        String callbackResponse = null;
        if (StringUtils.isNotEmpty(shareTrigger)) {
            ShareResult result = new ShareResult(success ? 1 : 0, shareType);

            callbackResponse = BridgeUtils.buildJavascriptCall(shareTrigger, new Object[]{null, result});
        }
        webView.loadUrl(callbackResponse);
    }

    /**
     * The enter event uses the same intent URL and page name as the duration event started in
     * onCreate.
     */
    @Override
    public FrogData getEventEnter() {
        return new UrlFrogData(getIntentUrl(), "/event", getFrogPage(), "enter");
    }

    /**
     * Result passed to the share trigger: status is 1 or 0 and type is the share channel name, ""
     * after a cancel.
     */
    public static class ShareResult extends BaseData {
        private int status;
        private String type;

        public ShareResult(int status, String type) {
            this.status = status;
            this.type = type;
        }
    }

    /**
     * Visibility event passed to the visibility trigger, holding "foreground" or "background".
     */
    public static class Event extends BaseData {
        public String event;

        public Event(String event) {
            this.event = event;
        }
    }

    /**
     * Delivers results that wait for the user to return: the one-time login bean and login
     * trigger, the appear trigger each time, a pending share result, and a pending return URL from
     * KakaoPayState.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A logged-in user triggers the bean with no error; otherwise it gets 801 as the error
        // argument. The bean is then dropped, so it fires only once.
        if (loginBean != null && loginBean.hasTrigger()) {
            if (ability != null && ability.isUserLoggedIn()) {
                loginBean.trigger(GeneralShareWebAppActivity.this.webView, null);
            } else {
                loginBean.trigger(GeneralShareWebAppActivity.this.webView, Integer.valueOf(801));
            }
            loginBean = null;
        }
        // Answers the stored login trigger whether or not the login worked; without a logged-in
        // user the region is null and the member flag is false.
        if (loginTrigger != null) {
            Logger4.getLogger("ShareWebAppActivity").i("loginTrigger");
            CountryRegionData countryRegionData = ability != null && ability.isUserLoggedIn() ? ability.getCountryRegion2() : null;
            Profile profile = ability == null ? null : ability.getUserProfile();
            JsProfile jsProfile = JsProfile.Companion.fromProfile(profile, countryRegionData);
            boolean isMember = ability != null && ability.isUserMember();
            webView.loadUrl(BridgeUtils.buildJavascriptCall(loginTrigger, new Object[]{null, jsProfile, isMember}));
            loginTrigger = null;
        }
        if (!StringUtils.isEmpty(appearTrigger)) {
            Logger4.getLogger("ShareWebAppActivity").i("appearTrigger");
            webView.loadUrl(appearTrigger);
        }

        // The flag is cleared before notifying so that a later resume does not report the same
        // share again.
        if (needLoadShare) {
            Logger4.getLogger("ShareWebAppActivity").i("needLoadShareTrigger");
            needLoadShare = false;
            notifyShareResult(true);
        }
        // A pending return URL is loaded once; pending is cleared, clearHistoryPending is set for
        // later use, and the stored URL is emptied.
        String returnUrl = KakaoPayState.returnUrl;
        if (KakaoPayState.pending && !TextUtils.isEmpty(returnUrl)) {
            webView.loadUrl(returnUrl);
            KakaoPayState.pending = false;
            KakaoPayState.clearHistoryPending = true;
            SlsClog.Companion.logToConan("behavior/purchase/kakao/manualReturn", new Pair<>("custom_url", returnUrl));
            KakaoPayState.returnUrl = "";
        }
        ActivitySpeedTracker.reportEnd(this);
    }

    /**
     * The page hears about foreground through both channels it may have registered: the visibility
     * bean with true and the plain trigger with a "foreground" event.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (visibilityChangeBean != null) {
            visibilityChangeBean.trigger(GeneralShareWebAppActivity.this.webView, null, new OnVisibilityChangedData(true));
        }

        if (StringUtils.isNotEmpty(visibilityTrigger)) {
            webView.loadUrl(BridgeUtils.buildJavascriptCall(visibilityTrigger, new Object[]{null, new Event("foreground")}));
        }
    }

    /**
     * Mirror of onStart: the bean gets false and the trigger gets a "background" event.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (visibilityChangeBean != null) {
            visibilityChangeBean.trigger(GeneralShareWebAppActivity.this.webView, null, new OnVisibilityChangedData(false));
        }

        if (StringUtils.isNotEmpty(visibilityTrigger)) {
            webView.loadUrl(BridgeUtils.buildJavascriptCall(visibilityTrigger, new Object[]{null, new Event("background")}));
        }
    }

    /**
     * Ends the duration event started in onCreate before the activity finishes.
     */
    @Override
    public void finish() {
        String eventDuration = FrogData.composeUrl("/time", this.getFrogPage(), "duration");
        FrogData.finishEvent(eventDuration);
        super.finish();
    }

    /**
     * Retry for a failed load: the failure flag is always cleared, offline shows a network toast
     * and stops, and online reloads with the web view made invisible behind the loading view; it
     * returns Unit so that it can be used as a Kotlin function.
     */
    public static Unit reloadPage(GeneralShareWebAppActivity activity, View view) {
        activity.loadFailed = false;
        if (!NetworkUtils2.isNetworkConnected()) {
            String networkFailed = LangUtils.formatString(StringResourceIds9.zebra_common_network_failed);
            ZebraToastUtilKt.showImageToast(networkFailed, false);
        } else {
            activity.webView.reload();
            activity.reloadView.showLoadingView();
            activity.webView.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the start point as JSON, the count and the two callbacks from the message, then asks
     * the ability to animate the toast from that point to the coin view.
     */
    public static void showCoinExceedToast(GeneralShareWebAppActivity activity, Message msg) {
        Bundle bd = msg.getData();
        Position from = GsonUtils.fromJson2(bd.getString("startCenter"), Position.class);
        int count = bd.getInt("count");
        String trigger = bd.getString("trigger");
        String args = bd.getString("callback");
        // The "callback" entry is answered at once with no error and no value, before and
        // regardless of whether the toast appears; "trigger" goes to CoinExceedCallback instead.
        activity.jsBridge.evaluateCallback(args, null, null);
        if (activity.textCoins != null) {
            if (activity.ability != null) {
                activity.ability.showCoinExceedToast(activity,
                        activity.textCoins,
                        count,
                        from,
                        activity.coinExceedToastImage,
                        activity.coinExceedTriangleImage,
                        activity.getShareSubject(),
                        false,
                        5,
                        new CoinExceedCallback(activity, trigger));
            }
        }
    }

    /**
     * Sends an upload result to the pending request: null metadata counts as a failure, with code
     * 1700 on the common bridge or "error" with an empty object otherwise, and the request is
     * cleared afterwards.
     */
    public static void sendUploadImageResult(GeneralShareWebAppActivity activity, ImageMeta imageMeta) {
        if (activity.bridgeReady && activity.uploadImageBean != null) {
            boolean failed = imageMeta == null;
            if (activity.uploadImageBean.getCommonUploadImageBean() != null) {
                activity.uploadImageBean.getCommonUploadImageBean()
                        .trigger(activity.webView, failed ? Integer.valueOf(1700) : null, imageMeta);
            } else {
                String errorJson = failed ? "error" : null;
                String retValJson = imageMeta == null ? "{}" : GsonUtils.toJson3(imageMeta);
                activity.jsBridge.evaluateCallback(activity.uploadImageBean.getTrigger(), errorJson, retValJson);
            }
            activity.uploadImageBean = null;
            return;
        }
        // If the bridge is not ready or no upload is pending, the result is dropped and only
        // reported through the ability with P3.
        if (activity.ability != null) {
            activity.ability.errorBridge("GeneralShareWebAppActivity sendUploadImageResult failed, js not loading finished url: " + activity.getIntentUrl(), AnswerProcessErrorLevel.P3, null, null);
        }
    }
}
