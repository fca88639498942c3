/*
 * Runs deferred work chosen by kind and returns what it produced. For kind 0 it returns the
 * Disposable from subscribing PermissionResultConsumer to the permission request.
 */
package unnamed;


import com.vallenix.android.zebraenglish.dialog.SelectPhotoSourceDialog;
import com.vallenix.android.zebraenglish.util.RxTipPermissions;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 treats target as a SelectPhotoSourceDialog and requests camera permission. A target of the
 * wrong type throws ClassCastException.
 */
public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Disposable disposable = null;
        switch (kind) {
            case 0: {
                SelectPhotoSourceDialog selectPhotoSourceDialog = (SelectPhotoSourceDialog) this.target;
                int defaultCode = SelectPhotoSourceDialog.DEFAULT_CODE;
                // Without an activity no request is made and invoke returns null.
                if (selectPhotoSourceDialog.getYtkActivity() != null) {
                    disposable = new RxTipPermissions(selectPhotoSourceDialog.getYtkActivity()).request("android.permission.CAMERA").subscribe(new PermissionResultConsumer(selectPhotoSourceDialog));
                }
                return disposable;
            }
        }
        // Any kind other than 0 does nothing and returns null.
        return null;
    }
}
