/*
 * Implements the share service that ARouter finds by its route path, mostly by handing out static
 * helper instances or new objects from the share modules. generateIntent does the main work. It
 * resolves a content URI from either a Base64-encoded file path or inline image data. It then
 * builds an ACTION_SEND intent whose extras depend on the MIME type and, when a target app is set,
 * pins the package and wraps the intent in a chooser. Douyin, Facebook and Kakao lookups read
 * ZebraShareConfigManager and return null when that platform's config is absent. The nested
 * WeChatUtilsImpl singleton forwards WeChat calls to WXApiHolder.
 */
package com.zebra.service.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.data.CommonShareInfo;
import com.vallenix.android.zebraenglish.data.FBShareInfo;
import com.vallenix.android.zebraenglish.data.MimeType;
import com.vallenix.android.zebraenglish.episode.dialog.CertificateDialog;
import com.vallenix.android.zebraenglish.newshare.ShareFragment;
import com.vallenix.android.zebraenglish.share.ShareInfoApiCaller;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.vallenix.android.zebraenglish.share.fb.IFacebookShare;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.service.zebraShare.ZebraShareConfigManager;

import java.io.File;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppUtils2;
import unnamed.ShareChannelProvider;
import unnamed.ShareUiHelper;
import unnamed.ShareAgentCaller;
import unnamed.ShareCallback;
import unnamed.OverseaShareConfig;
import unnamed.DouyinShareConfig;
import unnamed.DrawableIds5;
import unnamed.HdCompatShareDialog;
import unnamed.ShareDialogView;
import unnamed.DouyinUtils;
import unnamed.ShareDialogBase;
import unnamed.WXApiHolder;
import unnamed.ShareTargetRegistry;
import unnamed.BufferedBodyConverter;
import unnamed.AccountProfileHelper;
import unnamed.FileUriUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.VideoShareFragmentViewSupplier;
import unnamed.PageEventTracker;
import unnamed.WeChatUtils2;
import com.zebra.android.common.util.ProductConfigManager;
import unnamed.AuthProvider;
import unnamed.ShareInfoApi;
import unnamed.ShareCaptureHelperImpl;
import unnamed.ShareCertificateHelperImpl;
import unnamed.BitmapSaver;
import kotlin.text.Charsets;
import unnamed.ShareCertificateHelper;
import unnamed.ShareContentPresenter;
import unnamed.ViewPopupAnimator;
import unnamed.ShareFragmentViewUtil;

/**
 * The route path registers this class with ARouter, which creates it and calls init before callers
 * receive it as a ShareService.
 */
@Route(
        path = "/ShareService/ShareService"
)
public final class ShareServiceImpl implements ShareService {

