/*
 * Declares the privacy settings that a ZConfig provider must supply: two check flags, a whitelist
 * of native jump schemes, and five page addresses for the agreements and notices shown to users.
 * ZebraPrivacyConfig registers under PATH and returns each address as a non-null String.
 */
package com.zebra.android.service.zebraPrivacy.config;

import com.vallenix.android.arouter.ZConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IZebraPrivacyConfig extends ZConfig {

    String PATH = "/IZebraPrivacyConfig/IZebraPrivacyConfig";

    PrivacyConfigCompanion Companion = PrivacyConfigCompanion.INSTANCE;

    /**
     * 是否需要隐私检测
     * */
    boolean needCheckPrivacy();

    /**
     * 隐私检测是否集成到App启动流程中
     * */
    boolean getNeedCheckWhenStart();

    /**
     * 原生跳转 scheme 白名单
     * */
    @NotNull
    List<String> getNativeUrlWhiteList();

    @NotNull
    String getUserRegistrationUrl();

    @NotNull
    String getPrivacyPolicyUrl();

    @NotNull
    String getPrivacyAbstractUrl();

    @NotNull
    String getPrivacyPolicyForChildrenUrl();

    @NotNull
    String getCertificationPublicityUrl();

    final class PrivacyConfigCompanion{
        public static final PrivacyConfigCompanion INSTANCE = new PrivacyConfigCompanion();
    }
}
