/*
 * Receives a permission result as a Boolean for the web activity. If permission is granted, the
 * activity's permission handler runs onGranted; otherwise a PermissionDialog is shown with request
 * code 4 under "permission.request.code".
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

public final class PermissionRequestConsumer implements ConsumerCallback {
    public final GeneralShareWebAppActivity activity;

    @Override
    public final void accept(Object value) {
        GeneralShareWebAppActivity activity = this.activity;
        Boolean granted = (Boolean) value;
        // Unboxing means a null value throws NullPointerException here instead of being treated as
        // denied.
        if (granted) {
            activity.getPermissionHandler().onGranted();
        } else {
            Bundle bundle = BundleHelper.intBundle("permission.request.code", 4);
            activity.getContextDelegate().showDialog(PermissionDialog.class, bundle);
        }
    }

    public PermissionRequestConsumer(GeneralShareWebAppActivity activity) {
        this.activity = activity;
    }
}
