/*
 * Supplies the upgrade settings registered with ARouter at IZebraUpgradeConfig.PATH: most values
 * are fixed choices of dialog class, upgrade type and progress display, while the package
 * installer flag is looked up in the config service's switch manager on each call.
 */
package com.zebra.android.service.zebraUpgrade.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;
import com.vallenix.android.zebraenglish.dialog.addon.PediaUpgradeDialog;
import com.vallenix.android.zebraenglish.util.AppUpgradeType;
import com.vallenix.android.zebraenglish.util.downloadapp.DownloadAppProgressDialog;
import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DownloadProgressDisplay;

@Route(path = IZebraUpgradeConfig.PATH)
public final class ZebraUpgradeConfig implements IZebraUpgradeConfig{

    /**
     * Companion built with a null marker; it carries no members.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Left at Java's default of false, since nothing here sets it, and returned as is by its
     * getter.
     */
    private boolean showToastWhenInstalledFailedOnPotter;
    @NotNull
    private static final String PACKAGE_INSTALLER_SWITCH_KEY =
        "zebraUpgrade.packageInstaller.enabled";

    @Override
    @NotNull
    public Class<? extends BaseHomeDialogFragment> getUpgradeDialogClass() {
        return PediaUpgradeDialog.class;
    }

    @Override
    public boolean getShowToastWhenInstalledFailedOnPotter() {
        return showToastWhenInstalledFailedOnPotter;
    }

    @Override
    @NotNull
    public AppUpgradeType getAppUpgradeType() {
        // Always upgrades through the market.
        return AppUpgradeType.Market.INSTANCE;
    }

    @Override
    @Nullable
    public DownloadProgressDisplay getDownloadAppProgressDialog() {
        // Returns the shared progress dialog object.
        return DownloadAppProgressDialog.INSTANCE;
    }

    @Override
    public boolean getEnablePackageInstaller() {
        // Reads the remote switch under PACKAGE_INSTALLER_SWITCH_KEY, passing false as the
        // fallback, and does not cache the result, so a changed switch is seen on the next call.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean(PACKAGE_INSTALLER_SWITCH_KEY, false);
    }

    @Override
    public void init(@Nullable Context context) {
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; it only keeps this constructor's signature distinct.
         */
        public Companion(DefaultConstructorMarker marker) {

        }
    }
}
