/*
 * Helpers for picking an image from a gallery app, for getting the image picker's logger tag, and
 * for checking whether the device runs an old MIUI or a flagged product.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import com.zensazo.android.common.imagecrop.CropImage;
import com.zebra.android.common.util.ProductConfigManager;

public class ImagePickerUtils2 {

    public static Intent createImagePickerIntent(@NonNull Context context) {
        // The picker is pinned to one gallery package chosen by the product flag; if that package
        // is not installed, the intent resolves to no activity.
        String appName = ProductConfigManager.isProduct563()
                ? "com.android.gallery3d" : "com.miui.gallery";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        Uri mImageCaptureUri = CropImage.getOutputUri(context);
        // The crop output Uri is attached only when CropImage provides one.
        if (mImageCaptureUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        }
        intent.setPackage(appName);
        return intent;
    }

    public static Logger4.Logger2 getCropOptions() {
        return Logger4.tag("ImagePicker");
    }

    public static boolean isOldMiui() {
        if (ProductConfigManager.isProduct563()) {
            return true;
        } else {
            if (DeviceUtil.isMiui()) {
                // Every 'V' is removed before parsing, so a ROM version of V9 parses as 9 and
                // counts as old. A dotted or other non-numeric string logs a warning and ends up
                // returning false.
                String versionString = DeviceUtil.getRomVersion().replace("V", "");
                try {
                    int version = Integer.parseInt(versionString);
                    return version < 10;
                } catch (NumberFormatException e) {
                    Logger4.logger.warn("miui version is not number", new Object[0]);
                }
            }
        }

        return false;
    }
}
