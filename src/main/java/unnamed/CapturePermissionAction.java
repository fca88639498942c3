package unnamed;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.zebraenglish.dialog.SelectPhotoSourceDialog;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;

/**
 * The capture choice of SelectPhotoSourceDialog: asks for the camera permission, and once it is
 * granted tells the dialog's listener to capture and closes the dialog.
 */
public final class CapturePermissionAction implements Function0<Disposable> {
    public final SelectPhotoSourceDialog dialog;
    public final int requestCode;

    public CapturePermissionAction(SelectPhotoSourceDialog dialog, int requestCode) {
        this.dialog = dialog;
        this.requestCode = requestCode;
    }

    @Override
    public Disposable invoke() {
        FragmentActivity activity = dialog.getActivity();
        if (activity == null) {
            return null;
        }
        return new PermissionRequester(activity).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (!granted) {
                Logger4.tag("SelectPhotoSourceDialog").info("camera permission denied, code " + requestCode);
                return;
            }
            if (dialog.photoSourceListener != null) {
                dialog.photoSourceListener.onCapture();
            }
            dialog.dismiss();
        });
    }
}
