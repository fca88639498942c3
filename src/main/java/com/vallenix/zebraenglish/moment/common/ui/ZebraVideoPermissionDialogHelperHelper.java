/*
 * ARouter provider at /videocommon/no_permission_dialog that shows the no-create-moment dialog
 * over the current activity, under the given tag. Its init does nothing.
 */
package com.vallenix.zebraenglish.moment.common.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;
import com.vallenix.zebraenglish.moment.common.utils.IZebraVideoPermissionDialogHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityManager2;
import kotlin.jvm.internal.Intrinsics;

@Route(path="/videocommon/no_permission_dialog")
public final class ZebraVideoPermissionDialogHelperHelper
implements IZebraVideoPermissionDialogHelper {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void showPermissionDialog(@Nullable Integer tabType, @Nullable ZebraMomentInfo.CreateMomentDialogConfig createMomentDialogConfig, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentActivity activity = ActivityManager2.getInstance().getCurrentActivity();
        // With no current activity, the request is dropped without notice.
        if (activity != null) {
            // Mask 3 keeps tabType and the config from the arguments, and forceShow becomes FALSE.
            new ZebraVideoNoCreateMomentPermissionDialog(null, null, tabType, createMomentDialogConfig, 3)
                    .show(activity.getSupportFragmentManager(), tag);
        }
    }
}
