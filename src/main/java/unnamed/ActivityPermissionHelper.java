/*
 * Adapts an Activity to the RationaleDialogDelegate base. Permission requests and rationale checks
 * go through ActivityCompat with the host Activity, and the same host serves as the Context and
 * supplies the platform FragmentManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public class ActivityPermissionHelper extends RationaleDialogDelegate<Activity> {

    public ActivityPermissionHelper(Activity target) {
        super(target);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        ActivityCompat.requestPermissions(host, permissions, requestCode);
    }

    @Override
    public Context getContext() {
        return host;
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(host, permission);
    }

    /**
     * Lint's NewApi check is suppressed for the platform Activity.getFragmentManager call, so no
     * API-level test is made here.
     */
    @SuppressLint("NewApi")
    @Override
    public FragmentManager getFragmentManager() {
        return host.getFragmentManager();
    }

}
