package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Caches bitmaps as PNG files in the "image" directory.
 */
public class BitmapFileSaver extends AppInfoBase {
    static {
        DeviceUtils.init();
    }

    public BitmapFileSaver() {
        super(0);
    }

    @Override
    public String getDirName() {
        return "image";
    }

    @Override
    public String getFileName(String url) {
        return String.valueOf((long) url.hashCode()) + ".png";
    }

    public File saveBitmap(String url, Bitmap bitmap) throws IOException {
        File cacheFile = this.getCacheFile(url);
        // Any existing file is removed before writing.
        Logger3.deleteRecursively(cacheFile);
        Logger3.createFile(cacheFile);
        FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        fileOutputStream.close();
        return cacheFile;
    }
}
