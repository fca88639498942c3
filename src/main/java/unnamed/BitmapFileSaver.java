/*
 * Saves bitmaps as PNG files in an "image" folder under the store directory, one file per URL. The
 * constructor prepares both directories. saveBitmap derives the file from the URL, deletes any old
 * file, recreates it and compresses into it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileSaver {
    /**
     * Prepares the store directory first and then the cache directory.
     */
    public BitmapFileSaver() {
        Logger3.ensureCleanDirectory(DeviceUtils.getStoreDir());
        Logger3.ensureCleanDirectory(getCacheDir());
    }

    public File getCacheDir() {
        return new File(DeviceUtils.getStoreDir(), getDirName());
    }

    public File getCacheFile(String str) {
        return new File(getCacheDir(), getFileName(str));
    }

    public String getDirName() {
        return "image";
    }

    public String getFileName(String url) {
        // The file name is the URL's hashCode in decimal, so a hash of -5 gives "-5.png". Two URLs
        // with equal hashes map to one file and overwrite each other.
        return String.valueOf((long) url.hashCode()) + ".png";
    }

    public File saveBitmap(String url, Bitmap bitmap) throws IOException {
        File cacheFile = this.getCacheFile(url);
        Logger3.deleteRecursively(cacheFile);
        Logger3.createFile(cacheFile);
        FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        fileOutputStream.close();
        return cacheFile;
    }
}
