package com.zebra.service.upgrade;

import android.content.Context;

import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadAppProgressDialog;
import unnamed.PlaybackController3;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

/**
 * Singleton facade that forwards every call to whichever implementation is found at class-load
 * time.
 */
public final class UpgradeServiceApi implements UpgradeService {
    @NotNull
    public static final UpgradeServiceApi INSTANCE = new UpgradeServiceApi();
    private final UpgradeService $$delegate_0;

    private UpgradeServiceApi() {
        // The router lookup runs first; ServiceLoader is the fallback only when the router returns
        // null.
        Object service = RouterUtils.getService(UpgradeService.class);
        // If both lookups fail the delegate is null and every forwarded call throws a
        // NullPointerException.
        this.$$delegate_0 = service == null ? (UpgradeService) ServiceLoaderHelper.loadService(UpgradeService.class) : (UpgradeService) service;
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    @Nullable
    public DownloadAppProgressDialog getDownloadAppProgressDialog() {
        return this.$$delegate_0.getDownloadAppProgressDialog();
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    @NotNull
    public Class<? extends BaseHomeDialogFragment> getUpgradeDialogClass() {
        return this.$$delegate_0.getUpgradeDialogClass();
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    @NotNull
    public PlaybackController3 getUpgradeHelper() {
        return this.$$delegate_0.getUpgradeHelper();
    }

    /**
     * Forwards init to the delegate; the router implementation itself does nothing with it.
     */
    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(Context context) {
        this.$$delegate_0.init(context);
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    public boolean isNewVersionReferralRedDotShow() {
        return this.$$delegate_0.isNewVersionReferralRedDotShow();
    }

    @Override // com.zebra.service.upgrade.UpgradeService
    public void setNewVersionReferralRedDotShow(boolean z) {
        this.$$delegate_0.setNewVersionReferralRedDotShow(z);
    }
}
