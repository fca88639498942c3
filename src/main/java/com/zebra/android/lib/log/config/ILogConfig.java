/*
 * Lists what a logging library reads from its host app: the application, identity values such as
 * device, user and product ids, version strings, network and log sub-configs, and privacy-consent
 * state. LogConfigDefaults fills in waitToPrivacyAgree's flag when a caller leaves it out, then
 * delegates to the config.
 */
package com.zebra.android.lib.log.config;

import android.app.Application;

import com.vallenix.android.arouter.ZConfig;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.ClogNetworkConfig;
import unnamed.NamedValueSource;
import unnamed.RequestMeta;
import kotlin.Unit;

public interface ILogConfig extends ZConfig {
    @NotNull
    String PATH = "/ILogConfig/ILogConfig";

    Application getAppContext();

    String getBizRegion();

    RequestMeta getCarpConfig();

     ClogNetworkConfig getClogConfig();


    String getDeviceId();

    String getDeviceType();

    Map<String, String> getExtensions();

    int getProductId();

    int getUserId();

    String getVersionCode();

    String getVersionName();

     NamedValueSource getZLogConfig();

    boolean isOnlineNetEnv();

    boolean userPrivacyAgreed();

    /**
     * Takes a flag and an action and returns a boolean; through LogConfigDefaults the flag
     * defaults to false.
     */
    boolean waitToPrivacyAgree(boolean flag, @NotNull Function0<Unit> action);

    @NotNull
    ILogConfig.LogConfigHolder Companion = LogConfigHolder.INSTANCE;

     final class LogConfigHolder {
        public static final ILogConfig.LogConfigHolder INSTANCE = new ILogConfig.LogConfigHolder();
    }

    public static final class LogConfigDefaults {
        /**
         * Bit 0 of defaultsMask marks the flag as omitted. With a mask of 1, a passed true becomes
         * false; with a mask of 0, the passed flag is kept. The marker argument is never read.
         */
        public static boolean waitToPrivacyAgree(ILogConfig config, boolean flag, Function0 action, int defaultsMask, Object marker) {
            if ((defaultsMask & 1) != 0) {
                flag = false;
            }
            return config.waitToPrivacyAgree(flag, action);
        }
    }
}
