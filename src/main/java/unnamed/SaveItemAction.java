/*
 * Follows the activity's current page to its loaded image view and that view's drawable, and saves
 * only when the drawable is a bitmap drawable; a missing page or view, or any other kind of
 * drawable, ends the action with nothing saved.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.image.activity.GalleryActivity;
import com.vallenix.android.zebraenglish.image.data.GalleryItem;
import com.vallenix.android.zebraenglish.image.fragment.GalleryFragment;
import com.vallenix.android.zebraenglish.image.utils.GalleryImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the storage permission is granted (GalleryActivity.saveItem): writes the image the
 * current page shows into the device gallery. GalleryImageUtils shows the result toast.
 */
public class SaveItemAction implements Function0<Unit> {
    private final GalleryActivity activity;
    private final GalleryItem item;

    public SaveItemAction(GalleryActivity activity, GalleryItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        GalleryFragment fragment = activity.getCurrentFragment();
        ImageView imageView = fragment == null ? null : fragment.getLoadedImageView();
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The file is named after the item's image id, or after the current time in
            // milliseconds when it has none, so an id of abc gives abc.png.
            String name = item.getImageId() != null ? item.getImageId() : String.valueOf(System.currentTimeMillis());
            // The result callback just returns Unit, so the action does nothing more with the
            // saved flag.
            GalleryImageUtils.saveImageToGalleryForJava(activity, bitmap, name + ".png", saved -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
