/*
 * Declares the eye-protection settings that a ZConfig provider must supply: feature switches, a
 * large-screen flag and an agreement page address. ZebraEyeProtectConfig registers under PATH and
 * answers them.
 */
package com.zebra.android.service.zebraEyeProtect.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

public interface IZebraEyeProtectConfig extends ZConfig {

    String PATH = "/IZebraEyeProtectConfig/IZebraEyeProtectConfig";

    EyeProtectConfigCompanion Companion = EyeProtectConfigCompanion.INSTANCE;

    boolean isEyeProtectEnabled();

    boolean getUseDistanceEyeStatus();

    @NotNull
    String getEyeProtectAgreement();

    /**
     * 是否是大屏
     * */
    boolean isLargeScreen();

    boolean getCameraLifecycleGuardEnable();

    final class EyeProtectConfigCompanion{
        public static final EyeProtectConfigCompanion INSTANCE = new EyeProtectConfigCompanion();

    }
}
