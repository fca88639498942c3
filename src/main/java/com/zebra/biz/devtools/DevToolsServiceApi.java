package com.zebra.biz.devtools;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.zebra.android.common.util.ProductConfigManager;

import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DevToolsServiceApi implements DevToolsService {
    @NotNull
    public static final DevToolsServiceApi INSTANCE = new DevToolsServiceApi();
    private final DevToolsService delegate;

    /**
     * The delegate is fixed once for the process lifetime, so changes to the environment after
     * first use of INSTANCE have no effect.
     */
    private DevToolsServiceApi() {
        // In the online environment of the special product the dev tools stay disabled
        if (ProductConfigManager.isSpecialProduct() && !ProductConfigManager.getInstance().isNotOnlineEnv()) {
            // Skips the router entirely, so no real dev tools provider is loaded in this case.
            this.delegate = DevToolsService.DevToolsServiceCompanion.emptyImpl;
        } else {
            // Router lookup first, with ServiceLoaderHelper as the fallback; the result is not
            // checked for null.
            DevToolsService devToolsService = (DevToolsService) RouterUtils.getService(DevToolsService.class);
            this.delegate = devToolsService != null ? devToolsService : (DevToolsService) ServiceLoaderHelper.INSTANCE.loadService(DevToolsService.class);
        }
    }

    @Override
    public boolean debugWindowEnabled() {
        return this.delegate.debugWindowEnabled();
    }

    @Override
    public boolean getDebugChinaCodeEnabled() {
        return this.delegate.getDebugChinaCodeEnabled();
    }

    @Override
    @NotNull
    public Map<String, Boolean> getDebugPlayerConfig() {
        return this.delegate.getDebugPlayerConfig();
    }

    @Override
    public boolean getDebugQuizEnabled() {
        return this.delegate.getDebugQuizEnabled();
    }

    @Override
    public boolean getReviewModeFeatureEnabled() {
        return this.delegate.getReviewModeFeatureEnabled();
    }

    @Override
    public void init(Context context) {
        this.delegate.init(context);
    }

    @Override
    public void initVgoDebugKit(@NotNull Application app) {
        // Rejects a null Application here before forwarding to the delegate.
        Intrinsics.checkNotNullParameter(app, "app");
        this.delegate.initVgoDebugKit(app);
    }

    @Override
    public boolean isSafeToastEnabled() {
        return this.delegate.isSafeToastEnabled();
    }

    @Override
    @Nullable
    public String provideCountryRegionJson() {
        return this.delegate.provideCountryRegionJson();
    }

    @Override
    public void setDebugWindowEnabled(boolean enabled) {
        this.delegate.setDebugWindowEnabled(enabled);
    }
}
