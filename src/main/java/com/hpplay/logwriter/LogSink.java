/*
 * Provides static file helpers for the log writer: zipping a file or directory tree, exporting the
 * ANR directory as anr.zip, deleting files recursively, appending to a record file and summing
 * directory sizes. zip and zipWithParent both go through zipFiles and the recursive addToZip. They
 * differ only in whether each entry name keeps the name of the directory that holds the file.
 */
package com.hpplay.logwriter;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogSink {
    private static final String ANR_ZIP_NAME = "anr.zip";

    private static final String TAG = "FileUtils";

    private static final String ANR_DIR = "/data/anr";

    /**
     * 压缩
     */
    public static void zip(String srcPath, String zipPath) {
        zipFiles(false, srcPath, zipPath);
    }

    public static void zipWithParent(String srcPath, String zipPath) {
        zipFiles(true, srcPath, zipPath);
    }

    /**
     * Replaces any existing anr.zip in dirPath with a fresh archive of /data/anr whose entries
     * keep their parent directory name, e.g. anr/a.txt.
     */
    public static void exportAnr(String dirPath) {
        File f = new File(dirPath, ANR_ZIP_NAME);
        if (f.exists()) {
            f.delete();
            f = new File(dirPath, ANR_ZIP_NAME);
        }

        zipWithParent(ANR_DIR, f.getAbsolutePath());
    }

    /**
     * Entry names are built relative to srcPath's parent directory. Any exception, including one
     * from opening zipPath, is ignored, and the caller gets no indication of it.
     */
    private static void zipFiles(boolean withParentDirPath, String srcPath, String zipPath) {
        try {

            ZipOutputStream zipOutput = new ZipOutputStream(
                    new FileOutputStream(zipPath));
            File file = new File(srcPath);

            String baseDirPath = file.getParent() + File.separator;
            addToZip(withParentDirPath, baseDirPath, file.getName(), zipOutput);
            zipOutput.flush();
            zipOutput.finish();
            zipOutput.close();
        } catch (Exception e) {
        }
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String dirPath) {
        // Recursively deletes the files under a directory while keeping the directories
        // themselves; a plain path is deleted if it exists.
        Log.i(TAG, "deleteFile");
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i].getAbsolutePath());
            }
        } else {
            if (dir.exists())
                dir.delete();
        }
    }

    /**
     * 添加文件压缩包
     */
    private static void addToZip(boolean withParentDirPath, String baseDirPath, String fileName,
                                 ZipOutputStream zipOutput) throws Exception {
        if (zipOutput == null) {
            return;
        }

        // A file becomes one entry copied in 4096-byte blocks; a directory recurses into each
        // child with its own path as the new base; an empty directory gets a bare fileName/ entry.
        File file = new File(baseDirPath + fileName);
        if (file.isFile()) {
            ZipEntry entry = null;
            // With withParentDirPath, the entry is named by the last segment of baseDirPath plus
            // fileName, e.g. base /data/anr/ and file a.txt give anr/a.txt. Otherwise it is named
            // by fileName alone, so files in nested directories land at the archive's top level.
            if (withParentDirPath) {
                String[] filePath = baseDirPath.split("/");
                entry = new ZipEntry(filePath[filePath.length - 1] + File.separator + fileName);
            } else {
                entry = new ZipEntry(fileName);
            }
            FileInputStream input = new FileInputStream(file);
            try {
                zipOutput.putNextEntry(entry);
                int temp;
                byte[] buffer = new byte[4096];
                while ((temp = input.read(buffer)) != -1) {
                    zipOutput.write(buffer, 0, temp);
                }
                zipOutput.closeEntry();
            } finally {
                input.close();
            }
        } else {
            String fileList[] = file.list();
            if (fileList == null) {
                return;
            }
            if (fileList.length <= 0) {
                ZipEntry entry = new ZipEntry(fileName + File.separator);
                zipOutput.putNextEntry(entry);
                zipOutput.closeEntry();
            }
            for (int i = 0; i < fileList.length; i++) {
                addToZip(withParentDirPath, baseDirPath + fileName + "/", fileList[i], zipOutput);
            }
        }
    }

    /**
     * Appends one line of text to the record file in the log directory.
     */
    public static void write(String dirPath, String text) {
        // Opened in append mode and closed by try-with-resources; the text is encoded with the
        // platform default charset.
        try (FileOutputStream out = new FileOutputStream(new File(dirPath, "record.txt"), true)) {
            out.write((text + "\n").getBytes());
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }

    /**
     * 取得目录大小
     */
    public static long getDirSize(String dir) {
        // Sums file lengths recursively. Any exception, such as listFiles returning null for a
        // missing directory, ends the count and returns what was summed so far, so a missing
        // directory gives 0.
        File dirFile = new File(dir);
        long dirSize = 0;
        try {
            File[] files = dirFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                dirSize += files[i].isDirectory() ? getDirSize(files[i].getAbsolutePath()) : files[i]
                        .length();
            }
        } catch (Exception e) {
        }
        return dirSize;
    }
}
