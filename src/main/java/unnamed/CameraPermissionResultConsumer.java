package unnamed;

import android.os.Bundle;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import io.reactivex.functions.Consumer;

/**
 * The camera permission answer for a web page's camera call: granted opens the camera, denied
 * shows the permission dialog with the camera tip (request code 4).
 */
public final class CameraPermissionResultConsumer implements Consumer<Boolean> {
    public final GeneralShareWebAppActivity activity;

    public CameraPermissionResultConsumer(GeneralShareWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            activity.getImageActionHelper().takePhoto();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("permission.request.code", 4);
            activity.getContextDelegate().showDialog(PermissionDialogFragment.class, bundle);
        }
    }
}
