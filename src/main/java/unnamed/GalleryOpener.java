package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.zebraenglish.image.activity.GalleryActivity;
import com.vallenix.android.zebraenglish.image.data.GalleryData;

/**
 * Opens the gallery on one data set, without attachments (moved out of Logger3, which then no longer
 * depends on GalleryActivity).
 */
public final class GalleryOpener {
    public static void openGallery(Activity activity, GalleryData galleryData, boolean rotatable, boolean deletable, boolean savable, int requestCode) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        // Gallery data goes through a static field, not the intent. The extra is reset so a value
        // left by an earlier call is not reused.
        ExecutorHelper.galleryData = galleryData;
        ExecutorHelper.attachments = null;
        intent.putExtra("rotatable", rotatable);
        intent.putExtra("deletable", deletable);
        intent.putExtra("savable", savable);
        intent.putExtra("delete_confirm", false);
        intent.putExtra("show_back", false);
        intent.putExtra("image_id", 0);
        intent.putExtra("ignore_toast_after_delete", false);
        activity.startActivityForResult(intent, requestCode);
    }
}
