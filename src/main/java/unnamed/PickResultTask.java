package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.image.activity.PickImagesActivity;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

import java.util.List;

/**
 * Runs on the main thread once ImageCacheTask has copied the picked uris: returns the cached file
 * paths to the caller, or cancels the pick when a copy failed (paths null).
 */
public final class PickResultTask implements Runnable {
    public final PickImagesActivity activity;
    public final List<String> paths;
    public final List uris;

    public PickResultTask(PickImagesActivity activity, List<String> paths, List uris) {
        this.activity = activity;
        this.paths = paths;
        this.uris = uris;
    }

    @Override
    public void run() {
        activity.getContextDelegate().dismissDialog(ProgressDialog.class);
        if (paths == null) {
            activity.getLogger().warn("savePickerUriToCache failed, uriCount=" + uris.size());
            ZToast.INSTANCE.showMessage(LangUtils.formatString(StringResourceIds4.zebra_common_save_fail));
            activity.cancelPick();
            return;
        }
        activity.pendingPickerUris = null;
        Intent intent = new Intent();
        intent.putExtra(PickImagesActivity.PICKED_IMAGES_KEY, paths.toArray(new String[0]));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
