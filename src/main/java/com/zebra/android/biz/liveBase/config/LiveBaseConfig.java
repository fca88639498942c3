/*
 * Supplies live-base settings through the router at ILiveBaseConfig.PATH: a fixed tenant id of 200
 * and a content-MD5 comparison flag read from the config service's switch manager. init does
 * nothing, so neither value depends on the context passed in.
 */
package com.zebra.android.biz.liveBase.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Route(path = ILiveBaseConfig.PATH)
public final class LiveBaseConfig implements ILiveBaseConfig {
    private final int engineUserConfigTenantId;

    public LiveBaseConfig() {
        engineUserConfigTenantId = ENGINE_USER_CONFIG_TENANT_ID;
    }

    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public int getEngineUserConfigTenantId() {
        return engineUserConfigTenantId;
    }

    @Override
    public boolean getUseContentMd5Compare() {
        // Passes true as isEnabled's second argument and reads the switch anew on every call
        // rather than caching it.
        return ConfigServiceApi.INSTANCE.getSwitchManager().isEnabled("1vn.keynote.useContentMd5Compare", true);
    }

    public static final int ENGINE_USER_CONFIG_TENANT_ID = 200;
    @NotNull
    public static final LiveBaseConfig.CompanionObject Companion = new LiveBaseConfig.CompanionObject(null);

    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker marker) {
        }
    }
}
