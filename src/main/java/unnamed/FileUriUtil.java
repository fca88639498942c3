package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris for files the app hands to other apps (installer, camera, share, web pages), and the
 * directory helpers its callers use. From API 24 a file is shared as a content Uri of the app's
 * FileProvider, whose authority is the package name plus ".fileprovider"; below that as a file Uri.
 */
public final class FileUriUtil {

    public static Uri toUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context = AppContextProvider.getAppContext();
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static Uri getUriForFile(File file) {
        return toUri(file);
    }

    public static Uri getUri(File file) {
        return toUri(file);
    }

    public static boolean ensure(String path) {
        return FileUtils.ensureDir(path);
    }

    public static boolean ensureDir(String path) {
        return FileUtils.ensureDir(path);
    }

    public static boolean ensureDirExists(String path) {
        return FileUtils.ensureDir(path);
    }

    public static boolean createDirs(String path) {
        return FileUtils.ensureDir(path);
    }

    public static boolean createDirIfNotExists(String path) {
        return FileUtils.ensureDir(path);
    }
}
