/*
 * Implements the web-app service and registers it with ARouter under its path, so callers reach it
 * by lookup rather than by construction. Most methods either return a shared singleton or build a
 * new helper on each call. A few add logic: JavaScript interface suppliers are kept in a shared
 * static registry, createBaseWebAppView picks a view kind from margin percentages and device type,
 * and two flags read product config, a remote switch and privacy state. Stack creation goes
 * through the factory from getWebAppStackFactory.
 */
package com.zebra.service.webapp;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.IdRes;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.webapp.IWebAppManager;
import com.vallenix.android.zebraenglish.webapp.ResourceCacheKt;
import com.vallenix.android.zebraenglish.webapp.WebAppManager;
import com.vallenix.android.zebraenglish.webapp.WebAppStack;
import com.vallenix.android.zebraenglish.webapp.fragment.BaseWebAppView;
import com.vallenix.android.zebraenglish.webapp.fragment.FullyTransparentWebAppView;
import com.vallenix.android.zebraenglish.webapp.fragment.TranslucentWebAppView;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.DeviceHelper;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.ProductFlavorUtils;
import com.zebra.lib.log.tags.CommonBizTag;
import com.zebra.service.config.ConfigServiceApi;
import com.zebra.service.privacy.PrivacyServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseWebAppFragmentAbility;
import unnamed.WebAppStackAbilityImpl;
import unnamed.AppMetaDataHelper;
import unnamed.StringBuilderFactory;
import unnamed.KeyFlagCheck;
import unnamed.LogFactory;
import unnamed.WebViewBridge;
import unnamed.VendorAwareInitializer;
import unnamed.CallbackRegistry;
import unnamed.MathResourceCacheStorage;
import unnamed.WebAppFileResolver;
import unnamed.WebAppDependencies;
import unnamed.StringPairCallback;
import unnamed.ApkSignatureUtils;
import unnamed.ParentLockInterceptor;
import unnamed.WebAppStackAbility;
import unnamed.CapsuleToyServiceProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppStartupHelper;
import unnamed.WebAppFileInterceptor;
import unnamed.WebViewWrapper;
import unnamed.WebViewWrapper2;
import unnamed.WebAppAbilityImpl;
import unnamed.LifecycleInitializer;
import unnamed.WebPageView;
import unnamed.X5SwitchHolder;
import unnamed.WebAppLocalStorageImpl;
import unnamed.ShareHelper;
import unnamed.WebViewSwitchConfigProvider;

/**
 * ARouter finds this provider by this path string, so renaming it breaks every lookup that uses
 * the old path.
 */
@Route(path = "/WebAppService/WebAppService")
public final class WebAppServiceImpl implements WebAppService {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Switch key read by getAllowWebappShare, for special products only.
     */
    @NotNull
    private static final String SWITCH_KEY_ALLOW_WEBAPP_SHARE_IN_CURRY = "all.webapp.allowWebAppShare";

