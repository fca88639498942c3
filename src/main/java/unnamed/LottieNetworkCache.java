/*
 * Saves downloaded Lottie data as files in a lottie_network_cache folder under the app cache
 * directory. writeToCache names the file from the cleaned cache key plus the extension's temporary
 * suffix. It then makes sure the folder exists and copies the input stream into the file in 1 KB
 * chunks.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LottieNetworkCache {
    public final Context appContext;

    public LottieNetworkCache(Context context) {
        // The application context is kept instead of the passed one, so holding this cache does
        // not keep an activity alive.
        this.appContext = context.getApplicationContext();
    }

    public final File getNetworkCacheDir() {
        File file = new File(this.appContext.getCacheDir(), "lottie_network_cache");
        // A plain file that already has the folder's name is deleted so that mkdirs can create the
        // directory.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String buildCacheFileName(String cacheKey, FileExtension fileExtension, boolean isTemp) {
        StringBuilder builder = StringBuilderFactory.create("lottie_cache_");
        // Each character outside letters, digits and underscore is stripped, so the key "a/b.json"
        // gives "lottie_cache_abjson" followed by the extension.
        builder.append(cacheKey.replaceAll("\\W+", ""));
        builder.append(isTemp ? fileExtension.tempExtension() : fileExtension.extension);
        return builder.toString();
    }

    public File writeToCache(String cacheKey, InputStream inputStream, FileExtension fileExtension) throws IOException {
        String buildCacheFileName = buildCacheFileName(cacheKey, fileExtension, true);
        File file = new File(getNetworkCacheDir(), buildCacheFileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        // The finally blocks close both streams, whether the method returns or the
                        // copy throws an IOException.
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }
}
