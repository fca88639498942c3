/*
 * Share-service contract reached through ARouter, since it extends IProvider. Factory methods
 * build presenters, agents, dialog builders and helpers, while getters hand out share helpers,
 * dialog classes and platform tools. The Douyin, Facebook and Kakao getters are nullable.
 * generateIntent turns a CommonShareInfo into a send Intent, or null.
 */
package com.zebra.service.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;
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
import unnamed.ShareChannelProvider;

public interface ShareService extends IProvider {
    void commonOpenWXMiniProgram(@Nullable String userName, @Nullable String path, int miniprogramType);

    /**
     * Both flags are passed on to the created presenter; the video presenter factory takes the
     * same pair.
     */
    @NotNull
    ShareContentPresenter createDefaultShareFragmentViewSupplier(boolean fromShare, boolean fromAnswer);

    @NotNull
    IShareAgent createShareAgent(@NotNull Function1<? super ShareInfo, String> buildShareUrl, @NotNull Function1<? super YtkActivity, ? extends ShareInfo> getShareInfoFromServer);

    @NotNull
    ShareCertificateHelper createShareCertificateHelper();

    @NotNull
    ShareDialogController.ShareFragmentBuilder createShareFragmentBuilder();

    @NotNull
    ShareHelper createShareHelper();

    @NotNull
    ShareContentPresenter createVideoShareFragmentViewSupplier(boolean fromShare, boolean fromAnswer);

    /**
     * Declared nullable, so callers must check the result before starting an activity with it.
     */
    @Nullable
    Intent generateIntent(@NotNull Context context, @NotNull CommonShareInfo shareInfo);

    @NotNull
    Class<? extends ShareDialogBase> getCertificateDialogClass();

    /**
     * Nullable because the Douyin tools depend on configuration; initDouyin triggers the matching
     * setup.
     */
    @Nullable
    ShareCallback getDouyinAuthTool();

    @Nullable
    DouyinUtils getDouyinUtils();

    @Nullable
    IFacebookShare getFacebookShare(@NotNull YtkActivity activity, @NotNull FBShareInfo shareInfo);

    @NotNull
    Class<? extends ShareDialogBase> getHdCompatShareDialogClass();

    @Nullable
    PageEventTracker getKakaoShare();

    @NotNull
    AuthProvider getShareAgentCaller();

    @NotNull
    ShareInfoApi getShareApiCaller();

    @NotNull
    BitmapSaver getShareCaptureHelper();

    @NotNull
    ShareFragmentViewUtil getShareFragmentViewUtil();

    @NotNull
    ShareChannelProvider getShareGridDataCreator();

    @NotNull
    ShareHelper.ShareHelperCompanion getShareHelperCompanion();

    @NotNull
    Bitmap getShareLogoImage();

    @NotNull
    ShareUiHelper getShareUiHelper();

    @NotNull
    WeChatUtils2 getWeChatUtils();

    void initDouyin();
}
