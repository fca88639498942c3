/*
 * Permission helper for a generic host that never asks for permissions. It never shows a
 * rationale, both request methods throw IllegalStateException, and it provides no Context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Used below API 23, where permissions are never requested at runtime.
 */
public class LegacyPermissionRequester extends PermissionHelper<Object> {

    public LegacyPermissionRequester(@NonNull Object host) {
        super(host);
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        // Always false, so callers never reach a rationale path through this helper.
        return false;
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @SuppressLint("NewApi")
    @Override
    public void showRationaleDialog(@NonNull String permission, int callbackId, int requestCode, int theme, @NonNull String... perms) {
        throw new IllegalStateException("Should never be requesting permissions on API < 23!");
    }

    @Override
    public Context getContext() {
        // Returns null, so callers must not rely on a Context here.
        return null;
    }
}
