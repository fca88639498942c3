/*
 * Provides eye-protection presenters and two status checks through an ARouter route. The two
 * factory methods check their required argument for null and wrap the arguments in a new
 * presenter. isEyeProtectEnabled only asks EyeProtectUtil. isEyeStatusOpen first finds out whether
 * protection is switched on, from an external content provider or from local settings as the
 * remote config chooses. Only after that does it require the camera permission.
 */
package com.zebra.service.eye.protect;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeDetectListener;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeProtectPresenter;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeProtectSettingsPresenter;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectSettingsPresenter;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.util.EyeProtectUtil;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.service.zebraEyeProtect.ZebraEyeProtectConfigManager;
import com.zebra.android.ui.SwitchButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import unnamed.AppUtils2;
import unnamed.EyeProtectSettings;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * 基于apt的路由
 */
@Route(path = "/EyeProtectService/EyeProtectService")
public final class EyeProtectServiceImpl implements EyeProtectService {

    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    @Override
    public IEyeProtectPresenter createEyeProtectPresenter(
            boolean hasCamera,
            @Nullable ViewGroup container,
            @NotNull LifecycleOwner lifecycleOwner,
            @Nullable EyeDetectListener listener
    ) {
        // Throws at once if a caller passes null despite the @NotNull contract.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        return new EyeProtectPresenter(
                hasCamera,
                container,
                lifecycleOwner,
                listener
        );
    }

    @NotNull
    @Override
    public IEyeProtectSettingsPresenter createEyeProtectSettingsPresenter(
            @NotNull ActivityHandle activity,
            @Nullable View button
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity handle must be a YtkActivity or the cast throws ClassCastException. A null
        // button passes its cast and reaches the presenter as null.
        return new EyeProtectSettingsPresenter((YtkActivity) activity, (SwitchButton) button);
    }

    @Override
    public boolean isEyeProtectEnabled() {
        return EyeProtectUtil.INSTANCE.isEyeProtectEnabled();
    }

    @Override
    public boolean isEyeStatusOpen() {
        EyeProtectSettings settings = EyeProtectSettings.instance;
        // The remote config picks where the on/off state comes from: true reads the
        // distance-protection provider, false reads the local setting.
        boolean useDistanceEyeStatus = ZebraEyeProtectConfigManager.INSTANCE.getConfig().getUseDistanceEyeStatus();
        boolean open;
        if (useDistanceEyeStatus) {
            // The eye status is read from the distance eye protection content provider
            Uri uri = Uri.parse("content://potter.distance.eye.protection.provider/status");
            Cursor cursor = null;
            try {
                // The query has no projection, selection or sort order, and only the first row's
                // first column is read below. A null cursor counts as closed.
                cursor = AppUtils2.getAppContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) {
                    open = false;
                } else {
                    // An empty cursor counts as closed; the string in column 0 must read "true"
                    // (case ignored) to count as open.
                    if (!cursor.moveToFirst()) {
                        open = false;
                    } else {
                        String status = cursor.getString(0);
                        open = status != null && Boolean.parseBoolean(status);
                    }
                }
            } finally {
                // Closing the cursor in finally releases it even when the query or the read
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            // Reads the open flag kept in EyeProtectSettings through its property delegate and
            // unboxes it to a boolean.
            open = (Boolean) EyeProtectSettings.openPreference.getValue(settings,
                    EyeProtectSettings.openProperties[0]);
        }
        // A closed status returns at once, so the permission check runs only when protection is
        // on.
        if (!open) {
            return false;
        }

        Context context = AppUtils2.getAppContext();
        String[] permissions = {Manifest.permission.CAMERA};
        // Below API 23 permissions are granted at install time, so the check is skipped and true
        // is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default");
            return true;
        }
        // With no app context the permission cannot be checked, so the status counts as not open.
        if (context == null) {
            return false;
        }
        // CAMERA is the only entry in the list, so the storage exemption never applies here. The
        // method returns true exactly when CAMERA is granted.
        for (String permission : permissions) {
            // Storage permissions are not checked from API 33 on
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    || !Intrinsics.areEqual(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !Intrinsics.areEqual(permission, Manifest.permission.READ_EXTERNAL_STORAGE))
                    && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
