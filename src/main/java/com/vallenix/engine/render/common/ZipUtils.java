/*
 * Writes a zip archive at zipPath with one entry per input path. Each file is copied in 8 KB
 * chunks through a single reused buffer.
 */
package com.vallenix.engine.render.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs files into one zip archive, each under its own file name.
 */
public final class ZipUtils {
    private ZipUtils() {
    }

    public static void zipFiles(List<String> filePaths, String zipPath) throws IOException {
        byte[] buffer = new byte[8192];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (String path : filePaths) {
                File file = new File(path);
                // Entries are named by file name only, so two paths ending in the same name make
                // ZipOutputStream throw a duplicate-entry ZipException. A missing input throws
                // FileNotFoundException, and try-with-resources still closes both streams.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
