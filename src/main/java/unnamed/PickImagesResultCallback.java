/*
 * Handles the result of the system image picker for PickImagesActivity. A non-OK result, an empty
 * selection or too many URIs calls cancelPick on the activity. A valid selection is stored on the
 * activity and handed to its copy step.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.vallenix.android.zebraenglish.image.activity.PickImagesActivity;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PickImagesResultCallback implements ActivityResultCallback {
    public final PickImagesActivity activity;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        PickImagesActivity pickImagesActivity = this.activity;
        String str = PickImagesActivity.EXTRA_MAX_PICK_NUMBER;
        Objects.requireNonNull(pickImagesActivity);
        // Any code other than RESULT_OK, including user back, cancels the pick.
        if (((ActivityResult) obj).getResultCode() != Activity.RESULT_OK) {
            pickImagesActivity.getLogger().info(StringBuilderFactory.create("picker result canceled, resultCode=").append(((ActivityResult) obj).getResultCode()).toString());
            pickImagesActivity.cancelPick();
            return;
        }
        // Selected URIs are read from the result intent, and their count is logged before any
        // check.
        List list = ImagePickerUtils.getSelectedUris(((ActivityResult) obj).getData());
        pickImagesActivity.getLogger().info(StringBuilderFactory.create("picker result uriCount=").append(list.size()).toString());
        // An OK result carrying no URIs cancels just like a user back.
        if (list.isEmpty()) {
            pickImagesActivity.cancelPick();
        } else if (!ImagePickerUtils.isWithinLimit(list, pickImagesActivity.maxPickCount)) {
            Logger4.Logger logger = pickImagesActivity.getLogger();
            StringBuilder create = StringBuilderFactory.create("system picker returned ");
            create.append(list.size()).append(" uris, exceeds max ");
            logger.debug(create.append(pickImagesActivity.maxPickCount).toString());
            ZToast.INSTANCE.showMessage(LangUtils.formatString(StringResourceIds4.zebra_common_save_fail));
            pickImagesActivity.cancelPick();
        } else {
            // A fresh ArrayList copy is kept in pendingPickerUris, and that same field is what
            // startCopyingPickedUris receives.
            pickImagesActivity.pendingPickerUris = new ArrayList<>(list);
            pickImagesActivity.startCopyingPickedUris(pickImagesActivity.pendingPickerUris);
        }
    }

    public PickImagesResultCallback(PickImagesActivity pickImagesActivity) {
        this.activity = pickImagesActivity;
    }
}
