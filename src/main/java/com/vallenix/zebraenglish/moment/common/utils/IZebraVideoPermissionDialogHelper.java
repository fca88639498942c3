/*
 * ARouter provider contract for showing the no-permission dialog. tabType and the config may be
 * null, and the tag is used when the dialog is shown.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IZebraVideoPermissionDialogHelper
        extends IProvider {
    public void showPermissionDialog(@Nullable Integer tabType, @Nullable ZebraMomentInfo.CreateMomentDialogConfig createMomentDialogConfig, @NotNull String tag);
}
