package com.zebra.android.lib.net.config;

import com.vallenix.android.arouter.ZConfig;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CacheStore;
import unnamed.CookieConfig;
import unnamed.DnsConfig;
import unnamed.HostConfig;
import unnamed.InterceptorConfig;
import kotlin.Unit;
import unnamed.ZResponse;

/**
 * Config contract the network library reads for cookies, DNS, hosts, headers and interceptors.
 */
public interface INetConfig extends ZConfig {
    @NotNull
    String PATH = "/INetConfig/INetConfig";
    @NotNull
    NetConfigHolder Companion = NetConfigHolder.INSTANCE;

    @NotNull
    CookieConfig getCookieConfig();

    @NotNull
    DnsConfig getDnsConfig();

    @NotNull
    CacheStore getHeaderParameterConfig();

    @NotNull
    HostConfig getHostConfig();

    @NotNull
    InterceptorConfig getInterceptorConfig();

    /**
     * May be null, in which case no hook runs when a response is converted to an error.
     */
    @Nullable
    Function1<ZResponse.ErrorBase, Unit> getOnConvertToZResponseError();

    boolean getReviewModeFeatureEnabled();

    boolean getUserPrivacyAgreed();

    boolean isDebug();

    /**
     * Passes a time value to the app for clock syncing; the unit is set by the caller.
     */
    void syncTime(long time);

    final class NetConfigHolder {
        public static final INetConfig.NetConfigHolder INSTANCE = new INetConfig.NetConfigHolder();
    }
}
