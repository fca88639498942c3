/*
 * Declares the web-page services a module exposes through ARouter as an IProvider: factories for
 * helper objects, plus a few getters and flags. Implementations are looked up at runtime, so
 * callers see only these return types. Methods marked @Nullable may return null and need a check,
 * while the @NotNull ones promise a value.
 */
package com.zebra.service.web;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.android.common.base.YtkActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser;
import unnamed.ResultCallback2;
import unnamed.ItemRenderer;
import unnamed.ParentLockInterceptor;
import unnamed.ImagePickerContract;
import unnamed.SubscribeAuthProvider;
import unnamed.WebViewAbility;
import unnamed.WebShareAbility;
import unnamed.KeyValueChecker;

public interface WebService extends IProvider {

    /**
     * Pairs with isFreeLessonTipsShown, and both are keyed by groupId, so the shown flag is
     * recorded and read per group.
     */
    void setFreeLessonTipsShown(int groupId);

    boolean isFreeLessonTipsShown(int groupId);

    @NotNull
    ItemRenderer getWebCoinHelper();

    @Nullable
    KeyValueChecker createBaseWebAppActivityAbility();

    @Nullable
    WebViewAbility createZebraWebViewClientAbility();

    @Nullable
    WebShareAbility createGeneralShareWebAppActivityAbility();

    @NotNull
    ParentLockInterceptor createWebPageRouterAbility();

    @NotNull
    List<String> getNotSupportInterceptWebResourceMimeList();

    @NotNull
    SubscribeAuthProvider getWechatSubscribeHelper();

    /**
     * Each helper comes in a Fragment form and an activity form; the caller picks the one that
     * matches the host screen it passes in.
     */
    @NotNull
    BaseWebViewImageChooser createFragmentWebViewImageChooser(@NotNull Fragment fragment);

    @NotNull
    BaseWebViewImageChooser createActivityWebViewImageChooser(@NotNull YtkActivity activity);

    @NotNull
    ResultCallback2 createFragmentPayTMHelper(@NotNull BaseFragment fragment);

    @NotNull
    ResultCallback2 createActivityPayTMHelper(@NotNull YtkActivity activity);

    @NotNull
    ImagePickerContract createFragmentWebViewImageActionHelper(@NotNull BaseFragment fragment);

    @NotNull
    ImagePickerContract createActivityWebViewImageActionHelper(@NotNull YtkActivity activity);

    @NotNull
    String getZebraChannelWebAppActivityClassName();
}
