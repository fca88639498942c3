package com.zebra.service.web;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zebra.android.common.base.BaseFragment;
import com.zebra.android.common.base.YtkActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.WebViewImageChooser;
import unnamed.ResultCallback2;
import unnamed.ItemRenderer;
import unnamed.WebPageRouterAbility;
import unnamed.ImagePickerContract;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SubscribeAuthProvider;
import unnamed.ServiceLoaderHelper;
import unnamed.RouterUtils;
import unnamed.WebViewAbility;
import unnamed.GeneralShareWebAppActivityAbility;
import unnamed.KeyValueChecker;

/**
 * Process-wide facade that forwards every call to one resolved WebService implementation.
 */
public final class WebServiceApi implements WebService {

    /**
     * Created when the class is first loaded, so the provider is resolved at that moment.
     */
    @NotNull
    public static final WebServiceApi INSTANCE = new WebServiceApi();

    private final WebService delegate;

    private WebServiceApi() {
        // Falls back to the service loader when the router has no provider
        WebService service = (WebService) RouterUtils.getService(WebService.class);
        // The router lookup is tried first; the service loader is consulted only when it gives
        // null.
        if (service == null) {
            service = (WebService) ServiceLoaderHelper.INSTANCE.load(WebService.class);
        }
        // If both lookups give null, delegate stays null and every forwarded call throws
        // NullPointerException.
        delegate = service;
    }

    @Override
    public void init(Context context) {
        // Initialisation is passed on unchanged; this facade keeps no state of its own.
        delegate.init(context);
    }

    @Override
    public void setFreeLessonTipsShown(int groupId) {
        delegate.setFreeLessonTipsShown(groupId);
    }

    @Override
    public boolean isFreeLessonTipsShown(int groupId) {
        return delegate.isFreeLessonTipsShown(groupId);
    }

    @NotNull
    @Override
    public ItemRenderer getWebCoinHelper() {
        return delegate.getWebCoinHelper();
    }

    @Nullable
    @Override
    public KeyValueChecker createBaseWebAppActivityAbility() {
        return delegate.createBaseWebAppActivityAbility();
    }

    @Nullable
    @Override
    public WebViewAbility createZebraWebViewClientAbility() {
        return delegate.createZebraWebViewClientAbility();
    }

    @Nullable
    @Override
    public GeneralShareWebAppActivityAbility createGeneralShareWebAppActivityAbility() {
        return delegate.createGeneralShareWebAppActivityAbility();
    }

    @NotNull
    @Override
    public WebPageRouterAbility createWebPageRouterAbility() {
        return delegate.createWebPageRouterAbility();
    }

    @NotNull
    @Override
    public List<String> getNotSupportInterceptWebResourceMimeList() {
        return delegate.getNotSupportInterceptWebResourceMimeList();
    }

    @NotNull
    @Override
    public SubscribeAuthProvider getWechatSubscribeHelper() {
        return delegate.getWechatSubscribeHelper();
    }

    @NotNull
    @Override
    public WebViewImageChooser createFragmentWebViewImageChooser(@NotNull Fragment fragment) {
        // Rejects a null argument here, before it reaches the delegate.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return delegate.createFragmentWebViewImageChooser(fragment);
    }

    @NotNull
    @Override
    public WebViewImageChooser createActivityWebViewImageChooser(@NotNull YtkActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return delegate.createActivityWebViewImageChooser(activity);
    }

    @NotNull
    @Override
    public ResultCallback2 createFragmentPayTMHelper(@NotNull BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return delegate.createFragmentPayTMHelper(fragment);
    }

    @NotNull
    @Override
    public ResultCallback2 createActivityPayTMHelper(@NotNull YtkActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return delegate.createActivityPayTMHelper(activity);
    }

    @NotNull
    @Override
    public ImagePickerContract createFragmentWebViewImageActionHelper(@NotNull BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return delegate.createFragmentWebViewImageActionHelper(fragment);
    }

    @NotNull
    @Override
    public ImagePickerContract createActivityWebViewImageActionHelper(@NotNull YtkActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return delegate.createActivityWebViewImageActionHelper(activity);
    }

    @NotNull
    @Override
    public String getZebraChannelWebAppActivityClassName() {
        return delegate.getZebraChannelWebAppActivityClassName();
    }
}
