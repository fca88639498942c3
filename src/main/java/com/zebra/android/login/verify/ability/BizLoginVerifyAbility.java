/*
 * Implements the login verification extension by starting the QR scan screen through a
 * caller-owned result launcher, so the scan result returns to whoever registered it. It is
 * registered under the same route string as IBizLoginVerifyAbility.PATH, and init does nothing.
 */
package com.zebra.android.login.verify.ability;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.android.login.verify.api.IBizLoginVerifyAbility;
import com.zebra.android.login.verify.scan.QrScanActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Must match IBizLoginVerifyAbility.PATH exactly, or a lookup by that path will not find this
 * class.
 */
@Route(path = "/IBizLoginVerifyAbility/IBizLoginVerifyAbility")
public final class BizLoginVerifyAbility implements IBizLoginVerifyAbility {

    @Override
    public void startQrScanActivity(@NotNull Activity activity, @NotNull ActivityResultLauncher<Intent> launcher) {
        // Both checks throw before launching, so a null argument from Java fails here instead of
        // inside launch.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        // launch the QR scanning activity.
        launcher.launch(new Intent(activity, QrScanActivity.class));
    }

    /**
     * No setup is needed, so a null context is accepted and ignored.
     */
    @Override
    public void init(@Nullable Context context) {
    }
}
