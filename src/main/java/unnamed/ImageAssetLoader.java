package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.io.File;

/**
 * Supplies a Lottie animation's images from the folder its data.json was unpacked to: each image
 * is read from the asset's own sub folder under that folder. A missing file gives null.
 */
public final class ImageAssetLoader implements ImageAssetDelegate {
    public final String folder;

    public ImageAssetLoader(String folder) {
        this.folder = folder;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        String dirName = asset.getDirName();
        File file = new File(new File(this.folder, dirName != null ? dirName : ""), asset.getFileName());
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
