/*
 * Keeps two generations of keynote files, Today and Old, under a "Keynote" files directory. A date
 * file inside Today records the day Today was created. ensureDir runs at construction and before
 * each save or getSavePath. When the date file is missing or not today, it replaces Old with the
 * current Today and starts a fresh Today, so a file survives exactly one rotation. Lookups check
 * Today before Old, and saves move the source file into Today. getInstance creates the helper
 * lazily and returns null if setting up the directories threw.
 */
package com.vallenix.zebra.live.module.keynote.download;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper;
import unnamed.DateUtils;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.common.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class KeynoteStorageHelper {

    private static final String PREFETCH_DIR_NAME = "Keynote";
    private static final String TODAY_DIR_NAME = "Today";
    private static final String OLD_DIR_NAME = "Old";
    private static final String DATE_FILE_NAME = "date";
    private static KeynoteStorageHelper instance;
    /**
     * The digit count of today's value, used to reject a date file of a different length before
     * parsing. If getToday yields eight digits, a date file holding seven digits counts as not
     * today.
     */
    private static final int DATE_LENGTH = String.valueOf(DateUtils.getToday()).length();

    private File todayDir;
    private File oldDir;

    /**
     * Throws when createFilesDir or ensureDir fails. getInstance turns that into a null result.
     */
    private KeynoteStorageHelper() throws IOException {
        File dir = TutorDiskCacheHelper.createFilesDir(PREFETCH_DIR_NAME);
        todayDir = new File(dir, TODAY_DIR_NAME);
        oldDir = new File(dir, OLD_DIR_NAME);
        ensureDir();
    }

    /**
     * Returns null after a failed construction. Because instance stays null, a later call tries
     * construction again.
     */
    @Nullable
    public static KeynoteStorageHelper getInstance() {
        if (null == instance) {
            synchronized (KeynoteStorageHelper.class) {
                if (null == instance) {
                    try {
                        instance = new KeynoteStorageHelper();
                    } catch (IOException e) {
                        LogUtils.e("createPDFPrefetchHelperFail", e);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * createNewFile returns false if the file already exists. Here the Today directory has just
     * been created, so the date file should not be there yet. Either failure throws, which aborts
     * ensureDir.
     */
    private void createTodayFile(File dateFile) throws IOException {
        if (!dateFile.createNewFile()) {
            throw new IOException("can not create file: " + dateFile.getPath());
        }
        int currentDate = DateUtils.getToday();
        if (!writeFile(String.valueOf(currentDate), dateFile)) {
            throw new IOException("can not write date: " + currentDate + " to file:" + dateFile.getPath());
        }
    }

    /**
     * Deletes only names ending in ".pdf0" and keeps other files. A null array, which listFiles
     * gives for a missing or unreadable directory, is ignored.
     */
    private void doRemoveBitmapFiles(File[] files) {
        if (null == files) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(".pdf0")) {
                FileUtils.rmIfExists(file);
            }
        }
    }

    /**
     * Returns false for a missing or unreadable file, for content of the wrong length, and for
     * content that is not a number. Any of these makes ensureDir rotate the directories.
     */
    private boolean isToday(File previousDayFile) {
        String date = readFile(previousDayFile);
        if (date == null) {
            return false;
        }
        if (date.length() != DATE_LENGTH) {
            return false;
        }
        try {
            return Integer.parseInt(date) == DateUtils.getToday();
        } catch (Exception e) {
            LogUtils.e("fail to parse date", e);
            return false;
        }
    }

    /**
     * Joins lines without separators, so a date written with no newline reads back unchanged.
     * Returns null when the file is absent, is not a regular file, or cannot be read.
     */
    private String readFile(File file) {
        if (file != null && file.exists() && file.isFile()) {
            FileReader fileReader;
            try {
                fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);

                StringBuilder sb = new StringBuilder();

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

                String info = sb.toString();
                bufferedReader.close();
                fileReader.close();
                return info;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                LogUtils.e(e.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Overwrites an existing regular file only, and returns false when the file is absent or a
     * write fails.
     */
    private boolean writeFile(String content, File file) {
        if (content != null && file != null && file.exists() && file.isFile()) {
            try {
                FileWriter mFileWriter = new FileWriter(file);
                mFileWriter.write(content);
                mFileWriter.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e(e.toString());
            }
        }
        return false;
    }

    public void clear() {
        FileUtils.rmIfExists(oldDir);
        FileUtils.rmIfExists(todayDir);
    }

    public void delete(String fileName) {
        FileUtils.rmIfExists(new File(todayDir, fileName));
        FileUtils.rmIfExists(new File(oldDir, fileName));
    }

    /**
     * Handles three cases. If Today is missing or not a directory, it is created and stamped. If
     * Today exists but its date file is missing or stale, Old is deleted, Today is renamed to Old,
     * and a new Today is created and stamped. Otherwise nothing changes.
     */
    public void ensureDir() throws IOException {
        File dateFile = new File(todayDir, DATE_FILE_NAME);
        if (!todayDir.exists() || !todayDir.isDirectory()) {
            // Clears a plain file sitting at the Today path so that mkdirs can create the
            // directory there.
            FileUtils.rmIfExists(todayDir);
            if (!todayDir.mkdirs()) {
                throw new IOException("can not create directory: " + todayDir.getPath());
            }
            createTodayFile(dateFile);
        } else if (!dateFile.exists() || !isToday(dateFile)) {
            // Discards the older generation so that the current Today contents become the only
            // Old.
            FileUtils.rmIfExists(oldDir);
            if (!todayDir.renameTo(oldDir)) {
                throw new IOException("can not rename directory Today to Old");
            }
            if (!todayDir.mkdirs()) {
                throw new IOException("can not create directory: " + todayDir.getPath());
            }
            createTodayFile(dateFile);
        }
    }

    public boolean exists(String fileName) {
        File file = new File(todayDir, fileName);
        if (file.exists() && file.isFile()) {
            return true;
        }
        file = new File(oldDir, fileName);
        return file.exists() && file.isFile();
    }

    /**
     * Returns null when neither generation holds the name as a regular file.
     */
    public File get(String fileName) {
        File file = new File(todayDir, fileName);
        if (file.exists() && file.isFile()) {
            return file;
        }
        file = new File(oldDir, fileName);
        if (file.exists() && file.isFile()) {
            return file;
        }
        return null;
    }

    /**
     * Prefers an existing Old copy, so a file cached in the previous generation keeps its
     * location. Otherwise it returns a Today path, which may not exist yet. Returns null when
     * ensureDir fails.
     */
    public String getSavePath(String fileName) {
        try {
            ensureDir();
        } catch (IOException e) {
            LogUtils.e(e.toString());
            return null;
        }
        File file = new File(oldDir, fileName);
        if (file.exists() && file.isFile()) {
            return file.getAbsolutePath();
        }
        return new File(todayDir, fileName).getAbsolutePath();
    }

    public void removeBitmapFiles() {
        doRemoveBitmapFiles(todayDir.listFiles());
        doRemoveBitmapFiles(oldDir.listFiles());
    }

    /**
     * @return true if save succeeded
     */
    public boolean save(String fileName, String sourceFilePath) {
        // Calling ensureDir first can rotate the directories, so the file lands in an up-to-date
        // Today.
        try {
            ensureDir();
        } catch (IOException e) {
            LogUtils.e(e.toString());
            return false;
        }
        if (TextUtils.isEmpty(fileName) || null == sourceFilePath) {
            return false;
        }
        File file = new File(sourceFilePath);
        if (!file.exists() || !file.isFile()) {
            return false;
        }
        // Removes any copy from both generations first, leaving only the renamed file in Today.
        // The result is the result of renameTo.
        delete(fileName);
        return file.renameTo(new File(todayDir, fileName));
    }

}
