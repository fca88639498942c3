/*
 * Click handler that first dismisses the given Dialog, then calls the EyeCameraTipsDialog's action
 * listener with 0, so the listener runs after the dialog is closed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.vallenix.android.zebraenglish.dialog.EyeCameraTipsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(Dialog dialog, EyeCameraTipsDialog eyeCameraTipsDialog) {
        this.dialog = dialog;
        this.tipsDialog = eyeCameraTipsDialog;
    }

    public final Dialog dialog;
    public final EyeCameraTipsDialog tipsDialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        EyeCameraTipsDialog eyeCameraTipsDialog = this.tipsDialog;
        // Both captured references are checked through Intrinsics; a null fails here, before any
        // dismiss.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(eyeCameraTipsDialog, "this$0");
        dialog.dismiss();
        eyeCameraTipsDialog.getActionListener().invoke(0);
    }
}
