package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog;

import java.io.File;

/**
 * Gives the renewal dialog's Lottie background its images from the folder the animation was
 * unpacked to; an image that cannot be read is logged and left out (null).
 */
public final class CourseRenewalImageDelegate implements ImageAssetDelegate {
    public final String imageFolder;
    public final CourseRenewalDialog dialog;

    public CourseRenewalImageDelegate(String imageFolder, CourseRenewalDialog dialog) {
        this.imageFolder = imageFolder;
        this.dialog = dialog;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        try {
            return BitmapFactory.decodeFile(new File(imageFolder, asset.getFileName()).getAbsolutePath());
        } catch (Exception e) {
            dialog.getLogger().error(e, "Failed to load Lottie image " + asset.getFileName());
            return null;
        }
    }
}
