/*
 * Picks a cache directory once at class load and creates directories on demand, trying further
 * methods when File.mkdirs fails.
 */
package com.bramenia.android.common.util;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import unnamed.AppContextProvider;
import unnamed.StreamUtils;

public class FileUtils {
    public static File cacheDir;

    public static enum FileType {
        IMG,
        AUDIO,
        VIDEO,
        FILE
    }

    static {
        // The external cache directory is preferred; when it is null, the app's internal files
        // directory is used.
        File dir;
        if (AppContextProvider.context.getExternalCacheDir() != null) {
            dir = AppContextProvider.context.getExternalCacheDir();
        } else {
            dir = AppContextProvider.context.getFilesDir();
        }
        cacheDir = dir;
    }

    /**
     * Does nothing when the path exists; when mkdirs fails, API 26 and up retry with
     * Files.createDirectories, which throws IOException on failure.
     */
    public static void ensureDirectory(File file) throws IOException, InterruptedException {
        if (!file.exists()) {
            String absolutePath = file.getAbsolutePath();
            if (!file.mkdirs()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.createDirectories(Paths.get(absolutePath));
                    return;
                }
                // older API levels fall back to the shell's mkdir
                Process process = Runtime.getRuntime().exec(new String[]{"mkdir", "-p", absolutePath});
                int exitCode = process.waitFor();
                // Success is judged by whether the directory now exists, not by the exit code,
                // which only goes into the error message.
                if (!file.exists()) {
                    String permission;
                    if (cacheDir != null) {
                        // Adds stat's permission bits and name for the cache directory's parent to
                        // the error text.
                        permission = StreamUtils.readToString(Runtime.getRuntime().exec(new String[]{"stat", "-c", "%a %n", cacheDir.getParent()}).getInputStream());
                    } else {
                        permission = "cacheDir is null";
                    }
                    throw new IOException(String.format("Can not create dir %s by shell, code: %s, error: %s, permission: %s", new Object[]{absolutePath, Integer.valueOf(exitCode), StreamUtils.readToString(process.getErrorStream()), permission}));
                }
            }
        }
    }
}
