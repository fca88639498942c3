/*
 * ARouter provider contract for upgrade features: it exposes a progress display, the dialog class
 * to show, a helper object and a stored red-dot flag. Callers obtain an implementation through
 * ARouter and use these getters instead of touching upgrade internals.
 */
package com.zebra.service.upgrade;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadProgressDisplay;
import unnamed.PlaybackController3;

public abstract interface UpgradeService extends IProvider {
    @Nullable
    DownloadProgressDisplay getDownloadAppProgressDialog();

    @NotNull
    Class<? extends BaseHomeDialogFragment> getUpgradeDialogClass();

    @NotNull
    PlaybackController3 getUpgradeHelper();

    /**
     * Reads the flag that setNewVersionReferralRedDotShow writes, so the two work as a pair.
     */
    boolean isNewVersionReferralRedDotShow();

    void setNewVersionReferralRedDotShow(boolean newVersionReferralRedDotShow);
}
