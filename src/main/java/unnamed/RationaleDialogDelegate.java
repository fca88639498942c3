/*
 * Permission helper that shows its rationale as a RationaleDialog in a fragment manager supplied
 * by each subclass.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public abstract class RationaleDialogDelegate<T> extends PermissionHelper<T> {
    public abstract FragmentManager getFragmentManager();

    public RationaleDialogDelegate(@NonNull T t) {
        super(t);
    }

    @Override
    @RequiresApi(api = 11)
    public void showRationaleDialog(@NonNull String str, int i, int i2, int i3, @NonNull String... strArr) {
        RationaleDialog rationaleDialog = new RationaleDialog();
        // Arguments go in a Bundle under fixed keys: i as positiveButton, i2 as negativeButton,
        // the message, i3 as requestCode and the permissions. The dialog is then shown with the
        // tag "RationaleDialogFragment".
        Bundle bundle = new Bundle();
        bundle.putInt("positiveButton", i);
        bundle.putInt("negativeButton", i2);
        bundle.putString("rationaleMsg", str);
        bundle.putInt("requestCode", i3);
        bundle.putStringArray("permissions", strArr);
        rationaleDialog.setArguments(bundle);
        rationaleDialog.show(getFragmentManager(), "RationaleDialogFragment");
    }
}
