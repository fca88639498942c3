/*
 * ARouter-registered implementation of UpgradeService. The dialog getters read the shared
 * ZebraUpgradeConfigManager configuration on each call, getUpgradeHelper returns the UpgradeHelper
 * singleton, and the red-dot flag lives in ConfigReader default settings, so the flag persists
 * wherever ConfigReader stores it. Nothing is cached in this object, so results follow whatever
 * the config currently holds.
 */
package com.zebra.service.upgrade;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;
import com.vallenix.android.zebraenglish.util.UpgradeHelper;
import com.zebra.android.service.zebraUpgrade.ZebraUpgradeConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppConfig2;
import unnamed.ConfigReader;
import unnamed.DownloadProgressDisplay;
import unnamed.PlaybackController3;

/**
 * Callers find this provider by this exact path string; changing it breaks every lookup that uses
 * the old path.
 */
@Route(path = "/Upgrade/UpgradeService")
public final class UpgradeServiceImpl implements UpgradeService {
    @Override // com.zebra.service.upgrade.UpgradeService
    @Nullable
    public DownloadProgressDisplay getDownloadAppProgressDialog() {
        ZebraUpgradeConfigManager zebraUpgradeConfigManager = ZebraUpgradeConfigManager.INSTANCE;
        // Reads through the config on each call, so a config change is seen on the next call; the
        // result may be null.
        return ZebraUpgradeConfigManager.getConfig().getDownloadAppProgressDialog();
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    @NotNull
    public Class<? extends BaseHomeDialogFragment> getUpgradeDialogClass() {
        ZebraUpgradeConfigManager zebraUpgradeConfigManager = ZebraUpgradeConfigManager.INSTANCE;
        return ZebraUpgradeConfigManager.getConfig().getUpgradeDialogClass();
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    @NotNull
    public PlaybackController3 getUpgradeHelper() {
        // Returns the same singleton on every call, so all callers share its state.
        return UpgradeHelper.INSTANCE;
    }

    /**
     * Left empty because every method reads shared singletons or config, and this class has no
     * state of its own to set up.
     */
    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(@Nullable Context context) {
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    public boolean isNewVersionReferralRedDotShow() {
        // Returns false when the key has never been written.
        return ConfigReader.getBoolean(AppConfig2.defaultSettings, "referral_new_version_red_dot", false);
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    public void setNewVersionReferralRedDotShow(boolean show) {
        // Writes the same key the getter reads; both must use this identical string, or the flag
        // will appear never set.
        ConfigReader.putBoolean(AppConfig2.defaultSettings, "referral_new_version_red_dot", show);
    }
}
