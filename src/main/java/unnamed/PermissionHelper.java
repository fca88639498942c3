package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: a helper bound to one host (fragment, activity, or the pre-23 requester) that
 * asks for permissions or shows the rationale first, plus the static calls the screens use.
 */
public abstract class PermissionHelper<T> {
    public final T host;

    public PermissionHelper(@NonNull T host) {
        this.host = host;
    }

    public abstract void requestPermissions(int requestCode, @NonNull String... perms);

    public abstract Context getContext();

    public abstract boolean shouldShowRationale(@NonNull String perm);

    public abstract void showRationaleDialog(@NonNull String rationale, int positiveButton, int negativeButton, int requestCode, @NonNull String... perms);

    /**
     * Below API 23 permissions are granted at install.
     */
    public static boolean hasPermission(Context context, @NonNull String perm) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The activity's answer comes back through its onRequestPermissionsResult with requestCode.
     */
    public static void requestPermissions(@NonNull Activity host, @NonNull String rationale, int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }

    /**
     * Shows the rationale first when the host says one is due for any of the permissions.
     */
    public static void requestPermissions(@NonNull PermissionHelper<?> helper, @NonNull String rationale, int positiveButton, int negativeButton, int requestCode, @NonNull String... perms) {
        for (String perm : perms) {
            if (helper.shouldShowRationale(perm)) {
                helper.showRationaleDialog(rationale, positiveButton, negativeButton, requestCode, perms);
                return;
            }
        }
        helper.requestPermissions(requestCode, perms);
    }

    /**
     * Splits the answer into granted and denied permissions and tells every receiver that takes
     * PermissionCallbacks; an empty side is not reported.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
                if (!granted.isEmpty()) {
                    callbacks.onPermissionGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    callbacks.onPermissionDenied(requestCode, denied);
                }
            }
        }
    }

    public interface PermissionCallbacks {
        void onPermissionGranted(int requestCode, List<String> perms);

        void onPermissionDenied(int requestCode, List<String> perms);
    }
}
