/*
 * Supplies eye-protection settings through ARouter under IZebraEyeProtectConfig.PATH. Both feature
 * switches are read from ConfigServiceApi's switch manager on every call, so remote changes apply
 * without rebuilding the object. The agreement address is fixed at construction, and the
 * large-screen flag comes from ProductConfigManager.
 */
package com.zebra.android.service.zebraEyeProtect.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Route(path = IZebraEyeProtectConfig.PATH)
public final class ZebraEyeProtectConfig implements IZebraEyeProtectConfig {

    /**
     * Holds the same text as the key literal that getCameraLifecycleGuardEnable reads.
     */
    private final static String EYE_PROTECT_CAMERA_LIFECYCLE_GUARD_SWITCH = "zebra.eye.protect.camera.lifecycle.guard";

    @NotNull
    public final static ZebraEyeProtectConfigCompanion Companion = new ZebraEyeProtectConfigCompanion(null);

    public static final class ZebraEyeProtectConfigCompanion {
        public ZebraEyeProtectConfigCompanion(DefaultConstructorMarker marker) {
        }
    }

    private final String eyeProtectAgreement;

    public ZebraEyeProtectConfig() {
        eyeProtectAgreement = "https://pages.example/zebra-pages/ct/ct977.html";
    }

    @Override
    public boolean getCameraLifecycleGuardEnable() {
        // False is passed as the default, so the guard stays off unless the switch is set
        // remotely.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("zebra.eye.protect.camera.lifecycle.guard", false);
    }

    @Override
    @NotNull
    public String getEyeProtectAgreement() {
        return eyeProtectAgreement;
    }

    @Override
    public boolean isEyeProtectEnabled() {
        // True is passed as the default, so eye protection stays on unless the remote switch turns
        // it off.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("all.eyeprotect.enabled", true);
    }

    @Override
    public boolean isLargeScreen() {
        return ProductConfigManager.isSpecialDevice();
    }

    @Override
    public boolean getUseDistanceEyeStatus() {
        // Hard-coded off; no switch is consulted.
        return false;
    }

    @Override
    public void init(@Nullable Context context) {

    }
}
