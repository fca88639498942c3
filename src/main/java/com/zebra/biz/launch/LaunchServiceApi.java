package com.zebra.biz.launch;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ClockSource;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.TimeSource3;
import unnamed.ValueCallback3;
import unnamed.ZebraBuglySdk;

/**
 * Singleton facade; the LaunchService implementation is resolved once, when this class loads.
 */
public final class LaunchServiceApi implements LaunchService {
    @NotNull
    public static final LaunchServiceApi INSTANCE = new LaunchServiceApi();

    private final LaunchService delegate;

    private LaunchServiceApi() {
        // Router lookup first, service loader only as a fallback when it returns null.
        Object service = RouterUtils.getService(LaunchService.class);
        if (service == null) {
            ServiceLoaderHelper helper = ServiceLoaderHelper.INSTANCE;
            service = ServiceLoaderHelper.loadService(LaunchService.class);
        }
        // A null result from both lookups leaves delegate null, so every forwarded call would
        // throw.
        this.delegate = (LaunchService) service;
    }

    @Override
    @NotNull
    public Class<?> getWelcomeActivityClass() {
        return this.delegate.getWelcomeActivityClass();
    }

    @Override
    @Nullable
    public Intent processPushIntent(@NotNull Context context, @NotNull Map<String, String> data) {
        // Fails fast on null arguments before they reach the delegate.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        return this.delegate.processPushIntent(context, data);
    }

    @Override
    @NotNull
    public String getWelcomePageName() {
        return this.delegate.getWelcomePageName();
    }

    @Override
    public void init(Context context) {
        // Pure pass-through; calling it again simply calls the delegate again.
        this.delegate.init(context);
    }

    @Override
    public void initThirdPartPreDownloadManager() {
        this.delegate.initThirdPartPreDownloadManager();
    }

    @Override
    @NotNull
    public TimeSource3 getStartUpTimeUtils() {
        return this.delegate.getStartUpTimeUtils();
    }

    @Override
    @NotNull
    public ValueCallback3 getTracker() {
        return this.delegate.getTracker();
    }

    @Override
    @NotNull
    public ClockSource getCreateTimeHelper() {
        return this.delegate.getCreateTimeHelper();
    }

    @Override
    @NotNull
    public ZebraBuglySdk getZebraBuglySdk() {
        return this.delegate.getZebraBuglySdk();
    }

    @Override
    public void reportPurchaseData() {
        this.delegate.reportPurchaseData();
    }

    @Override
    public void initLazyModule() {
        this.delegate.initLazyModule();
    }

    @Override
    public void onLogout() {
        this.delegate.onLogout();
    }

    @Override
    public void uploadActiveInfo() {
        this.delegate.uploadActiveInfo();
    }

    @Override
    public void toWelcome(@Nullable Context context, @Nullable String from) {
        // Both values may be null and are forwarded unchanged.
        this.delegate.toWelcome(context, from);
    }
}
