/*
 * Declares the settings a networking library pulls from its host. These are cookie, DNS, header,
 * host and interceptor configs, privacy and review-mode switches, a debug flag and a time-sync
 * call. Only the error-conversion handler may be null, so callers must check it before invoking
 * it.
 */
package com.zebra.android.lib.net.config;

import com.vallenix.android.arouter.ZConfig;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CacheStore;
import unnamed.CookieConfig;
import unnamed.DnsProvider;
import unnamed.HostSettings;
import unnamed.InterceptorSettings;
import kotlin.Unit;
import unnamed.ZResponse;

public interface INetConfig extends ZConfig {
    @NotNull
    String PATH = "/INetConfig/INetConfig";
    @NotNull
    NetConfigHolder Companion = NetConfigHolder.INSTANCE;

    @NotNull
    CookieConfig getCookieConfig();

    @NotNull
    DnsProvider getDnsConfig();

    @NotNull
    CacheStore getHeaderParameterConfig();

    @NotNull
    HostSettings getHostConfig();

    @NotNull
    InterceptorSettings getInterceptorConfig();

    /**
     * May return null, in which case there is no handler to convert response errors; when present,
     * it takes an error base and returns Unit.
     */
    @Nullable
    Function1<ZResponse.ErrorBase, Unit> getOnConvertToZResponseError();

    boolean getReviewModeFeatureEnabled();

    boolean getUserPrivacyAgreed();

    boolean isDebug();

    void syncTime(long time);

    final class NetConfigHolder {
        public static final INetConfig.NetConfigHolder INSTANCE = new INetConfig.NetConfigHolder();
    }
}
