/*
 * Static helpers for local files: moving, copying, recursive deletion, saving a Bitmap as JPEG and
 * pruning old files under a folder. moveFile picks between the stream copy and the channel copy by
 * source size, and it deletes the source only after the copy reports success. Both copy methods
 * first reject null or directory arguments, remove any existing target and create missing parent
 * folders. cleanFolder flattens a tree through traverseDirectory and ages each file by
 * getFileCreationTime, which can fall back to the modification time.
 */
package com.vallenix.engine.common.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.vallenix.engine.common.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * @param src 要移动的文件
     * @param dst 目标文件
     * @return true if the move succeeded.
     * @throws IOException
     */
    public static boolean moveFile(File src, File dst) throws IOException {
        if (src == null || dst == null) {
            Log.e(TAG, "moveFile failed! src:" + src + " dst:" + dst);
            return false;
        }
        // 如果大于100M 用文件通道
        if (src.length() > 100 * 1024 * 1024) {
            // The threshold is 100 * 1024 * 1024 = 104,857,600 bytes, so a 150 MB file goes
            // through copyLargeFileWithChannel and a 50 MB file through copyFile. A missing source
            // has length 0 and takes the copyFile branch, whose FileInputStream then throws after
            // dst has been cleared.
            boolean res = copyLargeFileWithChannel(src, dst);
            if (res) {
                deleteFile(src);
            }
            return res;
        } else {
            boolean res = copyFile(src, dst);
            if (res) {
                deleteFile(src);
            }

            return res;
        }
    }

    /**
     * @brief 删除文件
     * @param delFile 需要删除的文件句柄
     * @return boolean delFile 为空时返回 false，否则返回 true
     */
    public static boolean deleteFile(File delFile) {
        if (delFile == null) {
            Log.e(TAG, "deleteFile failed ! delFile is null");
            return false;
        }
        // 是文件夹
        if (delFile.isDirectory()) {
            File[] files = delFile.listFiles();
            if (files != null) {
                for (File file : files) deleteFile(file);
            }
        }
        delFile.delete();
        return true;
    }

    /**
     * @brief 复制文件 或者文件夹 只支持文件拷贝 : 只支持文件拷贝，不支持文件夹递归拷贝
     * @param input 要复制的输入文件（夹）
     * @param outFile 输出文件（夹）
     * @return boolean 是否复制成功 ture 或者 false
     * @throws IOException
     */
    public static boolean copyFile(File input, File outFile) throws IOException {
        if (input == null || outFile == null) {
            Log.e(TAG, "copy failed! params invalid ! input:" + input + " dst:" + outFile);
            return false;
        }
        // 非文件夹
        if (input.isDirectory() || outFile.isDirectory()) {
            Log.e(TAG, "copy failed! Only surpport file copy ! input is dir:" + input.isDirectory() + " dst is dir:" + outFile.isDirectory());
            return false;
        }
        //删除目标文件
        if (outFile.exists()) {
            outFile.delete();
        }
        //检查目标文件夹
        File outParentFile = outFile.getParentFile();
        if (outParentFile != null && !outParentFile.exists()) {
            outParentFile.mkdirs();
        }
        FileInputStream in = new FileInputStream(input);
        FileOutputStream out = new FileOutputStream(outFile);
        try {
            int len;
            byte buffer[] = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; for example, a 10,000-byte
            // file is read in pieces of 4096, 4096 and 1808 bytes.
            while ((len = in.read(buffer)) >= 0) {
                out.write(buffer, 0, len);
            }
            return true;
        } finally {
            // Tries to force the written data to storage with sync before closing; a failing sync
            // is ignored and the copy still counts as done.
            out.flush();
            try {
                out.getFD().sync();
            } catch (IOException e) {
            }
            out.close();
            in.close();
        }
    }

    /**
     * Keeps the same preconditions and target handling as copyFile, but moves the bytes with
     * FileChannel.transferTo. Any IOException is turned into a false result after its stack trace
     * is printed.
     */
    public static boolean copyLargeFileWithChannel(File src, File dst) {
        if (src == null || dst == null) {
            Log.e(TAG, "copyLargeFileWithChannel copy failed! params invalid ! input:" + src + " dst:" + dst);
            return false;
        }
        // 非文件夹
        if (src.isDirectory() || dst.isDirectory()) {
            Log.e(TAG, "copyLargeFileWithChannel copy failed! Only surpport file copy ! input is dir:" + src.isDirectory() + " dst is dir:" + dst.isDirectory());
            return false;
        }
        //删除目标文件
        if (dst.exists()) {
            dst.delete();
        }
        //检查目标文件夹
        File outParentFile = dst.getParentFile();
        if (outParentFile != null && !outParentFile.exists()) {
            outParentFile.mkdirs();
        }
        try (FileInputStream inputStream = new FileInputStream(src);
             FileOutputStream outputStream = new FileOutputStream(dst)) {
            FileChannel fileChannel1 = inputStream.getChannel();
            FileChannel fileChannel2 = outputStream.getChannel();
            // A single transferTo may move fewer bytes than requested, so it is repeated until
            // the whole file has been transferred.
            long size = fileChannel1.size();
            long position = 0;
            while (position < size) {
                long count = fileChannel1.transferTo(position, size - position, fileChannel2);
                // A zero or negative count means no progress, so the loop stops with false instead
                // of spinning, and whatever was written to dst stays there.
                if (count <= 0) {
                    Log.e(TAG, "copyLargeFileWithChannel copy incomplete! copied:" + position + " size:" + size);
                    return false;
                }
                position += count;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @brief 将图片写入文件
     * @param fileName 图片文件名
     * @param bitmap 要写入文件的图片
     * @return boolean 是否写入成功 true 或者 false
     */
    public static boolean writeBitmap(String fileName, Bitmap bitmap) {
        if (fileName == null || bitmap == null) {
            Log.e(TAG, "writeBitmap failed! file:" + fileName + " bitmap:" + bitmap);
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "writeBitmap error: " + e.getMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, "writeBitmap close error: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Deletes each regular file under folderPath whose age in whole minutes exceeds maxAgeMinutes;
     * folders themselves are left. Integer division truncates the age, so a file 150,000 ms old
     * counts as 2 minutes and is kept when maxAgeMinutes is 2. A folderPath that names a single
     * file checks just that file.
     */
    public static void cleanFolder(String folderPath, long maxAgeMinutes) {
        List<File> fileList = new ArrayList<File>();
        traverseDirectory(new File(folderPath), fileList);
        for (File file : fileList) {
            if (file.isFile()) {
                long creationTime = getFileCreationTime(file);
                long age = System.currentTimeMillis() - creationTime;
                long ageMinutes = age / (1000 * 60);
                if (ageMinutes > maxAgeMinutes) {
                    Logger.d("FileLRUManager", "Deleting file: " + file.getAbsolutePath() + ", age: " + ageMinutes + " minutes");
                    if (!file.delete()) {
                        Logger.d("FileLRUManager", "Failed to delete file: " + file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Collects files depth-first into fileList. Subfolders are descended but never added, and a
     * path that is not a directory is added itself.
     */
    private static void traverseDirectory(File directory, List<File> fileList) {
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        traverseDirectory(file, fileList);
                    } else {
                        fileList.add(file);
                    }
                }
            }
        } else {
            fileList.add(directory);
        }
    }

    /**
     * Returns milliseconds since the epoch: the creation time from BasicFileAttributes on API 26
     * and above, and otherwise, or when reading fails, the last-modified time.
     */
    private static long getFileCreationTime(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 在API 26及以上使用java.nio.file.Files获取文件创建时间
            try {
                BasicFileAttributes attrs = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
                return attrs.creationTime().toMillis();
            } catch (IOException e) {
                // 读取失败时退回到lastModified
                return file.lastModified();
            }
        } else {
            // 在API 26以下使用lastModified作为替代
            return file.lastModified();
        }
    }
}
