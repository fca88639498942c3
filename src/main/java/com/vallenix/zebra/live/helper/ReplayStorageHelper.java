/*
 * Maps replay-cache keys (URLs, ids, episode numbers and chunk descriptors) to absolute file paths
 * under a root directory that each subclass supplies, creating the subfolders it needs along the
 * way. It also reads stored files back into byte arrays. The two shared instances differ only in
 * which TutorDiskCacheHelper directory they return as the root. The path builders return an empty
 * string instead of throwing when input is empty or a folder cannot be made, so callers should
 * treat "" as failure. hasEnoughSpace checks free bytes on the volume that holds the application's
 * files directory.
 */
package com.vallenix.zebra.live.helper;

import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.episode.ReplayDataType;
import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper;
import com.vallenix.zebra.live.common.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class ReplayStorageHelper {
    /**
     * Instance rooted at TutorDiskCacheHelper.getDataDir(); every other method is shared with
     * defaultInstance.
     */
    private static ReplayStorageHelper dataInstance = new ReplayStorageHelper() {
        @Override
        public File getReplayDir() throws IOException {
            return TutorDiskCacheHelper.getDataDir();
        }
    };
    /**
     * Instance rooted at TutorDiskCacheHelper.getReplayDir().
     */
    private static ReplayStorageHelper defaultInstance = new ReplayStorageHelper() {
        @Override
        public File getReplayDir() throws IOException {
            return TutorDiskCacheHelper.getReplayDir();
        }
    };

    public static ReplayStorageHelper getDataInstance() {
        return dataInstance;
    }

    public static ReplayStorageHelper getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Root of every path this class builds; it is called again on each request, so the root is not
     * cached here.
     */
    public abstract File getReplayDir() throws IOException;

    /**
     * Returns the shared "app" subfolder of the root, which holds URL- and id-keyed files. mkdirs
     * can fail without throwing, so existence is checked a second time and a failure becomes an
     * IOException.
     */
    private File createFileDir() throws IOException {
        File replayDir = getReplayDir();
        File filesDir = new File(replayDir, "app");
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        if (!filesDir.exists()) {
            throw new IOException("create cache dir failed : " + filesDir);
        }
        return filesDir;
    }

    /**
     * Same pattern as createFileDir, but with one folder per episode named by the decimal id, so
     * episode 42 gives root/42.
     */
    private File createReplayDir(int episodeId) throws IOException {
        File replayDir = getReplayDir();
        File replayEpisodeDir = new File(replayDir, String.valueOf(episodeId));

        if (!replayEpisodeDir.exists()) {
            replayEpisodeDir.mkdirs();
        }
        if (!replayEpisodeDir.exists()) {
            throw new IOException("create cache dir failed : " + replayEpisodeDir);
        }
        return replayEpisodeDir;
    }

    /**
     * An empty URL yields "" without touching the disk; otherwise the "app" folder is created
     * first and the file name comes from getFileNameFromUrl.
     */
    private String getFilePathInDirFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        File filesDir = null;
        try {
            filesDir = createFileDir();
        } catch (IOException e) {
            LogUtils.e("createReplayDirFail", e);
            return "";
        }
        File targetFile = new File(filesDir, getFileNameFromUrl(url));
        return targetFile.getAbsolutePath();
    }

    /**
     * Like the URL variant, but the id is used verbatim as the file name.
     */
    private String getFilePathInDirFromId(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        File filesDir = null;
        try {
            filesDir = createFileDir();
        } catch (IOException e) {
            LogUtils.e("createReplayDirFail", e);
            return "";
        }
        File targetFile = new File(filesDir, id);
        return targetFile.getAbsolutePath();
    }


    /**
     * A negative episode id, an empty name or a failure to create the episode folder gives "".
     */
    private String getFilePathInEpisodeDir(int episodeId, String filename) {
        if (episodeId < 0 || TextUtils.isEmpty(filename)) {
            return "";
        }
        File replayDir = null;
        try {
            replayDir = createReplayDir(episodeId);
        } catch (IOException e) {
            LogUtils.e("createReplayDirFail", e);
            return "";
        }
        File targetFile = new File(replayDir, filename);
        return targetFile.getAbsolutePath();
    }

    /**
     * Adds one more level: root/episodeId/pathPrefix/filename. A null prefix is rejected. A failed
     * mkdirs returns "" without logging, while an IOException from createReplayDir is logged.
     */
    private String getFilePathInPathPrefixDir(int episodeId, String pathPrefix, String filename) {
        if (episodeId < 0 || pathPrefix == null) {
            return "";
        }
        File dir = null;
        try {
            File replayDir = createReplayDir(episodeId);
            dir = new File(replayDir, pathPrefix);
            if (!dir.exists() || !dir.isDirectory()) {
                if (!dir.mkdirs()) {
                    return "";
                }
            }
        } catch (IOException e) {
            LogUtils.e("createReplayDirFail", e);
            return "";
        }
        File targetFile = new File(dir, filename);
        return targetFile.getAbsolutePath();
    }


    /**
     * Reads a whole stored file into an array sized from the file length. Null means there was no
     * path or no file; read errors are only logged, and the allocated array is returned anyway.
     */
    public byte[] getFromStored(String storePath) {
        if (TextUtils.isEmpty(storePath)) {
            return null;
        }
        final File file = new File(storePath);
        if (!file.exists()) {
            return null;
        }

        LogUtils.i("find it in cache : " + storePath);

        byte[] bytes = new byte[(int) file.length()];
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            try {
                bufferedInputStream.read(bytes);
            } catch (IOException e) {
                LogUtils.e(e.getMessage());
            }
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {

                }
            }
        }
        return bytes;
    }

    /**
     * Public entry point for URL-keyed paths; empty input or a folder failure gives "".
     */
    public String getStorePathFromUrl(String url) {
        return getFilePathInDirFromUrl(url);

    }

    public String getStorePathFromId(String sid) {
        return getFilePathInDirFromId(sid);

    }

    public String getFileNameFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return path.replace('/', '_');
    }


    /**
     * Fixed file name inside the episode folder; it returns "" under the same conditions as
     * getFilePathInEpisodeDir.
     */
    public String getReplayInfoStorePath(int episodeId) {
        return getFilePathInEpisodeDir(episodeId, "replayInfo");
    }

    public String getDataVersionStorePath(int episodeId) {
        return getFilePathInEpisodeDir(episodeId, "dataVersion");
    }

    /**
     * Chunk files live under root/lessonId/prefix and are named "<urlKey>-<index>", so a url key k
     * with index 3 gives "k-3".
     */
    public String getChunksStorePath(int lessonId, String prefix, ReplayDataType type,
                                     int imageChunkIndex) {
        return getFilePathInPathPrefixDir(lessonId, prefix, String
                .format("%s-%d", type.getUrlKey(), imageChunkIndex));
    }


    public int getUserId() {
        return LiveAndroid.getSupports().getUserId();
    }


    /**
     * On API 26 and above, asks StorageManager how many bytes can be allocated on the volume of
     * getFilesDir, which can include space the system is able to free. Older versions multiply the
     * StatFs block size by the available block count. The comparison is strict, so exactly equal
     * space counts as not enough, and any exception gives false.
     */
    public boolean hasEnoughSpace(long needSpace) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 8.0以上
                StorageManager storageManager = LiveAndroid.getApplication().getSystemService(
                        StorageManager.class);
                long freeSpace = storageManager.getAllocatableBytes(
                        storageManager.getUuidForPath(LiveAndroid.getApplication().getFilesDir()));
                return freeSpace > needSpace;
            } else {
                StatFs stat = new StatFs(LiveAndroid.getApplication().getFilesDir().getPath());
                long blockSize = stat.getBlockSizeLong();
                long availableBlocks = stat.getAvailableBlocksLong();
                long freeSpace = blockSize * availableBlocks;
                return freeSpace > needSpace;
            }
        } catch (Exception ignored) {
            // hasEnoughSpace 失败，默认返回没有足够的空间
        }
        return false;
    }
}
