/*
 * PermissionHelper for a support Fragment host. Requests and rationale checks go through the
 * fragment's own methods, so results come back to that fragment. The rationale is shown as a
 * CallbackDialogFragment in the fragment's child fragment manager, with its texts, request code
 * and permissions passed as arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class FragmentPermissionHelper extends PermissionHelper<Fragment> {
    public FragmentPermissionHelper(@NonNull Fragment hostAgent) {
        super(hostAgent);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        host.requestPermissions(permissions, requestCode);
    }

    @Override
    public Context getContext() {
        // Returns the hosting Activity, which is null while the fragment is not attached.
        return host.getActivity();
    }

    @Override
    public boolean shouldShowRationale(@NonNull String permission) {
        return host.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void showRationaleDialog(String rationaleMsg, int positiveButton, int negativeButton, int requestCode, String... permissions) {
        CallbackDialogFragment fragment = new CallbackDialogFragment();

        // The values go in an arguments Bundle rather than fields, so the dialog can read them
        // back after the system recreates it.
        Bundle bundle = new Bundle();
        bundle.putInt("positiveButton", positiveButton);
        bundle.putInt("negativeButton", negativeButton);
        bundle.putString("rationaleMsg", rationaleMsg);
        bundle.putInt("requestCode", requestCode);
        bundle.putStringArray("permissions", permissions);

        fragment.setArguments(bundle);

        // Showing it through the child fragment manager ties the dialog to this fragment's
        // lifecycle. The tag is the name it is added under.
        fragment.show(host.getChildFragmentManager(), "RationaleDialogFragmentCompat");
    }
}
