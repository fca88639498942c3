package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File helpers written from their callers: existence checks, directory creation and deletion.
 */
public final class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Creates the directory and its missing parents; true if it exists afterwards. */
    public static boolean createDirs(String path) {
        return ensureDirectory(new File(path));
    }

    public static boolean ensureDir(String path) {
        return ensureDirectory(new File(path));
    }

    public static boolean ensureDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Deletes the file, or the directory with everything in it; true if nothing is left. */
    public static boolean delete(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
