/*
 * Supplies Lottie image assets by decoding files from a directory on disk, logging decode
 * exceptions through the dialog's logger and returning null whenever no bitmap is available.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class LottieImageDelegate implements ImageAssetDelegate {
    public final String imageDirectory;
    public final CourseRenewalDialog dialog;

    public LottieImageDelegate(String str, CourseRenewalDialog courseRenewalDialog) {
        this.imageDirectory = str;
        this.dialog = courseRenewalDialog;
    }

    @Override
    public final Bitmap fetchBitmap(ImageAsset imageAsset) {
        String str = this.imageDirectory;
        CourseRenewalDialog courseRenewalDialog = this.dialog;
        int i = CourseRenewalDialog.placeholderInt;
        Intrinsics.checkNotNullParameter(courseRenewalDialog, "this$0");
        // dirName and fileName are joined with no separator between them, so dirName must end in
        // one when the asset lives in a subfolder.
        File file = new File(str, imageAsset.dirName + imageAsset.fileName);
        if (file.exists()) {
            try {
                // decodeFile itself returns null for data it cannot decode; an exception is logged
                // and also ends in null.
                return BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (Exception e) {
                courseRenewalDialog.getLogger().error(e, "Failed to decode Lottie image: " + file);
            }
        }
        return null;
    }
}
