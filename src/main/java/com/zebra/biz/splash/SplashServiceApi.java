package com.zebra.biz.splash;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.FileEncoder;
import unnamed.MissionManagerCallback;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

/**
 * Singleton facade for SplashService. The implementation is resolved once, when the class is
 * initialized.
 */
public final class SplashServiceApi implements SplashService {
    @NotNull
    public static final SplashServiceApi INSTANCE;
    private final SplashService $$delegate_0;
    static {
        SplashServiceApi instance = new SplashServiceApi();
        INSTANCE = instance;
    }

    /**
     * Tries the router first. The service loader is used only when the router returns null.
     */
    private SplashServiceApi() {
        // 优先从路由获取服务实现，取不到时回退加载
        Object service = RouterUtils.getService(SplashService.class);
        if (service == null) {
            ServiceLoaderHelper serviceLoaderHelper = ServiceLoaderHelper.INSTANCE;
            service = ServiceLoaderHelper.load(SplashService.class);
        }

        // This cast fails if the resolved object is not a SplashService.
        this.$$delegate_0 = (SplashService)service;
    }

    @Override
    @NotNull
    public MissionManagerCallback createCommonCallback() {
        return this.$$delegate_0.createCommonCallback();
    }

    @Override
    @NotNull
    public FileEncoder getSplashHelperCaller() {
        return this.$$delegate_0.getSplashHelperCaller();
    }

    @Override
    public void init(Context context) {
        this.$$delegate_0.init(context);
    }
}
