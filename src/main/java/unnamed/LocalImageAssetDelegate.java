/*
 * Loads Lottie image assets from disk by joining the asset's directory and file names under the
 * stored directory and decoding that file. Returns null when the file is absent or decoding
 * throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.zebra.pedia.home.hd.view.HDHomeVipView;

import java.io.File;

public final class LocalImageAssetDelegate implements ImageAssetDelegate {
    public final String assetDirectory;

    public LocalImageAssetDelegate(String assetDirectory) {
        this.assetDirectory = assetDirectory;
    }

    @Override
    public final Bitmap fetchBitmap(ImageAsset asset) {
        int i = HDHomeVipView.DEFAULT_VALUE;
        String assetDirectory = this.assetDirectory;
        // The two names are joined with no separator, so dirName must end with one, e.g. "images/"
        // + "img_0.png".
        String str = asset.dirName + asset.fileName;
        File file = new File(assetDirectory, str);
        if (file.exists()) {
            try {
                return BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (Exception unused) {
            }
        }
        return null;
    }
}
