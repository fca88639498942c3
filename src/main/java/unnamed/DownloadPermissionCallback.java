package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once a general share web page may write to storage: captures the page, and the capture
 * callback set before the request saves the image.
 */
public final class DownloadPermissionCallback implements Function0<Unit> {
    public final GeneralShareWebAppActivity activity;

    public DownloadPermissionCallback(GeneralShareWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        GeneralShareWebAppActivity.triggerCapture(activity);
        return Unit.INSTANCE;
    }
}
