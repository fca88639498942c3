/*
 * Lottie image delegate that decodes each image asset from a local directory into a bitmap. It
 * returns null when the file is missing or decoding throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.vallenix.android.encyclopedia.newhome.view.HomeVipView;

import java.io.File;

public final class LocalImageAssetDelegate2 implements ImageAssetDelegate {
    public final String imageDir;

    public LocalImageAssetDelegate2(String str) {
        this.imageDir = str;
    }

    @Override // com.airbnb.lottie.ImageAssetDelegate
    public final Bitmap fetchBitmap(ImageAsset imageAsset) {
        String str = this.imageDir;
        int i = HomeVipView.DEFAULT_INDEX;
        // dirName and fileName are concatenated directly under imageDir, e.g. "img/" + "a.png"
        // becomes imageDir/img/a.png, so a dirName without a trailing separator merges with the
        // file name.
        File file = new File(str, imageAsset.dirName + imageAsset.fileName);
        if (!file.exists()) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        } catch (Exception ignored) {
            return null;
        }
    }
}
