/*
 * Permission dialog that runs optional hooks after the base behaviour: dismissCallback after
 * openPermissionSettings and cancelCallback after onCancel, each skipped when null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class CallbackDialog extends PermissionDialogFragment {
    @Nullable
    public Runnable dismissCallback;
    @Nullable
    public Runnable cancelCallback;

    @Override
    public void openPermissionSettings() {
        super.openPermissionSettings();
        // Read into a local so the null check and the run use the same value.
        Runnable runnable = this.dismissCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void onCancel() {
        super.onCancel();
        Runnable runnable = this.cancelCallback;
        if (runnable != null) {
            runnable.run();
        }
    }
}
