/*
 * Keeps two appending log files, one for app logs and one for sys logs, each in its own
 * subdirectory under the root that initDirs sets up; initDirs must run first because the directory
 * fields start null. write appends bytes to the open stream of the chosen kind. switchFile first
 * trims that directory, then checkAndRotate does one of three things: it opens a file when none is
 * open, reusing a small existing one or creating one; it zips and replaces a file that reached the
 * size limit; or, on an upload request, it renames the current file. Each kind owns a File and
 * stream pair, which closeLog clears.
 */
package com.hpplay.logwriter;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AttachedDbsMapper;
import unnamed.ComposeUtils;
import unnamed.MathUtils3;

/**
 * 日志文件管理
 * 日志分为app运行日志和系统运行日志
 * <p>
 * 存储路径：{path}/app/
 * {path}/sys/
 * 分包规则：单个文件若超过最大长度则压缩并创建新文件，默认10M
 * 滚动规则：日志文件数量超过5个，则自动清空最老的文件
 *
 */
public class LogFileWriter {
    private static final String TAG = "LogStrategy";
    /**
     * Once the active log file reaches this size, checkAndRotate zips it and starts a new file.
     */
    public static final long MAX_LOG_FILE_SIZE = 10 * 1024 * 1024;
    /**
     * findReusableFile reopens an existing file only when it is below this size, which leaves room
     * before the rotation limit.
     */
    public static final long REUSABLE_FILE_SIZE = 8 * 1024 * 1024;
    /**
     * trimOldFiles acts at this many entries and deletes down to one fewer, so a new file still
     * fits.
     */
    public static final int MAX_FILE_COUNT = 6;
    public static final String TXT_EXTENSION = ".txt";
    public static final String ZIP_EXTENSION = ".zip";

    public static final String APP_DIR_NAME = "app";
    public static final String SYS_DIR_NAME = "sys";

    //app日志保存路径
    private String appLogDir;
    private File appLogFile = null;
    private FileOutputStream appLogStream = null;

    //系统日志保存路径
    private String sysLogDir;
    private File sysLogFile = null;
    private FileOutputStream sysLogStream = null;

    /**
     * 打开本地输出流
     */
    private void openStream(File f, boolean isSys) {
        // Opens f in append mode so a reused file keeps its content; the file and stream fields of
        // the chosen kind are replaced only if opening succeeds.
        try {
            FileOutputStream fos = new FileOutputStream(f, true);
            if (isSys) {
                sysLogFile = f;
                sysLogStream = fos;
            } else {
                appLogFile = f;
                appLogStream = fos;
            }
        } catch (Exception e) {
            ErrorLog.log(TAG, e);
        }
    }

