/*
 * Declares a provider that reports whether auth login is enabled, registered under a router path.
 * Api is a singleton that looks up the real implementation once and forwards both calls to it.
 * Callers go through Api.INSTANCE instead of locating the provider themselves.
 */
package com.vallenix.android.zebraenglish;

import android.content.Context;

import com.vallenix.android.arouter.ZProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

public interface BizAccountStrategy extends ZProvider {

    @NotNull
    public static final String PATH = "/bizAccountStrategy/strategy";

    @NotNull
    public static final CompanionHolder Companion = CompanionHolder.INSTANCE;

    public static final class Api implements BizAccountStrategy {
        @NotNull
        public static final Api INSTANCE = new Api();
        /**
         * Resolved once, when INSTANCE is created during class initialization. An implementation
         * that becomes available later is not picked up.
         */
        private final BizAccountStrategy $$delegate_0;

        private Api() {
            Object strategy;
            // The router lookup is tried first, and the service loader is asked only when the
            // router returns null.
            Object service = RouterUtils.getService(BizAccountStrategy.class);
            if (service == null) {
                ServiceLoaderHelper serviceLoaderHelper = ServiceLoaderHelper.INSTANCE;
                strategy = ServiceLoaderHelper.loadService(BizAccountStrategy.class);
            } else {
                strategy = service;
            }
            // A lookup result that is not a BizAccountStrategy fails here with a
            // ClassCastException, during class initialization.
            this.$$delegate_0 = (BizAccountStrategy) strategy;
        }

        @Override
        public boolean enableAuthLogin() {
            return this.$$delegate_0.enableAuthLogin();
        }

        @Override // com.vallenix.android.arouter.ZProvider
        public void init(@Nullable Context context) {
            this.$$delegate_0.init(context);
        }
    }

    /**
     * Has no members other than its own INSTANCE.
     */
    public static final class CompanionHolder {
        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }

    boolean enableAuthLogin();
}
