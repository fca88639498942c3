/*
 * Lets a screen check and request the permission to draw over other apps. hasPermission asks
 * Settings.canDrawOverlays directly. requestPermission keeps the listener in a static field and
 * attaches a headless RequestFragment. That fragment opens the system overlay settings page for
 * this package. When the page returns, the fragment reports the current permission state to the
 * listener and removes itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Checks and asks for the permission to draw over other apps (the floating video window).
 */
public final class OverlayPermission {
    private static final String TAG = "OverlayPermission";
    private static final int REQUEST_CODE = 199;

    private OverlayPermission() {
    }

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system settings page; the listener hears the result once the user comes back. */
    public static void requestPermission(Activity activity, PermissionResultListener listener) {
        // The fragment reads the listener from this static field, so a second request made before
        // the first result arrives replaces the first listener.
        RequestFragment.resultListener = listener;
        activity.getFragmentManager().beginTransaction().add(new RequestFragment(), TAG).commitAllowingStateLoss();
    }

    public static final class RequestFragment extends Fragment {
        static PermissionResultListener resultListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // A result with another request code, or one arriving after the fragment lost its
            // activity, is ignored, and the fragment is not removed.
            if (requestCode != REQUEST_CODE || getActivity() == null) {
                return;
            }
            PermissionResultListener listener = resultListener;
            // The field is cleared before the call, so each listener hears at most one result.
            resultListener = null;
            if (listener != null) {
                // The answer comes from asking Settings again, not from resultCode.
                listener.permissionResult(hasPermission(getActivity()));
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
