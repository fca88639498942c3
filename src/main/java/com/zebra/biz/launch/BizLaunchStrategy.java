/*
 * Defines the launch-strategy provider that exposes optional welcome-page and push-page helpers.
 * It also supplies Api, a singleton that forwards all three of its methods to an implementation
 * found once, when Api is first initialised. Api asks RouterUtils first and falls back to
 * ServiceLoaderHelper only when the router returns null, so callers can use Api.INSTANCE without
 * knowing which module provides the real service.
 */
package com.zebra.biz.launch;

import android.content.Context;

import com.vallenix.android.arouter.ZProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PushPageHelper;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.WelcomePageHelper;

/**
 * 提供启动相关的信息，其中包括 push，welcome 页面等
 */
public interface BizLaunchStrategy extends ZProvider {

    /**
     * Constant route path exposed to callers; nothing in this interface reads it.
     */
    @NotNull
    String PATH = "/BizLaunchStrategy/BizLaunchStrategy";
    // Qualified so that the nested class's singleton is read rather than this field itself
    @NotNull
    Companion Companion = BizLaunchStrategy.Companion.INSTANCE;

    @Nullable
    WelcomePageHelper getWelcomePageHelper();

    @Nullable
    PushPageHelper getPushPageHelper();


    final class Api implements BizLaunchStrategy {
        @NotNull
        public static final Api INSTANCE = new Api();

        /**
         * Set once in the constructor and never reassigned, so the lookup result holds for as long
         * as INSTANCE lives.
         */
        private final BizLaunchStrategy delegate;

        private Api() {
            Object service = RouterUtils.getService(BizLaunchStrategy.class);
            if (service == null) {
                ServiceLoaderHelper instance = ServiceLoaderHelper.INSTANCE;
                service = ServiceLoaderHelper.loadService(BizLaunchStrategy.class);
            }
            // The cast expects whichever lookup succeeded to have produced a BizLaunchStrategy.
            this.delegate = (BizLaunchStrategy) service;
        }

        @Override
        @Nullable
        public WelcomePageHelper getWelcomePageHelper() {
            return this.delegate.getWelcomePageHelper();
        }

        @Override
        @Nullable
        public PushPageHelper getPushPageHelper() {
            return this.delegate.getPushPageHelper();
        }

        /**
         * init comes from ZProvider and is passed on unchanged, a null context included.
         */
        @Override
        public void init(@Nullable Context context) {
            this.delegate.init(context);
        }
    }

    /**
     * Holds no members; its single instance backs the interface's Companion field.
     */
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
