/*
 * When invoked, starts a new GalleryLoadTask for the held activity and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.AsyncTask;

import com.vallenix.android.zebraenglish.image.activity.GalleryLoadTask;
import com.vallenix.android.zebraenglish.image.activity.PickImagesActivity;

import kotlin.jvm.functions.Function0;

public class PickImagesTaskStarter implements Function0 {
    public final PickImagesActivity activity;

    public PickImagesTaskStarter(PickImagesActivity pickImagesActivity) {
        this.activity = pickImagesActivity;
    }

    @Override
    public Object invoke() {
        final PickImagesActivity pickImagesActivity = this.activity;
        final String extra_max_pick_number = PickImagesActivity.EXTRA_MAX_PICK_NUMBER;
        // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of waiting on
        // the default serial executor; each invoke starts another task.
        new GalleryLoadTask(pickImagesActivity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return Unit.INSTANCE;
    }
}
