/*
 * Resolves and creates the app's storage directories: a cache root under the external cache dir, a
 * files root under the external files dir, and a data dir named live under the internal files dir,
 * with named subdirectories below each. The two external roots are resolved once through
 * getRootDir and kept in static fields that later calls reuse. Every create method goes through
 * ensureDir and throws IOException when the directory still does not exist. createLruCache opens a
 * Glide DiskLruCache in a cache subdirectory, and clearExpiredData removes data subdirectories
 * last modified more than thirty days ago.
 */
package com.vallenix.zebra.live.common.disklrucache;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.util.FileUtils;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.disklrucache.DiskLruCache;

public final class TutorDiskCacheHelper {

    /**
     * Milliseconds in one day: 1000 * 60 * 60 * 24 = 86,400,000. The operands are int, but this
     * product still fits in int.
     */
    private static final long DAY = 1000 * 60 * 60 * 24;
    /**
     * Thirty days is 2,592,000,000 ms, which exceeds int range; it stays correct because DAY is
     * long.
     */
    private static final long EXPIRATION = DAY * 30;

    private TutorDiskCacheHelper() {
    }

    /**
     * Returns the directory even when mkdirs fails, and never throws like the other getters do.
     */
    public static File getAppDir() {
        File dir = new File(LiveAndroid.getSupports().getBrameniaDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File cacheDir;

    /**
     * Resolved on the first call and then reused. If resolution throws, the field stays null and
     * the next call tries again.
     */
    public static File getCacheDir() throws IOException {
        if (cacheDir == null) {
            cacheDir = getRootDir(LiveAndroid.getApplication().getExternalCacheDir());
        }
        return cacheDir;
    }

    private static File fileDir;

    /**
     * Resolves the external files root once, then creates the named subdirectory beneath it; e.g.
     * createFilesDir("x") yields the root followed by /x.
     */
    public static File createFilesDir(String name) throws IOException {
        if (fileDir == null) {
            fileDir = getRootDir(LiveAndroid.getApplication().getExternalFilesDir(null));
        }
        File file = new File(fileDir, name);
        if (!ensureDir(file)) {
            throw new IOException("failToCreateDir:" + file);
        }
        return file;
    }

    /**
     * Opens a DiskLruCache with app version 1, one value per entry and a cap of size bytes, in the
     * cache subdirectory dirName.
     */
    public static DiskLruCache createLruCache(String dirName, long size) throws IOException {
        return DiskLruCache.open(createCacheDir(dirName), 1, 1, size);
    }

    public static File createCacheDir(String name) throws IOException {
        File file = new File(getCacheDir(), name);
        if (!ensureDir(file)) {
            throw new IOException("failToCreateDir:" + file);
        }
        return file;
    }

    /**
     * The data root is not cached, so every call re-checks and, if needed, re-creates live under
     * the internal files dir.
     */
    public static File getDataDir() throws IOException {
        File dir = new File(LiveAndroid.getApplication().getFilesDir(), "live");
        if (!ensureDir(dir)) {
            throw new IOException("create cache dir failed : " + dir);
        }
        return dir;
    }

    /**
     * Replay storage sits under the data root, as live/replay.
     */
    public static File getReplayDir() throws IOException {
        return createDataDir("replay");
    }

    public static File createDataDir(String name) throws IOException {
        File file = new File(getDataDir(), name);
        if (!ensureDir(file)) {
            throw new IOException("failToCreateDir:" + file);
        }
        return file;
    }

    /**
     * Tries the requested dir first. A non-null dir that cannot be created falls back to the
     * internal files dir. A null request skips the fallback and ends in the exception.
     */
    private static File getRootDir(File cacheWishDir) throws IOException {
        if (ensureDir(cacheWishDir)) {
            return cacheWishDir;
        }

        // fall back to the internal files dir only when a requested dir could not be created
        if (cacheWishDir != null && !cacheWishDir.exists()) {
            cacheWishDir = LiveAndroid.getApplication().getFilesDir();
            if (ensureDir(cacheWishDir)) {
                return cacheWishDir;
            }
        }

        // Reached when the fallback could not be created or the request was null; either way no
        // usable dir exists, so it throws.
        if (cacheWishDir != null && cacheWishDir.exists()) {
            return cacheWishDir;
        }
        throw new IOException("create cache dir failed : " + cacheWishDir);
    }

    /**
     * Builds a path in the temp cache subdirectory without creating the file itself.
     */
    public static File newTempFile(String filename) throws IOException {
        File tempDir = createCacheDir("temp");
        return tempDir == null ? null : new File(tempDir, filename);
    }

    /**
     * Returns false for null. Otherwise it runs mkdirs when the path is missing and reports
     * whether the path exists afterwards, so an existing regular file of that name also gives
     * true.
     */
    private static boolean ensureDir(File dir) {
        if (dir == null) {
            return false;
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.exists();
    }

    /**
     * Any failure, including a data root that cannot be created, is printed and swallowed, so
     * callers never see an exception.
     */
    public static void clearExpiredData() {
        try {
            long now = System.currentTimeMillis();
            File dir = getDataDir();
            dir.getAbsolutePath();
            if (dir.isDirectory() && dir.exists()) {
                dir.getAbsolutePath();
                File[] files = dir.listFiles();
                for (File file : files) {
                    // Only directories are removed: deleteDir returns early for plain files, so
                    // expired files stay in place.
                    if (file.exists() && isExpire(file.lastModified(), now)) {
                        deleteDir(file);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Renames the directory to its own path with the current time in ms appended, then removes it
     * through FileUtils.rmIfExists; e.g. live/replay becomes live/replay followed by that number.
     */
    private static boolean deleteDir(File path) {
        if (!path.isDirectory()) {
            return false;
        }
        File _path = new File(path.getAbsolutePath() + System.currentTimeMillis());
        _path.getAbsolutePath();
        path.renameTo(_path);
        FileUtils.rmIfExists(_path);
        return true;
    }

    /**
     * True when more than thirty days separate lastModified from the current clock. A dir modified
     * 31 days ago is expired, while one modified exactly 30 days ago is not.
     */
    private static boolean isExpire(long lastModified, long now) {
        return System.currentTimeMillis() - lastModified > EXPIRATION;
    }
}
