package com.zebra.service.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.vallenix.android.zebraenglish.data.CommonShareInfo;
import com.vallenix.android.zebraenglish.data.FBShareInfo;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.vallenix.android.zebraenglish.share.fb.IFacebookShare;
import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ShareContentPresenter;
import unnamed.ShareUiHelper;
import unnamed.ShareCallback;
import unnamed.DouyinUtils;
import unnamed.ShareDialogBase;
import unnamed.PageEventTracker;
import unnamed.WeChatUtils2;
import unnamed.AuthProvider;
import unnamed.ShareInfoApi;
import unnamed.BitmapSaver;
import unnamed.ShareCertificateHelper;
import unnamed.ShareFragmentViewUtil;
import unnamed.ShareGridDataCreator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ServiceLoaderHelper;
import unnamed.RouterUtils;

/**
 * Process-wide facade that forwards every call to one resolved ShareService, so callers need not
 * look up the provider themselves.
 */
public final class ShareServiceApi implements ShareService {

    @NotNull
    public static final ShareServiceApi INSTANCE = new ShareServiceApi();

    private final ShareService delegate;

    /**
     * ARouter lookup comes first; the service loader is only a fallback when no route is
     * registered for ShareService.
     */
    private ShareServiceApi() {
        Object service = RouterUtils.getService(ShareService.class);
        if (service == null) {
            service = ServiceLoaderHelper.load(ShareService.class);
        }
        // If both lookups return null, delegate stays null and every forwarded call below throws
        // NullPointerException on first use.
        delegate = ((ShareService) service);
    }

    @Override
    public void commonOpenWXMiniProgram(@Nullable String userName, @Nullable String path, int miniprogramType) {
        delegate.commonOpenWXMiniProgram(userName, path, miniprogramType);
    }

    @NotNull
    @Override
    public ShareContentPresenter createDefaultShareFragmentViewSupplier(boolean fromShare, boolean fromAnswer) {
        return delegate.createDefaultShareFragmentViewSupplier(fromShare, fromAnswer);
    }

    @NotNull
    @Override
    public IShareAgent createShareAgent(@NotNull Function1<? super ShareInfo, String> buildShareUrlImpl, @NotNull Function1<? super YtkActivity, ? extends ShareInfo> getShareInfoFromServerImpl) {
        // Kotlin-style null checks fail fast here, before the delegate is reached, naming the
        // offending parameter.
        Intrinsics.checkNotNullParameter(buildShareUrlImpl, "buildShareUrlImpl");
        Intrinsics.checkNotNullParameter(getShareInfoFromServerImpl, "getShareInfoFromServerImpl");
        return delegate.createShareAgent(buildShareUrlImpl, getShareInfoFromServerImpl);
    }

    @NotNull
    @Override
    public ShareCertificateHelper createShareCertificateHelper() {
        return delegate.createShareCertificateHelper();
    }

    @NotNull
    @Override
    public ShareDialogController.ShareFragmentBuilder createShareFragmentBuilder() {
        return delegate.createShareFragmentBuilder();
    }

    @NotNull
    @Override
    public ShareHelper createShareHelper() {
        return delegate.createShareHelper();
    }

    @NotNull
    @Override
    public ShareContentPresenter createVideoShareFragmentViewSupplier(boolean fromShare, boolean fromAnswer) {
        return delegate.createVideoShareFragmentViewSupplier(fromShare, fromAnswer);
    }

    @Nullable
    @Override
    public Intent generateIntent(@NotNull Context context, @NotNull CommonShareInfo commonShareInfo) {
        // Same early null checks as the implementation, so a null argument fails in the facade
        // rather than deeper in.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commonShareInfo, "commonShareInfo");
        return delegate.generateIntent(context, commonShareInfo);
    }

    @Override
    public void init(Context context) {
        // init is inherited from IProvider and is only forwarded; the facade itself does no setup.
        delegate.init(context);
    }

    @NotNull
    @Override
    public Class<? extends ShareDialogBase> getCertificateDialogClass() {
        return delegate.getCertificateDialogClass();
    }

    @Nullable
    @Override
    public ShareCallback getDouyinAuthTool() {
        return delegate.getDouyinAuthTool();
    }

    @Nullable
    @Override
    public DouyinUtils getDouyinUtils() {
        return delegate.getDouyinUtils();
    }

    @Nullable
    @Override
    public IFacebookShare getFacebookShare(@NotNull YtkActivity context, @NotNull FBShareInfo shareInfo) {
        // Arguments are checked here even though the delegate checks them again.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shareInfo, "shareInfo");
        return delegate.getFacebookShare(context, shareInfo);
    }

    @NotNull
    @Override
    public Class<? extends ShareDialogBase> getHdCompatShareDialogClass() {
        return delegate.getHdCompatShareDialogClass();
    }

    @Nullable
    @Override
    public PageEventTracker getKakaoShare() {
        return delegate.getKakaoShare();
    }

    @NotNull
    @Override
    public AuthProvider getShareAgentCaller() {
        return delegate.getShareAgentCaller();
    }

    @NotNull
    @Override
    public ShareInfoApi getShareApiCaller() {
        return delegate.getShareApiCaller();
    }

    @NotNull
    @Override
    public BitmapSaver getShareCaptureHelper() {
        return delegate.getShareCaptureHelper();
    }

    @NotNull
    @Override
    public ShareFragmentViewUtil getShareFragmentViewUtil() {
        return delegate.getShareFragmentViewUtil();
    }

    @NotNull
    @Override
    public ShareGridDataCreator getShareGridDataCreator() {
        return delegate.getShareGridDataCreator();
    }

    @NotNull
    @Override
    public ShareHelper.ShareHelperCompanion getShareHelperCompanion() {
        return delegate.getShareHelperCompanion();
    }

    @NotNull
    @Override
    public Bitmap getShareLogoImage() {
        return delegate.getShareLogoImage();
    }

    @NotNull
    @Override
    public ShareUiHelper getShareUiHelper() {
        return delegate.getShareUiHelper();
    }

    @NotNull
    @Override
    public WeChatUtils2 getWeChatUtils() {
        return delegate.getWeChatUtils();
    }

    @Override
    public void initDouyin() {
        delegate.initDouyin();
    }
}
