/*
 * Kotlin-style zero-argument callback that, when invoked, asks for the Android camera permission
 * for the held activity through RxTipPermissions and hands the result to a
 * CameraPermissionResultConsumer bound to the same activity.
 */
package unnamed;

import com.vallenix.android.zebraenglish.util.RxTipPermissions;
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class CameraPermissionRequester implements Function0<Disposable> {
    public final GeneralShareWebAppActivity activity;

    public CameraPermissionRequester(GeneralShareWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Disposable invoke() {
        GeneralShareWebAppActivity activity = this.activity;
        int i = GeneralShareWebAppActivity.NO_FLAGS;

        // Throws NullPointerException before any request is made if the activity is null.
        Objects.requireNonNull(activity);

        // The returned Disposable lets the caller cancel the pending permission subscription.
        return new RxTipPermissions(activity).request("android.permission.CAMERA").subscribe(new CameraPermissionResultConsumer(activity));
    }
}
