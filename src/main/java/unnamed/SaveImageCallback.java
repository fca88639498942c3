package unnamed;

import com.vallenix.android.zebraenglish.web.ImageSaveCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told whether the share page's captured image was saved to the gallery; the page gets that as the
 * result of its share.
 */
public final class SaveImageCallback implements Function1<Boolean, Unit> {
    public final ImageSaveCallback callback;

    public SaveImageCallback(ImageSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(Boolean saved) {
        callback.activity.notifyShareResult(saved);
        return Unit.INSTANCE;
    }
}
