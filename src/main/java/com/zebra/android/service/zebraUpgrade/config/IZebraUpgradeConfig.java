/*
 * Declares the upgrade module's configuration contract as a ZConfig with a route path and
 * Companion holder, plus getters an upgrade flow queries for which dialog class, upgrade type and
 * progress display to use and whether two install behaviors are on.
 */
package com.zebra.android.service.zebraUpgrade.config;

import com.vallenix.android.arouter.ZConfig;
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;
import com.vallenix.android.zebraenglish.util.AppUpgradeType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadProgressDisplay;

public interface IZebraUpgradeConfig extends ZConfig {
    @NotNull
    String PATH = "/IZebraUpgradeConfig/IZebraUpgradeConfig";

    @NotNull
    CompanionHolder Companion = CompanionHolder.INSTANCE;

    final class CompanionHolder {
        public static final CompanionHolder INSTANCE = new CompanionHolder();
    }

    /**
     * Returns a class, not an instance, bounded to BaseHomeDialogFragment subclasses.
     */
    @NotNull
    Class<? extends BaseHomeDialogFragment> getUpgradeDialogClass();

    boolean getShowToastWhenInstalledFailedOnPotter();

    @NotNull
    AppUpgradeType getAppUpgradeType();

    @Nullable
    DownloadProgressDisplay getDownloadAppProgressDialog();

    boolean getEnablePackageInstaller();
}
