/*
 * Handles the Boolean result of a permission request for a photo-source dialog. When permission is
 * granted and the dialog has a listener, it starts capture and dismisses the dialog; when
 * permission is granted but no listener is set, it does nothing. When permission is denied, it
 * shows PermissionDialogFragment with request code 4 through the dialog's context delegate.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.zebraenglish.dialog.SelectPhotoSourceDialog;

public class PermissionResultConsumer implements ValueConsumer {
    public final SelectPhotoSourceDialog dialog;

    public PermissionResultConsumer(SelectPhotoSourceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object permissionGranted) throws Exception {
        if ((Boolean) permissionGranted) {
            SelectPhotoSourceDialog selectPhotoSourceDialog = this.dialog;
            SelectPhotoSourceDialog.PhotoSourceListener photoSourceListener = selectPhotoSourceDialog.photoSourceListener;
            if (photoSourceListener != null) {
                photoSourceListener.onCapture();
                // dismissAllowingStateLoss lets the dismiss go through even after the host has
                // saved its state.
                selectPhotoSourceDialog.dismissAllowingStateLoss();
                return;
            }
        }
        else {
            Bundle bundle = IntValueAppender.bundleOf("permission.request.code", 4);
            BaseDialogFragment fragment = this.dialog;
            fragment.mContextDelegate.showDialog(PermissionDialogFragment.class, bundle);
        }
    }


}
