/*
 * Saves a bitmap to the device's media album as a PNG and can report progress and outcome to the
 * user. saveBitmapToAlbum may open a saving dialog, then hands the bitmap to StorageUtil with a
 * callback built from showResult and the activity. showSaveResultToast shows a success or failure
 * toast.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.ui.ToastType;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

public class AlbumSaver {

    public static class SavingProgressDialog extends ProgressDialog {

        @Override
        public String loadingMessage() {
            return LangUtils.formatString(StringResourceIds4.zebra_common_saving_to_album);
        }
    }

    public static void saveBitmapToAlbum(Activity activity, Bitmap bitmap, String filename, boolean showResult) {
        // A null bitmap ends the call at once: nothing is saved and no dialog opens, and the
        // failure toast appears only when showResult is true.
        if (bitmap == null) {
            if (showResult) {
                showSaveResultToast(false);
            }
            return;
        }
        // The progress dialog goes through YtkActivity's context delegate, so any other Activity
        // saves without a dialog even when showResult is true.
        if (showResult && activity instanceof YtkActivity) {
            ((YtkActivity) activity).getContextDelegate().showDialog(SavingProgressDialog.class, null);
        }
        // The file is always written as image/png. The outcome is reported to DialogCallback.
        StorageUtil.INSTANCE.saveBitmapToMediaForJava(activity, bitmap, filename, "image/png", new DialogCallback(showResult, activity));
    }

    public static void showSaveResultToast(boolean result) {
        if (result) {
            ZToast.INSTANCE.showTypedMessage(LangUtils.formatString(StringResourceIds4.zebra_common_saved_to_album), ToastType.SUCCESS);
        } else {
            ZToast.INSTANCE.showTypedMessage(LangUtils.formatString(StringResourceIds4.zebra_common_save_fail), ToastType.FAILED);
        }
    }
}