    /**
     * Nothing is set up here, so the other methods need no prior call to init.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void addJavascriptInterfaceSupplier(@NotNull WebViewBridge supplier) {
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        // CallbackRegistry.listeners is static and shared by every instance of this class, so a
        // supplier registered here is seen process-wide until it is removed.
        CallbackRegistry.listeners.add(supplier);
        // Logs only the supplier's class, not the object, to trace registrations.
        LogFactory.createLogger(CommonBizTag.ZWebAppInternal, "commonTag", "tag(commonTag.tag)")
                .log(StringBuilderFactory.newBuilder("addJavascriptInterfaceSupplier: ").append(supplier.getClass()).toString());
    }

    @Override
    public void removeJavascriptInterfaceSupplier(@NotNull WebViewBridge supplier) {
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        // Removes by the given object, so pass the same supplier that was added.
        CallbackRegistry.listeners.remove(supplier);
        LogFactory.createLogger(CommonBizTag.ZWebAppInternal, "commonTag", "tag(commonTag.tag)")
                .log(StringBuilderFactory.newBuilder("removeJavascriptInterfaceSupplier: ").append(supplier.getClass()).toString());
    }

    @NotNull
    @Override
    public LifecycleInitializer getZebraX5Sdk() {
        // Returns a shared instance, unlike the create methods below, which build a new object on
        // each call.
        return VendorAwareInitializer.INSTANCE;
    }

    @NotNull
    @Override
    public ParentLockInterceptor createWebAppPageRouterAbility() {
        return new ShareHelper();
    }

    @NotNull
    @Override
    public WebAppDependencies createWebAppFragmentAbility() {
        return new WebAppAbilityImpl();
    }

    @NotNull
    @Override
    public CapsuleToyServiceProvider createCapsuleMallWebAppViewModelAbility() {
        return new AppMetaDataHelper();
    }

    @NotNull
    @Override
    public WebViewWrapper createWebViewProxy(@NotNull Context context, boolean isUseX5) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new WebViewWrapper2(context, isUseX5);
    }

    @NotNull
    @Override
    public KeyFlagCheck createWebAppActivityAbility() {
        return new AppStartupHelper();
    }

    @NotNull
    @Override
    public BaseWebAppFragmentAbility createBaseWebAppFragmentAbility() {
        return new ApkSignatureUtils();
    }

    @NotNull
    @Override
    public WebPageView createBaseWebAppView(@NotNull LayoutInflater inflater, float farLeft, float farRight, float middleLeft, boolean isBlock) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A translucent view is used only when the margin percentages lie strictly between 0 and 100
        boolean isNightMode = farLeft > 0.0f && farLeft < 100.0f && !DeviceHelper.INSTANCE.isPad();
        // Pad case: farLeft is ignored, and both farRight and middleLeft must lie in range. For
        // example, 20 and 50 pass, but 20 and 0 fail.
        boolean isDay = farRight > 0.0f && farRight < 100.0f
                && middleLeft > 0.0f && middleLeft < 100.0f
                && DeviceHelper.INSTANCE.isPad();
        // isBlock wins over the margins and gives a fully transparent view; when neither case is
        // true, the plain base view is used.
        return isBlock ? new FullyTransparentWebAppView(inflater) :
                ((isNightMode || isDay)
                        ? new TranslucentWebAppView(inflater, farLeft, farRight, middleLeft)
                        : new BaseWebAppView(inflater));
    }

    @NotNull
    @Override
    public X5SwitchHolder getX5WebViewSwitchConfigHelper() {
        return WebViewSwitchConfigProvider.instance;
    }

    @NotNull
    @Override
    public WebAppStackAbility createWebAppStackAbility() {
        return new WebAppStackAbilityImpl();
    }

    @NotNull
    @Override
    public WebAppFileResolver getWebAppFileInterceptor() {
        return WebAppFileInterceptor.INSTANCE;
    }

    @NotNull
    @Override
    public StringPairCallback getWebAppLocalStorage() {
        return WebAppLocalStorageImpl.INSTANCE;
    }

    @NotNull
    @Override
    public IWebAppManager getWebAppManager() {
        return WebAppManager.INSTANCE;
    }

    @Override
    public boolean getAllowWebappShare() {
        // Only special products consult the switch, using its cached value, with false as the
        // fallback; every other product may share.
        if (ProductConfigManager.isSpecialProduct()) {
            return ConfigServiceApi.INSTANCE.getSwitchManager()
                    .getCachedBooleanByKey(SWITCH_KEY_ALLOW_WEBAPP_SHARE_IN_CURRY, false);
        }
        return true;
    }

    @NotNull
    @Override
    public MathResourceCacheStorage getH5WebAppCacheStorage() {
        return ResourceCacheKt.getH5WebAppCacheStorage();
    }

    @Override
    public boolean getDisableInterceptLoadResource() {
        // True only when all three hold: internal environment, pre flavor, and privacy not yet
        // handled. Evaluation stops at the first false check.
        return ProductConfigManager.isInternalEnv()
                && ProductFlavorUtils.INSTANCE.isPreFlavor()
                && !PrivacyServiceApi.INSTANCE.privacyHandled();
    }

    /**
     * Holds no state; the constructor taking DefaultConstructorMarker only forwards to the private
     * one.
     */
    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @NotNull
    @Override
    public com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppFragmentFactory getWebAppStackFactory() {
        // Shared factory instance; createWebAppStack below builds its stack from it.
        return WebAppStack.Factory.INSTANCE;
    }

    @NotNull
    @Override
    public com.vallenix.android.zebraenglish.webapp.WebAppManager2 createWebAppStack(@NotNull YtkActivity activity, @IdRes int container) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppFragmentFactory factory = getWebAppStackFactory();
        // container is passed through as given, and the boolean goes with mask 4, so
        // createWithDefaults settles that argument. No default container is applied here.
        return com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppFragmentFactory.WebAppFragmentFactoryDefaults.createWithDefaults(factory, activity, container, false, 4, null);
    }
}
