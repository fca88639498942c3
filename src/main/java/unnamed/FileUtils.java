package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

/**
 * File helpers: existence checks, directory creation and deletion.
 */
public final class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Creates the directory and its missing parents; true if it exists afterwards. */
    public static boolean createDirs(String path) {
        return ensureDir(path);
    }

    /** The work is com.bramenia.android.common.util.FileUtils.ensureDirectory's; a failure there gives false. */
    public static boolean ensureDir(String path) {
        File dir = new File(path);
        try {
            com.bramenia.android.common.util.FileUtils.ensureDirectory(dir);
        } catch (IOException | InterruptedException e) {
            return false;
        }
        return dir.isDirectory();
    }

    /** Deletes the file, or the directory with everything in it; true if nothing is left. */
    public static boolean delete(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
