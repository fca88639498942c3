package com.zebra.service.webapp;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.IdRes;

import com.vallenix.android.zebraenglish.webapp.IWebAppManager;
import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseWebAppFragmentAbility;
import unnamed.KeyFlagCheck;
import unnamed.WebViewBridge;
import unnamed.MathResourceCacheStorage;
import unnamed.WebAppFileResolver;
import unnamed.WebAppDependencies;
import unnamed.StringPairCallback;
import unnamed.ParentLockInterceptor;
import unnamed.WebAppStackAbility;
import unnamed.CapsuleToyServiceProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WebViewWrapper;
import unnamed.ServiceLoaderHelper;
import unnamed.RouterUtils;
import unnamed.LifecycleInitializer;
import unnamed.WebPageView;
import unnamed.X5SwitchHolder;

/**
 * Process-wide facade that forwards every call to one resolved WebAppService implementation.
 */
public final class WebAppServiceApi implements WebAppService {
    /**
     * Created when the class is first loaded, so the provider is resolved at that moment.
     */
    @NotNull
    public static final WebAppServiceApi INSTANCE = new WebAppServiceApi();

    private final WebAppService delegate;

    private WebAppServiceApi() {
        // Falls back to the service loader when the router has no provider
        WebAppService service = (WebAppService) RouterUtils.getService(WebAppService.class);
        // The router lookup is tried first; the service loader is consulted only when it gives
        // null.
        if (service == null) {
            service = (WebAppService) ServiceLoaderHelper.INSTANCE.load(WebAppService.class);
        }
        // If both lookups give null, delegate stays null and every forwarded call throws
        // NullPointerException.
        this.delegate = service;
    }

    @Override
    public void init(Context context) {
        // Initialisation is passed on unchanged; this facade keeps no state of its own.
        this.delegate.init(context);
    }

    @NotNull
    @Override
    public KeyFlagCheck createWebAppActivityAbility() {
        return this.delegate.createWebAppActivityAbility();
    }

    @NotNull
    @Override
    public WebAppStackAbility createWebAppStackAbility() {
        return this.delegate.createWebAppStackAbility();
    }

    @Override
    public void addJavascriptInterfaceSupplier(@NotNull WebViewBridge supplier) {
        // Rejects a null supplier here, before it reaches the delegate.
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        this.delegate.addJavascriptInterfaceSupplier(supplier);
    }

    @Override
    public void removeJavascriptInterfaceSupplier(@NotNull WebViewBridge supplier) {
        // Removal uses the same object identity that was passed to addJavascriptInterfaceSupplier.
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        this.delegate.removeJavascriptInterfaceSupplier(supplier);
    }

    @NotNull
    @Override
    public LifecycleInitializer getZebraX5Sdk() {
        return this.delegate.getZebraX5Sdk();
    }

    @NotNull
    @Override
    public ParentLockInterceptor createWebAppPageRouterAbility() {
        return this.delegate.createWebAppPageRouterAbility();
    }

    @NotNull
    @Override
    public WebAppDependencies createWebAppFragmentAbility() {
        return this.delegate.createWebAppFragmentAbility();
    }

    @NotNull
    @Override
    public CapsuleToyServiceProvider createCapsuleMallWebAppViewModelAbility() {
        return this.delegate.createCapsuleMallWebAppViewModelAbility();
    }

    @NotNull
    @Override
    public BaseWebAppFragmentAbility createBaseWebAppFragmentAbility() {
        return this.delegate.createBaseWebAppFragmentAbility();
    }

    @NotNull
    @Override
    public WebPageView createBaseWebAppView(@NotNull LayoutInflater inflater, float farLeft, float farRight, float middleLeft, boolean isBlock) {
        // Rejects a null inflater; the floats and the flag are passed on unchanged.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return this.delegate.createBaseWebAppView(inflater, farLeft, farRight, middleLeft, isBlock);
    }

    @NotNull
    @Override
    public WebViewWrapper createWebViewProxy(@NotNull Context context, boolean isUseX5) {
        // Rejects a null context here, before it reaches the delegate.
        Intrinsics.checkNotNullParameter(context, "context");
        return this.delegate.createWebViewProxy(context, isUseX5);
    }

    @NotNull
    @Override
    public MathResourceCacheStorage getH5WebAppCacheStorage() {
        return this.delegate.getH5WebAppCacheStorage();
    }

    @NotNull
    @Override
    public X5SwitchHolder getX5WebViewSwitchConfigHelper() {
        return this.delegate.getX5WebViewSwitchConfigHelper();
    }

    @Override
    public boolean getAllowWebappShare() {
        return this.delegate.getAllowWebappShare();
    }

    @NotNull
    @Override
    public StringPairCallback getWebAppLocalStorage() {
        return this.delegate.getWebAppLocalStorage();
    }

    @NotNull
    @Override
    public WebAppFileResolver getWebAppFileInterceptor() {
        return this.delegate.getWebAppFileInterceptor();
    }

    @Override
    public boolean getDisableInterceptLoadResource() {
        return this.delegate.getDisableInterceptLoadResource();
    }

    @NotNull
    @Override
    public IWebAppManager getWebAppManager() {
        return this.delegate.getWebAppManager();
    }

    @NotNull
    @Override
    public com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppFragmentFactory getWebAppStackFactory() {
        return this.delegate.getWebAppStackFactory();
    }

    @NotNull
    @Override
    public com.vallenix.android.zebraenglish.webapp.WebAppManager2 createWebAppStack(@NotNull YtkActivity activity, @IdRes int container) {
        // Rejects a null activity; the container id is passed on unchanged.
        Intrinsics.checkNotNullParameter(activity, "activity");
        return this.delegate.createWebAppStack(activity, container);
    }
}
