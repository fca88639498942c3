/*
 * Declares live-base settings: an int tenant id for engine user config and a content-MD5
 * comparison flag, with the path LiveBaseConfig registers under.
 */
package com.zebra.android.biz.liveBase.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

public interface ILiveBaseConfig extends ZConfig {
    @NotNull
    String PATH = "/ILiveBaseConfig/ILiveBaseConfig";
    @NotNull
    CompanionObject Companion = CompanionObject.INSTANCE;

    /**
     * 获取 engine user 配置所需的 tenantId
     *
     * @return tenant id
     */
    int getEngineUserConfigTenantId();

    /**
     * LiveBaseConfig reads this from a remote switch on every call.
     */
    boolean getUseContentMd5Compare();

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
