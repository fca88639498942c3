/*
 * File helpers that take nulls: a null path or file gives false, 0 or no action. They check,
 * delete, rename, copy and measure files and whole directory trees, and write byte arrays. The
 * copy and recursive delete cover a rename that can't be done, for example across mount points.
 */
package com.vallenix.zebra.live.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the live module (keynote, web app and replay caches).
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean exist(String path) {
        // A null path counts as not existing.
        return path != null && new File(path).exists();
    }

    public static boolean exist(File file) {
        return file != null && file.exists();
    }

    public static void rmIfExists(String path) {
        if (path != null) {
            rmIfExists(new File(path));
        }
    }

    /**
     * Deletes a file, or a directory with everything under it.
     */
    public static void rmIfExists(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so the recursion stops at files.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, because a directory can only be deleted once it is empty.
                rmIfExists(child);
            }
        }
        file.delete();
    }

    public static boolean renameFile(String from, String to) {
        // A null name returns false without touching the disk.
        return from != null && to != null && new File(from).renameTo(new File(to));
    }

    /**
     * A rename fails across mount points, so the bytes are copied instead.
     */
    public static boolean copyFileToDiffrentMountPoint(String from, String to) {
        // The target is created or truncated. Try-with-resources closes both streams even when the
        // copy fails.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the file. Only the bytes read in each pass are
            // written.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            LogUtils.e("copyFileToDiffrentMountPoint", e);
            // On an IOException the method returns false, and a partly written target may be left
            // behind.
            return false;
        }
    }

    public static long getFileLength(File file) {
        // File.length gives 0 for a file that does not exist.
        return file == null ? 0L : file.length();
    }

    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            // A plain file has no children and counts its own length.
            return dir.length();
        }
        long size = 0L;
        for (File child : children) {
            // A directory's own entry size is not counted. For example, a 3-byte file and a
            // subfolder holding a 5-byte file give 8.
            size += getDirSize(child);
        }
        return size;
    }

    public static void saveFile(File file, byte[] data) throws IOException {
        // Overwrites any existing file. An IOException goes to the caller.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