    @Override
    public void commonOpenWXMiniProgram(@Nullable String userName, @Nullable String path, int miniprogramType) {
        IWXAPI api = WXApiHolder.getWxApi();
        // When WeChat is not installed, only a toast with WXApiHolder's not-installed message is
        // shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ZebraToastUtilKt.showImageToast(WXApiHolder.notInstalledMessage, false);
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // User name and path are copied as given, including null, and the type value is passed
            // straight through to the request.
            req.userName = userName;
            req.path = path;
            req.miniprogramType = miniprogramType;
            api.sendReq(req);
        }
    }

    @Override
    @NotNull
    public ShareContentPresenter createDefaultShareFragmentViewSupplier(boolean fromShare, boolean fromAnswer) {
        // Each call returns a new presenter carrying the two flags; nothing is cached here.
        return new ShareDialogView(fromShare, fromAnswer);
    }

    @Override
    @NotNull
    public IShareAgent createShareAgent(@NotNull Function1<? super ShareInfo, String> buildShareUrlImpl, @NotNull Function1<? super YtkActivity, ? extends ShareInfo> getShareInfoFromServerImpl) {
        // These checks throw NullPointerException naming the parameter when a Java caller passes
        // null, before any agent is created.
        Intrinsics.checkNotNullParameter(buildShareUrlImpl, "buildShareUrlImpl");
        Intrinsics.checkNotNullParameter(getShareInfoFromServerImpl, "getShareInfoFromServerImpl");
        return new ShareAgentImpl(buildShareUrlImpl, getShareInfoFromServerImpl);
    }

    @Override
    @NotNull
    public ShareCertificateHelper createShareCertificateHelper() {
        return new ShareCertificateHelperImpl();
    }

    @Override
    @NotNull
    public ShareDialogController.ShareFragmentBuilder createShareFragmentBuilder() {
        // A fresh builder is made on each call, so one dialog's settings do not carry into the
        // next.
        return new ShareFragment.Builder();
    }

    @Override
    @NotNull
    public ShareHelper createShareHelper() {
        // Fully qualified because the picbook ShareHelper class has the same simple name as the
        // ShareHelper interface in this package.
        return new com.vallenix.android.zebraenglish.picbook.util.ShareHelper();
    }

    @Override
    @NotNull
    public ShareContentPresenter createVideoShareFragmentViewSupplier(boolean fromShare, boolean fromAnswer) {
        return new VideoShareFragmentViewSupplier(fromShare, fromAnswer);
    }

    @Override
    @Nullable
    public Intent generateIntent(@NotNull Context context, @NotNull CommonShareInfo shareInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shareInfo, "shareInfo");
        // The MIME type is read first; later it picks the intent type and decides which extras are
        // set.
        MimeType mimeType = shareInfo.getMimeType();
        Object contentUri;
        try {
            Uri uri;
            // Type 1 resolves a file from an encoded path, type 3 writes inline image data to a
            // file, and any other type leaves the URI null.
            switch (shareInfo.getType()) {
                case 1: {
                    // the image URL holds a URL-safe Base64 encoded local file path
                    String fileId = shareInfo.getImageUrl();
                    File file;
                    if (fileId == null) {
                        file = null;
                    } else {
                        Object fileResult;
                        try {
                            // Flag 8 is Base64.URL_SAFE; the decoded bytes are then read as a
                            // UTF-8 path.
                            byte[] bytes = Base64.decode(fileId, 8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "decode(fileId, Base64.URL_SAFE)");
                            String path = new String(bytes, Charsets.UTF_8);
                            File imageFile = new File(path);
                            // Only an existing, non-empty file is kept. For example, a path to a
                            // zero-byte file gives null here, so the URI is null but an intent is
                            // still built.
                            fileResult = imageFile.exists() && imageFile.length() > 0L ? imageFile : null;
                        }
                        catch (Throwable e) {
                            // Any error from decoding or the file checks becomes a failure value,
                            // which throwOnFailure receives before the cast to File.
                            fileResult = AccountProfileHelper.createFailure(e);
                        }
                        AccountProfileHelper.throwOnFailure(fileResult);
                        file = (File)fileResult;
                    }
                    // A null image URL or a rejected file leads to a null URI rather than an
                    // exception.
                    uri = file != null ? FileUriUtil.toUri(file) : null;
                    break;
                }
                case 3: {
                    // The image data is handed to base64ToFile; if that yields no file, the URI is
                    // null.
                    File file = BufferedBodyConverter.base64ToFile(context, shareInfo.getImageData());
                    uri = file != null ? FileUriUtil.toUri(file) : null;
                    break;
                }
                default: {
                    uri = null;
                }
            }
            contentUri = uri;
        }
        catch (Throwable e) {
            // Errors from either branch are captured the same way and passed to throwOnFailure
            // before the cast to Uri.
            contentUri = AccountProfileHelper.createFailure(e);
        }
        AccountProfileHelper.throwOnFailure(contentUri);
        Uri uri = (Uri)contentUri;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(mimeType.getTypeName());
        // JPEG always sets the stream extra, plain text sets only the title, and any other type
        // sets the stream only when a URI exists.
        switch (mimeType) {
            case IMAGE_JPEG: {
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                String title = shareInfo.getTitle();
                // An empty title is sent as null, so a blank string does not reach the receiving
                // app.
                intent.putExtra(Intent.EXTRA_TEXT, (!(title == null || title.length() == 0) ? title : null));
                // Lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                break;
            }
            case TEXT_PLAIN: {
                // The title is put as is, possibly null or empty, and no stream or read grant is
                // added.
                intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getTitle());
                break;
            }
            default: {
                // The stream extra is skipped for a null URI, but the read grant flag is still
                // added.
                if (uri != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
                String title = shareInfo.getTitle();
                intent.putExtra(Intent.EXTRA_TEXT, (!(title == null || title.length() == 0) ? title : null));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        String targetApp = shareInfo.getTargetApp();
        // A non-empty target app pins the intent to that package; otherwise no package is set.
        intent.setPackage(!(targetApp == null || targetApp.length() == 0) ? targetApp : null);
        CharSequence chooserTargetApp = shareInfo.getTargetApp();
        // With a target app set, the pinned intent is wrapped in a chooser with no title; without
        // one, the plain intent is returned.
        return chooserTargetApp == null || chooserTargetApp.length() == 0 ? intent : Intent.createChooser(intent, null);
    }

    /**
     * Nothing needs setting up when ARouter initialises the provider.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    @NotNull
    public Class<? extends ShareDialogBase> getCertificateDialogClass() {
        return CertificateDialog.class;
    }

    @Override
    @Nullable
    public ShareCallback getDouyinAuthTool() {
        // Null when the current config has no Douyin section; getDouyinUtils and initDouyin follow
        // the same rule.
        DouyinShareConfig config = ZebraShareConfigManager.INSTANCE.getConfig().getDouyinShareConfig();
        return config != null ? config.getDouyinAuthTool() : null;
    }

    @Override
    @Nullable
    public DouyinUtils getDouyinUtils() {
        DouyinShareConfig config = ZebraShareConfigManager.INSTANCE.getConfig().getDouyinShareConfig();
        return config != null ? config.getDouyinUtils() : null;
    }

    @Override
    @Nullable
    public IFacebookShare getFacebookShare(@NotNull YtkActivity context, @NotNull FBShareInfo shareInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shareInfo, "shareInfo");
        // The Facebook and Kakao lookups read the oversea section and return null when it is
        // absent.
        OverseaShareConfig config = ZebraShareConfigManager.INSTANCE.getConfig().getOverseaShareConfig();
        return config != null ? config.getFacebookShare(context, shareInfo) : null;
    }

    @Override
    @NotNull
    public Class<? extends ShareDialogBase> getHdCompatShareDialogClass() {
        return HdCompatShareDialog.class;
    }

    @Override
    @Nullable
    public PageEventTracker getKakaoShare() {
        OverseaShareConfig config = ZebraShareConfigManager.INSTANCE.getConfig().getOverseaShareConfig();
        return config != null ? config.getKakaoShare() : null;
    }

    @Override
    @NotNull
    public AuthProvider getShareAgentCaller() {
        // This getter and the ones after it return static instances held by helper classes rather
        // than creating new objects.
        return ShareAgentCaller.sharedInstance;
    }

    @Override
    @NotNull
    public ShareInfoApi getShareApiCaller() {
        return ShareInfoApiCaller.INSTANCE;
    }

    @Override
    @NotNull
    public BitmapSaver getShareCaptureHelper() {
        return ShareCaptureHelperImpl.INSTANCE;
    }

    @Override
    @NotNull
    public ShareFragmentViewUtil getShareFragmentViewUtil() {
        return ViewPopupAnimator.instance;
    }

    @Override
    @NotNull
    public ShareChannelProvider getShareGridDataCreator() {
        // Refers to the ShareHelper in the unnamed package, which is distinct from the picbook
        // class and from this package's interface.
        return unnamed.ShareHelper.INSTANCE;
    }

    @Override
    @NotNull
    public ShareHelper.ShareHelperCompanion getShareHelperCompanion() {
        return com.vallenix.android.zebraenglish.picbook.util.ShareHelper.Companion;
    }

    @Override
    @NotNull
    public Bitmap getShareLogoImage() {
        // Decodes the logo resource on every call, so each caller gets a new bitmap; a failed
        // decode makes the null check throw instead of returning null.
        Bitmap bitmap = BitmapFactory.decodeResource(AppUtils2.getAppResources(), DrawableIds5.share_logo);
        Intrinsics.checkNotNullExpressionValue(bitmap, "getShareLogoImage()");
        return bitmap;
    }

    @Override
    @NotNull
    public ShareUiHelper getShareUiHelper() {
        return ShareTargetRegistry.instance;
    }

    @Override
    @NotNull
    public WeChatUtils2 getWeChatUtils() {
        return WeChatUtilsImpl.INSTANCE;
    }

    @Override
    public void initDouyin() {
        // Without a Douyin config this does nothing.
        DouyinShareConfig config = ZebraShareConfigManager.INSTANCE.getConfig().getDouyinShareConfig();
        if (config != null) {
            config.initDouyin();
        }
    }

    /**
     * The WeChat share calls, sent through the app's WeChat API.
     */
    public static final class WeChatUtilsImpl implements WeChatUtils2 {
        /**
         * The single shared instance returned by getWeChatUtils.
         */
        public static final WeChatUtilsImpl INSTANCE = new WeChatUtilsImpl();

        @Override
        public void shareImageBitmap(@NotNull Bitmap bitmap, @Nullable String optTag) {
            // This share call and the ones after it forward their arguments unchanged to
            // WXApiHolder.
            WXApiHolder.shareImageBitmap(bitmap, optTag);
        }

        @Override
        public void shareWebPage(@Nullable String pageUrl, @Nullable Bitmap thumb, @Nullable String title, @Nullable String description) {
            WXApiHolder.shareWebPage(pageUrl, thumb, title, description);
        }

        @Override
        public void shareWebPageWithFlag(@Nullable String pageUrl, @Nullable Bitmap thumb, @Nullable String title, @Nullable String description) {
            WXApiHolder.shareWebPageWithFlag(pageUrl, thumb, title, description);
        }

        @Override
        public boolean shareMiniProgram(@Nullable String path, @Nullable Bitmap thumb, @Nullable String title, @Nullable String description) {
            int i;
            String str = "www.qq.com";
            // A non-online environment passes 2, otherwise 0, as the second argument of
            // WXApiHolder.shareMedia.
            if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
                i = 2;
            } else {
                i = 0;
            }
            // Arguments go to WXApiHolder.shareMedia by position, with the fixed strings in first
            // and third place, and its boolean result is returned.
            return WXApiHolder.shareMedia(str, i, "YOUR_MINI_PROGRAM_ID", title, description, path, thumb);
        }

        @Override
        @NotNull
        public IWXAPI createApi(@Nullable Context context, @Nullable String wxAppId) {
            IWXAPI wx_api = WXApiHolder.createApi(context, wxAppId);
            return wx_api;
        }

        @Override
        public boolean isApiRegistered(@Nullable Context context) {
            // An API created with an empty app id is used only to query WeChat; the result is true
            // only when WeChat is installed and reports a support-API level at or above the
            // threshold.
            IWXAPI wx_api = WXApiHolder.createApi(context, "");
            if (wx_api.isWXAppInstalled() && wx_api.getWXAppSupportAPI() >= 553779201) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean shareMedia(@Nullable String url, int scene, @Nullable String title, @Nullable String desc, @Nullable String thumbMedia, @Nullable String app_name, @Nullable Bitmap object) {
            return WXApiHolder.shareMedia(url, scene, title, desc, thumbMedia, app_name, object);
        }

        @Override
        public boolean isWeChatInstalled(@Nullable Context context) {
            IWXAPI iwxa = WXApiHolder.createApi(context, "");
            // Same check as isApiRegistered but with its own, higher threshold, so an install can
            // pass that check and still fail this one.
            if (iwxa.isWXAppInstalled() && iwxa.getWXAppSupportAPI() >= 570425345) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean isSupportTimeline(@Nullable Context context) {
            // Only checks that WeChat is installed, with no support-API level test.
            return WXApiHolder.createApi(context, "").isWXAppInstalled();
        }

        @Override
        public void saveImageBitmap(@NotNull Bitmap bitmap, @Nullable String title) {
            WXApiHolder.saveImageBitmap(bitmap, title);
        }
    }
}
