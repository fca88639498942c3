package com.zebra.biz.live.commerce;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.CommerceAndroidCaller;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.SubscribeStatusApi;

/**
 * Process-wide facade. It forwards every call to the implementation it resolved once, when the
 * class was first loaded.
 */
public final class CommerceServiceApi implements CommerceService {
    @NotNull
    public static final CommerceServiceApi INSTANCE;
    /**
     * This is set only once, in the constructor. A null here would make every forwarding call
     * fail.
     */
    private final CommerceService $$delegate_0;
    static {
        // The instance is built during class initialization, so the service lookup runs when
        // INSTANCE is first touched.
        CommerceServiceApi instance = new CommerceServiceApi();
        INSTANCE = instance;
    }

    private CommerceServiceApi() {
        // 优先从路由获取服务实现，取不到时回退加载
        Object service = RouterUtils.getService(CommerceService.class);
        if (service == null) {
            ServiceLoaderHelper serviceLoaderHelper = ServiceLoaderHelper.INSTANCE;
            // This fallback load runs only when the router returns null. Its result is cast
            // without a further null check.
            service = ServiceLoaderHelper.load(CommerceService.class);
        }

        // The lookup may hand back an object that does not implement CommerceService. In that case
        // this cast throws ClassCastException, and class initialization fails.
        this.$$delegate_0 = (CommerceService)service;
    }

    @Override
    @NotNull
    public CommerceAndroidCaller getCommerceAndroidCaller() {
        return this.$$delegate_0.getCommerceAndroidCaller();
    }

    @Override
    @NotNull
    public String getEpisodeKey() {
        return this.$$delegate_0.getEpisodeKey();
    }

    @Override
    @NotNull
    public String getFromKey() {
        return this.$$delegate_0.getFromKey();
    }

    @Override
    @NotNull
    public SubscribeStatusApi getSubscribeHelper() {
        return this.$$delegate_0.getSubscribeHelper();
    }

    /**
     * The context goes to the delegate unchanged.
     */
    @Override
    public void init(Context context) {
        this.$$delegate_0.init(context);
    }

    @Override
    public void initLifecycle() {
        this.$$delegate_0.initLifecycle();
    }
}
