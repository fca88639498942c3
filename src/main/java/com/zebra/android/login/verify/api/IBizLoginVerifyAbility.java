/*
 * Declares the library-internal extension point for login verification. Its one operation starts
 * QR scanning through a caller's ActivityResultLauncher, and @RestrictTo limits use to the same
 * library.
 */
package com.zebra.android.login.verify.api;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RestrictTo;

import com.vallenix.android.arouter.ZProvider;

import org.jetbrains.annotations.NotNull;

/**
 * 业务层扩展能力
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface IBizLoginVerifyAbility extends ZProvider {
    String PATH = "/IBizLoginVerifyAbility/IBizLoginVerifyAbility";
    CompanionObject Companion = CompanionObject.INSTANCE;

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }

    /**
     * The launcher must be registered by the caller beforehand; the scan result arrives in that
     * launcher's callback.
     */
    void startQrScanActivity(@NotNull Activity activity, @NotNull ActivityResultLauncher<Intent> launcher);
}