    /**
     * 创建或确认目录
     */
    private boolean ensureDir(String path) {
        // Returns true when the path already exists, otherwise the result of mkdirs, which also
        // creates missing parent directories.
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * 删除目录
     */
    private void deleteDir(String dir) {
        // Deletes the directory's direct children and then the directory itself; failures are
        // logged, not thrown.
        try {
            File file = new File(dir);
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        files[i].delete();
                    }
                }
                file.delete();
            }
        } catch (Exception e) {
            ErrorLog.log(TAG, e);
        }
    }

    /**
     * Builds a path inside dir named LogNameUtils.currentName() plus .txt, adding a slash only
     * when dir does not already end with one.
     */
    private String buildLogFileName(String dir) {
        String newLogFileName = LogNameUtils.currentName() + TXT_EXTENSION;
        if (dir.endsWith("/")) {
            return ComposeUtils.concat(dir, newLogFileName);
        }
        return AttachedDbsMapper.concat(dir, "/", newLogFileName);
    }

    /**
     * 初始化各个目录
     */
    public boolean initDirs(String path) {
        // Sets the app and sys directory paths that switchFile and checkAndRotate read. Returns
        // false as soon as the root or either subdirectory cannot be created.
        if (path.endsWith("/")) {
            appLogDir = ComposeUtils.concat(path, APP_DIR_NAME);
            sysLogDir = ComposeUtils.concat(path, SYS_DIR_NAME);
        } else {
            appLogDir = AttachedDbsMapper.concat(path, "/", APP_DIR_NAME);
            sysLogDir = AttachedDbsMapper.concat(path, "/", SYS_DIR_NAME);
        }

        //清理原有目录
        deleteDir(ComposeUtils.concat(path, "/0"));
        deleteDir(ComposeUtils.concat(path, "/1"));

        if (!ensureDir(path)) {
            return false;
        }

        if (!ensureDir(appLogDir)) {
            return false;
        }

        if (!ensureDir(sysLogDir)) {
            return false;
        }

        return true;
    }

    /**
     * Returns the last file in FileAgeComparator order when it is smaller than REUSABLE_FILE_SIZE,
     * otherwise null; an empty or unlistable directory also yields null.
     */
    private File findReusableFile(File dir) {
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            List<File> fileList = Arrays.asList(files);
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i).getName().equalsIgnoreCase("zip")) {
                    fileList.remove(i);
                    i = 0;
                }
            }
            Collections.sort(fileList, new FileAgeComparator());
            if (fileList.get(fileList.size() - 1).length() < REUSABLE_FILE_SIZE) {
                return (File) MathUtils3.getAt(fileList, -1);
            }
        }
        return null;
    }

    /**
     * The trim runs before rotation so that a file checkAndRotate may create still keeps the
     * directory within MAX_FILE_COUNT. uploadLog asks for the active file to be given a fresh
     * name.
     */
    public void switchFile(boolean isSys, boolean uploadLog) {
        String dir = isSys ? sysLogDir : appLogDir;
        File file = isSys ? sysLogFile : appLogFile;
        FileOutputStream stream = isSys ? sysLogStream : appLogStream;

        clearDir(dir);

        checkAndRotate(dir, file, stream, isSys, uploadLog);
    }

    /**
     * Bytes are dropped while no stream is open for that kind. A failed write closes that log, so
     * later writes are dropped until switchFile opens a new stream.
     */
    public void write(byte[] bytes, boolean isSys) {
        FileOutputStream fo = isSys ? sysLogStream : appLogStream;
        if (fo == null) {
            return;
        }

        if (isSys) {
            try {
                sysLogStream.write(bytes);
            } catch (Exception e) {
                ErrorLog.log(TAG, e);
                closeLog(true);
            }
        } else {
            try {
                appLogStream.write(bytes);
            } catch (Exception e) {
                ErrorLog.log(TAG, e);
                closeLog(false);
            }
        }
    }

    /**
     * 文件超过最大长度时压缩并创建新文件；uploadLog为true时将当前文件重命名为当前时间
     */
    private void checkAndRotate(String dir, File file, FileOutputStream fo, boolean isSys, boolean uploadLog) {
        if (file == null || fo == null) {
            File dirFile = new File(dir);
            File reusable = findReusableFile(dirFile);
            // createLogFile is passed fo only so it can close it; here fo may be null, which
            // closeStream ignores.
            File newFile = reusable == null ? createLogFile(dir, fo, isSys) : reusable;
            if (uploadLog) {
                String beforePath = newFile.getAbsolutePath();
                Log.i(TAG, "before path : " + beforePath);
                newFile = renameFile(newFile, buildLogFileName(dir));
                String afterPath = newFile.getAbsolutePath();
                Log.i(TAG, "after path : " + afterPath);
            }
            openStream(newFile, isSys);
            return;
        }
        //文件大小超过限制，创建新的文件
        if (file.length() >= MAX_LOG_FILE_SIZE) {
            // The zip keeps the log's name with .txt replaced by .zip, e.g. dir/A.txt becomes
            // dir/A.zip; a file with an empty name falls back to the current name instead.
            String logName = null;
            if (!TextUtils.isEmpty(file.getName())) {
                logName = file.getName();
                logName = logName.replace(TXT_EXTENSION, ZIP_EXTENSION);
            } else {
                logName = LogNameUtils.currentName();
            }
            String zipPath = dir;   //压缩路径和原log路径相同
            if (!dir.endsWith("/")) {
                zipPath = ComposeUtils.concat(dir, "/");
            }
            zipPath += logName;
            String logPath = file.getAbsolutePath();
            // The stream is closed before zipping so everything written is on disk, and so that
            // the file can be deleted afterwards.
            closeStream(fo);
            // 压缩日志文件
            LogSink.zip(logPath, zipPath);
            //压缩完成后删除原log
            LogSink.deleteFile(logPath);
            // fo was already closed above; createLogFile closes it again, which a FileOutputStream
            // tolerates.
            openStream(createLogFile(dir, fo, isSys), isSys);
        } else if (uploadLog) {
            closeStream(fo);
            String beforePath = file.getAbsolutePath();
            Log.i(TAG, "before path : " + beforePath);
            file = renameFile(file, buildLogFileName(dir));
            String afterPath = file.getAbsolutePath();
            Log.i(TAG, "after path : " + afterPath);
            openStream(file, isSys);
        }
    }

    /**
     * newName is a full path. If source does not exist, an empty file is first created at newName.
     * Returns a File for newName when renameTo succeeds, otherwise source unchanged.
     */
    public File renameFile(File source, String newName) {
        File newFile = null;
        File oldFile = source;
        if (!oldFile.exists()) {
            try {
                newFile = new File(newName);
                newFile.createNewFile();
            } catch (IOException e) {
                ErrorLog.log(TAG, e);
            }
        }

        newFile = new File(newName);
        oldFile = source;
        boolean success = oldFile.renameTo(new File(newName));
        Log.i(TAG, "renameToCurDate : " + success);
        if (success) {
            return newFile;
        } else {
            return source;
        }
    }

    /**
     * 创建日志文件
     */
    private File createLogFile(String dir, FileOutputStream fo, boolean isSys) {
        // Closes fo, then creates an empty file with a fresh name in dir. A creation error is only
        // logged and the File is still returned; opening it in append mode later creates it if the
        // directory exists.
        closeStream(fo);

        // 创建新的日志文件
        String logFileName = buildLogFileName(dir);
        File file = new File(logFileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            ErrorLog.log(TAG, e);
        }
        return file;
    }

    /**
     * 清理目录中最旧的日志文件
     */
    private void clearDir(String dir) {
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            return;
        }
        if (!dirFile.isDirectory()) {
            return;
        }
        trimOldFiles(dirFile);
    }

    /**
     * Runs only when the directory holds MAX_FILE_COUNT or more entries, and deletes the first
     * size - MAX_FILE_COUNT + 1 entries in FileAgeComparator order; e.g. 8 files gives 8 - 6 + 1 =
     * 3 deletions, leaving 5.
     */
    private void trimOldFiles(File dirFile) {
        File[] files = dirFile.listFiles();
        if (files == null || files.length < MAX_FILE_COUNT) {
            return;
        }
        List<File> fileList = Arrays.asList(files);
        Collections.sort(fileList, new FileAgeComparator());
        int deleteCount = fileList.size() - MAX_FILE_COUNT + 1;
        for (int i = 0; i < deleteCount; i++) {
            File delFile = fileList.get(i);
            try {
                delFile.delete();   //删除文件
            } catch (Exception e) {
                ErrorLog.log(TAG, e);
            }
        }
    }

    /**
     * 关闭输出流
     */
    private void closeStream(FileOutputStream fo) {
        // Accepts null; close errors are only logged, so the caller's rotation continues.
        if (fo == null) {
            return;
        }
        try {
            fo.close();
        } catch (Exception e) {
            ErrorLog.log(TAG, e);
        }
    }

    /**
     * Nulling both fields makes write ignore this kind and makes the next switchFile open a file
     * through checkAndRotate.
     */
    public void closeLog(boolean isSys) {
        if (isSys) {
            closeStream(sysLogStream);
            sysLogStream = null;
            sysLogFile = null;
        } else {
            closeStream(appLogStream);
            appLogStream = null;
            appLogFile = null;
        }
    }

    /**
     * Forces what was written to the log to storage.
     */
    public void flush(boolean isSys) {
        FileOutputStream fo = isSys ? sysLogStream : appLogStream;
        if (fo == null) {
            return;
        }
        try {
            // flush passes buffered bytes to the file, and getFD().sync() asks the OS to commit
            // them to the device.
            fo.flush();
            fo.getFD().sync();
        } catch (Exception e) {
            ErrorLog.log(TAG, e);
        }
    }

    public void closeAll() {
        closeLog(true);
        closeLog(false);
    }
}
